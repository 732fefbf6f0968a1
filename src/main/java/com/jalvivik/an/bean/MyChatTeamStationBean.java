/*
 * Stores an at value and a wSId, both strings as in the sample, with plain accessors.
 */
package com.jalvivik.an.bean;

public class MyChatTeamStationBean {

    /**
     * at : 有权限
     * wSId : wSId1
     */

    private String at;
    private String wSId;

    public String getwSId() {
        return wSId;
    }

    public void setwSId(String wSId) {
        this.wSId = wSId;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }
}
