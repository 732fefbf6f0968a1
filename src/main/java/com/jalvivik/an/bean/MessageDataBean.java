package com.jalvivik.an.bean;

/**
 * A pushed or stored notice: its type ("share", "unshare", "deviceState", "checkTimeOut") and its
 * payload.
 */
public class MessageDataBean<T> {
    private String type;
    private T data;

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
