/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.jalvivik.an.utils;

public class CombinedChartManager {
}
