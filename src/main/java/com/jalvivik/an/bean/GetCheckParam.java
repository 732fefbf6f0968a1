/*
 * Write-only query holder of uId, a dataTime string, state, paging values and a wsIds list; there
 * are no getters.
 */
package com.jalvivik.an.bean;

import java.util.List;

public class GetCheckParam {
    private Integer uId;
    private String dataTime;
    /**
     * state is an Integer, so leaving it unset keeps null, while pageNum and pageSize default to
     * 0.
     */
    private Integer state;
    private int pageNum;
    private int pageSize;
    private List<Integer> wsIds;

    public void setUId(Integer uId) {
        this.uId = uId;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setWsIds(List<Integer> wsIds) {
        this.wsIds = wsIds;
    }
}
