/*
 * Single-layout list over HomeListBean items whose bind step is empty, so each row shows only what
 * adapter_item_factory_home lays out statically.
 */
package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.HomeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FactoryDeviceListAdapter extends BaseQuickAdapter<HomeListBean, BaseViewHolder> {

    public FactoryDeviceListAdapter() {
        super(R.layout.adapter_item_factory_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListBean item) {

    }

}
