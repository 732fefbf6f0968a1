/*
 * Holds code and data as nested objects whose string fields have no setters and are filled only
 * reflectively; either object stays null when absent. errcode is a String, so a test against "0"
 * needs equals, not ==.
 */
package com.jalvivik.an.bean;

/**
 * Answer of the shop's SSO login: code.errcode "0" is success.
 */
public class WeiMengBean {
    private CodeData code;
    private DataData data;

    public CodeData getCode() {
        return code;
    }

    public DataData getData() {
        return data;
    }

    public static class CodeData {
        private String errcode;
        private String errmsg;

        public String getErrcode() {
            return errcode;
        }

        public String getErrmsg() {
            return errmsg;
        }
    }

    public static class DataData {
        private String appTicket;

        public String getAppTicket() {
            return appTicket;
        }
    }
}
