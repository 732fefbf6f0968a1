package com.jalvivik.an.adapter;

import android.text.InputFilter;
import android.widget.CheckBox;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.TerminalStateBean;
import com.jalvivik.an.utils.ChineseEnglishInputFilter;
import com.jalvivik.an.view.EditTextCount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Terminal state rows of the station configuration: the state's colour mark, its editable name and
 * an on/off switch. The screen reads edt_name and cb_switch back through getViewByPosition.
 */
public class TerminalStateAdapter extends BaseQuickAdapter<TerminalStateBean, BaseViewHolder> {

    public TerminalStateAdapter() {
        super(R.layout.adapter_item_terminal_state);
    }

    @Override
    protected void convert(BaseViewHolder holder, TerminalStateBean item) {
        // The mark is the state's drawable; nickName is empty for every row the screen builds.
        holder.setBackgroundResource(R.id.tv_state, item.getImgId());
        holder.setText(R.id.tv_state, item.getNickName());

        EditTextCount nameEdt = holder.findView(R.id.edt_name);
        nameEdt.setFilters(new InputFilter[]{new ChineseEnglishInputFilter()});
        nameEdt.setText(item.getName());
        nameEdt.setSelection(nameEdt.getText().length());

        CheckBox checkBox = holder.findView(R.id.cb_switch);
        checkBox.setChecked(item.isOpen());
    }
}
