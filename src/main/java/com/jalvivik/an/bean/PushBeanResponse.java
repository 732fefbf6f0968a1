/*
 * Extends BaseResponse with a single MsgSetTStateParam payload, which stays null until set.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class PushBeanResponse extends BaseResponse {
    private MsgSetTStateParam data;

    public MsgSetTStateParam getData() {
        return data;
    }

    public void setData(MsgSetTStateParam data) {
        this.data = data;
    }
}
