/*
 * Carries one repair record tied to a TiSet through wSId: a time span, a repair type, a
 * description and creation and update stamps, each stored as set through plain accessors.
 */
package com.jalvivik.an.bean;

public class TiSetUpkeepData {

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
     * 维修类型 int
     */
    private int upkeepType;
    /**
     * 维修描述
     */
    private int description;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * TiSet
     */
    private int wSId;

    /**
     * id is a boxed Integer that stays null until set; every other numeric field is an int
     * defaulting to 0.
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

    /**
     * upkeepType is a bare int with no range check; the meaning of each value is decided by
     * whatever code reads it.
     */
    public int getUpkeepType() {
        return upkeepType;
    }

    public void setUpkeepType(int upkeepType) {
        this.upkeepType = upkeepType;
    }

    public int getDescription() {
        return description;
    }

    public void setDescription(int description) {
        this.description = description;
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

    public int getwSId() {
        return wSId;
    }

    public void setwSId(int wSId) {
        this.wSId = wSId;
    }
}
