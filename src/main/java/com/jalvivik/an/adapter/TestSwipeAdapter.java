/*
 * Inflates item_stock for each string without binding any data, so every row shows the layout's
 * static content.
 */
package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TestSwipeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TestSwipeAdapter() {
        super(R.layout.item_stock);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

    }
}
