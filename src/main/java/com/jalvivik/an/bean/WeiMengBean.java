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

        public String getErrcode() {
            return errcode;
        }
    }

    public static class DataData {
        private String appTicket;

        public String getAppTicket() {
            return appTicket;
        }
    }
}
