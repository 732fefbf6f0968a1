/*
 * Names eight time spans in rising order, from half an hour to a month.
 */
package com.jalvivik.an.bean;

public enum TimeType {
    HALF_HOUR, HOUR, FOUR_HOUR, EIGHT_HOUR, TWELVE_HOUR, DAY, WEEK, MONTH
}
