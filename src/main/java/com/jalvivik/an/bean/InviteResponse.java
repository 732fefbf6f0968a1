/*
 * Response whose data is a single string, read through getData.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class InviteResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
