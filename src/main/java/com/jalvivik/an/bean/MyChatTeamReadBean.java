/*
 * Mutable pair of name and avatar strings with plain getters and setters; neither is checked, so
 * both may be null.
 */
package com.jalvivik.an.bean;

public class MyChatTeamReadBean {
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
