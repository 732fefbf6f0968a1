/*
 * Holds one settings record: an id, a wSId, five Integer fields named isAllOpen, isIdOpen,
 * isManyOpen, isNfcOpen and isScanOpen, and create and update times. Every numeric field is a
 * boxed Integer, so a value left unset stays null rather than 0, and unboxing it, as in a
 * comparison with an int, throws NullPointerException. There is no constructor; values arrive only
 * through the setters.
 */
package com.jalvivik.an.bean;

public class CheckSetBean {

    /**
     * The two times are kept as plain Strings; this class neither parses them nor checks their
     * format.
     */
    private String createTime;
    private Integer id;
    private Integer isAllOpen;
    private Integer isIdOpen;
    private Integer isManyOpen;
    private Integer isNfcOpen;
    private Integer isScanOpen;
    private String updateTime;
    private Integer wSId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIsAllOpen() {
        return isAllOpen;
    }

    public void setIsAllOpen(Integer isAllOpen) {
        this.isAllOpen = isAllOpen;
    }

    public Integer getIsManyOpen() {
        return isManyOpen;
    }

    public void setIsManyOpen(Integer isManyOpen) {
        this.isManyOpen = isManyOpen;
    }

    public Integer getIsNfcOpen() {
        return isNfcOpen;
    }

    public void setIsNfcOpen(Integer isNfcOpen) {
        this.isNfcOpen = isNfcOpen;
    }

    public Integer getIsIdOpen() {
        return isIdOpen;
    }

    public void setIsIdOpen(Integer isIdOpen) {
        this.isIdOpen = isIdOpen;
    }

    public Integer getIsScanOpen() {
        return isScanOpen;
    }

    public void setIsScanOpen(Integer isScanOpen) {
        this.isScanOpen = isScanOpen;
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

    public Integer getwSId() {
        return wSId;
    }

    public void setwSId(Integer wSId) {
        this.wSId = wSId;
    }
}
