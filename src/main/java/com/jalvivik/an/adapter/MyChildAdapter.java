/*
 * Lists MsgSetTimeParam time windows. Each row shows its start and end time, its weekdays from
 * Util.getWeekdays, an on/off checkbox, a delete button and a clickable body. Row events go to
 * optional callbacks set through the three setters, and each callback gets the item's position at
 * the moment of the event.
 */
package com.jalvivik.an.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.MsgSetTimeParam;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyChildAdapter extends BaseQuickAdapter<MsgSetTimeParam, BaseViewHolder> {

    private MessageDisturbAdapter.OnItemCheckBoxChanged onItemCheckBoxChanged;
    private OnItemDelete onItemDelete;
    OnItemClickListener onItemClickListener;

    //初始化
    public MyChildAdapter() {
        super(R.layout.adapter_message_disturb);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgSetTimeParam item) {
        TextView tv_time = helper.findView(R.id.tv_time);
        CheckBox cb_box = helper.findView(R.id.cb_box);
        Button btnDelete = helper.findView(R.id.btnDelete);
        RelativeLayout swipelayout = helper.findView(R.id.swipelayout);

        tv_time.setText(item.getStartHourMin() + "-" + item.getEndHourMin());
        helper.setText(R.id.tv_week,  Util.getWeekdays(item.getWeekDays()));
        // An Open value of 1 checks the box; any other value leaves it unchecked.
        cb_box.setChecked(( item.getOpen().intValue() == 1));
        // Only pressed changes are reported. The setChecked call above runs on a recycled row
        // while it may still carry the previous row's listener, so without this check it would
        // fire a callback.
        cb_box.setOnCheckedChangeListener((buttonView, isChecked) ->{
            if (buttonView.isPressed()) {
                if (onItemCheckBoxChanged != null) {
                    // The position is looked up when the event happens, not captured at bind time,
                    // so it stays correct after rows are inserted or removed.
                    onItemCheckBoxChanged.onCheckBoxChange(getItemPosition(item), isChecked);
                }
            }
        });
        btnDelete.setOnClickListener(v -> {
            if (onItemDelete != null) {
                onItemDelete.onDelete(getItemPosition(item));
            }
        });

        swipelayout.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItem(getItemPosition(item));
            }
        });
    }

    public void setOnItemCheckBoxChanged(MessageDisturbAdapter.OnItemCheckBoxChanged onItemCheckBoxChanged) {
        this.onItemCheckBoxChanged = onItemCheckBoxChanged;
    }

    public void setOnItemDelete(MyChildAdapter.OnItemDelete onItemDelete){
        this.onItemDelete = onItemDelete;
    }

    public interface OnItemDelete{
        void onDelete(int position);
    }

    /**
     * 设置监听
     */
    public interface OnItemClickListener {
        void onItem(int position);
    }

    public interface OnItemCheckBoxChanged {
        void onCheckBoxChange(int position, boolean isChecked);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
