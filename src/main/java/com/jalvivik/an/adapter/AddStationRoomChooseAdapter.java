/*
 * Shows room entries from RoomResponse in adapter_add_station_choose_room_item rows, writing each
 * room's name into tv_name, and keeps a chosen row index next to the data.
 */
package com.jalvivik.an.adapter;

import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.RoomResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddStationRoomChooseAdapter extends BaseQuickAdapter<RoomResponse.Data.ListDTO, BaseViewHolder> {
    private int selectedPosition = -1; // 初始未选中状态

    public AddStationRoomChooseAdapter() {
        super(R.layout.adapter_add_station_choose_room_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomResponse.Data.ListDTO listDTO) {
        TextView nameView = holder.findView(R.id.tv_name);
        nameView.setText(listDTO.getName());
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the old and new choice, and the stored
     * value -1 means no row is chosen.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
