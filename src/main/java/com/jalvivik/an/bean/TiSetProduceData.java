/*
 * Carries one production record tied to a TiSet through wSId: a time span, counts of produced,
 * good and not-good items, and creation and update stamps. Values are stored exactly as set
 * through plain getters and setters. Nothing keeps good plus noGood equal to produce, or checks
 * that the end comes after the start.
 */
package com.jalvivik.an.bean;

public class TiSetProduceData {

    /**
     * id
     */
    private Integer id;
    /**
     * 开始时间
     */
    private int onTime;
    /**
     * 结束时间
     */
    private int endTime;
    /**
     * 生产数量 个
     */
    private int produce;
    /**
     * 合格数量
     */
    private int good;
    /**
     * 不合格数量
     */
    private int noGood;
    /**
     * 描述
     */
    private int notes;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * TiSet id
     */
    private int wSId;

    /**
     * id is a boxed Integer that stays null until set, while the int fields default to 0, so a
     * null id shows that none was assigned.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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

    /**
     * The times here are ints but the create and update stamps are Strings; no conversion between
     * them happens in this class.
     */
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

    public int getwSId() {
        return wSId;
    }

    public void setwSId(int wSId) {
        this.wSId = wSId;
    }
}
