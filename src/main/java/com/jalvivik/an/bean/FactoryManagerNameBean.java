/*
 * Response whose data wraps a list of entries, each with a name, address, factoryExplain text and
 * poId; they only offer getters, so the values can be read but not changed here.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class FactoryManagerNameBean extends BaseResponse {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * getList returns null if no list was filled in, so check it before iterating.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            private Integer id;
            private String name;
            private String address;
            private String factoryExplain;
            /**
             * poId is a primitive int, so an absent value reads as 0 rather than null.
             */
            private int poId;

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getFactoryExplain() {
                return factoryExplain;
            }

            public int getPoId() {
                return poId;
            }
        }
    }
}
