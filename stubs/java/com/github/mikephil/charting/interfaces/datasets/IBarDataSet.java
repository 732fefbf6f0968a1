package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's IBarDataSet (not served): what the chart reads from a bar data set
 * to draw it.
 */
public interface IBarDataSet {
    List<BarEntry> getEntries();

    String getLabel();

    int getColor(int index);

    boolean isDrawValuesEnabled();

    YAxis.AxisDependency getAxisDependency();
}
