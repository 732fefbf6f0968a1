/*
 * Binds terminal entries to cards that show name, room and code, battery, online state and days of
 * use, and tracks one selected card. Tapping a card's shadow layout moves the selection, redraws
 * the old and new rows, then reports the position to onItemClickListener. In delete mode, entries
 * whose getLie() is not 0 show a delete icon in place of the Wi-Fi icon.
 */
package com.jalvivik.an.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TerminalAdapter extends BaseQuickAdapter<TerminalBean.DataData, BaseViewHolder> {

    /**
     * -1 means no card is selected.
     */
    private int mSelectedPosition = -1;
    private boolean mIsShowDelete = false;

    public TerminalAdapter() {
        super(R.layout.adapter_item_terminal);
    }

    /**
     * Resets the selection to none and redraws the list, so the card that was highlighted returns
     * to the grey background.
     */
    public void clearSelection() {
        int previousSelectedPosition = mSelectedPosition;
        mSelectedPosition = -1;
        notifyItemChanged(previousSelectedPosition);
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag; rows pick it up when they are next bound, so callers refresh the list
     * themselves after changing it.
     */
    public void setIsShowDelete(boolean isShowDelete) {
        mIsShowDelete = isShowDelete;
    }

    @Override
    protected void convert(BaseViewHolder holder, TerminalBean.DataData dataData) {

        holder.setText(R.id.tv_factory_name, dataData.getName());
        // A room named A with terminal code T01 shows "A | T01". A battery value of 80 shows "80%"
        // next to the icon Util picks for that level.
        holder.setText(R.id.tv_info, dataData.getRoomName() + " | " + dataData.getTerminalCode());
        holder.setText(R.id.tv_battery, dataData.getInfo().getBattery() + "%");
        holder.setImageResource(R.id.iv_battery, Util.getBatteryIcon(dataData.getInfo().getBattery()));
        // A null online value and 0 both count as offline; any other value shows the online icon.
        holder.setImageResource(R.id.iv_wifi,
                (dataData.getInfo().getOnline() == null || dataData.getInfo().getOnline() == 0) ? R.drawable.offline : R.drawable.online);
        holder.setText(R.id.tv_time, dataData.getInfo().getDaysOfUse());

        RelativeLayout shawdow = holder.findView(R.id.shawdow);
        ImageView ivDelete = holder.findView(R.id.iv_delete);
        RelativeLayout item_layout = holder.findView(R.id.rl_all);
        if (getItemPosition(dataData) == mSelectedPosition) {
            shawdow.setBackground(getContext().getResources().getDrawable(R.drawable.factory_f4f6ff_r12));
            ivDelete.setVisibility(View.GONE);
            // In delete mode, an entry with getLie() equal to 0 keeps its Wi-Fi icon and shows no
            // delete icon. Any other value swaps the Wi-Fi icon for the delete icon.
            if (mIsShowDelete) {
                if (dataData.getLie() == 0) {
                    ivDelete.setVisibility(View.GONE);
                    item_layout.setAlpha(1);
                    holder.setGone(R.id.iv_wifi, false);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    holder.setGone(R.id.iv_wifi, true);
                }
            } else {
                item_layout.setAlpha(1);
                ivDelete.setVisibility(View.GONE);
                holder.setGone(R.id.iv_wifi, false);
            }
        } else {
            if (mIsShowDelete) {
                if (dataData.getLie() == 0) {
                    ivDelete.setVisibility(View.GONE);
                    holder.setGone(R.id.iv_wifi, false);
                    item_layout.setAlpha(1);
                    shawdow.setBackground(getContext().getResources().getDrawable(R.drawable.factory_f6f6f6_r12));
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    holder.setGone(R.id.iv_wifi, true);
                    shawdow.setBackground(getContext().getResources().getDrawable(R.drawable.factory_f6f6f6_r12));
                }
            } else {
                ivDelete.setVisibility(View.GONE);
                holder.setGone(R.id.iv_wifi, false);
                item_layout.setAlpha(1);
                shawdow.setBackground(getContext().getResources().getDrawable(R.drawable.factory_f6f6f6_r12));
            }
        }

        // Registers the add view and the go-to-terminal view as child-click targets, so taps on
        // them reach the adapter's child click listener.
        addChildClickViewIds(R.id.iv_add, R.id.tv_go_terminal);
        bindViewClickListener(holder, R.id.tv_go_terminal);

        shawdow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old position is captured before it is overwritten, so both the old card and
                // the new card are redrawn: one loses its highlight and the other gains it.
                int previousSelectedPosition = mSelectedPosition;
                mSelectedPosition= getItemPosition(dataData);
                notifyItemChanged(previousSelectedPosition);
                notifyItemChanged(mSelectedPosition);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getItemPosition(dataData));
                }
            }
        });

    }

    onItemClickListener onItemClickListener;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
