/*
 * Shows the members bound to a station in a grid. In edit mode the last position is drawn with the
 * footer layout, which has the add and delete buttons. When deletion is on, each member cell shows
 * a delete icon except the logged-in user's own cell. Clicks on these icons reach the caller
 * through the base adapter's child click mechanism, using the ids registered in convert.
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

public class WsBindGridItemAdapter extends BaseMultiItemQuickAdapter<StationDetailBeanResponse.DataDTO.WsBindBeansDTO, BaseViewHolder> {

    private boolean mIsEditMode = false;
    private static final int ITEM_TYPE_NORMAL = 0x01;
    private static final int ITEM_TYPE_EDIT = 0x02;

    /**
     * When true, member cells hide the accept icon and show a delete icon.
     */
    private boolean mIsShowDelete = false;

    public WsBindGridItemAdapter() {
        addItemType(ITEM_TYPE_NORMAL, R.layout.adapter_item_grid_item);
        addItemType(ITEM_TYPE_EDIT, R.layout.layout_terminal_config_footer);
    }

    /**
     * 设置是否是编辑模式
     *
     * @param isEditMode true：编辑模式，false：非编辑模式
     */
    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * Refreshes every cell so the icons change right away.
     */
    public void setmIsShowDelete(boolean mIsShowDelete) {
        this.mIsShowDelete = mIsShowDelete;
        notifyDataSetChanged();
    }

    public boolean ismIsShowDelete() {
        return mIsShowDelete;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StationDetailBeanResponse.DataDTO.WsBindBeansDTO item) {
        // Looks up the type by the item's position in the data, so the edit case applies to
        // whichever bean sits last while edit mode is on.
        int itemPosition = getItemPosition(item);
        switch (getItemViewType(itemPosition)) {
            case ITEM_TYPE_EDIT:
                // Registers both footer ids as child click targets, but attaches a listener here
                // only for iv_delete.
                addChildClickViewIds(R.id.iv_add, R.id.iv_delete);
                bindViewClickListener(baseViewHolder, R.id.iv_delete);

                break;
            case ITEM_TYPE_NORMAL:
                baseViewHolder.setText(R.id.tv_name, item.getName());
                // The phone is masked before display, and the raw value is still used for the
                // ownership check below.
                baseViewHolder.setText(R.id.tv_phone, Util.maskPhoneNumber(item.getPhone()));

                ImageView ivDelPosition = baseViewHolder.findView(R.id.iv_delete_position);

                ImageView ivAccept=baseViewHolder.findView(R.id.iv_accept);

                // The accept icon shows only when the share state name is non-empty.
                if (!TextUtils.isEmpty(item.getShareStateName())){
                    ivAccept.setVisibility(View.VISIBLE);
                }else {
                    ivAccept.setVisibility(View.GONE);
                }


                // Delete mode overrides the accept icon. A null phone, or one that differs from
                // the stored user's phone, gets a delete icon. For example, if the stored phone
                // equals this item's phone, the cell gets no delete icon.
                if (mIsShowDelete) {
                    ivAccept.setVisibility(View.GONE);
                    if (item.getPhone()!=null&&item.getPhone().equals(SettingSP.getUserInfo().getData().getPhone())) {
                        ivDelPosition.setVisibility(View.GONE);
                    } else {
                        ivDelPosition.setVisibility(View.VISIBLE);
                    }

                } else {
                    ivDelPosition.setVisibility(View.GONE);
                }
                // The delete-position icon is wired on every normal cell, so the caller's child
                // click listener receives it whenever it is visible.
                addChildClickViewIds(R.id.iv_delete_position);
                bindViewClickListener(baseViewHolder, R.id.iv_delete_position);


                break;
        }
    }

    /**
     * Ordinary cells use ITEM_TYPE_NORMAL. Only edit mode changes the type, and only at the last
     * position counted by getItemCount.
     */
    @Override
    protected int getDefItemViewType(int position) {
        if (mIsEditMode && position == getItemCount() - 1) {  // 最后一个条目为编辑按钮
            return ITEM_TYPE_EDIT;
        }
        return ITEM_TYPE_NORMAL;
    }

}
