/*
 * Pairs a type string, which can only be set, with a data string that can be set and read back.
 */
package com.jalvivik.an.bean;

public class InviteParam {
    private String type;
    private String data;

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
