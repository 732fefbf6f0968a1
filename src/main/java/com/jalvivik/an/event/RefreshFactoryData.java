/*
 * Carries an optional FactoryManagerNameBean; it can be built with or without one, and the setter
 * can add or replace it.
 */
package com.jalvivik.an.event;

import com.jalvivik.an.bean.FactoryManagerNameBean;

public class RefreshFactoryData {
    private FactoryManagerNameBean factoryManagerNameBean;

    /**
     * Leaves the bean null, so receivers must check getFactoryManagerNameBean for null before
     * using it.
     */
    public RefreshFactoryData() {
    }

    public RefreshFactoryData(FactoryManagerNameBean factoryManagerNameBean) {
        this.factoryManagerNameBean = factoryManagerNameBean;
    }

    public FactoryManagerNameBean getFactoryManagerNameBean() {
        return factoryManagerNameBean;
    }

    public void setFactoryManagerNameBean(FactoryManagerNameBean factoryManagerNameBean) {
        this.factoryManagerNameBean = factoryManagerNameBean;
    }
}
