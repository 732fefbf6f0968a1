/*
 * Holds the details of one entry: an id, icon, name and exp string, plus a list of Bluetooth
 * filter strings. Its fields are read and written through plain getters and setters.
 */
package com.jalvivik.an.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZQDetails {
    private String details_id;
    private String details_icon;
    private String details_name;
    private String details_exp;
    /**
     * Starts as an empty list, so an object made with the no-argument constructor returns a
     * non-null list until the setter replaces it.
     */
    private List<String> bleFilterList = new ArrayList<>();

    public ZQDetails() {
    }

    public ZQDetails(String details_id, String details_icon, String details_name, String details_exp, String[] bleFilterList) {
        this.details_id = details_id;
        this.details_icon = details_icon;
        this.details_name = details_name;
        this.details_exp = details_exp;
        // The array must be non-null; its items are copied into a new list of the same size, so
        // later changes to the array do not affect this object.
        this.bleFilterList = new ArrayList<>(bleFilterList.length);
        Collections.addAll(this.bleFilterList, bleFilterList);
    }

    @Override
    public String toString() {
        // The filter list prints through its own toString, e.g. [a, b].
        return "ZQDetails{" +
                "details_id='" + details_id + '\'' +
                ", details_icon='" + details_icon + '\'' +
                ", details_name='" + details_name + '\'' +
                ", details_exp='" + details_exp + '\'' +
                ", bleFilterList=" + bleFilterList +
                '}';
    }

    public String getDetails_id() {
        return details_id;
    }

    public void setDetails_id(String details_id) {
        this.details_id = details_id;
    }

    public String getDetails_icon() {
        return details_icon;
    }

    public void setDetails_icon(String details_icon) {
        this.details_icon = details_icon;
    }

    public String getDetails_name() {
        return details_name;
    }

    public void setDetails_name(String details_name) {
        this.details_name = details_name;
    }

    public String getDetails_exp() {
        return details_exp;
    }

    public void setDetails_exp(String details_exp) {
        this.details_exp = details_exp;
    }

    public List<String> getBleFilterList() {
        // Returns the stored list itself, so changes made by the caller show up in this object.
        return bleFilterList;
    }

    public void setBleFilterList(List<String> bleFilterList) {
        // Stores the given reference as-is without copying; passing null leaves the getter
        // returning null.
        this.bleFilterList = bleFilterList;
    }
}
