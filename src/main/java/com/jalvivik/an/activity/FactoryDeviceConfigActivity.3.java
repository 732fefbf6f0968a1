package com.jalvivik.an.activity;

import android.text.TextUtils;
import android.view.View;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.databinding.ActivityFactoryDeviceConfigBinding;

public class FactoryDeviceConfigActivity extends BaseBindingActivity<ActivityFactoryDeviceConfigBinding> {

    // Fills the responsible-person labels from the station detail response, falling back to the
    // default role names, and hides a role's label and list when its flag is 1.
    private void setUserNickName(StationDetailBeanResponse stationDetailBeanResponse) {
        // Without this bean, labels keep their layout text and nothing is hidden. getData() itself
        // is not null-checked, so the response must carry data.
        if (stationDetailBeanResponse.getData().getTiOnusBean() != null) {
            // TextUtils.isEmpty treats null and "" alike, so either falls back to the default role
            // name.
            getBinding().rlUser.tvWsp.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiOnusBean().getPAlias())?"生产负责人":stationDetailBeanResponse.getData().getTiOnusBean().getPAlias());
            getBinding().rlUser.tvWsw.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiOnusBean().getMAlias())?"维修负责人":stationDetailBeanResponse.getData().getTiOnusBean().getMAlias());
            getBinding().rlUser.tvWsi.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiOnusBean().getIAlias())?"巡检负责人":stationDetailBeanResponse.getData().getTiOnusBean().getIAlias());
            getBinding().rlUser.tvWsu.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiOnusBean().getUAlias())?"保养负责人":stationDetailBeanResponse.getData().getTiOnusBean().getUAlias());
            // Only a value of exactly 1 hides a role. Other values leave its views as they are and
            // never set them VISIBLE, so a role hidden by an earlier call stays hidden.
            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsProduce() == 1) {
                // Label and list are hidden together so no list shows without its heading.
                getBinding().rlUser.tvWsp.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWsp.setVisibility(View.GONE);
            }
            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsMaintain() == 1) {
                getBinding().rlUser.tvWsw.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWsw.setVisibility(View.GONE);
            }
            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsInspect() == 1) {
                getBinding().rlUser.tvWsi.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWsi.setVisibility(View.GONE);
            }
            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsUpkeep() == 1) {
                getBinding().rlUser.tvWsu.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWsu.setVisibility(View.GONE);
            }
        }
    }
}
