/*
 * Pairs a help topic title with a drawable resource id, and builds the fixed list of ten help
 * topics in display order.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QustionBean implements Serializable {
    private String title;
    /**
     * An Android drawable resource id taken from R.
     */
    private int img;

    /**
     * Builds a new list on every call, so changes by one caller do not reach later calls. Entry i
     * pairs its title with drawable help_operation i, for i from 0 to 9.
     */
    public static List<QustionBean> getBeanList() {
        List<QustionBean> list = new ArrayList<>();
        list.add(new QustionBean("标识牌添加", R.drawable.help_operation0));
        list.add(new QustionBean("标识牌添加失败", R.drawable.help_operation1));
        list.add(new QustionBean("设备共享", R.drawable.help_operation2));
        list.add(new QustionBean("设备信息同步", R.drawable.help_operation3));
        list.add(new QustionBean("设置多工站打卡", R.drawable.help_operation4));
        list.add(new QustionBean("打卡操作", R.drawable.help_operation5));
        list.add(new QustionBean("打卡设置", R.drawable.help_operation6));
        list.add(new QustionBean("工站生产数据导出", R.drawable.help_operation7));
        list.add(new QustionBean("人员打卡数据导出", R.drawable.help_operation8));
        list.add(new QustionBean("信息推送设置", R.drawable.help_operation9));

        return list;
    }

    public QustionBean(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
