/*
 * Bean of stationName, positionInfo, an int state with its stateName, and showTime, which alone
 * has a setter so it can be replaced after the object is filled.
 */
package com.jalvivik.an.bean;

public class MsgDeviceBean {
    private String stationName;
    private String positionInfo;
    private int state;
    private String stateName;
    private String showTime;

    public String getStationName() {
        return stationName;
    }

    public String getPositionInfo() {
        return positionInfo;
    }

    public int getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }
}
