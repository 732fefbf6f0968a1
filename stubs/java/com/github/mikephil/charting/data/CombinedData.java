package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's CombinedData (not served): bar data and line data drawn together
 * over one x axis, bars below lines.
 */
public class CombinedData extends ChartData {
    private BarData mBarData = new BarData();
    private LineData mLineData = new LineData();

    public void setData(BarData data) {
        mBarData = data;
    }

    public void setData(LineData data) {
        mLineData = data;
    }

    @Override
    public List<IBarDataSet> getBarDataSets() {
        return mBarData.getBarDataSets();
    }

    @Override
    public List<LineDataSet> getLineDataSets() {
        return mLineData.getLineDataSets();
    }

    @Override
    public float getBarWidth() {
        return mBarData.getBarWidth();
    }
}
