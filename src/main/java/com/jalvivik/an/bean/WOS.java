/*
 * Holds three strings, openUserId, nickname and headUrl, each with a getter and a setter and none
 * checked, so a body built without calling a setter keeps that field null.
 */
package com.jalvivik.an.bean;

/**
 * Sign-in body of the shop's SSO login.
 */
public class WOS {
    private String openUserId;
    private String nickname;
    private String headUrl;

    public String getOpenUserId() {
        return openUserId;
    }

    public void setOpenUserId(String openUserId) {
        this.openUserId = openUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
