/*
 * Holds one device's connection status, a data string and descriptive fields, and derives a
 * display name by preferring another_name over device_name.
 */
package com.jalvivik.an.bean;

import android.text.TextUtils;

public class DeviceInfo {

    /**
     * The three status codes are 0, 1 and 2; setStatus accepts any int, so values outside these
     * are stored unchecked.
     */
    public static final int DEVICE_DISCONNECTED = 0;

    public static final int DEVICE_CONNECTING   = 1;

    public static final int DEVICE_CONNECTED    = 2;

    private int status = DEVICE_DISCONNECTED;

    /**
     * Starts as an empty string rather than null, so getData returns non-null until setData is
     * given null.
     */
    private String data = "";

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private String device_address;

    private String device_name;

    private String another_name;

    /**
     * getFilter_name returns this array itself, so element changes made by a caller alter this
     * object.
     */
    private String[] filter_name;

    private String device_type;

    private String device_img;

    private String device_img_customize;

    public String getDevice_address() {
        return device_address;
    }

    public void setDevice_address(String device_address) {
        this.device_address = device_address;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getAnother_name() {
        return another_name;
    }

    public void setAnother_name(String another_name) {
        this.another_name = another_name;
    }

    public String[] getFilter_name() {
        return filter_name;
    }

    public void setFilter_name(String[] filter_name) {
        this.filter_name = filter_name;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getDevice_img() {
        return device_img;
    }

    public void setDevice_img(String device_img) {
        this.device_img = device_img;
    }

    public String getDevice_img_customize() {
        return device_img_customize;
    }

    public void setDevice_img_customize(String device_img_customize) {
        this.device_img_customize = device_img_customize;
    }

    /**
     * TextUtils.isEmpty treats null and zero-length alike, so another_name of null or "" falls
     * back to device_name, while "Lab" is returned as is. A lone space counts as non-empty and
     * wins. If both names are null the result is null.
     */
    public String getFinalName(){
        if(!TextUtils.isEmpty(another_name)){
            return another_name;
        }else{
            return device_name;
        }
    }
}
