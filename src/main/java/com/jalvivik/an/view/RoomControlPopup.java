/*
 * Popup listing rooms through FactoryShopControlAdapter, with two extra rows that open
 * FactoryRoomManagerActivity. A tapped room goes to the OnRoomChoose callback and the popup
 * closes. Each extra row closes the popup after starting the activity. canEdit and poId decide
 * which of these rows are visible.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.FactoryRoomManagerActivity;
import com.jalvivik.an.adapter.FactoryShopControlAdapter;
import com.jalvivik.an.bean.RoomResponse;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RoomControlPopup extends BasePopupWindow {

    private final RecyclerView recyclerView;

    private final RelativeLayout rl_setting_factory;

    private OnRoomChoose mOnRoomChoose;

    public RoomControlPopup(Context context, final List<RoomResponse.Data.ListDTO> roomList, boolean canEdit, int factoryId, Integer from, Integer poId, OnRoomChoose onRoomChoose) {
        super(context);
        this.mOnRoomChoose = onRoomChoose;
        setContentView(R.layout.popup_shop_control);
        recyclerView = findViewById(R.id.shop_recyclerview);
        rl_setting_factory = (RelativeLayout) findViewById(R.id.rl_setting_factory);
        RelativeLayout rl_new_room = findViewById(R.id.rl_new_room);
        TextView tv_name = findViewById(R.id.tv_name);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FactoryShopControlAdapter shopControlAdapter = new FactoryShopControlAdapter(context, roomList);
        recyclerView.setAdapter(shopControlAdapter);
        // Without edit rights both rows are hidden; with them the settings row stays visible and
        // the new-room row shows only when poId equals 1, so poId 2 hides it.
        if (!canEdit){
            rl_setting_factory.setVisibility(View.GONE);
            rl_new_room.setVisibility(View.GONE);
        }else {
            if (poId ==1){
                rl_new_room.setVisibility(View.VISIBLE);
            }else {
                rl_new_room.setVisibility(View.GONE);
            }
        }
        rl_setting_factory.setOnClickListener(v->{
            Intent intent = new Intent(context, FactoryRoomManagerActivity.class);
            // The activity gets factoryId, poId and from set to add; the new-room row sends the
            // same extras with from set to new, which is the only difference between the two.
            intent.putExtra("factoryId", factoryId);
            intent.putExtra("from", "add");
            intent.putExtra("poId", poId);
            context.startActivity(intent);
            dismiss();
        });
        rl_new_room.setOnClickListener(v->{
            Intent intent = new Intent(context, FactoryRoomManagerActivity.class);
            intent.putExtra("factoryId", factoryId);
            intent.putExtra("from", "new");
            intent.putExtra("poId", poId);
            context.startActivity(intent);
            dismiss();
        });

        shopControlAdapter.setFactoryShopControlOnItemClickListener(new FactoryShopControlAdapter.FactoryShopControlOnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // As in RoomConfigPopup, index points into roomList, the list the adapter shows,
                // and the callback runs before dismiss().
                mOnRoomChoose.chooseRoom(roomList.get(index).getId(), roomList.get(index).getName(), index);
                dismiss();
            }
        });
    }

    public interface OnRoomChoose {
        void chooseRoom(int roomId, String roomName, int index);
    }
}
