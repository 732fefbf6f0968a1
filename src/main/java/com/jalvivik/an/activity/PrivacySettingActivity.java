/*
 * Shows the privacy screen: a titled bar whose back button closes the activity, with no data
 * loaded and no state kept.
 */
package com.jalvivik.an.activity;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityPricacySettingBinding;

public class PrivacySettingActivity extends BaseBindingActivity<ActivityPricacySettingBinding> {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("隐私");
        getBinding().titleBar.setLeftBtnListener(v -> finish());
    }
}
