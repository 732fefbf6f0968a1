package com.jalvivik.an.bean;

import java.util.List;

/**
 * Moves station wSId to position targetId; list is the whole order after the move.
 */
public class SortStationBean {
    private int wSId;
    private int targetId;
    private List<Integer> list;

    public SortStationBean(int wSId, int targetId, List<Integer> list) {
        this.wSId = wSId;
        this.targetId = targetId;
        this.list = list;
    }
}
