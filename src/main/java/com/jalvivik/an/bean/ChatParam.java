/*
 * Request parameters with setters only; the boxed Integer fields stay null until set, where int
 * fields would default to 0.
 */
package com.jalvivik.an.bean;

public class ChatParam {
    private Integer id;
    private Integer uId;
    private Integer open;
    private Integer wSId;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUId(Integer uId) {
        this.uId = uId;
    }

    public void setOpen(Integer open) {
        this.open = open;
    }

    public void setWSId(Integer wSId) {
        this.wSId = wSId;
    }
}
