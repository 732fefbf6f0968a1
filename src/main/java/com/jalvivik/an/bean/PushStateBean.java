package com.jalvivik.an.bean;

/**
 * One row of the push delay list: state name and delay in minutes (0 at once, -1 off).
 */
public class PushStateBean {
    private String state;
    private Integer minute;
    private String minuteName;

    public PushStateBean(String state, Integer minute, String minuteName) {
        this.state = state;
        this.minute = minute;
        this.minuteName = minuteName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }
}
