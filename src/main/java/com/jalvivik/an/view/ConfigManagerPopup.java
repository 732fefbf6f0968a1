/*
 * Builds the popup content in the constructor in one of two modes chosen by isFrom. Both modes
 * report a number through onChoose and then dismiss. Mode and callback are fixed at construction.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.ConfigStationAdapter;
import com.jalvivik.an.bean.ConfigStationBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * Station menu of the station dashboard. A live station ("from_main") lists
 * ConfigStationBean.getConfigStationList(), and a tap reports its position. A station opened from
 * the recycle bin shows only the restore entry, which reports position 0.
 */
public class ConfigManagerPopup extends BasePopupWindow {

    public ConfigManagerPopup(Context context, String isFrom, OnItemChoose onItemChoose) {
        super(context);
        setContentView(R.layout.popup_cofig_manager);
        RecyclerView rvConfig = findViewById(R.id.rv_config);
        TextView tvReset = findViewById(R.id.tv_reset);

        // Any isFrom other than exactly "from_main", null included, takes the recycle-bin branch.
        if ("from_main".equals(isFrom)) {
            tvReset.setVisibility(View.GONE);
            rvConfig.setVisibility(View.VISIBLE);
            rvConfig.setLayoutManager(new LinearLayoutManager(context));
            ConfigStationAdapter configStationAdapter = new ConfigStationAdapter();
            rvConfig.setAdapter(configStationAdapter);
            // Reported positions are indexes into this list, so what each number means follows the
            // list's order.
            configStationAdapter.setList(ConfigStationBean.getConfigStationList());
            configStationAdapter.setOnItemClickListener((adapter, view, position) -> {
                onItemChoose.onChoose(position);
                dismiss();
            });
        } else {
            rvConfig.setVisibility(View.GONE);
            tvReset.setVisibility(View.VISIBLE);
            tvReset.setOnClickListener(v -> {
                // Here 0 stands for restore, so the same number means different actions in the two
                // modes, and a callback must know which mode it opened.
                onItemChoose.onChoose(0);
                dismiss();
            });
        }
    }

    public interface OnItemChoose {
        void onChoose(int position);
    }
}
