/*
 * Carries one icon string, fixed at construction and read through getIcon.
 */
package com.jalvivik.an.bean;

public class UserHeadEvent {
    private String icon;

    public UserHeadEvent(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }
}
