/*
 * Extends BaseResponse with one data field holding a CheckSetBean, which stays null until setData
 * is called.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class CheckResponse extends BaseResponse {

    private CheckSetBean data;

    public CheckSetBean getData() {
        return data;
    }

    public void setData(CheckSetBean data) {
        this.data = data;
    }
}
