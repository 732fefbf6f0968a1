package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class SignRecordResponse extends BaseResponse {
    private DataData data;

    public DataData getData() {
        return data;
    }

    /**
     * One check-in/out record in full, as the station history lists it, with the station and the
     * user's right on it.
     */
    public static class DataData extends CheckHistoryListResponse.DataData.ListData {
        private Integer wSId;
        private Integer poId;

        public Integer getWsid() {
            return wSId;
        }

        public Integer getPoId() {
            return poId;
        }
    }
}
