/*
 * Shows a factory membership screen titled with the factoryName extra; the back button closes it.
 */
package com.jalvivik.an.activity;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityFactoryVipBinding;

/**
 * 工厂会员页面
 */
public class FactoryVipActivity extends BaseBindingActivity<ActivityFactoryVipBinding> {

    @Override
    protected void initView() {
        String factoryName = getIntent().getExtras().getString("factoryName");

        getBinding().titleBar.setTitle(factoryName);
        getBinding().titleBar.setLeftBtnListener(v-> finish());
    }

    /**
     * No data is loaded for this screen.
     */
    @Override
    protected void initData() {

    }
}
