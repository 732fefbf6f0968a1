/*
 * Adds to BaseResponse a single data string, filled only reflectively.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class ZIPResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }
}
