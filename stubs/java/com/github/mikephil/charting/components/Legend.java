package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend (not served): when enabled, the chart draws one colour swatch
 * and label per labelled data set under the plot.
 */
public class Legend extends ComponentBase {
}
