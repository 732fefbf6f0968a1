/*
 * Carries a list of RoomDataListBean.DataData.ListData entries as one object, given at
 * construction and read back through getStationDataList.
 */
package com.jalvivik.an.bean;

import java.util.ArrayList;

public class AttentionEvent {
    ArrayList<RoomDataListBean.DataData.ListData> stationDataList;

    public AttentionEvent(ArrayList<RoomDataListBean.DataData.ListData> stationDataList){
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // getStationDataList.
        this.stationDataList = stationDataList;
    }

    public ArrayList<RoomDataListBean.DataData.ListData> getStationDataList() {
        return stationDataList;
    }

    public void setStationDataList(ArrayList<RoomDataListBean.DataData.ListData> stationDataList) {
        this.stationDataList = stationDataList;
    }
}
