/*
 * Builds an outgoing message of a type string, a long time and a Data block holding a token and
 * Wi-Fi SSID and password; there are no getters, so nothing in these classes reads the values
 * back.
 */
package com.jalvivik.an.bean;

public class DistributionNetwork {
    private String type;
    /**
     * time is a primitive long, so it reads 0 until setTime is called.
     */
    private long time;
    private Data data;

    public void setType(String type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String token;
        private String WiFiSSID;
        private String WiFiPwd;

        public void setToken(String token) {
            this.token = token;
        }

        public void setWiFiSSID(String WiFiSSID) {
            this.WiFiSSID = WiFiSSID;
        }

        public void setWiFiPwd(String WiFiPwd) {
            this.WiFiPwd = WiFiPwd;
        }
    }
}
