/*
 * Response listing rooms in data.list, each with an id, name, poId and wFId, all read-only here.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class RoomResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            private int id;
            private String name;
            private int poId;
            private int wFId;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getPoId() {
                return poId;
            }

            /**
             * The getter is spelled getWFid with a lowercase d, unlike the field wFId, and callers
             * must use this exact name.
             */
            public int getWFid() {
                return wFId;
            }
        }
    }
}
