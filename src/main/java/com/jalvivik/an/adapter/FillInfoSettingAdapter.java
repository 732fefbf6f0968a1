/*
 * Shows one row per fill-in field, with its title and a type label that Util.getTypeToStr makes
 * from the field's type value; the adapter keeps no state and handles no clicks.
 */
package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FillInformationBean;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FillInfoSettingAdapter extends BaseQuickAdapter<FillInformationBean, BaseViewHolder> {

    public FillInfoSettingAdapter() {
        super(R.layout.adapter_item_fill_info_setting);
    }

    @Override
    protected void convert(BaseViewHolder holder, FillInformationBean model) {
        holder.setText(R.id.tv_title, model.getTitle());
        holder.setText(R.id.tv_type, Util.getTypeToStr(model.getType()));
    }
}
