/*
 * Row model for a multi-type list: it holds a text payload and the type integer that getItemType
 * returns so the adapter can pick this row's view type.
 */
package com.jalvivik.an.bean.testbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AcceptBean implements MultiItemEntity {
    private String data;
    private int type;


    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
