/*
 * Popup that lists rooms in a vertical RecyclerView through FactoryRoomConfigAdapter and reports
 * the tapped room to an OnRoomChoose callback before closing. The settings row is hidden when
 * canEdit is false.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.FactoryRoomConfigAdapter;
import com.jalvivik.an.bean.FactorySubsetBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RoomConfigPopup extends BasePopupWindow {

    private final RecyclerView recyclerView;

    private final RelativeLayout rl_setting_factory;

    private OnRoomChoose mOnRoomChoose;

    public RoomConfigPopup(Context context, final List<FactorySubsetBean.DataData.ChildlistDataX> roomList, boolean canEdit, OnRoomChoose onRoomChoose) {
        super(context);
        this.mOnRoomChoose = onRoomChoose;
        setContentView(R.layout.popup_shop_control_1);
        recyclerView = findViewById(R.id.shop_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FactoryRoomConfigAdapter configAdapter = new FactoryRoomConfigAdapter(context, roomList);
        recyclerView.setAdapter(configAdapter);
        rl_setting_factory = (RelativeLayout) findViewById(R.id.rl_setting_factory);
        if (!canEdit){
            rl_setting_factory.setVisibility(View.GONE);
        }
        rl_setting_factory.setOnClickListener(v->{

        });

        configAdapter.setFactoryShopControlOnItemClickListener(new FactoryRoomConfigAdapter.FactoryShopControlOnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // index is applied to roomList, the same list handed to the adapter, so the id and
                // name match the tapped row; the callback runs before dismiss().
                mOnRoomChoose.chooseRoom(roomList.get(index).getId(), roomList.get(index).getName(), index);
                dismiss();
            }
        });
    }

    /**
     * Receives the chosen room's id, its name and its position in the list.
     */
    public interface OnRoomChoose {
        void chooseRoom(int roomId, String roomName, int index);
    }
}
