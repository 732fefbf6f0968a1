/*
 * Shows stations, each with a checkbox mirroring the item's isSelect flag and a subtitle of work
 * code and room name. When the user toggles a box, the item's index and the new checked state go
 * to a listener typed SyncManagerAdapter.onCheckClick. The adapter only reports changes and never
 * writes isSelect, so the screen has to update the items itself.
 */
package com.jalvivik.an.adapter;

import android.widget.CheckBox;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StationAdapter extends BaseQuickAdapter<FactorySubsetBean.DataData.ChildlistDataX.ChildlistData,
        BaseViewHolder> {

    public StationAdapter() {
        super(R.layout.adapter_station);
    }

    @Override
    protected void convert(BaseViewHolder holder, FactorySubsetBean.DataData.ChildlistDataX.ChildlistData item) {
        holder.setText(R.id.tv_station, item.getName());
        // The subtitle is the work code and the room name joined by " | ".
        holder.setText(R.id.tv_info, item.getWorkCode()+" | "+item.getRoomName());
        CheckBox checkBox = holder.findView(R.id.checkbox);
        // setChecked runs while the previous bind's listener is still attached to this recycled
        // checkbox. The isPressed guard below stops that programmatic change from being reported
        // for the wrong item.
        checkBox.setChecked(item.isSelect());
        // only user presses are reported, not programmatic setChecked calls
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onCheckClick != null && buttonView.isPressed()) {
                // The index is looked up when the change happens, using the item captured at bind.
                onCheckClick.onClickChange(getItemPosition(item), isChecked);
            }
        });
    }

    /**
     * Left null, a checkbox still toggles visually but no change is reported.
     */
    SyncManagerAdapter.onCheckClick onCheckClick;

    public void setOnCheckClick(SyncManagerAdapter.onCheckClick onCheckClick) {
        this.onCheckClick = onCheckClick;
    }

    public interface onCheckClick {
        void onClickChange(int pos, boolean isSelect);
    }
}
