package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

/**
 * Response wrapper whose data field holds a list of CheckNfcBean entries, added on top of the
 * BaseResponse fields.
 */
public class IDCardBean extends BaseResponse {

    private List<CheckNfcBean> data;

    public List<CheckNfcBean> getData() {
        return data;
    }

    public void setData(List<CheckNfcBean> data) {
        this.data = data;
    }
}
