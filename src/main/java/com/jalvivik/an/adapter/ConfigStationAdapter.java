package com.jalvivik.an.adapter;

import androidx.annotation.NonNull;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.ConfigStationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One row per station config, showing only its name; row clicks use the base adapter's listeners.
 */
public class ConfigStationAdapter extends BaseQuickAdapter<ConfigStationBean, BaseViewHolder> {
    public ConfigStationAdapter() {
        super(R.layout.adapter_item_config_station);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConfigStationBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
