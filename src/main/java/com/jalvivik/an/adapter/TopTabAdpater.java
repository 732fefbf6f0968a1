/*
 * Feeds a RecyclerView a list of strings and picks one of four row layouts by position alone, not
 * by the data. getItemViewType maps each position to a type code, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder writes the string into the holder's text view
 * for the two holder kinds that have one. The list is supplied through setDatas, which also
 * triggers a full refresh.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;

import java.util.List;

public class TopTabAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes returned by getItemViewType and turned back into layouts by onCreateViewHolder,
     * so both methods must agree on them.
     */
    private static final int VIEW_TYPE_ONE = 1;
    private static final int VIEW_TYPE_TWO = 2;
    private static final int VIEW_TYPE_THREE = 3;
    private static final int VIEW_TYPE_FOUR = 4;

    private Context context;

    private List<String> datas;

    public TopTabAdpater(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows, so the adapter can be attached before
        // setDatas is called.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Keeps the caller's list reference and calls notifyDataSetChanged, which redraws every row
     * rather than diffing old and new data.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ONE) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_item_scroll, parent, false);
            return new TabViewOneHolder(inflate);
        }
        if (viewType == VIEW_TYPE_TWO) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_item_top_2, parent, false);
            return new TabViewTwoHolder(inflate);
        }
        if (viewType == VIEW_TYPE_THREE) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_item_top_3, parent, false);
            return new TabViewThreeHolder(inflate);
        }

        // Any type other than one, two or three falls through to layout_item_top_4; in practice
        // that is VIEW_TYPE_FOUR.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_item_top_4, parent, false);
        return new TabViewFourHolder(inflate);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every position reads its string, but only type one and type four rows display it, and
        // type two and three rows ignore it.
        String item = datas.get(position);

        if (holder instanceof TabViewOneHolder) {
            TabViewOneHolder holdersView = (TabViewOneHolder) holder;
            holdersView.mTabTv.setText(item);
        }

        if (holder instanceof TabViewFourHolder) {
            TabViewFourHolder tabViewFourHolder = (TabViewFourHolder) holder;
            tabViewFourHolder.tvTitle.setText(item);
        }
    }


    /**
     * Fixed position map, for example: 0 gives TWO, 2 gives THREE, 1, 14 and 15 give ONE, and 3 or
     * 16 give FOUR. The first two checks run before the array, so positions 0 and 2 never reach
     * it.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return VIEW_TYPE_TWO;
        }
        if (position == 2) {
            return VIEW_TYPE_THREE;
        }

        int[] num = {1, 14, 15};

        for (int j : num) {
            if (position == j) {
                return VIEW_TYPE_ONE;
            }
        }

        return VIEW_TYPE_FOUR;
    }

    public class TabViewOneHolder extends RecyclerView.ViewHolder {

        private TextView mTabTv;

        public TabViewOneHolder(View itemView) {
            super(itemView);
            mTabTv = (TextView) itemView.findViewById(R.id.tv_right_scroll);
        }
    }

    public class TabViewTwoHolder extends RecyclerView.ViewHolder {

        public TabViewTwoHolder(View itemView) {
            super(itemView);
        }
    }

    public class TabViewThreeHolder extends RecyclerView.ViewHolder {

        public TabViewThreeHolder(View itemView) {
            super(itemView);
        }
    }

    public class TabViewFourHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;

        public TabViewFourHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

}
