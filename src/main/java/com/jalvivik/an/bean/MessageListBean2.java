/*
 * Flat row model for a message list entry: station identity, latest message text and time, an
 * unread-style counter, the isNotice and isAit flags, state and power codes with their display
 * names, and pin and sort values. It implements MultiItemEntity, but its item type is fixed, and
 * the class stores values without deriving or checking any of them.
 */
package com.jalvivik.an.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageListBean2 implements MultiItemEntity {
    private String id;
    private String stationName;
    private String factoryAddress;
    private String recentMessage;
    /**
     * Primitive long, so an unset time reads as 0 rather than null.
     */
    private long recentTime;
    /**
     * Primitive int counter, 0 until set; setNoReadNum accepts any value, including negatives.
     */
    private int noReadNum;
    private boolean isNotice;
    private boolean isAit;
    /**
     * Each code field has a matching display-name field (state and stateName, power and powerName)
     * that is set separately, so updating one does not update its partner.
     */
    private String state;
    private String stateName;
    private String power;
    private String powerName;

    /**
     * isToTop and sortTime are plain stored values; this class builds no ordering from them.
     */
    private boolean isToTop;
    private long sortTime;

    /**
     * Explicitly initialised to 0, which is also the Java default for an int field.
     */
    private int systemMsgType = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getFactoryAddress() {
        return factoryAddress;
    }

    public void setFactoryAddress(String factoryAddress) {
        this.factoryAddress = factoryAddress;
    }

    public String getRecentMessage() {
        return recentMessage;
    }

    public void setRecentMessage(String recentMessage) {
        this.recentMessage = recentMessage;
    }

    public long getRecentTime() {
        return recentTime;
    }

    public void setRecentTime(long recentTime) {
        this.recentTime = recentTime;
    }

    public int getNoReadNum() {
        return noReadNum;
    }

    public void setNoReadNum(int noReadNum) {
        this.noReadNum = noReadNum;
    }

    public boolean isNotice() {
        return isNotice;
    }

    public void setNotice(boolean notice) {
        isNotice = notice;
    }

    public boolean isAit() {
        return isAit;
    }

    public void setAit(boolean ait) {
        isAit = ait;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getPowerName() {
        return powerName;
    }

    public void setPowerName(String powerName) {
        this.powerName = powerName;
    }

    public int getSystemMsgType() {
        return systemMsgType;
    }

    public void setSystemMsgType(int systemMsgType) {
        this.systemMsgType = systemMsgType;
    }

    public boolean isToTop() {
        return isToTop;
    }

    public void setToTop(boolean toTop) {
        isToTop = toTop;
    }

    public long getSortTime() {
        return sortTime;
    }

    public void setSortTime(long sortTime) {
        this.sortTime = sortTime;
    }

    /**
     * Builds a debug string of the fields from id through sortTime; power, powerName and
     * systemMsgType are not included, so they never show in this output.
     */
    @Override
    public String toString() {
        return "MessageListBean2{" +
                "id='" + id + '\'' +
                ", stationName='" + stationName + '\'' +
                ", factoryAddress='" + factoryAddress + '\'' +
                ", recentMessage='" + recentMessage + '\'' +
                ", recentTime=" + recentTime +
                ", noReadNum=" + noReadNum +
                ", isNotice=" + isNotice +
                ", isAit=" + isAit +
                ", state='" + state + '\'' +
                ", stateName='" + stateName + '\'' +
                ", isToTop=" + isToTop +
                ", sortTime=" + sortTime +
                '}';
    }

    /**
     * Always 0, so every row maps to the same item type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
