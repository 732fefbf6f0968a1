package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/**
 * Stand-in for MPAndroidChart's ValueFormatter (not served): turns a value into the text the chart
 * draws; axis labels go through getAxisLabel, which by default formats the value.
 */
public abstract class ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("0.##");

    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
