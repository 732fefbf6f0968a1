package com.jalvivik.an.adapter;

import android.text.TextUtils;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FactoryManagerNameBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One row per factory on the third-party integration screen. As elsewhere, a factory shared with
 * permission 2 shows its remark (factoryExplain) in place of the name when it has one.
 */
public class ThirdPartyFactoryAdapter extends BaseQuickAdapter<FactoryManagerNameBean.DataDTO.ListDTO, BaseViewHolder> {

    public ThirdPartyFactoryAdapter() {
        super(R.layout.adapter_third_party_factory);
    }

    @Override
    protected void convert(BaseViewHolder holder, FactoryManagerNameBean.DataDTO.ListDTO item) {
        if (item.getPoId() == 2 && !TextUtils.isEmpty(item.getFactoryExplain())) {
            holder.setText(R.id.tv_factory_name, item.getFactoryExplain());
        } else {
            holder.setText(R.id.tv_factory_name, item.getName());
        }
    }
}
