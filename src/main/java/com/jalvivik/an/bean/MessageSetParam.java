/*
 * Write-only request; fast defaults to 0 and the two Integer fields stay null until set.
 */
package com.jalvivik.an.bean;

public class MessageSetParam {
    private Integer id;
    private int fast;
    private Integer uId;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setFast(int fast) {
        this.fast = fast;
    }

    public void setUId(Integer uId) {
        this.uId = uId;
    }
}
