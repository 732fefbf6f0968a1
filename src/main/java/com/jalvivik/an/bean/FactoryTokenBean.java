/*
 * Holds ip, token and operation strings with an int id, all fixed by the constructor and read
 * through getters; there are no setters.
 */
package com.jalvivik.an.bean;

/**
 * Row of the token table: the header row has id 0.
 */
public class FactoryTokenBean {
    private String ip;
    private String token;
    private String operation;
    private int id;

    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public FactoryTokenBean(String ip, String token, String operation, int id) {
        this.ip = ip;
        this.token = token;
        this.operation = operation;
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public String getToken() {
        return token;
    }

    public String getOperation() {
        return operation;
    }

    public int getId() {
        return id;
    }
}
