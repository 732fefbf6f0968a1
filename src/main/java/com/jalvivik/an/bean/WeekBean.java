/*
 * Serializable weekday entry pairing a label with its number and a selection flag, all set by the
 * single constructor.
 */
package com.jalvivik.an.bean;

import java.io.Serializable;

public class WeekBean implements Serializable {

    private String week; //星期几
    private int weekItem; //星期几（数字）
    private boolean isChoose; //是否被选中

    public WeekBean(String week, int weekItem, boolean isChoose) {
        this.week = week;
        this.weekItem = weekItem;
        this.isChoose = isChoose;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getWeekItem() {
        return weekItem;
    }

    public void setWeekItem(int weekItem) {
        this.weekItem = weekItem;
    }

    /**
     * The field isChoose is exposed as isChoose() and setChoose, so JavaBean introspection sees a
     * property named choose.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
