/*
 * Describes one entry of a form configuration: a title, an overall type, and one int per possible
 * form field, such as startTimeType, goodNumType, weiXiuType, xunJianType and keepCycleType. The
 * class is Serializable and is the element type of every list in InformationConfigBean, so a whole
 * configuration can be handed around as one object. There are no constructors or checks; every
 * value is set through a setter.
 */
package com.jalvivik.an.bean;

import java.io.Serializable;

public class FillInformationBean implements Serializable {
    /**
     * All the int fields default to 0 when never set, so a fresh entry reads 0 for every field.
     * Nothing in this class gives those values a meaning or limits their range.
     */
    private String title;
    private int startTimeType;
    private int endTimeType;
    private int productInformationType;
    private int goodNumType;
    private int noGoodNumType;
    private int remarkType;
    private int isResetType;
    private int faultType;
    private int weiXiuType;
    private int isNormalType;
    private int xunJianType;
    private int xunJianDescribeType;
    private int keepCycleType;
    private int keepDescribeType;
    /**
     * type is kept apart from the per-field ints and is set and read independently of them.
     * Nothing here derives it from, or checks it against, the other fields.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStartTimeType() {
        return startTimeType;
    }

    public void setStartTimeType(int startTimeType) {
        this.startTimeType = startTimeType;
    }

    public int getEndTimeType() {
        return endTimeType;
    }

    public void setEndTimeType(int endTimeType) {
        this.endTimeType = endTimeType;
    }

    public int getProductInformationType() {
        return productInformationType;
    }

    public void setProductInformationType(int productInformationType) {
        this.productInformationType = productInformationType;
    }

    public int getGoodNumType() {
        return goodNumType;
    }

    public void setGoodNumType(int goodNumType) {
        this.goodNumType = goodNumType;
    }

    public int getNoGoodNumType() {
        return noGoodNumType;
    }

    public void setNoGoodNumType(int noGoodNumType) {
        this.noGoodNumType = noGoodNumType;
    }

    public int getRemarkType() {
        return remarkType;
    }

    public void setRemarkType(int remarkType) {
        this.remarkType = remarkType;
    }

    /**
     * The field is an int, so the accessor uses the get prefix rather than is. Under JavaBean
     * naming the property is therefore isResetType, which keeps it matched to the field name.
     */
    public int getIsResetType() {
        return isResetType;
    }

    public void setIsResetType(int isResetType) {
        this.isResetType = isResetType;
    }

    public int getFaultType() {
        return faultType;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public int getWeiXiuType() {
        return weiXiuType;
    }

    public void setWeiXiuType(int weiXiuType) {
        this.weiXiuType = weiXiuType;
    }

    public int getIsNormalType() {
        return isNormalType;
    }

    public void setIsNormalType(int isNormalType) {
        this.isNormalType = isNormalType;
    }

    public int getXunJianType() {
        return xunJianType;
    }

    public void setXunJianType(int xunJianType) {
        this.xunJianType = xunJianType;
    }

    public int getXunJianDescribeType() {
        return xunJianDescribeType;
    }

    public void setXunJianDescribeType(int xunJianDescribeType) {
        this.xunJianDescribeType = xunJianDescribeType;
    }

    public int getKeepCycleType() {
        return keepCycleType;
    }

    public void setKeepCycleType(int keepCycleType) {
        this.keepCycleType = keepCycleType;
    }

    public int getKeepDescribeType() {
        return keepDescribeType;
    }

    public void setKeepDescribeType(int keepDescribeType) {
        this.keepDescribeType = keepDescribeType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
