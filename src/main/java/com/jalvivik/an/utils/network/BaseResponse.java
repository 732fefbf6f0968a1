package com.jalvivik.an.utils.network;

/**
 * Envelope every backend answer carries: code 200 means success, message says why otherwise.
 * Responses with a payload extend this class and add their own data field.
 */
public class BaseResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
