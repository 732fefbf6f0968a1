package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's IndexAxisValueFormatter (not served): the label of x is the string
 * at index x (rounded); an index outside the array gives "".
 */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] mValues;

    public IndexAxisValueFormatter(String[] values) {
        mValues = values != null ? values : new String[0];
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < mValues.length && mValues[index] != null ? mValues[index] : "";
    }
}
