/*
 * Response whose data is a list of stations, each with its name, poId, a terminal count and
 * terminal entries reused from TerminalBean.DataData.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class NewTerminalBean extends BaseResponse {
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    /**
     * A station with its terminals.
     */
    public static class DataData {
        private String name;
        private int poId;
        /**
         * The count is kept apart from terminalVos, and nothing here ties it to that list's size,
         * so the two can differ.
         */
        private int terminalNum;
        private List<TerminalBean.DataData> terminalVos;

        public String getName() {
            return name;
        }

        public int getPoId() {
            return poId;
        }

        public int getTerminalNum() {
            return terminalNum;
        }

        public List<TerminalBean.DataData> getTerminalVos() {
            return terminalVos;
        }
    }
}
