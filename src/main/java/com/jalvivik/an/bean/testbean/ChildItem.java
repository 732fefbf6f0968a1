/*
 * Second level of the ParentItem tree: a title plus the strings added through addChild, which
 * start empty; getItemList returns the live list, not a copy.
 */
package com.jalvivik.an.bean.testbean;

import java.util.ArrayList;
import java.util.List;

public class ChildItem {
    private String title;
    private List<String> itemList;

    public ChildItem(String title) {
        this.title = title;
        itemList = new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public List<String> getItemList() {
        return itemList;
    }

    public void addChild(String item) {
        itemList.add(item);
    }
}
