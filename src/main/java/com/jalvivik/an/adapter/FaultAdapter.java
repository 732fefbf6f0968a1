/*
 * Lists fault types as name rows and, in edit mode, turns the last row into an add/delete footer.
 * getDefItemViewType picks each position's type from mIsEditMode and the item count, and convert
 * looks the type up again from the model's position to choose which views to fill. setEditMode and
 * setmIsShowDelete both rebind every row, so toggling either updates the whole list at once. Taps
 * on the delete icon and the footer buttons reach the owner through child-click ids.
 */
package com.jalvivik.an.adapter;

import android.view.View;
import android.widget.ImageView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FaultAdapter extends BaseMultiItemQuickAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData, BaseViewHolder> {

    private static final int ITEM_TYPE_NORMAL = 1;
    private static final int ITEM_TYPE_EDIT = 2;

    /**
     * When true, the last data item is drawn with the footer layout instead of a fault row, so
     * that item's name is not shown.
     */
    private boolean mIsEditMode = false;
    /**
     * Controls whether each normal row shows its delete icon.
     */
    private boolean mIsShowDelete = false;

    public FaultAdapter() {
        addItemType(ITEM_TYPE_NORMAL, R.layout.adapter_item_fault);
        addItemType(ITEM_TYPE_EDIT, R.layout.layout_fault_config_footer);
    }

    public void setEditMode(boolean isEditMode) {
        this.mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    public void setmIsShowDelete(boolean mIsShowDelete) {
        this.mIsShowDelete = mIsShowDelete;
        notifyDataSetChanged();
    }

    public boolean ismIsShowDelete() {
        return mIsShowDelete;
    }

    @Override
    protected void convert(BaseViewHolder holder, StationDetailBeanResponse.DataData.WsfTypeVoData model) {
        // The type is found from the model's index in the data, which gives the same answer as
        // getDefItemViewType for that row.
        int itemViewType = getItemViewType(getItemPosition(model));
        switch (itemViewType) {
            case ITEM_TYPE_NORMAL:
                holder.setText(R.id.tv_name, model.getName());

                ImageView ivDeletePosition = holder.findView(R.id.iv_delete_position);
                if (mIsShowDelete) {
                    ivDeletePosition.setVisibility(View.VISIBLE);
                } else {
                    ivDeletePosition.setVisibility(View.GONE);
                }

                // Registers the delete icon as a child-click target and binds it on this holder,
                // so taps reach the adapter's child-click listener.
                addChildClickViewIds(R.id.iv_delete_position);
                bindViewClickListener(holder, R.id.iv_delete_position);
                break;
            case ITEM_TYPE_EDIT:
                // Registers the footer's add and delete buttons as child-click targets.
                addChildClickViewIds(R.id.iv_add, R.id.iv_delete);
                bindViewClickListener(holder, R.id.iv_delete);
                break;
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The last item becomes the footer while in edit mode
        if (mIsEditMode && position == getItemCount() - 1) {
            // Example: with 4 items in edit mode, position 3 gets ITEM_TYPE_EDIT and positions 0
            // to 2 stay normal.
            return ITEM_TYPE_EDIT;
        } else {
            return ITEM_TYPE_NORMAL;
        }
    }
}
