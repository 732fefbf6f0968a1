/*
 * Holds a phone string, written by setPhone and never read here.
 */
package com.jalvivik.an.bean;

public class UserBean {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
