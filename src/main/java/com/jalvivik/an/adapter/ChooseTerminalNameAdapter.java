package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.TerminalBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Terminal picker rows that show each terminal's name and code, taken straight from the item.
 */
public class ChooseTerminalNameAdapter extends BaseQuickAdapter<TerminalBean.DataData, BaseViewHolder> {
    public ChooseTerminalNameAdapter() {
        super(R.layout.adapter_choose_terminal);
    }

    @Override
    protected void convert(BaseViewHolder holder, TerminalBean.DataData item) {
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_code,item.getTerminalCode());
    }
}
