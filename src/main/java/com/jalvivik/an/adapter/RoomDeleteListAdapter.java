/*
 * Lists RoomResponse rooms, each with a name row and a restore button, and passes taps back to two
 * optional listeners as adapter positions. The restore button is opaque and clickable only when
 * the room's poId is 1; otherwise it is dimmed to 20% and not clickable. The list is the caller's
 * own reference and must be non-null, because getItemCount reads its size directly.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.RoomResponse;

import java.util.List;

public class RoomDeleteListAdapter extends RecyclerView.Adapter<RoomDeleteListAdapter.RoomListViewHolder> {

    private Context context;
    private List<RoomResponse.Data.ListDTO> roomList;

    public RoomDeleteListAdapter(Context context, List<RoomResponse.Data.ListDTO> factoryList) {
        this.context = context;
        this.roomList = factoryList;
    }

    @Override
    public RoomListViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_room_delete, viewGroup, false);
        return new RoomListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RoomListViewHolder holder, final int position) {
        holder.tv_name.setText(roomList.get(position).getName());

        // Reports the position bound to this row; a tap does nothing while no listener is set.
        holder.rl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (factoryListOnItemClickListener != null) {
                    factoryListOnItemClickListener.onItemClick(position);
                }
            }
        });

        // Alpha shows the enabled state; clickability is applied again after the listener below is
        // attached.
        if (roomList.get(position).getPoId() == 1){
            holder.tv_restore.setClickable(true);
            holder.tv_restore.setAlpha(1f);
        } else {
            holder.tv_restore.setClickable(false);
            holder.tv_restore.setAlpha(0.2f);
        }

        holder.tv_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (roomListOnRestoreClickListener != null) {
                    roomListOnRestoreClickListener.onItemRestore(position);
                }
            }
        });
        // View.setOnClickListener makes a non-clickable view clickable. Without this line the
        // disabled state set above would be undone, and the dimmed button would still fire
        // onItemRestore.
        holder.tv_restore.setClickable(roomList.get(position).getPoId() == 1);
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    public class RoomListViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public RelativeLayout rl_mine;
        public TextView tv_restore;

        public RoomListViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            rl_mine = (RelativeLayout) itemView.findViewById(R.id.rl_mine_item);
            tv_restore = (TextView) itemView.findViewById(R.id.tv_restore);
        }
    }


    /**
     * Null until setFactoryManagerOnItemClickListener is called.
     */
    FactoryListOnItemClickListener factoryListOnItemClickListener;

    public void setFactoryManagerOnItemClickListener(FactoryListOnItemClickListener listener) {
        factoryListOnItemClickListener = listener;
    }

    public interface FactoryListOnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Only fires for rows whose restore button is clickable, which means poId is 1.
     */
    RoomListOnRestoreClickListener roomListOnRestoreClickListener;

    public void setRoomListOnRestoreClickListener(RoomListOnRestoreClickListener listener) {
        roomListOnRestoreClickListener = listener;
    }

    public interface RoomListOnRestoreClickListener {
        void onItemRestore(int position);
    }
}
