/*
 * Adds to BaseResponse a data object holding one access_token string, read through getAccess_token
 * and filled only reflectively.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class WeiMengTokenBean extends BaseResponse {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String access_token;

        public String getAccess_token() {
            return access_token;
        }
    }
}
