/*
 * Carries a list of CheckTypeBean.DataData entries, which the constructor and setter store by
 * reference.
 */
package com.jalvivik.an.event;

import com.jalvivik.an.bean.CheckTypeBean;

import java.util.ArrayList;

public class CheckTypeEvent {
    /**
     * Package-private, so classes in this package can read or replace the list directly.
     */
    ArrayList<CheckTypeBean.DataData> checkTypeBeanList;

    public CheckTypeEvent(ArrayList<CheckTypeBean.DataData> checkTypeBeanList) {
        this.checkTypeBeanList = checkTypeBeanList;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * event.
     */
    public ArrayList<CheckTypeBean.DataData> getCheckTypeBeanList() {
        return checkTypeBeanList;
    }

    public void setCheckTypeBeanList(ArrayList<CheckTypeBean.DataData> checkTypeBeanList) {
        this.checkTypeBeanList = checkTypeBeanList;
    }
}
