/*
 * Feeds a RecyclerView with cells whose kind depends only on their position. getItemViewType picks
 * a type number, onCreateViewHolder inflates the layout for it, and onBindViewHolder writes the
 * string from datas into the holders that have a text view. The rows shown are those of the list
 * last passed to setDatas. screenWidth is fixed at construction and sizes the two wide cells.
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

import java.util.List;

public class ReportTopTabAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ONE = 1;
    private static final int VIEW_TYPE_TWO = 2;
    private static final int VIEW_TYPE_THREE = 3;
    private static final int VIEW_TYPE_FOUR = 4;

    private Context context;
    private int screenWidth;
    /**
     * Kept by reference, not copied; while it is null the adapter reports no items, so nothing is
     * bound.
     */
    private List<String> datas;


    public ReportTopTabAdpater(Context context, int screenWidth) {
        this.context = context;
        this.screenWidth = screenWidth;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Replaces the list and redraws every row, since no finer change is reported.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 4 and any other unknown type fall through to the last layout.
        if (viewType == VIEW_TYPE_ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_item_scroll_report, parent, false);
            return new TabViewOneHolder(view);
        } else if (viewType == VIEW_TYPE_TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_item_top_2_report, parent, false);
            return new TabViewTwoHolder(view);
        } else if (viewType == VIEW_TYPE_THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_item_top_3_report, parent, false);
            return new TabViewThreeHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_item_top_4_report, parent, false);
            return new TabViewFourHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String data = datas.get(position);
        // Holders of types two and three take no text from datas, though their entries still count
        // toward getItemCount.
        if (holder instanceof TabViewOneHolder) {
            ((TabViewOneHolder) holder).mTabTv.setText(data);
        } else if (holder instanceof TabViewTwoHolder) {

        } else if (holder instanceof TabViewThreeHolder) {

        } else {
            ((TabViewFourHolder) holder).tvTitle.setText(data);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed map from position to type: 0 gives 2, 2 gives 3, and 1, 18 and 19 give 1; every
        // other position gives 4. It never looks at datas, so moving an entry changes the kind of
        // cell it is shown in.
        int type = 0;
        if (position == 0) {
            type = 2;
        } else if (position == 2) {
            type = 3;
        } else if (position == 1 || position == 18 || position == 19) {
            type = 1;
        } else {
            type = 4;
        }
        return type;
    }

    /**
     * Holder for type 1, used at positions 1, 18 and 19.
     */
    public class TabViewOneHolder extends RecyclerView.ViewHolder {
        private TextView mTabTv;

        public TabViewOneHolder(View itemView) {
            super(itemView);
            mTabTv = itemView.findViewById(R.id.tv_right_scroll);
        }
    }

    public class TabViewTwoHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl;

        public TabViewTwoHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl_all);
            ViewGroup.LayoutParams lp = rl.getLayoutParams();
            // 20dp converted to pixels and rounded to the nearest pixel. At density 2.75, 20 *
            // 2.75 + 0.5 = 55.5, which casts to 55, so a 1080 px screen gives a 1025 px cell.
            int dp = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
            lp.width = screenWidth - dp;
            rl.setLayoutParams(lp);
        }
    }

    public class TabViewThreeHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl;

        public TabViewThreeHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl_all);
            ViewGroup.LayoutParams lp = rl.getLayoutParams();
            // Same width rule as TabViewTwoHolder: screen width less 20dp.
            int dp = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
            lp.width = screenWidth - dp;
            rl.setLayoutParams(lp);
        }
    }

    /**
     * Holder for type 4, the default cell, which shows the entry's string as its title.
     */
    public class TabViewFourHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;

        public TabViewFourHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
