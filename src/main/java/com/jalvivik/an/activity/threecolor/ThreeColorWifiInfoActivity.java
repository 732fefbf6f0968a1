/*
 * Shows a list of Wi-Fi information rows taken from ThreeColorConfigBean.getWifiInfoList(),
 * reusing the config manager's layout binding and adapter.
 */
package com.jalvivik.an.activity.threecolor;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.adapter.ThreeColorConfigManagerAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.ThreeColorConfigBean;
import com.jalvivik.an.databinding.ActivityThreeColorConfigManagerBinding;

public class ThreeColorWifiInfoActivity extends BaseBindingActivity<ActivityThreeColorConfigManagerBinding> {


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("更多信息");
        getBinding().titleBar.setLeftBtnListener(view -> finish());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getBinding().recyclerview.setLayoutManager(linearLayoutManager);
        // No item click listener is set, so tapping a row does nothing; the back button finishes
        // the activity.
        ThreeColorConfigManagerAdapter threeColorConfigManagerAdapter = new ThreeColorConfigManagerAdapter();
        getBinding().recyclerview.setAdapter(threeColorConfigManagerAdapter);
        threeColorConfigManagerAdapter.setList(ThreeColorConfigBean.getWifiInfoList());
    }


}
