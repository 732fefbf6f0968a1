/*
 * Holds a data-format string and a time value whose unit, per the comment above, is minutes; both
 * stay null until set.
 */
package com.jalvivik.an.bean;

public class OtherParameters {

    /**
     * dataStr : 数据格式
     * time : 统计周期 单位：min
     */

    private String dataStr;
    private Integer time;

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
}
