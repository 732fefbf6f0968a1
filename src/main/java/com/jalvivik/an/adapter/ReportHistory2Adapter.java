/*
 * Binds each ReportHistoryBean to one row of a wide report table built from a single layout.
 * convert finds every cell container, text view and bottom line, then styles the row by position:
 * position 0 becomes a header with tinted cells and grey text, the last position shows its bottom
 * lines, and other rows are plain. The check type picks which optional columns appear, and the
 * reversal flag dims the text and changes two status cells. Because row views are recycled, each
 * property one branch sets is set again by the others, and tags on two views keep their inflated
 * state across binds.
 */
package com.jalvivik.an.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.ReportHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Adapter whose rows all share one layout; the header is not a separate view type but simply the
 * item at position 0, restyled inside convert. Whatever element sits first in the data list is
 * drawn as the header, so its tv18 shows a fixed label instead of its own var18 value.
 */
public class ReportHistory2Adapter extends BaseQuickAdapter<ReportHistoryBean, BaseViewHolder> {
    private int mWidth;

    /**
     * Every row, header included, inflates adapter_item_report_item_1; no view types are
     * registered, so the position checks in convert are the only thing that tells rows apart.
     */
    public ReportHistory2Adapter() {
        super(R.layout.adapter_item_report_item_1);
    }

    /**
     * Called for each row being bound, possibly on a recycled view that last showed another item.
     * The steps run in a fixed order: look up views, record inflated state, set check-type
     * visibility, apply header, last or middle styling, show or hide more columns, fill texts,
     * then apply or undo the reversal look. The reversal block must stay last because it overrides
     * colours set earlier; run sooner, the position styling would overwrite its tv19 colour.
     */
    @Override
    protected void convert(BaseViewHolder helper, ReportHistoryBean item) {
        // The 24 cell containers; rl19_1, rl19_2 and rl19_3 are looked up from rl_product, rl_unit
        // and rl_22. The layout must contain every id here, since the results are used without
        // null checks and a missing one fails on first use.
        RelativeLayout rl1 = ((RelativeLayout) helper.findView(R.id.rl_1));
        RelativeLayout rl2 = ((RelativeLayout) helper.findView(R.id.rl_2));
        RelativeLayout rl3 = ((RelativeLayout) helper.findView(R.id.rl_3));
        RelativeLayout rl4 = ((RelativeLayout) helper.findView(R.id.rl_4));
        RelativeLayout rl5 = ((RelativeLayout) helper.findView(R.id.rl_5));
        RelativeLayout rl6 = ((RelativeLayout) helper.findView(R.id.rl_6));
        RelativeLayout rl7 = ((RelativeLayout) helper.findView(R.id.rl_7));
        RelativeLayout rl8 = ((RelativeLayout) helper.findView(R.id.rl_8));
        RelativeLayout rl9 = ((RelativeLayout) helper.findView(R.id.rl_9));
        RelativeLayout rl10 = ((RelativeLayout) helper.findView(R.id.rl_10));
        RelativeLayout rl11 = ((RelativeLayout) helper.findView(R.id.rl_11));
        RelativeLayout rl12 = ((RelativeLayout) helper.findView(R.id.rl_12));
        RelativeLayout rl13 = ((RelativeLayout) helper.findView(R.id.rl_13));
        RelativeLayout rl14 = ((RelativeLayout) helper.findView(R.id.rl_14));
        RelativeLayout rl15 = ((RelativeLayout) helper.findView(R.id.rl_15));
        RelativeLayout rl16 = ((RelativeLayout) helper.findView(R.id.rl_16));
        RelativeLayout rl17 = ((RelativeLayout) helper.findView(R.id.rl_17));
        RelativeLayout rl18 = ((RelativeLayout) helper.findView(R.id.rl_18));
        RelativeLayout rl19 = ((RelativeLayout) helper.findView(R.id.rl_19));
        RelativeLayout rl20 = ((RelativeLayout) helper.findView(R.id.rl_20));
        RelativeLayout rl21 = ((RelativeLayout) helper.findView(R.id.rl_21));
        RelativeLayout rl19_1 = ((RelativeLayout) helper.findView(R.id.rl_product));
        RelativeLayout rl19_2 = ((RelativeLayout) helper.findView(R.id.rl_unit));
        RelativeLayout rl19_3 = ((RelativeLayout) helper.findView(R.id.rl_22));

        // One text view per cell, 24 in all, numbered like the containers; tv19_1, tv19_2 and
        // tv19_3 are read from tv_var_product, tv_unit and tv_var22.
        TextView tv1 = helper.findView(R.id.tv_var1);
        TextView tv2 = helper.findView(R.id.tv_var2);
        TextView tv3 = helper.findView(R.id.tv_var3);
        TextView tv4 = helper.findView(R.id.tv_var4);
        TextView tv5 = helper.findView(R.id.tv_var5);
        TextView tv6 = helper.findView(R.id.tv_var6);
        TextView tv7 = helper.findView(R.id.tv_var7);
        TextView tv8 = helper.findView(R.id.tv_var8);
        TextView tv9 = helper.findView(R.id.tv_var9);
        TextView tv10 = helper.findView(R.id.tv_var10);
        TextView tv11 = helper.findView(R.id.tv_var11);
        TextView tv12 = helper.findView(R.id.tv_var12);
        TextView tv13 = helper.findView(R.id.tv_var13);
        TextView tv14 = helper.findView(R.id.tv_var14);
        TextView tv15 = helper.findView(R.id.tv_var15);
        TextView tv16 = helper.findView(R.id.tv_var16);
        TextView tv17 = helper.findView(R.id.tv_var17);
        TextView tv18 = helper.findView(R.id.tv_var18);
        TextView tv19 = helper.findView(R.id.tv_var19);
        TextView tv19_1 = helper.findView(R.id.tv_var_product);
        TextView tv19_2 = helper.findView(R.id.tv_unit);
        TextView tv19_3 = helper.findView(R.id.tv_var22);
        TextView tv20 = helper.findView(R.id.tv_var20);
        TextView tv21 = helper.findView(R.id.tv_var21);
        // The inflated tv19 background and tv19_3 text are kept on the first bind so that later
        // binds can put them back.
        if (tv19.getTag(R.id.tv_var19) == null) {
            // Using the view's own id as the tag key is valid because setTag(int, Object) requires
            // an app resource id as key. When a view's first bind is a reversed item, this still
            // runs before setBackground(null) below, so the saved drawable is the inflated one.
            tv19.setTag(R.id.tv_var19, tv19.getBackground());
        }
        if (tv19_3.getTag(R.id.tv_var22) == null) {
            // The text is captured once, on the view's first bind and before any code below
            // replaces it, so the header branch can later put back the layout's own text.
            tv19_3.setTag(R.id.tv_var22, tv19_3.getText().toString());
        }

        // The 24 bottom line views, ordered like the containers; v19_1 to v19_4 are read from
        // v_19_bottom, v_product_bottom, v_unit_bottom and v_22_bottom. Only the last row shows
        // them.
        View v1_1 = helper.findView(R.id.v_1_bottom);
        View v1_2 = helper.findView(R.id.v_2_bottom);
        View v1_3 = helper.findView(R.id.v_3_bottom);
        View v1_4 = helper.findView(R.id.v_4_bottom);
        View v1_5 = helper.findView(R.id.v_5_bottom);
        View v1_6 = helper.findView(R.id.v_6_bottom);
        View v1_7 = helper.findView(R.id.v_7_bottom);
        View v1_8 = helper.findView(R.id.v_8_bottom);
        View v1_9 = helper.findView(R.id.v_9_bottom);
        View v1_10 = helper.findView(R.id.v_10_bottom);
        View v1_11 = helper.findView(R.id.v_11_bottom);
        View v1_12 = helper.findView(R.id.v_12_bottom);
        View v1_13 = helper.findView(R.id.v_13_bottom);
        View v1_14 = helper.findView(R.id.v_14_bottom);
        View v1_15 = helper.findView(R.id.v_15_bottom);
        View v1_16 = helper.findView(R.id.v_16_bottom);
        View v1_17 = helper.findView(R.id.v_17_bottom);
        View v1_18 = helper.findView(R.id.v_18_bottom);
        View v19_1 = helper.findView(R.id.v_19_bottom);
        View v19_2 = helper.findView(R.id.v_product_bottom);
        View v19_3 = helper.findView(R.id.v_unit_bottom);
        View v19_4 = helper.findView(R.id.v_22_bottom);
        View v1_20 = helper.findView(R.id.v_20_bottom);
        View v1_21 = helper.findView(R.id.v_21_bottom);

        // Check type 0 is the only value that shows rl19 and rl19_3; any other value, 3 included,
        // hides both. rl19 is also the click target registered at the end, so on rows of another
        // check type that cell cannot be tapped.
        if (item.getCheckType() == 0) {
            rl19.setVisibility(View.VISIBLE);
            rl19_3.setVisibility(View.VISIBLE);
        } else {
            rl19.setVisibility(View.GONE);
            rl19_3.setVisibility(View.GONE);
        }

        // getItemPosition gives the item's index in the adapter's data. The position 0 test wins
        // over the last-row test, so with a single item the only row is drawn as a header with no
        // bottom lines. Example: when getItemCount() is 5, index 0 is the header, index 4 gets the
        // lines, and indexes 1 to 3 take the final else branch.
        if (getItemPosition(item) == 0) {
            //第一列
            rl1.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl2.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl3.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl4.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl5.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl6.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl7.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl8.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl9.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl10.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl11.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl12.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl13.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl14.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl15.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl16.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl17.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl18.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl19.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl19_1.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl19_2.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl19_3.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl20.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            rl21.setBackgroundColor(getContext().getResources().getColor(R.color.color_F0F7FC));
            // Header text uses color_666666, while the other two branches use color_333333; each
            // branch sets all 24 text views so a recycled header view does not carry its grey into
            // a data row.
            tv1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv4.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv5.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv6.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv7.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv8.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv9.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv10.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv11.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv12.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv13.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv14.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv15.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv16.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv17.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv18.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv19.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv19_1.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv19_2.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv19_3.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv20.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            tv21.setTextColor(getContext().getResources().getColor(R.color.color_666666));

            //line
            v1_1.setVisibility(View.GONE);
            v1_2.setVisibility(View.GONE);
            v1_3.setVisibility(View.GONE);
            v1_4.setVisibility(View.GONE);
            v1_5.setVisibility(View.GONE);
            v1_6.setVisibility(View.GONE);
            v1_7.setVisibility(View.GONE);
            v1_8.setVisibility(View.GONE);
            v1_9.setVisibility(View.GONE);
            v1_10.setVisibility(View.GONE);
            v1_11.setVisibility(View.GONE);
            v1_12.setVisibility(View.GONE);
            v1_13.setVisibility(View.GONE);
            v1_14.setVisibility(View.GONE);
            v1_15.setVisibility(View.GONE);
            v1_16.setVisibility(View.GONE);
            v1_17.setVisibility(View.GONE);
            v1_18.setVisibility(View.GONE);
            v19_1.setVisibility(View.GONE);
            v19_2.setVisibility(View.GONE);
            v19_3.setVisibility(View.GONE);
            v19_4.setVisibility(View.GONE);
            v1_20.setVisibility(View.GONE);
            v1_21.setVisibility(View.GONE);
        } else if (getItemPosition(item) == (getItemCount() - 1)) {
            // Last row: cells are made transparent to clear a header tint a recycled view might
            // carry, text goes to color_333333, and all 24 bottom lines are shown.
            rl1.setBackgroundColor(Color.TRANSPARENT);
            rl2.setBackgroundColor(Color.TRANSPARENT);
            rl3.setBackgroundColor(Color.TRANSPARENT);
            rl4.setBackgroundColor(Color.TRANSPARENT);
            rl5.setBackgroundColor(Color.TRANSPARENT);
            rl6.setBackgroundColor(Color.TRANSPARENT);
            rl7.setBackgroundColor(Color.TRANSPARENT);
            rl8.setBackgroundColor(Color.TRANSPARENT);
            rl9.setBackgroundColor(Color.TRANSPARENT);
            rl10.setBackgroundColor(Color.TRANSPARENT);
            rl11.setBackgroundColor(Color.TRANSPARENT);
            rl12.setBackgroundColor(Color.TRANSPARENT);
            rl13.setBackgroundColor(Color.TRANSPARENT);
            rl14.setBackgroundColor(Color.TRANSPARENT);
            rl15.setBackgroundColor(Color.TRANSPARENT);
            rl16.setBackgroundColor(Color.TRANSPARENT);
            rl17.setBackgroundColor(Color.TRANSPARENT);
            rl18.setBackgroundColor(Color.TRANSPARENT);
            rl19.setBackgroundColor(Color.TRANSPARENT);
            rl19_1.setBackgroundColor(Color.TRANSPARENT);
            rl19_2.setBackgroundColor(Color.TRANSPARENT);
            rl19_3.setBackgroundColor(Color.TRANSPARENT);
            rl20.setBackgroundColor(Color.TRANSPARENT);
            rl21.setBackgroundColor(Color.TRANSPARENT);

            tv1.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv2.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv3.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv4.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv5.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv6.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv7.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv8.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv9.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv10.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv11.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv12.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv13.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv14.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv15.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv16.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv17.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv18.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv19.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv19_1.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv19_2.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv19_3.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv20.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv21.setTextColor(getContext().getResources().getColor(R.color.color_333333));

            //line
            v1_1.setVisibility(View.VISIBLE);
            v1_2.setVisibility(View.VISIBLE);
            v1_3.setVisibility(View.VISIBLE);
            v1_4.setVisibility(View.VISIBLE);
            v1_5.setVisibility(View.VISIBLE);
            v1_6.setVisibility(View.VISIBLE);
            v1_7.setVisibility(View.VISIBLE);
            v1_8.setVisibility(View.VISIBLE);
            v1_9.setVisibility(View.VISIBLE);
            v1_10.setVisibility(View.VISIBLE);
            v1_11.setVisibility(View.VISIBLE);
            v1_12.setVisibility(View.VISIBLE);
            v1_13.setVisibility(View.VISIBLE);
            v1_14.setVisibility(View.VISIBLE);
            v1_15.setVisibility(View.VISIBLE);
            v1_16.setVisibility(View.VISIBLE);
            v1_17.setVisibility(View.VISIBLE);
            v1_18.setVisibility(View.VISIBLE);
            v19_1.setVisibility(View.VISIBLE);
            v19_2.setVisibility(View.VISIBLE);
            v19_3.setVisibility(View.VISIBLE);
            v19_4.setVisibility(View.VISIBLE);
            v1_20.setVisibility(View.VISIBLE);
            v1_21.setVisibility(View.VISIBLE);

        } else {
            // Middle rows match the last row except that the bottom lines are hidden again, which
            // matters when a view that last held the final row is reused for a row higher up.
            rl1.setBackgroundColor(Color.TRANSPARENT);
            rl2.setBackgroundColor(Color.TRANSPARENT);
            rl3.setBackgroundColor(Color.TRANSPARENT);
            rl4.setBackgroundColor(Color.TRANSPARENT);
            rl5.setBackgroundColor(Color.TRANSPARENT);
            rl6.setBackgroundColor(Color.TRANSPARENT);
            rl7.setBackgroundColor(Color.TRANSPARENT);
            rl8.setBackgroundColor(Color.TRANSPARENT);
            rl9.setBackgroundColor(Color.TRANSPARENT);
            rl10.setBackgroundColor(Color.TRANSPARENT);
            rl11.setBackgroundColor(Color.TRANSPARENT);
            rl12.setBackgroundColor(Color.TRANSPARENT);
            rl13.setBackgroundColor(Color.TRANSPARENT);
            rl14.setBackgroundColor(Color.TRANSPARENT);
            rl15.setBackgroundColor(Color.TRANSPARENT);
            rl16.setBackgroundColor(Color.TRANSPARENT);
            rl17.setBackgroundColor(Color.TRANSPARENT);
            rl18.setBackgroundColor(Color.TRANSPARENT);
            rl19.setBackgroundColor(Color.TRANSPARENT);
            rl19_1.setBackgroundColor(Color.TRANSPARENT);
            rl19_2.setBackgroundColor(Color.TRANSPARENT);
            rl19_3.setBackgroundColor(Color.TRANSPARENT);
            rl20.setBackgroundColor(Color.TRANSPARENT);
            rl21.setBackgroundColor(Color.TRANSPARENT);
            tv1.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv2.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv3.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv4.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv5.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv6.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv7.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv8.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv9.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv10.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv11.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv12.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv13.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv14.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv15.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv16.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv17.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv18.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv19.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv19_1.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv19_2.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv19_3.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv20.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv21.setTextColor(getContext().getResources().getColor(R.color.color_333333));

            //line
            v1_1.setVisibility(View.GONE);
            v1_2.setVisibility(View.GONE);
            v1_3.setVisibility(View.GONE);
            v1_4.setVisibility(View.GONE);
            v1_5.setVisibility(View.GONE);
            v1_6.setVisibility(View.GONE);
            v1_7.setVisibility(View.GONE);
            v1_8.setVisibility(View.GONE);
            v1_9.setVisibility(View.GONE);
            v1_10.setVisibility(View.GONE);
            v1_11.setVisibility(View.GONE);
            v1_12.setVisibility(View.GONE);
            v1_13.setVisibility(View.GONE);
            v1_14.setVisibility(View.GONE);
            v1_15.setVisibility(View.GONE);
            v1_16.setVisibility(View.GONE);
            v1_17.setVisibility(View.GONE);
            v1_18.setVisibility(View.GONE);
            v19_1.setVisibility(View.GONE);
            v19_2.setVisibility(View.GONE);
            v19_3.setVisibility(View.GONE);
            v19_4.setVisibility(View.GONE);
            v1_20.setVisibility(View.GONE);
            v1_21.setVisibility(View.GONE);
        }

        // Check type 3 hides only rl4; any other value shows it, which also undoes a hide left on
        // a recycled view. This is independent of the check type 0 rules, so a type 0 row shows
        // rl4 as well.
        if (item.getCheckType() == 3) {
            rl4.setVisibility(View.GONE);
        } else {
            rl4.setVisibility(View.VISIBLE);
        }

        // Together with the block near the top, check type 0 shows four cells, rl19, rl19_3,
        // rl19_1 and rl19_2, and every other type hides all four. The header row follows the same
        // rule using its own item's check type.
        if (item.getCheckType() == 0) {
            rl19_1.setVisibility(View.VISIBLE);
            rl19_2.setVisibility(View.VISIBLE);
        } else {
            rl19_1.setVisibility(View.GONE);
            rl19_2.setVisibility(View.GONE);
        }


        // Plain copies from the bean for cells without special cases; tv18 and tv19 follow, and
        // tv19_3 gets its text only in the reversal block below. Each setText runs on every bind,
        // so no cell keeps text from a previously bound item.
        tv1.setText(item.getVar1());
        tv2.setText(item.getVar2());
        tv3.setText(item.getVar3());
        tv4.setText(item.getVar4());
        tv5.setText(item.getVar5());
        tv6.setText(item.getVar6());
        tv7.setText(item.getVar7());
        tv8.setText(item.getVar8());
        tv9.setText(item.getVar9());
        tv10.setText(item.getVar10());
        tv11.setText(item.getVar11());
        tv12.setText(item.getVar12());
        tv13.setText(item.getVar13());
        tv14.setText(item.getVar14());
        tv15.setText(item.getVar15());
        tv16.setText(item.getVar16());
        tv17.setText(item.getVar17());
        tv20.setText(item.getVar20());
        tv21.setText(item.getVar21());
        // The header shows a fixed label in tv18 instead of bean data. Other rows join three
        // values with " | ": var18 "A", terminal code "T1" and state "2" give "A | T1 | 2"; a null
        // part appears as the text "null" through string concatenation.
        if (getItemPosition(item) == 0) {
            tv18.setText("数据来源");
        } else {
            tv18.setText(item.getVar18() + " | " + item.getTerminalCode() + " | " + item.getTerminalState());
        }
        // Filled on every row, even when the check type has hidden their cells.
        tv19.setText(item.getVar19());
        tv19_1.setText(item.getTiEntryName());
        tv19_2.setText(item.getUnit());
        // Reversal 1 dims all 24 text views to 30% opacity; any other value restores full opacity
        // in the else branch, because a recycled view may still be dimmed from a reversed item.
        if (item.getReversal() == 1) {
            //反审
            tv1.setAlpha(0.3f);
            tv2.setAlpha(0.3f);
            tv3.setAlpha(0.3f);
            tv4.setAlpha(0.3f);
            tv5.setAlpha(0.3f);
            tv6.setAlpha(0.3f);
            tv7.setAlpha(0.3f);
            tv8.setAlpha(0.3f);
            tv9.setAlpha(0.3f);
            tv10.setAlpha(0.3f);
            tv11.setAlpha(0.3f);
            tv12.setAlpha(0.3f);
            tv13.setAlpha(0.3f);
            tv14.setAlpha(0.3f);
            tv15.setAlpha(0.3f);
            tv16.setAlpha(0.3f);
            tv17.setAlpha(0.3f);
            tv18.setAlpha(0.3f);
            tv19.setAlpha(0.3f);
            tv19_3.setAlpha(0.3f);
            tv20.setAlpha(0.3f);
            tv21.setAlpha(0.3f);
            tv19_1.setAlpha(0.3f);
            tv19_2.setAlpha(0.3f);
            // tv19 loses its background and takes color_333333, overriding both the header grey
            // set above and the data-row colour the normal branch would give, so in this cell a
            // reversed header looks like a data row.
            tv19.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv19.setBackground(null);
            // Name and time are joined by one space, e.g. name "X" and time "10:00" give "X
            // 10:00"; if either is null the cell is cleared instead. This applies at position 0
            // too, so a reversed header does not get back the layout text saved in the tag.
            if (item.getReversalName() != null && item.getReversalTime() != null) {
                tv19_3.setText(item.getReversalName() + " " + item.getReversalTime());
            } else {
                tv19_3.setText("");
            }
        } else {
            // Mirrors the 24 alpha calls above one for one; a view left out here would stay dimmed
            // after having shown a reversed item.
            tv1.setAlpha(1f);
            tv2.setAlpha(1f);
            tv3.setAlpha(1f);
            tv4.setAlpha(1f);
            tv5.setAlpha(1f);
            tv6.setAlpha(1f);
            tv7.setAlpha(1f);
            tv8.setAlpha(1f);
            tv9.setAlpha(1f);
            tv10.setAlpha(1f);
            tv11.setAlpha(1f);
            tv12.setAlpha(1f);
            tv13.setAlpha(1f);
            tv14.setAlpha(1f);
            tv15.setAlpha(1f);
            tv16.setAlpha(1f);
            tv17.setAlpha(1f);
            tv18.setAlpha(1f);
            tv19.setAlpha(1f);
            tv19_3.setAlpha(1f);
            tv20.setAlpha(1f);
            tv21.setAlpha(1f);
            tv19_1.setAlpha(1f);
            tv19_2.setAlpha(1f);
            // Restores the drawable saved on first bind, undoing setBackground(null) from a
            // reversed item. If the layout gave tv19 no background, the tag stayed null and this
            // sets null again, matching the inflated state.
            tv19.setBackground((Drawable) tv19.getTag(R.id.tv_var19));
            // Row 0 is skipped, so the header keeps the grey colour set above for tv19 and gets
            // back the tv19_3 text it was inflated with.
            if (getItemPosition(item) != 0) {
                // Data rows that are not reversed always show this fixed status text, and tv19
                // switches to color_5C78FF, replacing the color_333333 given by the position
                // styling.
                tv19_3.setText("正常");
                tv19.setTextColor(getContext().getResources().getColor(R.color.color_5C78FF));
            } else {
                // The cast holds because the tag stores the String captured on first bind, which
                // is never null.
                tv19_3.setText((CharSequence) tv19_3.getTag(R.id.tv_var22));
            }
        }

        // Registers rl_19 as a child-click id so taps on that cell reach the adapter's child-click
        // listener; the id is added again on every bind.
        addChildClickViewIds(R.id.rl_19);
        bindViewClickListener(helper, R.id.rl_19);
    }

}
