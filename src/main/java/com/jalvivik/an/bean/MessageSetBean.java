/*
 * Response with one read-only DataData of an int fast value and an endTime string.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class MessageSetBean extends BaseResponse {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private int id;
        /**
         * fast is an int and reads 0 if not present.
         */
        private int fast;
        private String endTime;

        public int getId() {
            return id;
        }

        public int getFast() {
            return fast;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
