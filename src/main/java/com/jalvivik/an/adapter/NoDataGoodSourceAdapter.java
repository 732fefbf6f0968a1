/*
 * Binds DataFormulaBean entries as slots. A slot with no terminal name shows an add prompt, and a
 * filled slot shows the terminal's name and code with an operator badge. The three tappable areas
 * are reported through the adapter's child-click listener.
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

public class NoDataGoodSourceAdapter extends BaseQuickAdapter<DataFormulaBean, BaseViewHolder> {

    public NoDataGoodSourceAdapter() {
        super(R.layout.adapter_item_data_source);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataFormulaBean item) {
        RelativeLayout rl_left = helper.findView(R.id.rl_left);
        RelativeLayout rl_terminal = helper.findView(R.id.rl_terminal);
        TextView tv_ter_name = helper.findView(R.id.tv_ter_name);
        TextView tv_ter_code = helper.findView(R.id.tv_ter_code);
        ImageView iv_expand = helper.findView(R.id.iv_expand);

        RelativeLayout rl_symbol = helper.findView(R.id.rl_symbol);
        TextView tv_symbol = helper.findView(R.id.tv_symbol);

        TextView tv_add = helper.findView(R.id.tv_add);

        // An empty or null terminal name marks an unfilled slot. The operator badge and terminal
        // block are hidden, the add prompt is shown, and the xu_kuang background is used.
        if (TextUtils.isEmpty(item.getTerName())) {
            rl_symbol.setVisibility(View.GONE);
            rl_left.setBackgroundResource(R.drawable.xu_kuang);

            tv_add.setVisibility(View.VISIBLE);
            rl_terminal.setVisibility(View.GONE);
        } else {
            rl_symbol.setVisibility(View.VISIBLE);
            tv_add.setVisibility(View.GONE);
            rl_terminal.setVisibility(View.VISIBLE);
            rl_left.setBackgroundResource(R.drawable.shixin_kuang);
            tv_ter_name.setText(item.getTerName());
            tv_ter_code.setText(item.getTerCode());

            // Operation 0 shows a plain + on the xu_yuan badge. Any other value shows the symbol
            // Util.getSymbol returns for it on the shixin_yuan badge.
            if (item.getOperation() == 0) {
                rl_symbol.setBackgroundResource(R.drawable.xu_yuan);
                tv_symbol.setText("+");
            } else {
                rl_symbol.setBackgroundResource(R.drawable.shixin_yuan);
                tv_symbol.setText(Util.getSymbol(item.getOperation()));
            }
        }

        // All three areas are registered on every bind whatever their visibility, since GONE views
        // receive no taps. One child-click listener serves them all and gets the tapped view.
        addChildClickViewIds(R.id.rl_terminal);
        addChildClickViewIds(R.id.tv_add);
        addChildClickViewIds(R.id.rl_symbol);
        bindViewClickListener(helper, R.id.rl_terminal);
        bindViewClickListener(helper, R.id.tv_add);
        bindViewClickListener(helper, R.id.rl_symbol);
    }
}
