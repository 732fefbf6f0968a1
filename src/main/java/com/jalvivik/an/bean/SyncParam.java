/*
 * Request body for a sync: a list of syncType codes, a tid and a list of wSIds. syncType is
 * declared as ArrayList, so setSyncType accepts only that class and not any other List type.
 */
package com.jalvivik.an.bean;

import java.util.ArrayList;
import java.util.List;

public class SyncParam {
    private ArrayList<Integer> syncType;
    private int tid;
    private List<Integer> wSIds;

    public ArrayList<Integer> getSyncType() {
        return syncType;
    }

    public void setSyncType(ArrayList<Integer> syncType) {
        this.syncType = syncType;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public List<Integer> getWSIds() {
        return wSIds;
    }

    public void setWSIds(List<Integer> wSIds) {
        this.wSIds = wSIds;
    }



}
