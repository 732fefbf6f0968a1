/*
 * Carries one record of flags and labels: five Integer isXxx values, five alias strings, creation
 * and update times as strings, an Integer id and an Integer wSId. Each is stored and returned
 * unchanged by its own getter and setter.
 */
package com.jalvivik.an.bean;

public class TiOnusBean {

    private String createTime;
    private String iAlias;
    private Integer id;
    /**
     * The isXxx fields are Integer, not boolean, so each can hold null, 0, 1 or any other integer.
     * Code that tests them must handle null before unboxing; for example, bean.getIsInspect() == 1
     * throws NullPointerException when the value was never set.
     */
    private Integer isInspect;
    private Integer isMaintain;
    private Integer isOperate;
    private Integer isProduce;
    private Integer isUpkeep;
    private String mAlias;
    private String oAlias;
    private String pAlias;
    private String uAlias;
    private String updateTime;
    /**
     * Unlike the top-level TiClockData and TiSetInspectData, whose wSId is a primitive int that
     * defaults to 0, this one is an Integer and stays null when absent.
     */
    private Integer wSId;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIAlias() {
        return iAlias;
    }

    public void setIAlias(String iAlias) {
        this.iAlias = iAlias;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIsInspect() {
        return isInspect;
    }

    public void setIsInspect(Integer isInspect) {
        this.isInspect = isInspect;
    }

    public Integer getIsMaintain() {
        return isMaintain;
    }

    public void setIsMaintain(Integer isMaintain) {
        this.isMaintain = isMaintain;
    }

    public Integer getIsProduce() {
        return isProduce;
    }

    public void setIsProduce(Integer isProduce) {
        this.isProduce = isProduce;
    }

    public Integer getIsUpkeep() {
        return isUpkeep;
    }

    public void setIsUpkeep(Integer isUpkeep) {
        this.isUpkeep = isUpkeep;
    }

    public String getMAlias() {
        return mAlias;
    }

    public void setMAlias(String mAlias) {
        this.mAlias = mAlias;
    }

    public String getPAlias() {
        return pAlias;
    }

    public void setPAlias(String pAlias) {
        this.pAlias = pAlias;
    }

    public String getUAlias() {
        return uAlias;
    }

    public void setUAlias(String uAlias) {
        this.uAlias = uAlias;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getWSId() {
        return wSId;
    }

    public void setWSId(Integer wSId) {
        this.wSId = wSId;
    }

    public Integer getIsOperate() {
        return isOperate;
    }

    public void setIsOperate(Integer isOperate) {
        this.isOperate = isOperate;
    }

    public String getoAlias() {
        return oAlias;
    }

    public void setoAlias(String oAlias) {
        this.oAlias = oAlias;
    }
}
