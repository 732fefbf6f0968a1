/*
 * Pairs a checkInType code with an id; the constructor needs both, and either can be changed later
 * through its own setter.
 */
package com.jalvivik.an.bean;

public class CancelCheckParam {
    private int checkInType;
    private int id;

    public CancelCheckParam(int checkInType, int id) {
        this.checkInType = checkInType;
        this.id = id;
    }

    public int getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(int checkInType) {
        this.checkInType = checkInType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
