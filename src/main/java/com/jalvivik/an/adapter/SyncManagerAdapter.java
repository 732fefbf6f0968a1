/*
 * Binds each SyncManagerBean to a row that shows its name and a check box. Check changes go to a
 * registered onCheckClick, with the row position and the new state. One flag, set through
 * setCheckBoxGone, is passed straight to setGone for every row, so true hides the box. Changing
 * the flag redraws the whole list.
 */
package com.jalvivik.an.adapter;

import android.widget.CheckBox;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.SyncManagerBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SyncManagerAdapter extends BaseQuickAdapter<SyncManagerBean, BaseViewHolder> {

    private boolean isShowCheckBox = true;

    public SyncManagerAdapter() {
        super(R.layout.adapter_sync_manager_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SyncManagerBean item) {
        //名称
        holder.setText(R.id.tv_name, item.getName());
        holder.setGone(R.id.checkbox, isShowCheckBox);
        CheckBox checkBox = holder.findView(R.id.checkbox);
        // The listener is detached before setChecked so that restoring a recycled row's state does
        // not fire a callback for the row the view showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChoose());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onCheckClick != null) {
                onCheckClick.onClickChange(getItemPosition(item), isChecked);
            }
        });

    }

    public void setCheckBoxGone(boolean isShowCheckBox) {
        this.isShowCheckBox = isShowCheckBox;
        notifyDataSetChanged();
    }

    SyncManagerAdapter.onCheckClick onCheckClick;

    public void setOnCheckClick(SyncManagerAdapter.onCheckClick onCheckClick) {
        this.onCheckClick = onCheckClick;
    }

    public interface onCheckClick {
        void onClickChange(int Position, boolean isChoose);
    }

}
