/*
 * Binds filter options in the grid cells and takes each option's background and text color only
 * from its isChoose flag. The adapter holds no selection of its own, so every rebind shows the
 * latest toggled state.
 */
package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FilterTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Shows each option's name, styled as chosen or not; FilterAdapter's click handler toggles it.
 */
public class FilterChildAdapter extends BaseQuickAdapter<FilterTypeBean.ItemBean, BaseViewHolder> {
    public FilterChildAdapter() {
        super(R.layout.adapter_item_filter_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterTypeBean.ItemBean model) {
        holder.setText(R.id.tv_type_name,model.getName());
        // Uses the same pairs as FilterAdapter's click handler: chosen gets factory_dee3ff_r8 with
        // color_5C78FF, otherwise factory_eeeeee_r8 with color_666666.
        holder.setBackgroundResource(R.id.tv_type_name, model.isChoose() ? R.drawable.factory_dee3ff_r8 : R.drawable.factory_eeeeee_r8);
        holder.setTextColorRes(R.id.tv_type_name, model.isChoose() ? R.color.color_5C78FF : R.color.color_666666);
    }
}
