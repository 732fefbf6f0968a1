package com.jalvivik.an.bean.testbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The multi-type adapter chooses this item's layout from the returned type.
 */
public class AcceptBean implements MultiItemEntity {
    private String data;
    private int type;


    @Override
    public int getItemType() {
        return type;
    }
}
