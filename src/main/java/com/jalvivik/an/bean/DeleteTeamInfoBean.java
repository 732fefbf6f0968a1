/*
 * Serializable holder for two strings, an announcement and a team id, both null until set; the
 * team id is kept as a String, not a number.
 */
package com.jalvivik.an.bean;

import java.io.Serializable;

public class DeleteTeamInfoBean implements Serializable {
    private String announcement;

    private String teamId;

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
