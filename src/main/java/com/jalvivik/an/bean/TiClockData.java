/*
 * Holds one clock settings record keyed by wSId, with four int counters, creation and update times
 * as strings and four alias strings, each read and written through a plain getter and setter.
 */
package com.jalvivik.an.bean;

/**
 * Shares its simple name with DataData.TiClockData in TerminalSetBean but has wSId in place of tId
 * and adds the alias strings. Code inside DataData gets the nested type unless it writes the
 * package-qualified name.
 */
public class TiClockData {

    private int wSId;
    private int produce;
    private int inspect;
    private int maintain;
    private int upkeep;
    private String createTime;
    private String updateTime;
    private Integer id;
    private String iAlias;
    private String mAlias;
    private String pAlias;
    private String uAlias;

    public int getProduce() {
        return produce;
    }

    public void setProduce(int produce) {
        this.produce = produce;
    }

    public int getInspect() {
        return inspect;
    }

    public void setInspect(int inspect) {
        this.inspect = inspect;
    }

    public int getMaintain() {
        return maintain;
    }

    public void setMaintain(int maintain) {
        this.maintain = maintain;
    }

    public int getUpkeep() {
        return upkeep;
    }

    public void setUpkeep(int upkeep) {
        this.upkeep = upkeep;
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
     * Returns 0 when no value has been stored, because wSId is a primitive int.
     */
    public int getwSId() {
        return wSId;
    }

    public void setwSId(int wSId) {
        this.wSId = wSId;
    }

    public String getIAlias() {
        return iAlias;
    }

    public void setIAlias(String iAlias) {
        this.iAlias = iAlias;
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
}
