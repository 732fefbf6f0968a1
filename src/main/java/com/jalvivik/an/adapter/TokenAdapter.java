package com.jalvivik.an.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FactoryTokenBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Token table: IP, token and operation columns. Position 0 is the header row (id 0), shaded and not
 * tappable; on the other rows a tap on the operation cell (tv_var3) goes to the item child click
 * listener.
 */
public class TokenAdapter extends BaseQuickAdapter<FactoryTokenBean, BaseViewHolder> {

    /**
     * Width in pixels of the IP and token columns; 0 until setScreen is called.
     */
    private int mWidth;

    public TokenAdapter() {
        super(R.layout.adapter_token_item);
        addChildClickViewIds(R.id.tv_var3);
    }

    public void setScreen(int mWidth) {
        this.mWidth = mWidth;
    }

    @Override
    protected void convert(BaseViewHolder holder, FactoryTokenBean item) {
        RelativeLayout rl1 = holder.findView(R.id.rl_1);
        RelativeLayout rl2 = holder.findView(R.id.rl_2);
        ViewGroup.LayoutParams lp1 = rl1.getLayoutParams();
        lp1.width = mWidth;
        rl1.setLayoutParams(lp1);
        ViewGroup.LayoutParams lp2 = rl2.getLayoutParams();
        lp2.width = mWidth;
        rl2.setLayoutParams(lp2);

        holder.setText(R.id.tv_var1, item.getIp());
        holder.setText(R.id.tv_var2, item.getToken());
        holder.setText(R.id.tv_var3, item.getOperation());

        boolean isHeader = getItemPosition(item) == 0;
        int background = getContext().getResources().getColor(isHeader ? R.color.color_F0F7FC : R.color.white);
        rl1.setBackgroundColor(background);
        rl2.setBackgroundColor(background);
        holder.findView(R.id.rl_3).setBackgroundColor(background);
        holder.setTextColor(R.id.tv_var3, getContext().getResources().getColor(isHeader ? R.color.color_666666 : R.color.color_FF3D48));
        holder.findView(R.id.tv_var3).setEnabled(!isHeader);
        // Only the last row closes the table with bottom lines.
        boolean isLast = getItemPosition(item) == getItemCount() - 1;
        holder.setGone(R.id.v_1_bottom, !isLast);
        holder.setGone(R.id.v_2_bottom, !isLast);
        holder.setGone(R.id.v_3_bottom, !isLast);
    }
}
