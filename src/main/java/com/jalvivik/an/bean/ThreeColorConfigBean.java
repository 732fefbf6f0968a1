/*
 * Describes one labeled row made of a title, a content string and a flag for showing a right-hand
 * button. Two static factories build fixed sample lists of such rows from hard-coded literals.
 */
package com.jalvivik.an.bean;

import java.util.ArrayList;
import java.util.List;

public class ThreeColorConfigBean {
    private String title;
    private String content;
    /**
     * Exposed as the boolean property showRightBtn through isShowRightBtn and setShowRightBtn.
     */
    private boolean isShowRightBtn;

    public ThreeColorConfigBean(String title, String content, boolean isShowRightBtn) {
        this.title = title;
        this.content = content;
        this.isShowRightBtn = isShowRightBtn;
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

    public boolean isShowRightBtn() {
        return isShowRightBtn;
    }

    public void setShowRightBtn(boolean showRightBtn) {
        isShowRightBtn = showRightBtn;
    }

    /**
     * Builds a new ArrayList of six newly constructed rows on every call, kept in insertion order.
     * The first, second and fifth rows have the right-button flag set and the others do not.
     * Because each call returns a fresh mutable list, a caller may add, remove or edit rows
     * without affecting later calls.
     */
    public static List<ThreeColorConfigBean> getThreeColorConfigBeanList() {
        List<ThreeColorConfigBean> list = new ArrayList<>();
        ThreeColorConfigBean threeColorConfigBean1 = new ThreeColorConfigBean("终端名称", "终端10086", true);
        ThreeColorConfigBean threeColorConfigBean2 = new ThreeColorConfigBean("终端编号", "YC10086", true);
        ThreeColorConfigBean threeColorConfigBean3 = new ThreeColorConfigBean("所属位置", "工厂01车间01", false);
        ThreeColorConfigBean threeColorConfigBean4 = new ThreeColorConfigBean("所属工站", "01工站", false);
        ThreeColorConfigBean threeColorConfigBean5 = new ThreeColorConfigBean("网络信息", "", true);
        ThreeColorConfigBean threeColorConfigBean6 = new ThreeColorConfigBean("固件版本", "13.2.3.43", false);
        list.add(threeColorConfigBean1);
        list.add(threeColorConfigBean2);
        list.add(threeColorConfigBean3);
        list.add(threeColorConfigBean4);
        list.add(threeColorConfigBean5);
        list.add(threeColorConfigBean6);
        return list;
    }

    /**
     * Follows the same pattern as getThreeColorConfigBeanList, returning a fresh list of six fixed
     * rows, none of which shows the right-hand button. The values are literals and are not read
     * from any network interface.
     */
    public static List<ThreeColorConfigBean> getWifiInfoList() {
        List<ThreeColorConfigBean> list = new ArrayList<>();
        ThreeColorConfigBean threeColorConfigBean1 = new ThreeColorConfigBean("WIFI名称", "终端10086", false);
        ThreeColorConfigBean threeColorConfigBean2 = new ThreeColorConfigBean("WIFI强度", "100%", false);
        ThreeColorConfigBean threeColorConfigBean3 = new ThreeColorConfigBean("丢包率", "0%", false);
        ThreeColorConfigBean threeColorConfigBean4 = new ThreeColorConfigBean("当前模式", "广域网连接", false);
        ThreeColorConfigBean threeColorConfigBean5 = new ThreeColorConfigBean("当前模式", "192.168.1.1", false);
        ThreeColorConfigBean threeColorConfigBean6 = new ThreeColorConfigBean("MAC地址", "99:91:F8:02:05:03", false);
        list.add(threeColorConfigBean1);
        list.add(threeColorConfigBean2);
        list.add(threeColorConfigBean3);
        list.add(threeColorConfigBean4);
        list.add(threeColorConfigBean5);
        list.add(threeColorConfigBean6);
        return list;
    }
}
