package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Stand-in for MPAndroidChart's PercentFormatter (not served): the value with one decimal at most
 * and a percent sign.
 */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("0.#");

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + "%";
    }
}
