/*
 * A single-choice list of FactorySubsetBean entries in which each row shows a name. The row whose
 * position equals selectedPosition gets a tinted background, accent text and a visible tv_gou
 * marker. The choice is set from outside through setSelectedPosition, which rebinds all rows, and
 * -1 leaves every row unselected.
 */
package com.jalvivik.an.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FactoryChooseAdapter extends BaseQuickAdapter<FactorySubsetBean.DataData, BaseViewHolder> {
    private int selectedPosition = -1; // 初始未选中状态

    public FactoryChooseAdapter() {
        super(R.layout.adapter_factory_choose_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FactorySubsetBean.DataData item) {
        RelativeLayout mRlContent = holder.findView(R.id.rl_content);
        TextView mTvName = holder.findView(R.id.tv_name);
        TextView mTV_Gou = holder.findView(R.id.tv_gou);

        mTvName.setText(item.getName());

        // getItemPosition finds the item in the current data at bind time, and both branches reset
        // all three views so a recycled row drops an old highlight. Example: with selectedPosition
        // 1, only the second item is marked.
        if (getItemPosition(item) == selectedPosition) {
            mRlContent.setBackgroundColor(getContext().getResources().getColor( R.color.color_D9E8FF));
            mTvName.setTextColor(getContext().getResources().getColor(R.color.color_5975FF));
            mTV_Gou.setVisibility(View.VISIBLE);
        } else {
            mRlContent.setBackgroundColor(Color.WHITE);
            mTvName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            mTV_Gou.setVisibility(View.GONE);
        }
    }

    /**
     * Accepts any int without a range check; a value matching no item simply leaves every row
     * unselected.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
