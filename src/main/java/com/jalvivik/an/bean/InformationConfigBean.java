/*
 * Groups four lists of FillInformationBean entries: one each for product, weiXiu, xunJian and keep
 * configurations. The class and its element type are both Serializable, so the whole set can be
 * serialized together as long as the list objects themselves are serializable.
 */
package com.jalvivik.an.bean;

import java.io.Serializable;
import java.util.List;

public class InformationConfigBean implements Serializable {
    private List<FillInformationBean> productBeanList;
    private List<FillInformationBean> weiXiuBeanList;
    private List<FillInformationBean> xunJianBeanList;

    public List<FillInformationBean> getProductBeanList() {
        return productBeanList;
    }

    public void setProductBeanList(List<FillInformationBean> productBeanList) {
        this.productBeanList = productBeanList;
    }

    public List<FillInformationBean> getWeiXiuBeanList() {
        return weiXiuBeanList;
    }

    public void setWeiXiuBeanList(List<FillInformationBean> weiXiuBeanList) {
        this.weiXiuBeanList = weiXiuBeanList;
    }

    public List<FillInformationBean> getXunJianBeanList() {
        return xunJianBeanList;
    }

    public void setXunJianBeanList(List<FillInformationBean> xunJianBeanList) {
        this.xunJianBeanList = xunJianBeanList;
    }

    public List<FillInformationBean> getKeepBeanList() {
        return keepBeanList;
    }

    public void setKeepBeanList(List<FillInformationBean> keepBeanList) {
        this.keepBeanList = keepBeanList;
    }

    /**
     * Declared after its accessors, but it behaves like the other three lists; all four start null
     * until their setters run.
     */
    private List<FillInformationBean> keepBeanList;
}
