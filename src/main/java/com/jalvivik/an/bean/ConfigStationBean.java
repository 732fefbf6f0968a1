/*
 * Supplies fixed lists of labels. Each static method builds a fresh ArrayList of ConfigStationBean
 * entries, one name per entry, so callers may reorder or change a returned list without affecting
 * later calls.
 */
package com.jalvivik.an.bean;

import java.util.ArrayList;
import java.util.List;

public class ConfigStationBean {

    private String name;

    public ConfigStationBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Seven labels in a fixed order; code that picks an action by list position depends on this
     * order.
     */
    public static List<ConfigStationBean>getConfigStationList(){
        List<ConfigStationBean> configStationBeans = new ArrayList<>();
        configStationBeans.add(new ConfigStationBean("配置管理"));
        configStationBeans.add(new ConfigStationBean("同步管理"));
        configStationBeans.add(new ConfigStationBean("打卡管理"));
        configStationBeans.add(new ConfigStationBean("公告管理"));
        configStationBeans.add(new ConfigStationBean("添加终端"));
        configStationBeans.add(new ConfigStationBean("删除终端"));
        configStationBeans.add(new ConfigStationBean("删除工站"));
        return configStationBeans;
    }

    public static List<ConfigStationBean>getConfigResetStationList(){
        List<ConfigStationBean> configStationBeans = new ArrayList<>();
        configStationBeans.add(new ConfigStationBean("恢复工站"));
        return configStationBeans;
    }

    /**
     * Four labels, the second of which repeats a label from getConfigStationList, so a name alone
     * does not show which list an entry came from.
     */
    public static List<ConfigStationBean>getThreeColorConfigList(){
        List<ConfigStationBean> configStationBeans = new ArrayList<>();
        configStationBeans.add(new ConfigStationBean("配置信息"));
        configStationBeans.add(new ConfigStationBean("同步管理"));
        configStationBeans.add(new ConfigStationBean("更换终端"));
        configStationBeans.add(new ConfigStationBean("重启终端"));
        return configStationBeans;
    }
}
