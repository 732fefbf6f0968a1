/*
 * Leaf of the three-level tree: a fixed title plus a checked flag, which starts false and is its
 * only mutable state.
 */
package com.jalvivik.an.bean.testbean;

public class ThirdLevelItem {

    private String mTitle;

    private boolean mChecked;


    public ThirdLevelItem(String title) {
        this.mTitle = title;
    }


    public String getTitle() {
        return mTitle;
    }


    public boolean isChecked() {
        return mChecked;
    }


    public void setChecked(boolean isChecked) {
        this.mChecked = isChecked;
    }
}
