/*
 * Pairs a numeric sync type code with a display name and a selection flag, and builds three fixed
 * catalogues of these entries for different sync choices. Each factory call returns a new
 * ArrayList of new entries with every flag false. Toggling setChoose on one list's entries
 * therefore never affects a list from another call.
 */
package com.jalvivik.an.bean;

import java.util.ArrayList;
import java.util.List;

public class SyncManagerBean {

    private int type;
    private String name;
    private boolean isChoose = false;

    /**
     * The only constructor, so every entry gets its type, name and flag from the caller.
     */
    public SyncManagerBean(int type, String name, boolean isChoose) {
        this.type = type;
        this.name = name;
        this.isChoose = isChoose;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }


    /**
     * Twelve entries with codes 1 to 12, each used once. The list order is not code order: 7 and
     * 12 come first, then 1 to 6, 10, 8, 9 and 11. Match entries by getType, not by position.
     */
    public static List<SyncManagerBean> getSyncList() {
        List<SyncManagerBean> mList = new ArrayList<>();
        mList.add(new SyncManagerBean(7, "数量单位", false));
        mList.add(new SyncManagerBean(12, "基线设置", false));

        mList.add(new SyncManagerBean(1, "操作人员", false));
        mList.add(new SyncManagerBean(2, "生产责任人", false));
        mList.add(new SyncManagerBean(3, "维修责任人", false));
        mList.add(new SyncManagerBean(4, "巡检责任人", false));
        mList.add(new SyncManagerBean(5, "保养责任人", false));

        mList.add(new SyncManagerBean(6, "故障类型", false));
        mList.add(new SyncManagerBean(10, "产品信息", false));
        mList.add(new SyncManagerBean(8, "状态信息设置", false));
        mList.add(new SyncManagerBean(9, "打卡类型设置", false));
        mList.add(new SyncManagerBean(11, "责任人类型设置", false));

        return mList;
    }

    /**
     * Two entries with codes 1 and 2. These codes overlap those in getSyncList, so a code only has
     * meaning together with the list it came from.
     */
    public static List<SyncManagerBean> getTerminalSyncList() {
        List<SyncManagerBean> mList = new ArrayList<>();
        mList.add(new SyncManagerBean(1, "左屏设置", false));
        mList.add(new SyncManagerBean(2, "右屏设置", false));

        return mList;
    }

    /**
     * Nine entries with codes 1 to 9 in ascending order, so here position i holds code i + 1.
     */
    public static List<SyncManagerBean> getThreeColorSyncList() {
        List<SyncManagerBean> mList = new ArrayList<>();
        mList.add(new SyncManagerBean(1, "状态色驱动源", false));
        mList.add(new SyncManagerBean(2, "亮度调节", false));
        mList.add(new SyncManagerBean(3, "统计灯光设置", false));
        mList.add(new SyncManagerBean(4, "背景灯光设置", false));
        mList.add(new SyncManagerBean(5, "报警功能", false));
        mList.add(new SyncManagerBean(6, "灯光设置", false));
        mList.add(new SyncManagerBean(7, "计数统计", false));
        mList.add(new SyncManagerBean(8, "呼叫功能", false));
        mList.add(new SyncManagerBean(9, "闹铃设置", false));
        return mList;
    }

}
