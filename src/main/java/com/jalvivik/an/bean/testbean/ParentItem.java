/*
 * Top of a two-level tree: a title and an ordered list of ChildItem groups, each of which carries
 * its own strings.
 */
package com.jalvivik.an.bean.testbean;

import java.util.ArrayList;
import java.util.List;

/**
 * 父类Item
 *
 */

public class ParentItem {
    /**
     * 父类的标题
     */
    private String title;
    /**
     * 子项的集合
     */
    private List<ChildItem> childList;

    public ParentItem(String title) {
        this.title = title;
        childList = new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the live list, so any change made through it alters this item.
     */
    public List<ChildItem> getChildList() {
        return childList;
    }

    public void addChild(ChildItem item) {
        childList.add(item);
    }
}
