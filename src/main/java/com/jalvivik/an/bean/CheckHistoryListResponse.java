/*
 * Check history response: getData returns the wrapper, whose getList holds one ListData per
 * record, and each record exposes only getters. Either level can be null when never assigned, so
 * callers walk data, then list, checking each.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class CheckHistoryListResponse extends BaseResponse {
    /**
     * Null until assigned; getData returns it as is, with no empty default.
     */
    private DataData data;

    public DataData getData() {
        return data;
    }

    public static class DataData {
        /**
         * Same rule as data: null, not an empty list, when never assigned.
         */
        private List<ListData> list;

        public List<ListData> getList() {
            return list;
        }

        /**
         * A single check record; each in field (inTime, inStateName, inDuration, inAddress,
         * inUuid) has an out counterpart of the same type.
         */
        public static class ListData {
            private int id;
            private String inTime;
            private String outTime;
            private String userName;
            /**
             * good and noGood are separate ints, so each reads 0 when never assigned, which cannot
             * be told apart from a real zero.
             */
            private int good;
            private int noGood;
            private String number;
            private String notes;
            /**
             * uId is a primitive int, so a missing value reads as 0 rather than null.
             */
            private int uId;
            private String stationName;
            private String workCode;
            private String checkInTypeName;
            private String createTime;
            private String updateTime;
            private String inStateName;
            /**
             * inDuration and outDuration are ints with no unit stated here; a never-assigned
             * duration reads as 0.
             */
            private int inDuration;
            private String outStateName;
            private int outDuration;
            private int work;
            private String inAddress;
            private String inUuid;
            private String outAddress;
            private String outUuid;
            private String terminalName;
            private String terminalCode;
            /**
             * reversal is an int code kept alongside its own name and time strings; the name and
             * time are null when never assigned, and the code is 0.
             */
            private int reversal;
            private String reversalName;
            private String reversalTime;
            private String tiEntryName;
            /**
             * lie, like reversal and work, is an int and so reads 0 when never assigned.
             */
            private int lie;
            private String normalName;
            private String typeName;
            private String wsfTypeName;
            /**
             * All times, including createTime and updateTime, are kept as Strings, so any parsing
             * or formatting is left to the caller.
             */
            private String weekName;

            /**
             * Getters return fields unchanged; there are no setters, so values come only from
             * whatever fills the fields directly.
             */
            public int getId() {
                return id;
            }

            public String getInTime() {
                return inTime;
            }

            public String getOutTime() {
                return outTime;
            }

            public String getUserName() {
                return userName;
            }

            public int getGood() {
                return good;
            }

            public int getNoGood() {
                return noGood;
            }

            public String getNumber() {
                return number;
            }

            public String getNotes() {
                return notes;
            }

            public int getUId() {
                return uId;
            }

            public String getStationName() {
                return stationName;
            }

            public String getWorkCode() {
                return workCode;
            }

            public String getCheckInTypeName() {
                return checkInTypeName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getInStateName() {
                return inStateName;
            }

            public int getInDuration() {
                return inDuration;
            }

            public String getOutStateName() {
                return outStateName;
            }

            public int getOutDuration() {
                return outDuration;
            }

            public int getWork() {
                return work;
            }

            public String getInAddress() {
                return inAddress;
            }

            public String getInUuid() {
                return inUuid;
            }

            public String getOutAddress() {
                return outAddress;
            }

            public String getOutUuid() {
                return outUuid;
            }

            public String getTerminalName() {
                return terminalName;
            }

            public String getTerminalCode() {
                return terminalCode;
            }

            public int getReversal() {
                return reversal;
            }

            public String getReversalName() {
                return reversalName;
            }

            public String getReversalTime() {
                return reversalTime;
            }

            public String getTiEntryName() {
                return tiEntryName;
            }

            public int getLie() {
                return lie;
            }

            public String getNormalName() {
                return normalName;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getWsfTypeName() {
                return wsfTypeName;
            }

            public String getWeekName() {
                return weekName;
            }
        }
    }
}
