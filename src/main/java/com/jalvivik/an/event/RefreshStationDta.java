/*
 * An empty class with no fields or methods; an instance carries meaning only through its type.
 */
package com.jalvivik.an.event;

public class RefreshStationDta {
}
