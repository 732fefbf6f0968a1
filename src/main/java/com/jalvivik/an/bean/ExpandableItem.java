/*
 * Wraps one header or child row for a com.chad.library adapter that picks a layout from
 * getItemType. TYPE_TITLE and TYPE_ITEM are the two kinds, and the row carries its own list of
 * entries.
 */
package com.jalvivik.an.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ExpandableItem implements MultiItemEntity {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;
    private int itemType;
    private String title;
    private List<ShareListBean.DataDTO.ListDTO> itemList;

    public ExpandableItem(int itemType, String title, List<ShareListBean.DataDTO.ListDTO> itemList) {
        this.itemType = itemType;
        this.title = title;
        this.itemList = itemList;
    }

    /**
     * Returns the value passed to the constructor unchanged; nothing checks it against the two
     * constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public List<ShareListBean.DataDTO.ListDTO> getItemList(){
        return itemList;
    }
}
