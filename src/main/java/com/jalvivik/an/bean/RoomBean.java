package com.jalvivik.an.bean;

/**
 * A workshop as insertRoom, updateRoom and deleteRestoreRoom take it, and as insertRoom answers it.
 */
public class RoomBean {
    private int id;
    private Integer uid;
    private String name;
    private int wFId;
    private int lie;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWFId(int wFId) {
        this.wFId = wFId;
    }

    public void setLie(int lie) {
        this.lie = lie;
    }
}
