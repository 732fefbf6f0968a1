package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet (not served): entries joined by a polyline (straight or
 * smoothed), optionally dashed and with circles at the points.
 */
public class LineDataSet extends DataSet<Entry> {

    public enum Mode {
        LINEAR, HORIZONTAL_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    private boolean mDrawCircles = true;
    private DashPathEffect mDashPathEffect;
    private DashPathEffect mFormLineDashEffect;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    /** The dash of this set's swatch in the legend. */
    public void setFormLineDashEffect(DashPathEffect effect) {
        mFormLineDashEffect = effect;
    }

    public DashPathEffect getFormLineDashEffect() {
        return mFormLineDashEffect;
    }
}
