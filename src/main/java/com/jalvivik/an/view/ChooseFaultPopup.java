/*
 * Popup that lists fault types through WsfTypeAdapter and reports the tapped type's id and name to
 * OnChooseFault before closing. When the list is null or empty, the list is hidden and a single
 * name row is shown instead, which reports a null id with the text 无.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.WsfTypeAdapter;
import com.jalvivik.an.bean.WsfTypeBean;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class ChooseFaultPopup extends BasePopupWindow {

    public interface OnChooseFault {
        void onChoose(Integer id, String val);
    }

    public ChooseFaultPopup(Context context, ArrayList<WsfTypeBean> fault, OnChooseFault onChooseFault) {
        super(context);
        setContentView(R.layout.popup_choose_fault);
        RecyclerView rvFault = findViewById(R.id.rv_fault);
        TextView tvName = findViewById(R.id.tv_name);
        if (fault != null && fault.size() > 0) {
            rvFault.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
        } else {
            rvFault.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
        }
        rvFault.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built even for an empty list, but the list is hidden then, so the
        // position lookup below runs only when fault has items.
        WsfTypeAdapter mAdapter = new WsfTypeAdapter(context, fault);
        rvFault.setAdapter(mAdapter);
        mAdapter.setTiEntryOnItemClickListener(position -> {
            if (onChooseFault != null) {
                onChooseFault.onChoose(fault.get(position).getId(), fault.get(position).getName());
            }
            dismiss();
        });
        // Unlike a list row, this row dismisses only when a callback is set, so with a null
        // callback the popup stays open.
        tvName.setOnClickListener(v -> {
            if (onChooseFault != null) {
                onChooseFault.onChoose(null, "无");
                dismiss();
            }
        });
    }
}
