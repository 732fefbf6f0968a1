/*
 * Holds one production settings record with the same fields as DataData.TiSetProduceData in
 * TerminalSetBean. Like that class it implements Serializable, but its id is a primitive int.
 */
package com.jalvivik.an.bean;

import java.io.Serializable;

public class TiSetProduceBean implements Serializable{

    private int tId;
    /**
     * Because id is an int, it reads 0 when never set, whereas the nested TiSetProduceData returns
     * null. Code converting between the two must decide what a null id becomes, since passing a
     * null Integer to setId(int) here throws NullPointerException on unboxing.
     */
    private int id;
    private int onTime;
    private int endTime;
    private int produce;
    private int good;
    private int noGood;
    private int notes;
    private String createTime;
    private String updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOnTime() {
        return onTime;
    }

    public void setOnTime(int onTime) {
        this.onTime = onTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getProduce() {
        return produce;
    }

    public void setProduce(int produce) {
        this.produce = produce;
    }

    public int getGood() {
        return good;
    }

    public void setGood(int good) {
        this.good = good;
    }

    public int getNoGood() {
        return noGood;
    }

    public void setNoGood(int noGood) {
        this.noGood = noGood;
    }

    public int getNotes() {
        return notes;
    }

    public void setNotes(int notes) {
        this.notes = notes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * This accessor pair for tId keeps the getTId/setTId naming used by the nested settings
     * classes.
     */
    public int getTId() {
        return tId;
    }

    public void setTId(int tId) {
        this.tId = tId;
    }
}
