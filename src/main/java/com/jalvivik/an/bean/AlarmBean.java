/*
 * One alarm entry whose six values are set only by the constructor; there are no setters, and only
 * time, label and open can be read back.
 */
package com.jalvivik.an.bean;

import java.util.ArrayList;

public class AlarmBean {
    private String time;
    private String label;
    private ArrayList<WeekBean> repeat;
    private MusicBean ring;
    private int triggerDelayTime;
    private boolean open;

    /**
     * repeat and ring are kept by reference, so later changes the caller makes to them show here.
     */
    public AlarmBean(String time, String label, ArrayList<WeekBean> repeat, MusicBean ring,
            int triggerDelayTime, boolean open) {
        this.time = time;
        this.label = label;
        this.repeat = repeat;
        this.ring = ring;
        this.triggerDelayTime = triggerDelayTime;
        this.open = open;
    }

    public String getTime() {
        return time;
    }

    public String getLabel() {
        return label;
    }

    public boolean isOpen() {
        return open;
    }
}
