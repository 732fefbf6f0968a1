package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet (not served): bar entries drawn as rectangles; stacked
 * entries take colour j for their segment j.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
