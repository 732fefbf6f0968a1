/*
 * Request body of five ints (lie, pageNum, pageSize, uId, wFId), set only through the constructor,
 * with no getters.
 */
package com.jalvivik.an.bean;

public class RoomVo {
    private int lie;
    private int pageNum;
    private int pageSize;
    private int uId;
    private int wFId;

    public RoomVo(int lie, int pageNum, int pageSize, int uId, int wFId) {
        this.lie = lie;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.uId = uId;
        this.wFId = wFId;
    }
}
