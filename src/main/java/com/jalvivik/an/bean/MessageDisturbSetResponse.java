/*
 * Like the list form, but the payload is a single MsgSetTimeParam, null until set.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class MessageDisturbSetResponse extends BaseResponse {
    private MsgSetTimeParam data;

    public MsgSetTimeParam getData() {
        return data;
    }

    public void setData(MsgSetTimeParam data) {
        this.data = data;
    }
}
