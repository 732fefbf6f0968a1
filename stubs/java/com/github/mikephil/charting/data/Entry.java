package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's Entry (not served): one point of a data set, x and y.
 */
public class Entry {
    private final float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
