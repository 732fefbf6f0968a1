/*
 * Plain holder for one time-window entry: start and end hour-minute strings, a weekDays list, tone
 * fields, a label, an open flag and two linking ids. No method validates these values or relates
 * them to one another, so the object holds exactly what it was given.
 */
package com.jalvivik.an.bean;

import java.util.List;

public class TerLampSeniorVO {


    private String createTime;
    /**
     * Both bounds are strings, so nothing parses them or checks that the end comes after the
     * start. A window that wraps past midnight is stored exactly as given.
     */
    private String endHourMin;
    private int id;
    private String label;
    /**
     * Two int link ids. Unset ones read 0, and nothing checks that they refer to existing records.
     */
    private int lampSeniorAlarmUrlId;
    private int lampSeniorId;
    /**
     * open is an int rather than a boolean, so any number is accepted.
     */
    private int open;
    private String startHourMin;
    private int tonesSex;
    private String tonesText;
    /**
     * The tone fields are ints plus free text. tonesText is not checked against tonesType.
     */
    private int tonesType;
    private String updateTime;
    /**
     * Null until set. The setter keeps the caller's list, and duplicate or out-of-range day
     * numbers are not filtered.
     */
    private List<Integer> weekDays;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndHourMin() {
        return endHourMin;
    }

    public void setEndHourMin(String endHourMin) {
        this.endHourMin = endHourMin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getLampSeniorAlarmUrlId() {
        return lampSeniorAlarmUrlId;
    }

    public void setLampSeniorAlarmUrlId(int lampSeniorAlarmUrlId) {
        this.lampSeniorAlarmUrlId = lampSeniorAlarmUrlId;
    }

    public int getLampSeniorId() {
        return lampSeniorId;
    }

    public void setLampSeniorId(int lampSeniorId) {
        this.lampSeniorId = lampSeniorId;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public String getStartHourMin() {
        return startHourMin;
    }

    public void setStartHourMin(String startHourMin) {
        this.startHourMin = startHourMin;
    }

    public int getTonesSex() {
        return tonesSex;
    }

    public void setTonesSex(int tonesSex) {
        this.tonesSex = tonesSex;
    }

    public String getTonesText() {
        return tonesText;
    }

    public void setTonesText(String tonesText) {
        this.tonesText = tonesText;
    }

    public int getTonesType() {
        return tonesType;
    }

    public void setTonesType(int tonesType) {
        this.tonesType = tonesType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<Integer> getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(List<Integer> weekDays) {
        this.weekDays = weekDays;
    }


}
