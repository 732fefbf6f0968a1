/*
 * Root of a three-level tree: a title plus an ordered list of SecondLevelItem children, appended
 * by addChild.
 */
package com.jalvivik.an.bean.testbean;

import java.util.ArrayList;
import java.util.List;

public class FirstLevelItem {
    private String mTitle;

    private List<SecondLevelItem> mChildList;


    public FirstLevelItem(String title) {
        this.mTitle = title;
        mChildList = new ArrayList<>();
    }

    public String getTitle() {
        return mTitle;
    }

    public void addChild(SecondLevelItem innerItem) {
        mChildList.add(innerItem);
    }

    /**
     * The index must lie in 0 to getChildCount()-1, or the list throws IndexOutOfBoundsException.
     */
    public SecondLevelItem getChild(int index) {
        return mChildList.get(index);
    }

    public int getChildCount() {
        return mChildList.size();
    }
}
