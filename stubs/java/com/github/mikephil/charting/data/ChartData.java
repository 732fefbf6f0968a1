package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's ChartData (not served): what a chart is given to draw, as its bar
 * sets and its line sets.
 */
public abstract class ChartData {

    public List<IBarDataSet> getBarDataSets() {
        return Collections.emptyList();
    }

    public List<LineDataSet> getLineDataSets() {
        return Collections.emptyList();
    }

    /** Width of a bar in x units. */
    public float getBarWidth() {
        return 0.85f;
    }
}
