/*
 * Holds a uId and a list of wsIds; with no constructor, uId starts at 0 and wsIds at null until
 * their setters run.
 */
package com.jalvivik.an.bean;

import java.util.List;

public class CheckInListParam {

    private int uId;
    private List<Integer> wsIds;

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public List<Integer> getWsIds() {
        return wsIds;
    }

    public void setWsIds(List<Integer> wsIds) {
        this.wsIds = wsIds;
    }
}
