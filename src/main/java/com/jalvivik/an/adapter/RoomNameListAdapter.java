/*
 * Works like a selectable row of name labels for the ChildlistDataX entries of a
 * FactorySubsetBean. One field, mSelectedPosition, drives both the bind styling and the tap
 * handling. A tap stores the tapped position, rebinds that row, greys the other visible rows in
 * place, scrolls the list to it and passes the position to an optional listener. The hosting
 * screen can also set the selection directly through setmSelectedPosition, which redraws all rows.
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
import com.jalvivik.an.bean.FactorySubsetBean;

import java.util.List;

public class RoomNameListAdapter extends RecyclerView.Adapter<RoomNameListAdapter.FactoryNameViewHolder> {

    private Context context;
    private List<FactorySubsetBean.DataData.ChildlistDataX> roomList;
    private RecyclerView mRecyclerView;
    /**
     * Starts at -2, which equals no real position and is not the -1 that lights up every label, so
     * the list opens with nothing selected.
     */
    private int mSelectedPosition = -2;

    public RoomNameListAdapter(Context context,
                               List<FactorySubsetBean.DataData.ChildlistDataX> roomList) {
        this.context = context;
        this.roomList = roomList;
    }

    @NonNull
    @Override
    public FactoryNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.adapter_item_factory_name, parent, false);
        // The RecyclerView is taken from the parent on the first inflate. It must be set before
        // resetTextViewBackground or the scroll in the click handler run, and a tap always comes
        // after at least one inflate.
        mRecyclerView = (RecyclerView) parent;
        return new FactoryNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FactoryNameViewHolder holder, int position) {
        // Both branches set background and text colour so a reused holder never keeps the styling
        // of the row it showed before.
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
                    // getAdapterPosition gives where the row sits now, which stays correct even if
                    // items shifted since it was bound.
                    int position = getAdapterPosition();
                    mSelectedPosition = position;
                    // The tapped row is rebound, so it picks up the highlight from
                    // onBindViewHolder. After that the other on-screen rows are greyed directly.
                    // Example: a selection moving from 0 to 3 highlights row 3 through the rebind
                    // and greys row 0 immediately if it is attached.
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
     * Loops over every index but only restyles holders that are currently attached; detached rows
     * take the right colours from onBindViewHolder later.
     */
    private void resetTextViewBackground() {
        for (int i = 0; i < getItemCount(); i++) {
            if (i != mSelectedPosition) {
                // A null result means the row has no view right now, so nothing is drawn for it.
                FactoryNameViewHolder holder = (FactoryNameViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    holder.tvFactoryName.setBackground(context.getResources().getDrawable(R.drawable.factory_eeeeee_r20));
                    holder.tvFactoryName.setTextColor(context.getResources().getColor(R.color.color_A2A5B9));
                }
            }
        }
    }

    /**
     * -1 lights every label, and any other out-of-range number lights none. The full rebind
     * updates both the previously and the newly selected rows.
     */
    public void setmSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * May stay null; the highlight and scroll still happen, only the callback is skipped.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
