/*
 * Builds the menu list on the profile page from MineBean entries, each with an icon, a title and
 * an optional ID-card binding status. Row taps go to the listener set through
 * setMineListOnItemClickListener as the row's index. The fourth row also shows a red dot whenever
 * SettingSP holds a non-empty share message, and that value is read again on every bind.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.MineBean;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import java.util.List;

public class MineListAdapter extends RecyclerView.Adapter<MineListAdapter.MineListViewHolder> {

    private Context context;
    /**
     * The caller's list reference is kept as is, so later changes to it appear only after a notify
     * call on this adapter.
     */
    private List<MineBean> mineBeanList;
    /**
     * Package-private; while it is null, row taps are ignored.
     */
    MineListOnItemClickListener mineListOnItemClickListener;

    public MineListAdapter(Context context, List<MineBean> mineBeanList) {
        this.context = context;
        this.mineBeanList = mineBeanList;
    }

    @Override
    public MineListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_mine, parent, false);
        return new MineListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineListViewHolder holder, final int position) {
        holder.ivIcon.setImageResource(mineBeanList.get(position).getPic());
        holder.tv_name.setText(mineBeanList.get(position).getItemName());
        // The handler captures the position passed in at bind time and reports that index until
        // the row is bound again.
        holder.rl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mineListOnItemClickListener != null) {
                    mineListOnItemClickListener.onItemClick(position);
                }
            }
        });
        // 第4项有分享消息时显示红点
        if (position == 3 && !TextUtils.isEmpty(SettingSP.getShareMessage())) {
            holder.ivRed.setVisibility(View.VISIBLE);
        } else {
            // Hiding the dot here matters because a recycled row may still show it from index 3.
            holder.ivRed.setVisibility(View.GONE);
        }
        // Only ID-card rows show the status icon and label: bound rows get the complete icon and
        // 已绑定, unbound rows get the no_bind icon and 未绑定, each with its own text color.
        if (mineBeanList.get(position).isIdCard()){
            holder.ivBind.setVisibility(View.VISIBLE);
            holder.tvBind.setVisibility(View.VISIBLE);
            if (mineBeanList.get(position).isBindIdCard()){
                holder.ivBind.setImageResource(R.drawable.icon_tip_complete);
                holder.tvBind.setText("已绑定");
                holder.tvBind.setTextColor(ContextCompat.getColor(context,R.color.color_5C78FF));
            }else {
                holder.ivBind.setImageResource(R.drawable.no_bind);
                holder.tvBind.setText("未绑定");
                holder.tvBind.setTextColor(ContextCompat.getColor(context,R.color.color_666666));
            }
        }else {
            // These views are hidden on every other row so a recycled ID-card row does not leave
            // its status visible.
            holder.ivBind.setVisibility(View.GONE);
            holder.tvBind.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mineBeanList.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so each bind reuses them.
     */
    public class MineListViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tv_name;
        public RelativeLayout rl_mine;
        public View ivRed;
        public ImageView ivBind;
        public TextView tvBind;

        public MineListViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            rl_mine = itemView.findViewById(R.id.rl_mine_item);
            ivRed = itemView.findViewById(R.id.v_red);
            ivBind = itemView.findViewById(R.id.iv_bind);
            tvBind = itemView.findViewById(R.id.tv_bind);
        }
    }

    public void setMineListOnItemClickListener(MineListOnItemClickListener mineListOnItemClickListener) {
        this.mineListOnItemClickListener = mineListOnItemClickListener;
    }

    /**
     * Receives the adapter index of the tapped row.
     */
    public interface MineListOnItemClickListener {
        public void onItemClick(int position);
    }
}
