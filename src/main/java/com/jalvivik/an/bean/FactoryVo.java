/*
 * Request body of lie, pageNum, pageSize and uId, set only through the constructor; there are no
 * getters.
 */
package com.jalvivik.an.bean;

public class FactoryVo {
    private int lie;
    private int pageNum;
    private int pageSize;
    private int uId;

    public FactoryVo(int lie, int pageNum, int pageSize, int uId) {
        this.lie = lie;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.uId = uId;
    }
}
