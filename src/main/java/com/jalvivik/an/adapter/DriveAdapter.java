/*
 * Binds each DriveBean to an adapter_item_drive row, writing its state into tv_state and its
 * station name into tv_station; no click handling or selection is kept here.
 */
package com.jalvivik.an.adapter;

import androidx.annotation.NonNull;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.DriveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DriveAdapter extends BaseQuickAdapter<DriveBean, BaseViewHolder> {
    public DriveAdapter() {
        super(R.layout.adapter_item_drive);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DriveBean item) {
        holder.setText(R.id.tv_state, item.getState());
        holder.setText(R.id.tv_station, item.getStationName());
    }
}
