package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's ViewPortHandler (not served): the horizontal zoom of a chart and
 * the bounds it is held to. At zoom z the chart shows 1/z of its x range.
 */
public class ViewPortHandler {
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mScaleX = 1f;

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        mMinScaleX = Math.max(1f, minScaleX);
        mMaxScaleX = Math.max(mMinScaleX, maxScaleX);
        setScaleX(mScaleX);
    }

    /** Sets the zoom, held within the bounds. */
    public void setScaleX(float scaleX) {
        mScaleX = Math.max(mMinScaleX, Math.min(mMaxScaleX, scaleX));
    }

    public float getScaleX() {
        return mScaleX;
    }
}
