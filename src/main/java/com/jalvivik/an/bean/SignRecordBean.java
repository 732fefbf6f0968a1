/*
 * Response listing check-in records: data.list holds one ListDTO per record with its ids, factory,
 * room, station and terminal names, int codes for check-in type, source, sign type and status, and
 * in and out times as strings. Every field is read-only here, so records are shown as received.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class SignRecordBean extends BaseResponse {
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
         * A check-in record of the user.
         */
        public static class ListDTO {
            private int id;
            private int tId;
            private int wSId;
            private String userName;
            private String factoryName;
            private String roomName;
            private String stationName;
            private String workCode;
            private String terName;
            /**
             * checkInType is a code and checkInName holds text beside it; nothing here keeps the
             * two in step.
             */
            private int checkInType;
            private String checkInName;
            private int fromType;
            private int signType;
            /**
             * fromType, signType and status are raw ints with no named constants in this class,
             * which gives their values no meaning of its own.
             */
            private int status;
            private String inTime;
            /**
             * Times stay strings; an unset time, such as an absent outTime, reads as null, so
             * callers must check it before parsing or showing it.
             */
            private String outTime;

            public int getId() {
                return id;
            }

            /**
             * getTId and getwSId differ in case style, and callers must use these exact names.
             */
            public int getTId() {
                return tId;
            }

            public int getwSId() {
                return wSId;
            }

            public String getUserName() {
                return userName;
            }

            public String getFactoryName() {
                return factoryName;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getStationName() {
                return stationName;
            }

            public String getWorkCode() {
                return workCode;
            }

            public String getTerName() {
                return terName;
            }

            public int getCheckInType() {
                return checkInType;
            }

            public String getCheckInName() {
                return checkInName;
            }

            public int getFromType() {
                return fromType;
            }

            public int getSignType() {
                return signType;
            }

            public int getStatus() {
                return status;
            }

            public String getInTime() {
                return inTime;
            }

            public String getOutTime() {
                return outTime;
            }
        }
    }
}
