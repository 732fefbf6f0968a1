/*
 * Response listing state changes: each data.list entry has an int state with its display name, a
 * creation time and a duration name as strings, the terminal's name and code, and an int lie.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class StateListBeanResponse extends BaseResponse {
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
            /**
             * state is a primitive int, so an entry that lacks it reads 0 rather than null;
             * stateName carries the text to show.
             */
            private int state;
            private String stateName;
            private String createTime;
            private String durationName;
            private String terminalName;
            private String terminalCode;
            private int lie;

            public int getState() {
                return state;
            }

            public String getStateName() {
                return stateName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDurationName() {
                return durationName;
            }

            public String getTerminalName() {
                return terminalName;
            }

            public String getTerminalCode() {
                return terminalCode;
            }

            public int getLie() {
                return lie;
            }
        }
    }
}
