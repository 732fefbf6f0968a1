/*
 * Lists rooms as selectable rows, each showing a name and a line built from the processed work
 * code and the second part of the position info. A single selected index, mSelectedPosition, is
 * kept here. A row tap moves it, redraws the old and new rows, and then tells the listener which
 * position was tapped. setPosition and clearSelection change it from outside and redraw every row.
 * The listener type is the one declared in LandTerminalAdapter, so both land lists take the same
 * callback.
 */
package com.jalvivik.an.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LandStationAdapter extends BaseQuickAdapter<RoomDataListBean.DataData.ListData, BaseViewHolder> {

    /**
     * -1 means no row is selected.
     */
    private int mSelectedPosition = -1;

    /**
     * Typed with LandTerminalAdapter's interface; stays null until setOnItemClickListener is
     * called.
     */
    LandTerminalAdapter.onItemClickListener onItemClickListener;

    public LandStationAdapter() {
        super(R.layout.land_adapter_item_terminal_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomDataListBean.DataData.ListData model) {
        // Split on a literal pipe; "A|B" gives parts[1] = "B", and a value with no second part
        // leaves the text after " | " empty.
        String[] parts = model.getPositionInfo().split("\\|");
        holder.setText(R.id.tv_terminal_name, model.getName());
        // Util.processCodeString formats the work code before the " | " separator.
        holder.setText(R.id.tv_info, Util.processCodeString(model.getWorkCode()) + " | " + (parts.length > 1 ? parts[1] : ""));
        RelativeLayout rl_item = holder.findView(R.id.rl_item);
        // The model's current index is compared with the selected index on every bind, so the
        // highlight follows the data position.
        if (getItemPosition(model) == mSelectedPosition) {
            rl_item.setBackgroundColor(getContext().getResources().getColor(R.color.color_CADFFF));
            holder.setTextColor(R.id.tv_terminal_name, getContext().getResources().getColor(R.color.color_5C78FF));
            holder.setTextColor(R.id.tv_info, getContext().getResources().getColor(R.color.color_5C78FF));
        } else {
            rl_item.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_terminal_name, getContext().getResources().getColor(R.color.color_999999));
            holder.setTextColor(R.id.tv_info, getContext().getResources().getColor(R.color.color_999999));
        }

        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving the old index first lets both the row losing selection and the row
                // gaining it be redrawn without a full refresh.
                int previousSelected = mSelectedPosition;
                mSelectedPosition = getItemPosition(model);
                notifyItemChanged(previousSelected);
                notifyItemChanged(mSelectedPosition);

                if (onItemClickListener != null) {
                    // The position is looked up again from the model when the tap happens.
                    onItemClickListener.onItemClick(getItemPosition(model));
                }
            }
        });
    }

    // 在需要清空选中索引的地方调用此方法
    public void clearSelection() {
        // Once the index is reset to -1, no row matches in convert, so every rebind draws the
        // unselected style.
        int previousSelected = mSelectedPosition;
        mSelectedPosition = -1;
        notifyItemChanged(previousSelected);
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        // Only redraws the list; the click listener is not called.
        this.mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(LandTerminalAdapter.onItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
