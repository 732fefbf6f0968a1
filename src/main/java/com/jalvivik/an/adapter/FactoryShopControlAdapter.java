/*
 * Shows room entries as rows with a name, highlights at most one row, and reports row taps to a
 * registered listener by adapter position. The highlighted index lives in choosePosition and
 * changes only through setChoosePosition, which rebinds every row. A tap does not move the
 * highlight by itself, so the listener must call setChoosePosition for the selection to follow the
 * tap. onBindViewHolder reads roomList by position, so the list must match what the RecyclerView
 * was last told.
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

public class FactoryShopControlAdapter extends RecyclerView.Adapter<FactoryShopControlAdapter.FactoryShopControlViewHolder> {

    private Context context;
    private List<RoomResponse.Data.ListDTO> roomList;
    /**
     * -1 matches no adapter position, so no row starts highlighted.
     */
    private int choosePosition = -1;

    public FactoryShopControlAdapter(Context context, List<RoomResponse.Data.ListDTO> roomList) {
        this.context = context;
        this.roomList = roomList;
    }

    public class FactoryShopControlViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public RelativeLayout rl_mine;

        public FactoryShopControlViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            rl_mine = (RelativeLayout) view.findViewById(R.id.rl_mine_item);
        }
    }

    @Override
    public FactoryShopControlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_room_manager, parent, false);
        return new FactoryShopControlViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FactoryShopControlViewHolder holder, int position) {
        RoomResponse.Data.ListDTO settingItem = roomList.get(position);
        holder.tv_name.setText(settingItem.getName());
        holder.rl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps do nothing.
                if (factoryManagerOnItemClickListener != null) {
                    // Passes the position this row was bound with.
                    factoryManagerOnItemClickListener.onItemClick(position);
                }
            }
        });

        // Both branches set background and text color, so a recycled row that was highlighted is
        // reset to white and dark text when it is reused for another position.
        if (choosePosition == position) {
            holder.rl_mine.setBackgroundColor(context.getResources().getColor(R.color.color_D9E8FF));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_5C78FF));
        } else {
            holder.rl_mine.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        // A full refresh redraws both the old and the new highlighted rows.
        this.notifyDataSetChanged();
    }

    /**
     * Package-private; stays null until setFactoryShopControlOnItemClickListener is called.
     */
    FactoryShopControlOnItemClickListener factoryManagerOnItemClickListener;

    public void setFactoryShopControlOnItemClickListener(FactoryShopControlOnItemClickListener listener) {
        factoryManagerOnItemClickListener = listener;
    }

    public interface FactoryShopControlOnItemClickListener {
        void onItemClick(int position);
    }
}
