/*
 * Request body that carries one syncType code, not a list as in SyncParam, plus wSIds and tId. The
 * int fields read 0 if never set, while wSIds stays null.
 */
package com.jalvivik.an.bean;

import java.util.List;

public class SyncTerminalParam {
    private int syncType;
    private List<Integer> wSIds;
    private int tId;

    public int getSyncType() {
        return syncType;
    }

    public void setSyncType(int syncType) {
        this.syncType = syncType;
    }

    public List<Integer> getWSIds() {
        return wSIds;
    }

    public void setWSIds(List<Integer> wSIds) {
        this.wSIds = wSIds;
    }

    public int getTId() {
        return tId;
    }

    public void setTId(int tId) {
        this.tId = tId;
    }



}
