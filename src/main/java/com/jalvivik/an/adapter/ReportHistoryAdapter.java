/*
 * Binds report history rows into a four-column table whose first row acts as a header. setScreen
 * must run before binding so convert can give the first three columns their width. For each row,
 * convert restores each cell's saved background and styles the row by its position: header, last
 * row or middle row. It then fills the texts and tints the status strip through setStateColor.
 */
package com.jalvivik.an.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.ReportHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReportHistoryAdapter extends BaseQuickAdapter<ReportHistoryBean, BaseViewHolder> {
    /**
     * Column width in pixels for rl_1 to rl_3; it stays 0 until setScreen is called, and those
     * columns are then laid out zero wide.
     */
    private int mWidth;
    public ReportHistoryAdapter() {
        super(R.layout.adapter_item_report_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportHistoryBean item) {
        RelativeLayout rl1 = helper.findView(R.id.rl_1);
        RelativeLayout rl2 = helper.findView(R.id.rl_2);
        RelativeLayout rl3 = helper.findView(R.id.rl_3);
        RelativeLayout rl4 = helper.findView(R.id.rl_4);
        View viewLine = helper.findView(R.id.view_line);
        TextView tvState = helper.findView(R.id.tv_state); //状态
        TextView tvChangeTime = helper.findView(R.id.tv_change_time); //变更时间
        TextView tvTime = helper.findView(R.id.tv_time);// 上报时间
        TextView tvTerminalName = helper.findView(R.id.tv_terminal_name); //终端
        View v1Bottom = helper.findView(R.id.v_1_bottom);
        View v2Bottom = helper.findView(R.id.v_2_bottom);
        View v3Bottom = helper.findView(R.id.v_3_bottom);
        View v4Bottom = helper.findView(R.id.v_4_bottom);
        helper.findView(R.id.v_1_left);
        // Only the first three columns take mWidth; rl_4 keeps the width its layout gives it.
        ViewGroup.LayoutParams lp = rl1.getLayoutParams();
        lp.width = mWidth;
        rl1.setLayoutParams(lp);
        ViewGroup.LayoutParams lp2 = rl2.getLayoutParams();
        lp2.width = mWidth;
        rl2.setLayoutParams(lp2);
        ViewGroup.LayoutParams lp3 = rl3.getLayoutParams();
        lp3.width = mWidth;
        rl3.setLayoutParams(lp3);
        // Text colors and divider visibility are set in every branch because holders are reused
        // between rows. Backgrounds are restored to the layout's own first, and only the header changes them.
        restoreBackground(rl1);
        restoreBackground(rl2);
        restoreBackground(rl3);
        restoreBackground(rl4);
        // Row 0 is the header: shaded cells, grey text, and neither bottom borders nor the status
        // strip. With a single item, row 0 is also the last row, and this branch wins because it
        // is tested first.
        if (getItemPosition(item) == 0){
            rl1.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl2.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl3.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl4.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            tvState.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tvChangeTime.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tvTime.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tvTerminalName.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            v1Bottom.setVisibility(View.GONE);
            v2Bottom.setVisibility(View.GONE);
            v3Bottom.setVisibility(View.GONE);
            v4Bottom.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }else if (getItemPosition(item) == getItemCount() - 1){
            tvState.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvChangeTime.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvTime.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvTerminalName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            v1Bottom.setVisibility(View.VISIBLE);
            v2Bottom.setVisibility(View.VISIBLE);
            v3Bottom.setVisibility(View.VISIBLE);
            v4Bottom.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        }else {
            tvState.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvChangeTime.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvTime.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvTerminalName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            v1Bottom.setVisibility(View.GONE);
            v2Bottom.setVisibility(View.GONE);
            v3Bottom.setVisibility(View.GONE);
            v4Bottom.setVisibility(View.GONE);
            viewLine.setVisibility(View.VISIBLE);
        }
        tvState.setText(item.getState());
        tvChangeTime.setText(item.getChangeTime());
        tvTime.setText(item.getTime());
        // The header row shows a fixed label in the terminal column instead of item data.
        if (getItemPosition(item) == 0) {
            tvTerminalName.setText("数据来源");
        } else {
            // Data rows join three fields with " | ", e.g. name "A", code "01", state "on" gives
            // "A | 01 | on"; a null field appears as the text "null".
            tvTerminalName.setText(item.getTerminalName() + " | " + item.getTerminalCode() + " | " + item.getTerminalState());
        }
        // Also called for the header, where viewLine is GONE, so the tint is not seen there.
        setStateColor(viewLine, item.getTerState());
    }

    /**
     * Only rows bound after this call use the new width, so call it before the list is shown or
     * refresh the rows afterwards.
     */
    public void setScreen(int mWidth) {
        this.mWidth = mWidth;
    }

    /**
     * The first call for a view saves whatever background it has at that moment. In convert this
     * runs before any header shading, so the saved value is the layout's own background. Later
     * calls put that value back.
     */
    private void restoreBackground(View view) {
        if (view.getTag(R.id.rl_1) == null) {
            // The background is wrapped in an array so that a null background can still be saved.
            // A null tag means nothing is saved yet, while an array holding null means the layout
            // had no background.
            view.setTag(R.id.rl_1, new Object[]{view.getBackground()});
        }
        view.setBackground((Drawable) ((Object[]) view.getTag(R.id.rl_1))[0]);
    }

    /**
     * Maps terminal state codes 0 to 5 to strip drawables. Any other code sets nothing, so the
     * strip keeps whatever background the recycled view last had.
     */
    public void setStateColor(View viewLine, int state) {
        switch (state) {
            case 0:
                viewLine.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_tingji));
                break;

            case 1:
                viewLine.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_yunxing));
                break;

            case 2:
                viewLine.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_fengcun));
                break;

            case 3:
                viewLine.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_fault));
                break;

            case 4:
                viewLine.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_baoyang));
                break;

            case 5:
                viewLine.setBackground(getContext().getResources().getDrawable(R.drawable.factory_state_dailiao));
                break;
        }
    }
}
