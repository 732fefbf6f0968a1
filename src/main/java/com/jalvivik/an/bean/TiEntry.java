package com.jalvivik.an.bean;

import java.io.Serializable;

/**
 * A product of a station (its name), offered at check-out.
 */
public class TiEntry implements Serializable {
    private Integer wSId;
    private String name;

    public TiEntry() {
    }

    public TiEntry(Integer wSId, String name) {
        this.wSId = wSId;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
