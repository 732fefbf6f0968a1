/*
 * Parameter bean with eight fields, five Integer and three String, each read and written by a
 * plain getter and setter with no checks.
 */
package com.jalvivik.an.bean;

public class ShareBoundParam {
    /**
     * Every field is a wrapper or String type, so a field that was never set reads back as null
     * rather than 0. Unboxing such a getter result into an int throws NullPointerException.
     */
    private Integer poId;
    private Integer poTerm;
    private Integer rUId;
    private Integer sUId;
    private Integer state;
    private String wFId;
    private String wRId;
    /**
     * wSId is a String here, while the DataData payloads in this package hold an int field of the
     * same name.
     */
    private String wSId;

    public Integer getPoId() {
        return poId;
    }

    public void setPoId(Integer poId) {
        this.poId = poId;
    }

    public Integer getPoTerm() {
        return poTerm;
    }

    public void setPoTerm(Integer poTerm) {
        this.poTerm = poTerm;
    }

    public Integer getRUId() {
        return rUId;
    }

    public void setRUId(Integer rUId) {
        this.rUId = rUId;
    }

    public Integer getSUId() {
        return sUId;
    }

    public void setSUId(Integer sUId) {
        this.sUId = sUId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getWFId() {
        return wFId;
    }

    public void setWFId(String wFId) {
        this.wFId = wFId;
    }

    public String getWRId() {
        return wRId;
    }

    public void setWRId(String wRId) {
        this.wRId = wRId;
    }

    public String getWSId() {
        return wSId;
    }

    public void setWSId(String wSId) {
        this.wSId = wSId;
    }
}
