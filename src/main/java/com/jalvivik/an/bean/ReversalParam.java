/*
 * Request value with three int fields: a check-in type, an id and a reversal value.
 */
package com.jalvivik.an.bean;

public class ReversalParam {

    /**
     * checkInType : 点检类型
     * id : 工站/仓库/供应商id
     * reversal : 是否颠倒
     */




    private int checkInType;
    private int id;
    /**
     * Stored as int, not boolean, and like the other two fields it defaults to 0 when never set;
     * nothing here limits the values.
     */
    private int reversal;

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

    public int getReversal() {
        return reversal;
    }

    public void setReversal(int reversal) {
        this.reversal = reversal;
    }
}
