/*
 * Request holding a weekDays list, an Integer open, start and end hour-minute strings and several
 * ids; weekDays, open and the two time strings can be read and set, while wSId and uId can only be
 * set.
 */
package com.jalvivik.an.bean;

import java.util.List;

public class MsgSetTimeParam {
    private Integer id;
    private List<Integer> weekDays;
    /**
     * open is an Integer, so an unset value is null and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer open;
    /**
     * Start and end times are plain strings with no format check here.
     */
    private String startHourMin;
    private String endHourMin;
    private Integer wSId;
    private Integer uId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<Integer> getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(List<Integer> weekDays) {
        this.weekDays = weekDays;
    }

    public Integer getOpen() {
        return open;
    }

    public void setOpen(Integer open) {
        this.open = open;
    }

    public String getStartHourMin() {
        return startHourMin;
    }

    public void setStartHourMin(String startHourMin) {
        this.startHourMin = startHourMin;
    }

    public String getEndHourMin() {
        return endHourMin;
    }

    public void setEndHourMin(String endHourMin) {
        this.endHourMin = endHourMin;
    }

    public void setwSId(Integer wSId) {
        this.wSId = wSId;
    }

    public void setUId(Integer uId) {
        this.uId = uId;
    }
}
