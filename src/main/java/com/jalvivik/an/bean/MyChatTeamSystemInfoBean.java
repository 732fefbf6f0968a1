/*
 * Response carrying one notice string inside its data object; neither data nor notice has a setter
 * here, and either may be null.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class MyChatTeamSystemInfoBean extends BaseResponse {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private String notice;

        public String getNotice() {
            return notice;
        }
    }
}
