/*
 * Shows a station's permitted users as cards and lets the screen switch a delete mode on and off.
 * The screen calls setmIsShowDelete, which rebinds every row. convert then picks the card
 * background and decides whether the delete icon shows, hiding it on the row whose phone matches
 * the logged-in user's. Taps on the icon reach the adapter's child click listener.
 */
package com.jalvivik.an.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.StationPermissionResponse;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ManagerUserAdapter extends BaseMultiItemQuickAdapter<StationPermissionResponse.DataData.PerUsersData, BaseViewHolder> {

    private static final int ITEM_TYPE_NORMAL = 1;
    private static final int ITEM_TYPE_EDIT = 2;

    /**
     * Delete mode flag, read by convert on each bind; false until the screen turns it on.
     */
    private boolean mIsShowDelete = false;

    public ManagerUserAdapter() {
        addItemType(ITEM_TYPE_NORMAL, R.layout.adapter_manager_user_item);
        addItemType(ITEM_TYPE_EDIT, R.layout.layout_terminal_config_footer);
    }

    public void setmIsShowDelete(boolean mIsShowDelete) {
        // notifyDataSetChanged follows so every bound row is redrawn with the new background and
        // icon visibility.
        this.mIsShowDelete = mIsShowDelete;
        notifyDataSetChanged();
    }

    public boolean ismIsShowDelete() {
        return mIsShowDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, StationPermissionResponse.DataData.PerUsersData item) {
        int position = getItemPosition(item);
        int type = getItemViewType(position);
        switch (type) {
            case ITEM_TYPE_NORMAL:
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_phone, Util.maskPhoneNumber(item.getPhone()));
                RelativeLayout rl_all = helper.findView(R.id.rl_all);
                ImageView iv_delete_position = helper.findView(R.id.iv_delete_position);
                rl_all.setBackground(mIsShowDelete ? getContext().getResources().getDrawable(R.drawable.factory_fff5f5_r4) : getContext().getResources().getDrawable(R.drawable.factory_f4f6ff_r4_all));
                // Visibility is set in every branch because recycled views keep their last value;
                // a user with a null phone still gets a delete icon in delete mode.
                if(mIsShowDelete){
                    // 当前登录用户自己不可删除
                    if(item.getPhone()!=null&&item.getPhone().equals(SettingSP.getUserInfo().getData().getPhone())){
                        iv_delete_position.setVisibility(View.GONE);
                    }else {
                        iv_delete_position.setVisibility(View.VISIBLE);
                    }
                }else {
                    iv_delete_position.setVisibility(View.GONE);
                }
                // The icon id is registered and bound to this holder on each bind so its taps
                // reach the adapter's child click listener.
                addChildClickViewIds(R.id.iv_delete_position);
                bindViewClickListener(helper, R.id.iv_delete_position);
                break;
            case ITEM_TYPE_EDIT:
                addChildClickViewIds(R.id.iv_add, R.id.iv_delete);
                bindViewClickListener(helper, R.id.iv_delete);
                break;
        }
    }

    /**
     * Returns the normal type for every data position, so each user row is bound with the user
     * item layout.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return ITEM_TYPE_NORMAL;
    }
}
