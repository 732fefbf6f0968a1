/*
 * Pairs an int wFId with an IP string; the only constructor needs both, and the setters can change
 * them later.
 */
package com.jalvivik.an.bean;

public class TokenParam {

    private int wFId;
    private String ip;

    public TokenParam(int wFId, String ip) {
        this.wFId = wFId;
        this.ip = ip;
    }

    public int getwFId() {
        return wFId;
    }

    public void setwFId(int wFId) {
        this.wFId = wFId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
