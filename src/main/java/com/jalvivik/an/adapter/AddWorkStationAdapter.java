/*
 * A plain RecyclerView adapter that shows a room list as single-choice rows, one per entry, each
 * displaying the room name. A tap on a row only reports its position to the registered listener.
 * The highlight moves only when setChoosePosition is called, which rebinds every row so that the
 * one whose position matches is drawn in the accent colours.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.RoomResponse;

import java.util.List;

public class AddWorkStationAdapter extends RecyclerView.Adapter<AddWorkStationAdapter.FactoryShopControlViewHolder> {
    private Context context;
    /**
     * Held by reference, so items the caller adds or removes show up after a notify call, and
     * getItemCount reads the size fresh each time.
     */
    private List<RoomResponse.Data.ListDTO> roomList;
    /**
     * -1 matches no adapter position, so no row is highlighted until setChoosePosition is called.
     */
    private int choosePosition = -1;

    public AddWorkStationAdapter(Context context, List<RoomResponse.Data.ListDTO> roomList) {
        this.context = context;
        this.roomList = roomList;
    }

    @NonNull
    @Override
    public FactoryShopControlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_room_manager_1, parent, false);
        FactoryShopControlViewHolder viewHolder = new FactoryShopControlViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FactoryShopControlViewHolder holder, int position) {
        holder.tv_name.setText(roomList.get(position).getName());

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // row; it captures the position at bind time.
        holder.rl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(factoryManagerOnItemClickListener != null) {
                    factoryManagerOnItemClickListener.onItemClick(position);
                }
            }
        });

        // Both branches set the background and text colour, because a recycled holder keeps the
        // colours of the row it last showed. Example: with choosePosition 2, only row 2 gets
        // D9E8FF and 5C78FF, while rows 0, 1 and 3 are reset to white and 333333.
        if(choosePosition == position) {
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
        notifyDataSetChanged();
    }


    // ---------------------------ViewHolder-----------------------------------------------------
    public class FactoryShopControlViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public RelativeLayout rl_mine;

        public FactoryShopControlViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            rl_mine = itemView.findViewById(R.id.rl_mine_item);
        }
    }


    public interface FactoryShopControlOnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Package-private and null until the setter runs; the click handler checks for null, so taps
     * do nothing without a listener.
     */
    FactoryShopControlOnItemClickListener factoryManagerOnItemClickListener;

    public void setFactoryShopControlOnItemClickListener(FactoryShopControlOnItemClickListener factoryShopControlOnItemClickListener) {
        this.factoryManagerOnItemClickListener = factoryShopControlOnItemClickListener;
    }

}
