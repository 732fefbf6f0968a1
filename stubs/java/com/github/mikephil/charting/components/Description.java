package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (not served): a text the chart draws at its bottom
 * right corner when enabled.
 */
public class Description extends ComponentBase {
    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
