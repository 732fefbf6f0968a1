/*
 * Inflates an adapter_data_state_item row for each TerminalStateBean held in a BaseQuickAdapter
 * list; convert writes no item fields into the row.
 */
package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.TerminalStateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataStateAdapter extends BaseQuickAdapter<TerminalStateBean, BaseViewHolder> {
    public DataStateAdapter() {
        super(R.layout.adapter_data_state_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, TerminalStateBean item) {


    }
}
