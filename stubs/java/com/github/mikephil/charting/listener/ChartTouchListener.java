package com.github.mikephil.charting.listener;

/**
 * Stand-in for MPAndroidChart's ChartTouchListener (not served): names the gesture a touch on a
 * chart turned out to be; the chart reports it to its OnChartGestureListener.
 */
public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, FLING, SINGLE_TAP
    }
}
