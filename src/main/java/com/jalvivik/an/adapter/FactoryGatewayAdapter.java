/*
 * Draws a single-choice gateway list. The adapter keeps one selected position set from outside.
 * Each bind compares the item's position with it and styles the row as selected, offline or
 * normal. Setting a new selection redraws every row, so the previous row loses its highlight.
 */
package com.jalvivik.an.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.GatewayInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FactoryGatewayAdapter extends BaseQuickAdapter<GatewayInfo, BaseViewHolder> {

    /**
     * -1 means no row is selected, since it matches no position.
     */
    private int selectedPosition = -1;

    public FactoryGatewayAdapter() {
        super(R.layout.adapter_gateway_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GatewayInfo item) {
        ImageView ivIcon = ((ImageView) helper.findView(R.id.iv_icon));
        RelativeLayout rlContent = ((RelativeLayout) helper.findView(R.id.rl_content));
        TextView tvName = ((TextView) helper.findView(R.id.tv_name));
        TextView tvGou = ((TextView) helper.findView(R.id.tv_gou));

        tvName.setText(item.getGName());

        // Selection is checked first, so a selected gateway gets the blue look even when its state
        // is 0. Each branch resets alpha, background, icon, name colour and label visibility
        // because rows are recycled and would otherwise keep the previous item's look.
        if (getItemPosition(item)==selectedPosition){
            rlContent.setAlpha((float)1.0);
            tvGou.setText("✔");
            rlContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_D9E8FF));
            ivIcon.setImageResource(R.drawable.gateway_blue);
            tvName.setTextColor(getContext().getResources().getColor(R.color.color_5975FF));
            tvGou.setVisibility(View.VISIBLE);
            tvGou.setTextColor(getContext().getResources().getColor(R.color.color_5975FF));
        }else {
            // Unselected rows get the normal look. State 0 is shown as offline: the row is dimmed
            // to 40% and a grey label is shown. Any other state hides the label.
            if (item.getState()==0){
                tvGou.setText("网关已离线");
                rlContent.setAlpha((float)0.4);
                rlContent.setBackgroundColor(Color.WHITE);
                ivIcon.setImageResource(R.drawable.gateway);
                tvName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                tvGou.setVisibility(View.VISIBLE);
                tvGou.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            }else {
                rlContent.setAlpha((float)1.0);
                tvGou.setText("✔");
                rlContent.setBackgroundColor(Color.WHITE);
                ivIcon.setImageResource(R.drawable.gateway);
                tvName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                tvGou.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Stores the position and redraws all rows, so both the old and the new selection update.
     * Passing -1 clears the selection, and the value is not range-checked.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // 更新适配器数据集
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
    
}
