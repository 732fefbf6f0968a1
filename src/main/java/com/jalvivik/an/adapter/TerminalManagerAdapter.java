/*
 * Lists terminals with name, room and code, battery percentage, a time value derived from the
 * battery, and a network icon. It also keeps a selected position and a listener that callers can
 * set.
 */
package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TerminalManagerAdapter extends BaseQuickAdapter<TerminalBean.DataData, BaseViewHolder> {
    /**
     * -1 means no row is selected.
     */
    private int mSelectedPosition = -1;
    onItemClickListener onItemClickListener;



    public TerminalManagerAdapter() {
        super(R.layout.adapter_item_terminal_1);
    }


    /**
     * Battery drives two fields. For example, battery 50 shows "50%" and passes 50 × 864 = 43200
     * minutes to the converter. State 0 shows wifi_no, and any other state shows has_net.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, TerminalBean.DataData data) {
        baseViewHolder.setText(R.id.tv_factory_name, data.getName());
        baseViewHolder.setText(R.id.tv_info, data.getRoomName() + " | " + data.getTerminalCode());
        baseViewHolder.setText(R.id.tv_battery, data.getBattery() + "%");
        baseViewHolder.setText(R.id.tv_time,Util.convertMinutesToDaysAndHours(data.getBattery()*864));
        baseViewHolder.setImageResource(R.id.iv_wifi, data.getState() == 0 ? R.drawable.wifi_no : R.drawable.has_net);
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Resets the selection to -1, then refreshes the old row and after that the whole list.
     */
    public void clearSelection() {

        int oldPosition = mSelectedPosition;
        mSelectedPosition = -1;
        notifyItemChanged(oldPosition);
        notifyDataSetChanged();

    }

    // 设置点击位置并刷新数据集
    public void setPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
