/*
 * Request body with a list of syncType codes, a single wSId and a wSIds list. wSId is an Integer,
 * so it stays null when unset, unlike the int fields of the other param classes.
 */
package com.jalvivik.an.bean;

import java.util.List;

public class SyncStationParam {


    private Integer wSId;
    private List<Integer> syncType;
    private List<Integer> wSIds;

    public List<Integer> getSyncType() {
        return syncType;
    }

    public void setSyncType(List<Integer> syncType) {
        this.syncType = syncType;
    }

    public Integer getWSId() {
        return wSId;
    }

    public void setWSId(Integer wSId) {
        this.wSId = wSId;
    }

    public List<Integer> getWSIds() {
        return wSIds;
    }

    public void setWSIds(List<Integer> wSIds) {
        this.wSIds = wSIds;
    }


}
