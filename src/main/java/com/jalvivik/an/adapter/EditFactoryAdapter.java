/*
 * Shows RoomDataListBean entries with name, position info and work code. Two edit buttons report
 * taps as child clicks, and one of them carries an icon that reflects the care flag. moveItem
 * reorders the backing data without touching the view.
 */
package com.jalvivik.an.adapter;

import androidx.annotation.NonNull;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.RoomDataListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EditFactoryAdapter extends BaseQuickAdapter<RoomDataListBean.DataData.ListData, BaseViewHolder> {

    private boolean mIsShow = false;

    public EditFactoryAdapter(boolean isShow) {
        super(R.layout.adapter_item_edit_factory);
        mIsShow = isShow;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoomDataListBean.DataData.ListData item) {
        if (item == null) {
            return;
        }
        // positionInfo is split on a literal "|", with the first part shown alone and the second
        // after the work code. Example: "A|B" with work code 7 gives "A" and "7 | B"; without a
        // "|" the second part is empty.
        String[] split = item.getPositionInfo().split("\\|");
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_position_info, split[0]);
        holder.setText(R.id.tv_work_code, item.getWorkCode() + " | " + (split.length > 1 ? split[1] : ""));

        addChildClickViewIds(R.id.iv_edit_top, R.id.iv_edit);
        bindViewClickListener(holder, R.id.iv_edit_top);
        bindViewClickListener(holder, R.id.iv_edit);

        // A care value of 0 shows icon_edit_interest, and any other value shows icon_edit_gou.
        if (item.getCare() == 0) {
            holder.setImageResource(R.id.iv_edit, R.drawable.icon_edit_interest);
        } else {
            holder.setImageResource(R.id.iv_edit, R.drawable.icon_edit_gou);
        }
    }

    /**
     * newPostion indexes the list after removal, so for [a,b,c], moveItem(0,2) gives [b,c,a]. No
     * notify call is made, so the caller has to notify the adapter for the rows to change.
     */
    public void moveItem(int oldPosition, int newPostion) {
        RoomDataListBean.DataData.ListData dataData = getData().remove(oldPosition);
        getData().add(newPostion, dataData);
    }
}
