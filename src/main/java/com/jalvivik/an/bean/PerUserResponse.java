/*
 * Extends BaseResponse with an ArrayList of the nested PerUsersData type from
 * StationPermissionResponse.DataData, reusing that shape; data stays null until set.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.ArrayList;

public class PerUserResponse extends BaseResponse {

    private ArrayList<StationPermissionResponse.DataData.PerUsersData> data;

    public ArrayList<StationPermissionResponse.DataData.PerUsersData> getData() {
        return data;
    }

    public void setData(ArrayList<StationPermissionResponse.DataData.PerUsersData> data) {
        this.data = data;
    }
}
