/*
 * Binds AlarmBean items to adapter_alarm_item rows, showing the time and label text and a checkbox
 * that mirrors whether the alarm is open.
 */
package com.jalvivik.an.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.AlarmBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AlarmAdapter extends BaseQuickAdapter<AlarmBean, BaseViewHolder> {

    public AlarmAdapter() {
        super(R.layout.adapter_alarm_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, AlarmBean item) {
        holder.setText(R.id.tv_time, item.getTime());
        holder.setText(R.id.tv_label, item.getLabel());

        AppCompatCheckBox cb = holder.findView(R.id.cb_box);
        // Only the checked state is set; this adapter attaches no change listener, so the bean is
        // not updated from here.
        cb.setChecked(item.isOpen());
    }
}
