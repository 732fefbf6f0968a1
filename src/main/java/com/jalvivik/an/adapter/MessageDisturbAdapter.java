/*
 * Lists do-not-disturb time windows, each with an on/off checkbox, and reports user toggles to a
 * listener the screen sets. Each row shows the start and end times joined by a dash, followed by
 * the weekday text from Util.getWeekdays.
 */
package com.jalvivik.an.adapter;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.MsgSetTimeParam;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MessageDisturbAdapter extends BaseQuickAdapter<MsgSetTimeParam, BaseViewHolder> {

    private boolean isDeleteShown = false;

    private OnItemCheckBoxChanged onItemCheckBoxChanged;

    public MessageDisturbAdapter() {
        super(R.layout.adapter_message_disturb);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSetTimeParam item) {
        helper.setText(R.id.tv_time, item.getStartHourMin() + "-" + item.getEndHourMin() + " " + Util.getWeekdays(item.getWeekDays()));
        AppCompatCheckBox checkBox = (AppCompatCheckBox) helper.findView(R.id.cb_box);
        // Only an open value of 1 shows as checked; any other value shows unchecked.
        checkBox.setChecked(item.getOpen() == 1 ? true : false);
        // The listener is replaced after setChecked runs, so on a recycled view setChecked may
        // fire the previous row's listener; the isPressed check below drops that call.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 只响应用户点击，忽略代码设置的选中状态
                if (buttonView.isPressed()) {
                    if (onItemCheckBoxChanged != null) {
                        // The position is looked up when the box is tapped, not captured at bind,
                        // so it follows the item if rows shift.
                        onItemCheckBoxChanged.onCheckBoxChange(getItemPosition(item), isChecked);
                    }
                }
            }
        });
    }

    public void setOnItemCheckBoxChanged(OnItemCheckBoxChanged onItemCheckBoxChanged) {
        this.onItemCheckBoxChanged = onItemCheckBoxChanged;
    }

    public interface OnItemCheckBoxChanged {
        void onCheckBoxChange(int position, boolean isChecked);
    }
}
