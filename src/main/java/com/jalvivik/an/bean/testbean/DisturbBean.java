/*
 * Getter/setter holder for a time-window setting: the start and end times are each stored as text
 * and as a long, along with a list of integers for weeks and an on/off flag. No field is checked
 * or kept in sync, and the text and long form of each time are set separately, so callers must
 * update both together.
 */
package com.jalvivik.an.bean.testbean;

import java.util.List;

public class DisturbBean {
    private String startTimeStr;
    private long timeStartTime;
    private String endTimeStr;
    private long timeEndTime;
    private List<Integer> weeks;
    private boolean isOpen;

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public long getTimeStartTime() {
        return timeStartTime;
    }

    public void setTimeStartTime(long timeStartTime) {
        this.timeStartTime = timeStartTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public long getTimeEndTime() {
        return timeEndTime;
    }

    public void setTimeEndTime(long timeEndTime) {
        this.timeEndTime = timeEndTime;
    }

    public List<Integer> getWeeks() {
        return weeks;
    }

    public void setWeeks(List<Integer> weeks) {
        this.weeks = weeks;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
