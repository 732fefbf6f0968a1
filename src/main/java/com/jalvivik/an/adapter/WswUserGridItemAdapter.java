/*
 * Fills a grid with the station detail's user entries: name, masked phone, and accept or delete
 * icons. The edit mode flag moves the add and delete footer onto the last position. The delete
 * mode flag hides accept icons and shows delete icons, except on the row belonging to the stored
 * user. Each setter triggers notifyDataSetChanged so all rows pick up the change.
 */
package com.jalvivik.an.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WswUserGridItemAdapter extends BaseMultiItemQuickAdapter<StationDetailBeanResponse.DataDTO.WswUserBeansDTO, BaseViewHolder> {
    private static final int ITEM_TYPE_NORMAL = 1; // 普通显示模式
    private static final int ITEM_TYPE_EDIT = 2;   // 编辑模式

    private boolean mIsEditMode = false;
    /**
     * Controls delete mode: accept icons hidden, delete icons shown on rows whose phone is not the
     * stored user's phone.
     */
    private boolean mIsShowDelete = false;


    public void setmIsShowDelete(boolean mIsShowDelete) {
        this.mIsShowDelete = mIsShowDelete;
        notifyDataSetChanged();
    }

    public boolean ismIsShowDelete() {
        return mIsShowDelete;
    }

    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * Two view types are registered: the user row and the footer that edit mode places at the end.
     */
    public WswUserGridItemAdapter() {
        super();
        addItemType(ITEM_TYPE_NORMAL, R.layout.adapter_item_grid_item);
        addItemType(ITEM_TYPE_EDIT, R.layout.layout_terminal_config_footer);
    }

    @Override
    protected void convert(BaseViewHolder holder, StationDetailBeanResponse.DataDTO.WswUserBeansDTO data) {
        // Looking up the type by this item's position means the last element becomes the footer in
        // edit mode, without its name or phone.
        int itemPosition = getItemPosition(data);
        switch (getItemViewType(itemPosition)) {
            case ITEM_TYPE_NORMAL:
                holder.setText(R.id.tv_name, data.getName());
                holder.setText(R.id.tv_phone, Util.maskPhoneNumber(data.getPhone()));

                ImageView ivDeletePosition = holder.findView(R.id.iv_delete_position);
                ImageView ivAccept = holder.findView(R.id.iv_accept);
                if (!TextUtils.isEmpty(data.getShareStateName())) {
                    ivAccept.setVisibility(View.VISIBLE);
                } else {
                    ivAccept.setVisibility(View.GONE);
                }
                // Delete mode overrides the accept icon to gone. The delete icon stays hidden only
                // when the row's phone is non-null and equals the logged-in user's phone.
                if (mIsShowDelete) {
                    ivAccept.setVisibility(View.GONE);
                    // 当前为共享人，不显示删除button
                    if (data.getPhone() != null && data.getPhone().equals(SettingSP.getUserInfo().getData().getPhone())) {
                        ivDeletePosition.setVisibility(View.GONE);
                    } else {
                        ivDeletePosition.setVisibility(View.VISIBLE);
                    }
                } else {
                    ivDeletePosition.setVisibility(View.GONE);
                }
                // Registering and binding the delete icon id sends its taps, with the row
                // position, to the child click listener set on the adapter.
                addChildClickViewIds(R.id.iv_delete_position);
                bindViewClickListener(holder, R.id.iv_delete_position);
                break;
            case ITEM_TYPE_EDIT:
                addChildClickViewIds(R.id.iv_add, R.id.iv_delete);
                bindViewClickListener(holder, R.id.iv_delete);
                break;
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // For example, with 2 items and edit mode on, position 1 is the footer and position 0 a
        // normal row.
        if (mIsEditMode && (position == getItemCount() - 1)) {
            return ITEM_TYPE_EDIT;
        }
        return ITEM_TYPE_NORMAL;
    }
}
