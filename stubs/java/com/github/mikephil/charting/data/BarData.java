package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarData (not served): the bar data sets of a chart and the width
 * of their bars.
 */
public class BarData extends ChartData {
    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        mDataSets = dataSets;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    @Override
    public float getBarWidth() {
        return mBarWidth;
    }

    @Override
    public List<IBarDataSet> getBarDataSets() {
        return mDataSets;
    }
}
