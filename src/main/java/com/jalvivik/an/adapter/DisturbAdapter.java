/*
 * Inflates rows from adapter_item_disturb_time for DisturbBean items. convert binds no fields, so
 * each row shows the layout exactly as inflated.
 */
package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.testbean.DisturbBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DisturbAdapter extends BaseQuickAdapter<DisturbBean, BaseViewHolder> {

    public DisturbAdapter() {
        super(R.layout.adapter_item_disturb_time);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DisturbBean disturbBean) {

    }
}
