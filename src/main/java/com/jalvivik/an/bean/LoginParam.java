/*
 * Login request of code, registrationId, type and phone, all fixed by the constructor and never
 * read inside this class.
 */
package com.jalvivik.an.bean;

public class LoginParam {
    private String code;
    private String registrationId;
    private int type;
    private String phone;

    public LoginParam(String code, String registrationId, int type, String phone) {
        this.code = code;
        this.registrationId = registrationId;
        this.type = type;
        this.phone = phone;
    }
}
