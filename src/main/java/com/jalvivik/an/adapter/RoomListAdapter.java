/*
 * Displays rooms in a RecyclerView, one adapter_item_room row per entry of the list given to the
 * constructor. The adapter keeps that same list reference, so any later change the caller makes to
 * the list appears only after a notify call. Each row shows the room name. Rows whose poId is 1
 * get active edit and delete icons; every other row gets both icons disabled and faded. Taps on
 * the icons report the row position to edit and delete listeners registered through the setters,
 * and while a listener is null its taps are dropped.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.RoomResponse;

import java.util.List;

public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.RoomListViewHolder> {

    private Context context;
    /**
     * Holds the caller's list by reference; getItemCount and every bind read it directly.
     */
    private List<RoomResponse.Data.ListDTO> roomList;
    RoomListOnItemClickListener roomListOnItemClickListener;
    RoomListOnEditClickListener roomListOnEditClickListener;
    RoomListOnDeleteClickListener roomListOnDeleteClickListener;

    public RoomListAdapter(Context context,
                           List<RoomResponse.Data.ListDTO> roomList) {
        this.context = context;
        this.roomList = roomList;
    }

    @NonNull
    @Override
    public RoomListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.adapter_item_room, parent, false);
        return new RoomListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RoomListViewHolder holder, int position) {
        holder.tv_name.setText(roomList.get(position).getName());
        // poId 1 is the only value that unlocks the icons. setEnabled(false) stops a disabled icon
        // from firing its click listener, and the alpha of 0.2 against 1 is the visual cue for
        // that state.
        if (roomList.get(position).getPoId() == 1) {
            holder.ivDelete.setEnabled(true);
            holder.ivDelete.setAlpha(1f);
            holder.ivEdit.setEnabled(true);
            holder.ivEdit.setAlpha(1f);
        } else {
            holder.ivDelete.setEnabled(false);
            holder.ivDelete.setAlpha(0.2f);
            holder.ivEdit.setEnabled(false);
            holder.ivEdit.setAlpha(0.2f);
        }
        // Click listeners are set again on every bind because holders are recycled across rows,
        // and each new listener captures the position of the current bind.
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomListOnEditClickListener != null) {
                    roomListOnEditClickListener.onItemEdit(position);
                }
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomListOnDeleteClickListener != null) {
                    // Delete checks poId a second time before calling back, in addition to the
                    // disabled state set above, so only rows with poId 1 can reach onItemDelete.
                    if (roomList.get(position).getPoId() == 1) {
                        roomListOnDeleteClickListener.onItemDelete(position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows and needs no special
        // handling.
        return roomList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binds reuse them instead of
     * searching the layout again.
     */
    public class RoomListViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public RelativeLayout rl_mine;
        public ImageView ivEdit;
        public ImageView ivDelete;

        public RoomListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            rl_mine = (RelativeLayout) itemView.findViewById(R.id.rl_mine_item);
            ivEdit = (ImageView) itemView.findViewById(R.id.iv_edit);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Setters only store the callback; it can be changed or cleared to null at any time, and the
     * next tap reads the current value.
     */
    public void setRoomManagerOnItemClickListener(RoomListOnItemClickListener roomListOnItemClickListener) {
        this.roomListOnItemClickListener = roomListOnItemClickListener;
    }

    public void setRoomListOnEditClickListener(RoomListOnEditClickListener roomListOnEditClickListener) {
        this.roomListOnEditClickListener = roomListOnEditClickListener;
    }

    public void setRoomListOnDeleteClickListener(RoomListOnDeleteClickListener roomListOnDeleteClickListener) {
        this.roomListOnDeleteClickListener = roomListOnDeleteClickListener;
    }

    public interface RoomListOnItemClickListener {
        void onItemClick(int position);
    }

    public interface RoomListOnEditClickListener {
        void onItemEdit(int position);
    }

    /**
     * The int each callback receives is the index into the list given to the constructor, which
     * the caller uses to find the room.
     */
    public interface RoomListOnDeleteClickListener {
        void onItemDelete(int position);
    }
}
