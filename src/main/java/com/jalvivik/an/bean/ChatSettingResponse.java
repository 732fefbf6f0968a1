/*
 * Response whose data holds one setting: id is a boxed Integer, so it can be null, while open is
 * an int that reads 0 when never assigned.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class ChatSettingResponse extends BaseResponse {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private Integer id;
        private int open;

        public Integer getId() {
            return id;
        }

        public int getOpen() {
            return open;
        }
    }
}
