/*
 * Renders DataFormulaBean entries as formula slots in adapter_item_data_source rows. An empty
 * terminal name shows only an add button on the xu_kuang background. A named terminal shows its
 * name, its code and an operator badge on shixin_kuang. The terminal area, the add button and the
 * badge report taps as child clicks, which the hosting screen handles by view id.
 */
package com.jalvivik.an.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.DataFormulaBean;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataGoodSourceAdapter extends BaseQuickAdapter<DataFormulaBean, BaseViewHolder> {

    public DataGoodSourceAdapter() {
        super(R.layout.adapter_item_data_source);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataFormulaBean item) {
        RelativeLayout mRlLeft = helper.findView(R.id.rl_left);
        RelativeLayout mRlTerminal = helper.findView(R.id.rl_terminal);
        TextView mTvTerName = helper.findView(R.id.tv_ter_name);
        TextView mTvTerCode = helper.findView(R.id.tv_ter_code);
        ImageView mIvExpand = helper.findView(R.id.iv_expand);
        RelativeLayout mRlSymbol = helper.findView(R.id.rl_symbol);
        TextView mTvSymbol = helper.findView(R.id.tv_symbol);
        TextView mTvAdd = helper.findView(R.id.tv_add);

        // TextUtils.isEmpty treats both null and "" as no terminal; both branches set the same
        // views, so a recycled row never keeps visibility left over from another entry.
        if (TextUtils.isEmpty(item.getTerName())) {
            mRlSymbol.setVisibility(View.GONE);
            mRlLeft.setBackgroundResource(R.drawable.xu_kuang);
            mTvAdd.setVisibility(View.VISIBLE);
            mRlTerminal.setVisibility(View.GONE);
        } else {
            mRlSymbol.setVisibility(View.VISIBLE);
            mTvAdd.setVisibility(View.GONE);
            mRlTerminal.setVisibility(View.VISIBLE);
            mRlLeft.setBackgroundResource(R.drawable.shixin_kuang);
            mTvTerName.setText(item.getTerName());
            mTvTerCode.setText(item.getTerCode());

            // An operation of 0 appears as a "+" on the xu_yuan circle, and any non-zero operation
            // is mapped to its text by Util.getSymbol on the shixin_yuan circle.
            if (item.getOperation() == 0) {
                mRlSymbol.setBackgroundResource(R.drawable.xu_yuan);
                mTvSymbol.setText("+");
            } else {
                mRlSymbol.setBackgroundResource(R.drawable.shixin_yuan);
                mTvSymbol.setText(Util.getSymbol(item.getOperation()));
            }
        }

        // Registering the ids and binding each one to this holder makes taps on them reach the
        // adapter's child-click listener with the tapped view's id.
        addChildClickViewIds(R.id.rl_terminal, R.id.tv_add, R.id.rl_symbol);
        bindViewClickListener(helper, R.id.rl_terminal);
        bindViewClickListener(helper, R.id.tv_add);
        bindViewClickListener(helper, R.id.rl_symbol);
    }
}
