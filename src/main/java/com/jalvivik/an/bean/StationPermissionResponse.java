/*
 * Response listing stations together with their rights holders: each DataData carries boxed ids,
 * names and position, poId, dataType, the perUsers list and a settable choose flag. PerUsersData
 * rows implement the adapter library's MultiItemEntity and always report item type 1, so a
 * multi-type list adapter treats every user row as one kind.
 */
package com.jalvivik.an.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class StationPermissionResponse extends BaseResponse {
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    /**
     * A station with the users who hold rights on it.
     */
    public static class DataData {
        private Integer wFId;
        private Integer wRId;
        private Integer wSId;
        private String name;
        private String factoryName;
        private String roomName;
        private String positionInfo;
        private int poId;
        private int dataType;
        private List<PerUsersData> perUsers;
        /**
         * choose is the only station field with a setter, and it reads false until something sets
         * it.
         */
        private boolean choose;

        public Integer getWFId() {
            return wFId;
        }

        public Integer getWRId() {
            return wRId;
        }

        public Integer getWSId() {
            return wSId;
        }

        public String getName() {
            return name;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getPositionInfo() {
            return positionInfo;
        }

        public int getPoId() {
            return poId;
        }

        public int getDataType() {
            return dataType;
        }

        public List<PerUsersData> getPerUsers() {
            return perUsers;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public static class PerUsersData implements MultiItemEntity {
            private int id;
            private int uId;
            private String name;
            private String phone;
            private String icon;
            private int poId;
            /**
             * type is separate from getItemType; its value does not change the item type reported
             * to the adapter.
             */
            private int type;

            /**
             * Returns a fixed 1 for every user row, whatever type holds, so any other entity mixed
             * into the same adapter needs a different number to be told apart.
             */
            @Override
            public int getItemType() {
                return 1;
            }

            public int getId() {
                return id;
            }

            public int getUId() {
                return uId;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getIcon() {
                return icon;
            }

            public int getPoId() {
                return poId;
            }

            public int getType() {
                return type;
            }
        }
    }
}
