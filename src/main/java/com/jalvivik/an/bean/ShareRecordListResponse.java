/*
 * Response whose data.list holds MsgShareAndUnShareBean records; data and list have no setters
 * here, and either may be null.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class ShareRecordListResponse extends BaseResponse {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private List<MsgShareAndUnShareBean> list;

        public List<MsgShareAndUnShareBean> getList() {
            return list;
        }
    }
}
