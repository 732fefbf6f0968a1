package com.jalvivik.an.adapter;

import android.text.InputFilter;
import android.widget.CheckBox;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.TerminalSignBean;
import com.jalvivik.an.utils.ChineseEnglishInputFilter;
import com.jalvivik.an.view.EditTextCount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Clock-in type rows of the station configuration: the type's name, its editable alias and an
 * on/off switch. The screen reads edt_name and cb_switch back through getViewByPosition.
 */
public class TerminalSignAdapter extends BaseQuickAdapter<TerminalSignBean, BaseViewHolder> {

    public TerminalSignAdapter() {
        super(R.layout.adapter_item_terminal_sign);
    }

    @Override
    protected void convert(BaseViewHolder holder, TerminalSignBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // Always editable here, so the plain alias text stays hidden.
        holder.setGone(R.id.tv_nick_name, true);
        holder.setText(R.id.tv_nick_name, item.getNickName());

        EditTextCount nameEdt = holder.findView(R.id.edt_name);
        nameEdt.setFilters(new InputFilter[]{new ChineseEnglishInputFilter()});
        nameEdt.setText(item.getNickName());
        nameEdt.setSelection(nameEdt.getText().length());

        CheckBox checkBox = holder.findView(R.id.cb_switch);
        checkBox.setChecked(item.isOpen());
    }
}
