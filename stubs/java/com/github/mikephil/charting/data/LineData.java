package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineData (not served): the line data sets of a chart.
 */
public class LineData extends ChartData {
    private final List<LineDataSet> mDataSets;

    public LineData(LineDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    @Override
    public List<LineDataSet> getLineDataSets() {
        return mDataSets;
    }
}
