/*
 * Shows style options as cells with an image and a name, and marks the one at choosePosition with
 * a background. The first item starts marked because choosePosition begins at 0. setStyle moves
 * the mark and redraws every cell, and getChoosePosition lets the owner read it back.
 */
package com.jalvivik.an.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.LeftScreenBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LeftScreenAdapter extends BaseQuickAdapter<LeftScreenBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it holds the frame of the most recently bound cell.
     */
    private FrameLayout fl_style;
    private int choosePosition = 0;

    public LeftScreenAdapter() {
        super(R.layout.adapter_item_left_screen);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeftScreenBean model) {
        fl_style = holder.findView(R.id.fl_style);
        ImageView iv_image = holder.findView(R.id.iv_style);
        iv_image.setImageResource(model.getImgId());
        holder.setText(R.id.tv_name, model.getName());
        if (getItemPosition(model) == choosePosition) {
            fl_style.setBackground(getContext().getResources().getDrawable(R.drawable.factory_f4f6ff));
        } else {
            // Clearing the background is needed because a recycled cell may still carry the marked
            // drawable.
            fl_style.setBackground(null);
        }
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    public void setStyle(int position) {
        choosePosition = position;
        notifyDataSetChanged();
    }
}
