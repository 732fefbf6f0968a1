/*
 * Builds the terminal drop-down in its constructor. The adapter gets terminalList. A row tap
 * passes that entry's name and position to onChoose and dismisses the popup. The delete row is
 * visible only when isShowDelete is true, and its tap calls onChoose.delele and dismisses.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.ChooseTerminalNameAdapter;
import com.jalvivik.an.bean.TerminalBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Drop-down list of terminals (name and code). A tap reports the terminal's name and its position
 * in the list given here; the delete row shows only when isShowDelete is true.
 */
public class ChooseTerminalNamePopup extends BasePopupWindow {

    public ChooseTerminalNamePopup(Context context, List<TerminalBean.DataData> terminalList, OnChoose onChoose, boolean isShowDelete) {
        super(context);
        setContentView(R.layout.popup_terminal_name_choose);
        RecyclerView recyclerView = findViewById(R.id.terminal_recyclerview);
        RelativeLayout rlDelete = findViewById(R.id.rl_delete);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ChooseTerminalNameAdapter adapter = new ChooseTerminalNameAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(terminalList);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // The name is read from the caller's terminalList at the tapped position, not from the
            // adapter.
            onChoose.choose(terminalList.get(position).getName(), position);
            dismiss();
        });

        // GONE rather than INVISIBLE, so a hidden delete row takes no space in the layout.
        rlDelete.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        rlDelete.setOnClickListener(v -> {
            onChoose.delele();
            dismiss();
        });
    }

    /**
     * Each callback runs before dismiss, so the popup is still showing while it runs.
     */
    public interface OnChoose {
        void choose(String terminalName, int position);

        void delele();
    }
}
