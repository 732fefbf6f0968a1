/*
 * Shows FactorySubsetBean ChildlistDataX items as single-choice rows in a BaseQuickAdapter item
 * layout. The adapter keeps one selected index; convert highlights the row whose position in the
 * data equals it, and setSelectedPosition changes that index and redraws every row.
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

public class RoomChooseAdapter extends BaseQuickAdapter<FactorySubsetBean.DataData.ChildlistDataX, BaseViewHolder> {


    /**
     * -1 means no row is highlighted.
     */
    private int selectedPosition= -1;

    public RoomChooseAdapter() {

        super(R.layout.adapter_factory_choose_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, FactorySubsetBean.DataData.ChildlistDataX item) {
        RelativeLayout rlContent = holder.findView(R.id.rl_content);

        TextView tvName = holder.findView(R.id.tv_name);
        TextView tvgou = holder.findView(R.id.tv_gou);



        tvName.setText(item.getName());

        // Both branches set the background, name color and tvgou visibility, so a recycled row
        // never keeps an old highlight: the selected row gets the tinted background, the blue name
        // and a visible tvgou.
        if (getItemPosition(item) == selectedPosition){
            rlContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_D9E8FF));
            tvName.setTextColor(getContext().getResources().getColor(R.color.color_5975FF));
            tvgou.setVisibility(View.VISIBLE);
        } else {
            rlContent.setBackgroundColor(Color.WHITE);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvgou.setVisibility(View.GONE);
        }

    }

    /**
     * 设置选中的位置，并通知 Adapter 数据发生变化
     * @param position 需要选中的项的位置
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh is needed because both the previously selected row and the newly selected
        // row must be redrawn.
        notifyDataSetChanged();
    }

    /**
     * 获取当前选中的位置
     * @return 选中的项的位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
