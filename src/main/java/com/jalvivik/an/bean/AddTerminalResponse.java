/*
 * Extends BaseResponse with one data field that holds an AddTerminalBean; data stays null until
 * setData runs.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class AddTerminalResponse extends BaseResponse {

    private AddTerminalBean data;

    public AddTerminalBean getData() {
        return data;
    }

    public void setData(AddTerminalBean data) {
        this.data = data;
    }
}
