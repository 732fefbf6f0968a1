/*
 * Holds data whose list has entries of an int id, an ip string and a tokenKey string. No setters
 * exist, so values are filled only reflectively; a missing data or list stays null and must be
 * checked before iterating.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class TokenListResponse extends BaseResponse {
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        private List<ListData> list;

        public List<ListData> getList() {
            return list;
        }

        public static class ListData {
            private int id;
            private String ip;
            private String tokenKey;

            public int getId() {
                return id;
            }

            public String getIp() {
                return ip;
            }

            public String getTokenKey() {
                return tokenKey;
            }
        }
    }
}
