/*
 * Shows room names as pill-shaped labels in which at most one is highlighted, unless the whole
 * list is highlighted. The selection lives in mSelectedPosition, which both onBindViewHolder and
 * the click handler read. Tapping a label records its position, redraws that row, directly greys
 * out the other rows on screen, scrolls to the label and then tells the optional listener.
 * setmSelectedPosition sets the selection from outside and rebinds every row.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.RoomResponse;

import java.util.List;

public class RoomNameAdapter extends RecyclerView.Adapter<RoomNameAdapter.FactoryNameViewHolder> {

    private Context context;
    private List<RoomResponse.Data.ListDTO> roomList;
    private RecyclerView mRecyclerView;
    /**
     * -2 matches no adapter position (those start at 0) and is not the highlight-all value -1, so
     * no label is highlighted until a tap or a setmSelectedPosition call.
     */
    private int mSelectedPosition = -2;

    public RoomNameAdapter(Context context,
                           List<RoomResponse.Data.ListDTO> roomList) {
        this.context = context;
        this.roomList = roomList;
    }

    @NonNull
    @Override
    public FactoryNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.adapter_item_factory_name, parent, false);
        // The parent passed here is the RecyclerView itself. It is stored for
        // resetTextViewBackground and for scrolling, and it is always set before any click,
        // because a click needs a row that was inflated here.
        mRecyclerView = (RecyclerView) parent;
        return new FactoryNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FactoryNameViewHolder holder, int position) {
        // Rows are styled entirely in bind, so a recycled holder always gets the look that matches
        // mSelectedPosition rather than keeping its old colours.
        holder.tvFactoryName.setText(roomList.get(position).getName());
        // -1 highlights every item
        if (position == mSelectedPosition || mSelectedPosition == -1) {
            holder.tvFactoryName.setBackground(context.getResources().getDrawable(R.drawable.factory_5479ff_r20));
            holder.tvFactoryName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tvFactoryName.setBackground(context.getResources().getDrawable(R.drawable.factory_eeeeee_r20));
            holder.tvFactoryName.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
        }
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    public class FactoryNameViewHolder extends RecyclerView.ViewHolder {

        public TextView tvFactoryName;
        public boolean isSelected = false;

        public FactoryNameViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFactoryName = (TextView) itemView.findViewById(R.id.tv_factory_name);
            tvFactoryName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reads the row's position at tap time instead of a
                    // position captured at bind, so it stays correct after items move.
                    int position = getAdapterPosition();
                    mSelectedPosition = position;
                    // The order matters here. notifyItemChanged rebinds the tapped row, which is
                    // now highlighted. The reset then greys out only the other rows still
                    // attached. Example: moving from 2 to 5 rebinds row 5 highlighted and turns
                    // row 2 grey at once if it is visible.
                    notifyItemChanged(position);
                    resetTextViewBackground();
                    mRecyclerView.getLayoutManager().scrollToPosition(position);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }

            });
        }


    }

    /**
     * Restyles attached rows other than the selected one straight through their holders, without a
     * rebind; rows that are off screen are left for onBindViewHolder to style when they scroll
     * back.
     */
    private void resetTextViewBackground() {
        for (int i = 0; i < getItemCount(); i++) {
            if (i != mSelectedPosition) {
                // Returns null for positions with no attached holder, which is why those rows are
                // skipped below.
                FactoryNameViewHolder holder = (FactoryNameViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    holder.tvFactoryName.setBackground(context.getResources().getDrawable(R.drawable.factory_eeeeee_r20));
                    holder.tvFactoryName.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
                }
            }
        }
    }

    /**
     * Passing -1 highlights every label; a value outside 0 to size-1 other than -1 highlights
     * none. notifyDataSetChanged rebinds all rows so the old and new choices both redraw.
     */
    public void setmSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Optional: when it is null a tap still moves the highlight and scrolls but reports nothing.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
