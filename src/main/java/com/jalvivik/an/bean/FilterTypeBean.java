/*
 * Describes the groups of a filter. Each group has a label, a numeric id, a chosen-type slot and a
 * list of options. getFilterTypeBeanList builds the fixed set of eight groups with ids 1 through
 * 8. Options are ItemBean objects whose isChoose flag starts false, so a selection screen can
 * toggle them in place on the returned objects.
 */
package com.jalvivik.an.bean;

import java.util.ArrayList;
import java.util.List;

public class FilterTypeBean {
    private String typeName;
    private Integer id;
    /**
     * The factory passes null for every group, so chooseType must be checked for null before it is
     * unboxed to an int.
     */
    private Integer chooseType;
    private List<ItemBean> itemBeanList;

    public FilterTypeBean(String typeName, Integer id, Integer chooseType, List<ItemBean> itemBeanList) {
        this.typeName = typeName;
        this.id = id;
        this.chooseType = chooseType;
        this.itemBeanList = itemBeanList;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getChooseType() {
        return chooseType;
    }

    public void setChooseType(Integer chooseType) {
        this.chooseType = chooseType;
    }

    public List<ItemBean> getItemBeanList() {
        return itemBeanList;
    }

    public void setItemBeanList(List<ItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
    }

    /**
     * Builds fresh lists and objects on each call, so toggling isChoose on one result never
     * affects another call's result. Group ids run 1 to 8 in insertion order, but option types
     * restart at 0 inside each group. An option is therefore identified by the pair of group id
     * and option type, for example group 3, type 1. Some labels repeat: groups 5 and 8 share one
     * label, and the labels of groups 6 and 7 match options in group 1. Use ids, not labels, to
     * tell groups apart.
     */
    public static List<FilterTypeBean> getFilterTypeBeanList(){
        List<FilterTypeBean> filterTypeBeanList = new ArrayList<>();

        List<ItemBean> runBeanList = new ArrayList<>();
        // The status group has six options with types 0 to 5; every other group has two options
        // with types 0 and 1.
        runBeanList.add(new ItemBean("运行", 0, false));
        runBeanList.add(new ItemBean("维修", 1, false));
        runBeanList.add(new ItemBean("巡检", 2, false));
        runBeanList.add(new ItemBean("保养", 3, false));
        runBeanList.add(new ItemBean("待料", 4, false));
        runBeanList.add(new ItemBean("停机", 5, false));
        filterTypeBeanList.add(new FilterTypeBean("状态", 1, null, runBeanList));

        List<ItemBean> goodRateList = new ArrayList<>();
        goodRateList.add(new ItemBean("达标", 0, false));
        goodRateList.add(new ItemBean("未达标", 1, false));
        filterTypeBeanList.add(new FilterTypeBean("良品率", 2, null, goodRateList));

        List<ItemBean> operationRateList = new ArrayList<>();
        operationRateList.add(new ItemBean("达标", 0, false));
        operationRateList.add(new ItemBean("未达标", 1, false));
        filterTypeBeanList.add(new FilterTypeBean("稼动率", 3, null, operationRateList));

        List<ItemBean> productionList = new ArrayList<>();
        productionList.add(new ItemBean("达标", 0, false));
        productionList.add(new ItemBean("未达标", 1, false));
        filterTypeBeanList.add(new FilterTypeBean("产能", 4, null, productionList));

        List<ItemBean> outputList = new ArrayList<>();
        outputList.add(new ItemBean("达标", 0, false));
        outputList.add(new ItemBean("未达标", 1, false));
        filterTypeBeanList.add(new FilterTypeBean("生产", 5, null, outputList));

        List<ItemBean> repairList = new ArrayList<>();
        repairList.add(new ItemBean("有人", 0, false));
        repairList.add(new ItemBean("无人", 1, false));
        filterTypeBeanList.add(new FilterTypeBean("维修", 6, null, repairList));

        List<ItemBean> inspectList = new ArrayList<>();
        inspectList.add(new ItemBean("有人", 0, false));
        inspectList.add(new ItemBean("无人", 1, false));
        filterTypeBeanList.add(new FilterTypeBean("巡检", 7, null, inspectList));

        List<ItemBean> productionPeopleList = new ArrayList<>();
        productionPeopleList.add(new ItemBean("有人", 0, false));
        productionPeopleList.add(new ItemBean("无人", 1, false));
        filterTypeBeanList.add(new FilterTypeBean("生产", 8, null, productionPeopleList));

        return filterTypeBeanList;
    }

    /**
     * One selectable option. Following JavaBean boolean naming, isChoose() and setChoose expose a
     * property named choose that is backed by the field isChoose.
     */
    public static class ItemBean{
        private String name;
        private Integer type;
        private boolean isChoose;

        public ItemBean(String name, Integer type, boolean isChoose) {
            this.name = name;
            this.type = type;
            this.isChoose = isChoose;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }
    }
}
