/*
 * Mutable holder for two ints, both 0 until set; the accessors are named WSId while the field is
 * wSId.
 */
package com.jalvivik.an.bean;

public class DelStationOrresParam {
    //工站表ID
    private int wSId;
    //行列id
    private int lie;

    public int getLie() {
        return lie;
    }

    public void setLie(int lie) {
        this.lie = lie;
    }

    public int getWSId() {
        return wSId;
    }

    public void setWSId(int wSId) {
        this.wSId = wSId;
    }
}
