package com.haibin.calendarview;

/**
 * Stand-in for the calendarview library's Calendar (not served): one day of the grid, with whether
 * it is today and whether it lies in the month shown.
 */
public class Calendar {
    private final int mYear;
    private final int mMonth;
    private final int mDay;
    private final boolean mCurrentDay;
    private final boolean mCurrentMonth;

    Calendar(int year, int month, int day, boolean currentDay, boolean currentMonth) {
        mYear = year;
        mMonth = month;
        mDay = day;
        mCurrentDay = currentDay;
        mCurrentMonth = currentMonth;
    }

    public int getYear() {
        return mYear;
    }

    /** 1 to 12. */
    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }

    public boolean isCurrentDay() {
        return mCurrentDay;
    }

    public boolean isCurrentMonth() {
        return mCurrentMonth;
    }
}
