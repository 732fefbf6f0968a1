/*
 * Represents a selectable sound with a title, a path string and a chosen flag, plus a factory for
 * the default choices.
 */
package com.jalvivik.an.bean;

import java.util.ArrayList;
import java.util.List;

public class MusicBean {
    private String title;
    private String pathStr;
    private boolean isChoose;


    public MusicBean(String title, String pathStr, boolean isChoose) {
        this.title = title;
        this.pathStr = pathStr;
        this.isChoose = isChoose;
    }

    /**
     * Builds a fresh list of three entries in which only the first is marked chosen; nothing here
     * makes sure only one stays chosen after later setChoose calls.
     */
    public static List<MusicBean> getMusicList(){
        List<MusicBean> list = new ArrayList<>();
        list.add(new MusicBean("滴滴", "", true));
        list.add(new MusicBean("答答", "", false));
        list.add(new MusicBean("报警", "", false));
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPathStr() {
        return pathStr;
    }

    public void setPathStr(String pathStr) {
        this.pathStr = pathStr;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
