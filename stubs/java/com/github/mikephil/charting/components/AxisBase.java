package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's AxisBase (not served): keeps an axis' range, label count,
 * granularity, grid and line switches, formatter and limit lines; the chart reads them back when it
 * draws.
 */
public abstract class AxisBase extends ComponentBase {
    private Float mAxisMinimum;
    private Float mAxisMaximum;
    private float mGranularity;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private boolean mDrawLabels = true;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private DashPathEffect mGridDashPathEffect;
    private ValueFormatter mValueFormatter;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    /** The minimum set by the app, or null when the data decides it. */
    public Float getAxisMinimum() {
        return mAxisMinimum;
    }

    public Float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, count);
        mForceLabels = force;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The formatter set by the app, or a plain number formatter when none was set. */
    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new ValueFormatter() {
            };
        }
        return mValueFormatter;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public void removeLimitLine(LimitLine line) {
        mLimitLines.remove(line);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    /** The label drawn at value, through the formatter's axis label. */
    public String getLabel(float value) {
        return getValueFormatter().getAxisLabel(value, this);
    }

    /**
     * Values that get a label between min and max: labelCount evenly spaced ones when forced,
     * otherwise the same spacing widened to the granularity when that is larger.
     */
    public float[] getLabelValues(float min, float max) {
        if (max <= min) {
            return new float[]{min};
        }
        float step = (max - min) / (mLabelCount - 1);
        if (!mForceLabels && mGranularity > 0 && step < mGranularity) {
            step = mGranularity;
        }
        int n = mForceLabels ? mLabelCount : (int) Math.floor((max - min) / step + 1e-4) + 1;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = min + i * step;
        }
        return values;
    }
}
