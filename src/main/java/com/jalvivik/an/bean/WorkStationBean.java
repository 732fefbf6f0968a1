/*
 * Holds a name, a workCode and an int wRId, each only written through setters; nothing here reads
 * them back.
 */
package com.jalvivik.an.bean;

public class WorkStationBean {
    private String name;
    private String workCode;
    private int wRId;

    public void setName(String name) {
        this.name = name;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setWRId(int wRId) {
        this.wRId = wRId;
    }
}
