package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FilterTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Shows only each option's name; chosen styling is applied by the click handler in FilterAdapter.
 */
public class FilterChildAdapter extends BaseQuickAdapter<FilterTypeBean.ItemBean, BaseViewHolder> {
    public FilterChildAdapter() {
        super(R.layout.adapter_item_filter_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterTypeBean.ItemBean model) {
        holder.setText(R.id.tv_type_name,model.getName());
    }
}
