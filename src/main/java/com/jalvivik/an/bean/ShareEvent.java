/*
 * Immutable event carrying one share code string, set in the constructor and read through
 * getShareCode.
 */
package com.jalvivik.an.bean;

public class ShareEvent {
    private String shareCode;

    public ShareEvent(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getShareCode() {
        return shareCode;
    }
}
