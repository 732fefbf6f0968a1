/*
 * Shows rooms in a RecyclerView through AddWorkStationAdapter; tapping a row sends that room's
 * name and id to the caller's onChooseRoom callback and then dismisses the popup. The settings row
 * is hidden as soon as it is built.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.AddWorkStationAdapter;
import com.jalvivik.an.bean.RoomResponse;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AddWorkShopControlPopup extends BasePopupWindow {
    private final RecyclerView recyclerView;
    private final RelativeLayout rl_setting_factory;

    /**
     * The click handler reads roomList by position, so the list must not change while the popup is
     * showing.
     */
    public AddWorkShopControlPopup(Context context, List<RoomResponse.Data.ListDTO> roomList, int selected, onChooseRoom onChooseRoom) {
        super(context);
        setContentView(R.layout.popup_workshop_control);
        recyclerView = findViewById(R.id.shop_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AddWorkStationAdapter mAdapter = new AddWorkStationAdapter(context, roomList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setFactoryShopControlOnItemClickListener(new AddWorkStationAdapter.FactoryShopControlOnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // itemPosition indexes roomList directly, so the adapter must show its rows in the
                // same order as this list.
                onChooseRoom.chooseRoom(roomList.get(itemPosition).getName(),roomList.get(itemPosition).getId());
                dismiss();
            }
        });


        rl_setting_factory = findViewById(R.id.rl_setting_factory);
        // Hidden right away; its listener below only dismisses, and it cannot be clicked while it
        // stays GONE.
        rl_setting_factory.setVisibility(View.GONE);
        rl_setting_factory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface onChooseRoom{
        void chooseRoom(String name, int id);
    }

}
