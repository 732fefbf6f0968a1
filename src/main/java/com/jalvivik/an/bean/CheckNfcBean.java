/*
 * Carries an nfcId string and an int checkInType, plus two id fields, one with only a getter and
 * one with only a setter.
 */
package com.jalvivik.an.bean;

public class CheckNfcBean {
    private Integer id;
    private Integer uId;
    private String nfcId;
    /**
     * checkInType is a primitive int, so it reads 0 until setCheckInType is called.
     */
    private int checkInType;

    public Integer getId() {
        return id;
    }

    public void setUId(Integer uId) {
        this.uId = uId;
    }

    public String getNfcId() {
        return nfcId;
    }

    public void setNfcId(String nfcId) {
        this.nfcId = nfcId;
    }

    public int getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(int checkInType) {
        this.checkInType = checkInType;
    }
}
