/*
 * Holds a title and content text pair, with a factory that returns a fixed set of default rows.
 */
package com.jalvivik.an.bean;

import java.util.ArrayList;
import java.util.List;

public class MainLightBean {
    private String title;
    private String content;

    public MainLightBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns a fresh list of five fixed title/content pairs in insertion order; the content is
     * plain display text, so a caller that edits an entry changes only its own copy.
     */
    public static List<MainLightBean> getMainLightBeans() {
        List<MainLightBean> list = new ArrayList<>();
        list.add(new MainLightBean("亮度比例", "100%"));
        list.add(new MainLightBean("驱动源", "无"));
        list.add(new MainLightBean("驱动时颜色", "无"));
        list.add(new MainLightBean("未驱动时颜色", "随所属工站"));
        list.add(new MainLightBean("统计周期", "30分钟"));
        return list;
    }
}
