package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

/**
 * Response wrapper whose data field holds a single GatewayInfo, added on top of the BaseResponse
 * fields.
 */
public class GatewayInfoBeanResponse extends BaseResponse {
    private GatewayInfo data;

    public GatewayInfo getData() {
        return data;
    }

    public void setData(GatewayInfo data) {
        this.data = data;
    }
}
