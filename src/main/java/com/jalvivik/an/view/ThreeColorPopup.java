/*
 * Lists the entries from ConfigStationBean.getThreeColorConfigList() in a popup and reports the
 * tapped entry's index to an optional callback before closing.
 */
package com.jalvivik.an.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.ConfigStationAdapter;
import com.jalvivik.an.bean.ConfigStationBean;

import razerdp.basepopup.BasePopupWindow;

public class ThreeColorPopup extends BasePopupWindow {
    public ThreeColorPopup(Context context, OnItemChoose onChoose) {
        super(context);
        setContentView(R.layout.popup_three_color);
        RecyclerView rvConfig = findViewById(R.id.rv_config);

        rvConfig.setLayoutManager(new LinearLayoutManager(context));
        ConfigStationAdapter configStationAdapter = new ConfigStationAdapter();
        rvConfig.setAdapter(configStationAdapter);
        configStationAdapter.setList(ConfigStationBean.getThreeColorConfigList());
        // position is the index into that list. onChoose may be null, and the popup dismisses
        // whether or not a callback was given.
        configStationAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onChoose != null) {
                onChoose.onChoose(position);
            }
            dismiss();
        });
    }

    public interface OnItemChoose{
        void onChoose(int position);
    }
}
