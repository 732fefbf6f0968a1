/*
 * Shows a fixed about screen: the title bar gets a title and a back button that closes the
 * activity, and a text view shows the package code from Util.
 */
package com.jalvivik.an.activity;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityAboutSettingBinding;
import com.jalvivik.an.utils.Util;

public class AboutSettingActivity extends BaseBindingActivity<ActivityAboutSettingBinding> {

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("关于蚁巢");
        getBinding().titleBar.setLeftBtnListener(v -> {
            finish();
        });
        getBinding().tvCode.setText("版本号:" + Util.packageCode(AboutSettingActivity.this));
    }

    @Override
    protected void initData() {
    }
}
