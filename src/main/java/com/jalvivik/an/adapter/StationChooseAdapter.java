/*
 * Offers a single-choice list of stations. selectedPosition holds the chosen index, or -1 for
 * none. Each bind compares the item's index with it: the chosen row gets a tinted background,
 * coloured name text and a visible check mark, while every other row gets a white background, dark
 * text and a hidden mark. The screen sets the choice through setSelectedPosition, which redraws
 * all rows, and reads it back through getSelectedPosition.
 */
package com.jalvivik.an.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StationChooseAdapter extends BaseQuickAdapter<FactorySubsetBean.DataData.ChildlistDataX.ChildlistData,
        BaseViewHolder> {

    /**
     * -1 never equals an item index, so a new adapter starts with no row chosen.
     */
    private int selectedPosition = -1;

    public StationChooseAdapter() {
        super(R.layout.adapter_factory_choose_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, FactorySubsetBean.DataData.ChildlistDataX.ChildlistData item) {
        RelativeLayout rlContent = holder.findView(R.id.rl_content);
        TextView tvStation = holder.findView(R.id.tv_name);
        TextView tvGou = holder.findView(R.id.tv_gou);
        tvStation.setText(item.getName());
        // getItemPosition finds the item's index in the data, and that index is compared with the
        // stored choice.
        if (getItemPosition(item) == selectedPosition) {
            rlContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_D9E8FF));
            tvStation.setTextColor(getContext().getResources().getColor(R.color.color_5975FF));
            tvGou.setVisibility(View.VISIBLE);
        } else {
            // Every style is reset in this branch, so a recycled row that was previously chosen
            // loses its tint and check mark.
            rlContent.setBackgroundColor(Color.WHITE);
            tvStation.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvGou.setVisibility(View.GONE);
        }
    }

    /**
     * A full rebind redraws both the old and new rows; for example, moving the choice from 2 to 4
     * removes the mark from row 2 and shows it on row 4. Only this method changes the value, so it
     * stays the same index after the data is replaced.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns -1 while nothing has been chosen, so callers must check for it before indexing the
     * data.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

}
