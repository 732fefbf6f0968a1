/*
 * Holds one inspection settings record keyed by wSId. It has the same fields as
 * DataData.TiSetInspectData in TerminalSetBean, except that wSId replaces tId and this class does
 * not implement Serializable.
 */
package com.jalvivik.an.bean;

public class TiSetInspectData {

    /**
     * Every int field reads 0 until set, so an unset value and a stored 0 cannot be told apart.
     * Only id, an Integer, signals absence with null.
     */
    private int wSId;
    private int onTime;
    private int endTime;
    private int isNormal;
    private int inspectType;
    private int description;
    private String createTime;
    private String updateTime;
    private Integer id;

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

    public int getIsNormal() {
        return isNormal;
    }

    public void setIsNormal(int isNormal) {
        this.isNormal = isNormal;
    }

    public int getInspectType() {
        return inspectType;
    }

    public void setInspectType(int inspectType) {
        this.inspectType = inspectType;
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

    /**
     * The accessor name keeps the lowercase w after get, matching the field name as written.
     */
    public int getwSId() {
        return wSId;
    }

    public void setwSId(int wSId) {
        this.wSId = wSId;
    }
}
