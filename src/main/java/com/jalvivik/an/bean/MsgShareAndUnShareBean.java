/*
 * Bean of shareId, msg, state, createTime and showTime; state and showTime also have setters, so
 * they can be changed on the object after it is filled, while the rest stay read-only.
 */
package com.jalvivik.an.bean;

public class MsgShareAndUnShareBean {
    private int shareId;
    private String msg;
    private int state;
    private String createTime;
    private String showTime;

    public int getShareId() {
        return shareId;
    }

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }
}
