package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis (not served): the left or the right value axis; data sets
 * name the one they are measured against.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mDependency;

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }
}
