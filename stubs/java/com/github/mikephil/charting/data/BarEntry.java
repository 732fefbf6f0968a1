package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarEntry (not served): a bar at x, either one value or a stack of
 * values drawn one on top of the other; y is then their sum.
 */
public class BarEntry extends Entry {
    private final float[] mYVals;

    public BarEntry(float x, float y) {
        super(x, y);
        mYVals = null;
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
    }

    /** The stacked values, or null for a single-value bar. */
    public float[] getYVals() {
        return mYVals;
    }

    private static float sum(float[] vals) {
        float s = 0;
        if (vals != null) {
            for (float v : vals) {
                s += v;
            }
        }
        return s;
    }
}
