/*
 * Class with no fields or methods; it carries no data.
 */
package com.jalvivik.an.bean;

public class HomeListBean {
}
