/*
 * Holds a list of terminal entries whose fields have no setters and are filled only reflectively;
 * getData returns the held list itself, so changes made through it change this bean.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

/**
 * A terminal of a station; the fields it shares with a terminal's details come from
 * DeviceInfoBean.DataData.
 */
public class TerminalBean extends BaseResponse {
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    /**
     * battery and state read 0 when absent, while roomName and tiSetStateBean stay null.
     */
    public static class DataData extends DeviceInfoBean.DataData {
        private String roomName;
        private int battery;
        private int state;
        private TiSetStateData tiSetStateBean;

        public String getRoomName() {
            return roomName;
        }

        public int getBattery() {
            return battery;
        }

        public int getState() {
            return state;
        }

        public TiSetStateData getTiSetStateBean() {
            return tiSetStateBean;
        }
    }
}
