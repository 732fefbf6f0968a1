package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

/**
 * Response wrapper whose data field holds a list of GatewayInfo; data is null until set, not an
 * empty list.
 */
public class GatewayListResponse extends BaseResponse {
    private List<GatewayInfo> data;

    public List<GatewayInfo> getData() {
        return data;
    }

    public void setData(List<GatewayInfo> data) {
        this.data = data;
    }
}
