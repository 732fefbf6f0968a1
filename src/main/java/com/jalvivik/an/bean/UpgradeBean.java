/*
 * Holds one DataData whose fields have no setters and are filled only reflectively; data stays
 * null when absent.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class UpgradeBean extends BaseResponse {
    private DataData data;

    public DataData getData() {
        return data;
    }

    /**
     * A firmware version of a product, with the version the device runs now.
     */
    public static class DataData {
        /**
         * id is an Integer and may be null, unlike the int state, which reads 0 when absent;
         * version, oldVersion, remark, url and mac are plain strings that nothing here compares or
         * parses.
         */
        private Integer id;
        private String version;
        private String oldVersion;
        private String remark;
        private String url;
        private String mac;
        private int state;

        public Integer getId() {
            return id;
        }

        public String getVersion() {
            return version;
        }

        public String getOldVersion() {
            return oldVersion;
        }

        public String getRemark() {
            return remark;
        }

        public String getUrl() {
            return url;
        }

        public String getMac() {
            return mac;
        }

        public int getState() {
            return state;
        }
    }
}
