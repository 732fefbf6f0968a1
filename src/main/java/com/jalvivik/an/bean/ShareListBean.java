/*
 * Response listing shared stations: data.list holds each station's name and listUser, each user
 * entry holding an id, user name, phone, poId, a poTermName and an sTime string. Every value is
 * read-only here.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class ShareListBean extends BaseResponse {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * A shared station with the users it is shared with.
         */
        public static class ListDTO {
            private String stationName;
            private List<ListUserDTO> listUser;

            public String getStationName() {
                return stationName;
            }

            public List<ListUserDTO> getListUser() {
                // May be null if never filled, so callers should check it before iterating.
                return listUser;
            }

            public static class ListUserDTO {
                private int id;
                private String userName;
                private String phone;
                private int poId;
                private String poTermName;
                /**
                 * sTime is kept as a string; nothing here parses or checks it.
                 */
                private String sTime;

                public int getId() {
                    return id;
                }

                public String getUserName() {
                    return userName;
                }

                public String getPhone() {
                    return phone;
                }

                public int getPoId() {
                    return poId;
                }

                public String getPoTermName() {
                    return poTermName;
                }

                /**
                 * The getter is spelled getsTime with a lowercase s, and callers must use that
                 * exact name.
                 */
                public String getsTime() {
                    return sTime;
                }
            }
        }
    }
}
