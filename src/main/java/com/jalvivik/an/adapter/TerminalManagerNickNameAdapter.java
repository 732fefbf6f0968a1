/*
 * Shows each TerminalManagerBean's name, nickname and on/off switch in one of two modes. In edit
 * mode the nickname is an editable field and the switch can be tapped. Otherwise the nickname is
 * plain text and the switch is dimmed and not clickable. setEditMode flips the mode and redraws
 * all rows, and the two getters let callers read a row's field and switch back by position.
 */
package com.jalvivik.an.adapter;

import android.text.InputFilter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.TerminalManagerBean;
import com.jalvivik.an.utils.ChineseEnglishInputFilter;
import com.jalvivik.an.view.EditTextCount;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TerminalManagerNickNameAdapter extends BaseQuickAdapter<TerminalManagerBean, BaseViewHolder> {

    private boolean mIsEditMode = true;

    public TerminalManagerNickNameAdapter() {
        super(R.layout.adapter_item_terminal_manager_nick);
    }

    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TerminalManagerBean terminalManagerBean) {
        // setVisible toggles between visible and invisible, so the hidden view keeps its space in
        // the layout.
        if (!mIsEditMode) {
            holder.setVisible(R.id.tv_nick_name, true);
            holder.setVisible(R.id.edt_name, false);
        } else {
            holder.setVisible(R.id.tv_nick_name, false);
            holder.setVisible(R.id.edt_name, true);
        }

        holder.setText(R.id.tv_name, terminalManagerBean.getName());
        holder.setText(R.id.tv_nick_name, terminalManagerBean.getNickName());
        holder.setText(R.id.edt_name, terminalManagerBean.getNickName());

        CheckBox checkBox = holder.findView(R.id.cb_switch);
        checkBox.setChecked(terminalManagerBean.isOpen());

        if (!mIsEditMode) {
            checkBox.setClickable(false);
            checkBox.setAlpha(0.2f);
        } else {
            checkBox.setClickable(true);
            checkBox.setAlpha(1f);
        }

        EditTextCount nameEdt = holder.findView(R.id.edt_name);
        // The filter array is replaced on every bind, and then the cursor is placed after the last
        // character of the nickname just set.
        nameEdt.setFilters(new InputFilter[]{new ChineseEnglishInputFilter()});
        nameEdt.setSelection(nameEdt.getText().length());
    }

    public EditText getEditTextAtPosition(int position) {
        // Works only for a position whose row view the RecyclerView can currently hand back; the
        // row is found through its item_layout view.
        View view = getViewByPosition(position, R.id.item_layout);
        return view.findViewById(R.id.edt_name);
    }

    public CheckBox getCheckBoxAtPosition(int position) {
        View view = getViewByPosition(position, R.id.item_layout);
        return view.findViewById(R.id.cb_switch);
    }
}
