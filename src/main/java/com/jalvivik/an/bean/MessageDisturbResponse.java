/*
 * Extends BaseResponse with a list of MsgSetTimeParam as its payload; data stays null until it is
 * set.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class MessageDisturbResponse extends BaseResponse {
    private List<MsgSetTimeParam> data;

    public List<MsgSetTimeParam> getData() {
        return data;
    }

    public void setData(List<MsgSetTimeParam> data) {
        this.data = data;
    }
}
