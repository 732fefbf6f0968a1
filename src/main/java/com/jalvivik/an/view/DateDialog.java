package com.jalvivik.an.view;

/**
 * Year, month and day picker used by check-in, check-out and the report date range. It is
 * SignOutDateDialog with a fixed span of years: the current year and the YEAR_STEP years before
 * it. Dates after today are not offered, and a preset of 0 for any part opens on today.
 */
public class DateDialog extends SignOutDateDialog {

    private static final int YEAR_STEP = 10;

    // Needed by the framework to recreate the dialog. It starts at today and has no callback.
    public DateDialog() {
        this(0, 0, 0, null);
    }

    public DateDialog(int year, int month, int day, OnDateSelected onDateSelected) {
        super(year, month, day, YEAR_STEP, onDateSelected);
    }
}
