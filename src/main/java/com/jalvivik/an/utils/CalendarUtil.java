package com.jalvivik.an.utils;

/**
 * 日历计算
 */
public class CalendarUtil {

    /**
     * 是否闰年：能被4整除且不能被100整除，或能被400整除
     */
    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * 某月的天数，month 从 1 开始。For example, February gives 29 in a leap year and 28 otherwise.
     */
    public static int getDaysOfMonth(boolean isLeapYear, int month) {
        switch (month) {
            case 2:
                return isLeapYear ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }
}
