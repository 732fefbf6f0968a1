/*
 * Carries one user name string, fixed at construction and read back unchanged.
 */
package com.jalvivik.an.event;

public class UserNameEvent {
    private String userName;

    public UserNameEvent(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
