/*
 * Carries one serializable repair record for a TiSet, referenced by tId: a time span, a repair
 * type, a description and creation and update stamps. It holds the same data as TiSetUpkeepData,
 * but with a primitive int id and getTId/setTId instead of getwSId/setwSId. Mapping between the
 * two classes must therefore pair those by hand.
 */
package com.jalvivik.an.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * changing members changes it.
 */
public class TiSetUpkeepBean implements Serializable {

    /**
     * id
     */
    private int id;
    /**
     * 开始时间
     */
    private int onTime;
    /**
     * 结束时间
     */
    private int endTime;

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
     * TiSetId
     */
    private int tId;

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

    public int getTId() {
        return tId;
    }

    public void setTId(int tId) {
        this.tId = tId;
    }
}
