/*
 * Binds a list of plain strings to rows of the adapter_item_symbol layout, putting each string
 * into that row's tv_symbol text view.
 */
package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SymbolAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SymbolAdapter() {
        super(R.layout.adapter_item_symbol);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_symbol, item);
    }
}
