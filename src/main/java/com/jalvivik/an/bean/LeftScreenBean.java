/*
 * Supplies selectable tiles, each a drawable resource id, a clicked flag and a label, plus two
 * static factories that build the left and right tile sets. Callers read and toggle isClick on the
 * returned objects to track which tile is picked.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.R;

import java.util.ArrayList;
import java.util.List;

public class LeftScreenBean {
    private int imgId;
    private boolean isClick;
    private String name;

    public LeftScreenBean(int imgId, boolean isClick, String name) {
        this.imgId = imgId;
        this.isClick = isClick;
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Builds a new list on every call, so toggling isClick on one result does not touch another;
     * all four entries start unclicked.
     */
    public static List<LeftScreenBean> getLeftBeanList() {
        List<LeftScreenBean> list = new ArrayList<>();
        list.add(new LeftScreenBean(R.drawable.style_1, false, "指针版面"));
        list.add(new LeftScreenBean(R.drawable.style_2, false, "人工工时统计版面"));
        list.add(new LeftScreenBean(R.drawable.style_3, false, "状态时间版面"));
        list.add(new LeftScreenBean(R.drawable.style_4, false, "双柱状图版面"));
        return list;
    }

    /**
     * Same pattern with two entries, both starting unclicked.
     */
    public static List<LeftScreenBean> getRightBeanList() {
        List<LeftScreenBean> list = new ArrayList<>();
        list.add(new LeftScreenBean(R.drawable.statistics_1, false, "产能统计版面"));
        list.add(new LeftScreenBean(R.drawable.statistics_2, false, "工时统计版面"));

        return list;
    }
}
