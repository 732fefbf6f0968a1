/*
 * Serializable device type entry for a workshop line, keyed by wSId, with a name, a lie value, a
 * placement order and a creation stamp, all stored through plain accessors.
 */
package com.jalvivik.an.bean;

import java.io.Serializable;

public class WsfTypeBean implements Serializable {

    /**
     * id
     */
    private Integer id;
    /**
     * 设备类型名称
     */
    private String name;
    /**
     * 列
     */
    private Integer lie;
    /**
     * 设备放位置顺序
     */
    private Integer deviceSort;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 产线车间ID wSFId
     */
    private Integer wSId;

    /**
     * Every numeric field is a boxed Integer that stays null until set; unboxing getLie or
     * getDeviceSort into an int throws NullPointerException when the value is unset.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLie() {
        return lie;
    }

    public void setLie(Integer lie) {
        this.lie = lie;
    }

    public Integer getDeviceSort() {
        return deviceSort;
    }

    public void setDeviceSort(Integer deviceSort) {
        this.deviceSort = deviceSort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getwSId() {
        return wSId;
    }

    public void setwSId(Integer wSId) {
        this.wSId = wSId;
    }
}
