/*
 * Holds one maintenance settings record keyed by wSId. It mirrors DataData.TiSetMaintainData in
 * TerminalSetBean, with wSId in place of tId and without implementing Serializable.
 */
package com.jalvivik.an.bean;

public class TiSetMaintainData {

    private int wSId;
    /**
     * onTime and endTime are separate ints, and nothing checks that one precedes the other.
     * restore, faultType and description are likewise stored as given, with no range check.
     */
    private int onTime;
    private int endTime;
    private int restore;
    private int faultType;
    private int description;
    private String createTime;
    private String updateTime;
    private Integer id;

    /**
     * Returns null until setId is called, and unboxing that result into an int throws
     * NullPointerException.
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

    public int getRestore() {
        return restore;
    }

    public void setRestore(int restore) {
        this.restore = restore;
    }

    public int getFaultType() {
        return faultType;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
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
