/*
 * Groups three int values, care, uId and wSId, that the one constructor sets together and that can
 * then be read or changed one by one.
 */
package com.jalvivik.an.bean;

public class CareBean {

   private int care;
    private int uId;
    private int wSId;

    public CareBean(int care, int uId, int wSId) {
        this.care = care;
        this.uId = uId;
        this.wSId = wSId;
    }

    public int getCare() {
        return care;
    }

    public void setCare(int care) {
        this.care = care;
    }

    /**
     * The accessors use a capital U and W, so callers must spell them getUId and getWSId.
     */
    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public int getWSId() {
        return wSId;
    }

    public void setWSId(int wSId) {
        this.wSId = wSId;
    }


}
