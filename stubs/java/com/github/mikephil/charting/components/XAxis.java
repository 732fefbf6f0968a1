package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis (not served): an axis whose labels are drawn at the bottom or
 * the top of the chart.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
