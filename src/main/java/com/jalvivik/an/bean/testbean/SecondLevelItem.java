/*
 * Middle level of the three-level tree: a title with ordered ThirdLevelItem leaves; FirstLevelItem
 * holds these nodes and reaches them by index.
 */
package com.jalvivik.an.bean.testbean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 二级目录
 */

public class SecondLevelItem {
    private String mTitle;

    private List<ThirdLevelItem> mChildList;


    public SecondLevelItem(String title) {
        this.mTitle = title;
        mChildList = new ArrayList<>();
    }

    public String getTitle() {
        return mTitle;
    }

    public void addChild(ThirdLevelItem leafItem) {
        mChildList.add(leafItem);
    }

    /**
     * The index runs from 0 to getChildCount()-1; any other value throws
     * IndexOutOfBoundsException.
     */
    public ThirdLevelItem getChild(int index) {
        return mChildList.get(index);
    }

    public int getChildCount() {
        return mChildList.size();
    }
}
