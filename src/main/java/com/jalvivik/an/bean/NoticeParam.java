/*
 * Mutable set of ids and flags for a notice setting; id, isNotice and isCare can be read back,
 * while uId and wSId can only be written here.
 */
package com.jalvivik.an.bean;

public class NoticeParam {
    /**
     * The fields are boxed Integers, so a value that is never set stays null rather than 0.
     */
    private Integer id;
    private Integer uId;
    private Integer wSId;
    private Integer isNotice;
    private Integer isCare;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUId(Integer uId) {
        this.uId = uId;
    }

    public void setwSId(Integer wSId) {
        this.wSId = wSId;
    }

    public Integer getIsNotice() {
        return isNotice;
    }

    public void setIsNotice(Integer isNotice) {
        this.isNotice = isNotice;
    }

    public Integer getIsCare() {
        return isCare;
    }

    public void setIsCare(Integer isCare) {
        this.isCare = isCare;
    }
}
