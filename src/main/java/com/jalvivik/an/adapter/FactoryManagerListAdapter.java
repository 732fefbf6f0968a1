/*
 * Shows FactorySubsetBean.DataData items as named rows with at most one row highlighted, using the
 * adapter_factory_manager layout. Each bind sets the name, wires the row tap to an optional
 * listener, and colours the row by whether its position equals choosePosition. setChoosePosition
 * stores the choice and rebinds the rows. A tap alone does not move the highlight, so the caller
 * must call setChoosePosition for that. The list is shared by reference with the caller.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FactorySubsetBean;

import java.util.List;

public class FactoryManagerListAdapter extends RecyclerView.Adapter<FactoryManagerListAdapter.FactoryManagerViewHolder> {

    private Context context;
    private List<FactorySubsetBean.DataData> factoryManagerNameBeans;
    /**
     * Starts at -1, which no position equals, so no row is highlighted until a choice is set. Any
     * index outside the list also leaves every row unhighlighted.
     */
    private int choosePosition = -1;

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        // A full rebind is used because the row losing the highlight and the row gaining it both
        // need new colours.
        notifyDataSetChanged();
    }

    public FactoryManagerListAdapter(Context context, List<FactorySubsetBean.DataData> factoryManagerNameBeans) {
        this.context = context;
        this.factoryManagerNameBeans = factoryManagerNameBeans;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public FactoryManagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_factory_manager, parent, false);
        return new FactoryManagerViewHolder(view);
    }

    /**
     * 绑定值
     */
    @Override
    public void onBindViewHolder(FactoryManagerViewHolder holder, final int position) {
        // Both branches set the same text, so the label is always the item's name whatever its
        // poId.
        if (factoryManagerNameBeans.get(position).getPoId() == 2) {
                holder.tv_name.setText(factoryManagerNameBeans.get(position).getName());
        } else {
            holder.tv_name.setText(factoryManagerNameBeans.get(position).getName());
        }
        holder.rl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (factoryManagerOnItemClickListener != null)
                    factoryManagerOnItemClickListener.onItemClick(position);
            }
        });
        // Colours are set in both branches so a recycled holder drops any highlight from its
        // previous position. Example: with choosePosition 2, only the row bound at position 2 gets
        // the highlight colours.
        if (choosePosition == position) {
            //选中的item背景
            holder.rl_mine.setBackgroundColor(context.getResources().getColor(R.color.color_D9E8FF));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_5C78FF));
        } else {
            //未选中的背景色
            holder.rl_mine.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
    }


    /**
     * 适配器中的个数
     */
    @Override
    public int getItemCount() {
        return factoryManagerNameBeans.size();
    }


    /**
     * ViewHolder
     */
    public class FactoryManagerViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivIcon;
        public TextView tv_name;
        public RelativeLayout rl_mine;

        public FactoryManagerViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            rl_mine = (RelativeLayout) itemView.findViewById(R.id.rl_mine_item);
        }
    }

    //设置适配器的点击事件
    FactoryManagerOnItemClickListener factoryManagerOnItemClickListener;

    /**
     * Sets the tap listener. It is read at tap time, so it also applies to rows that are already
     * bound.
     */
    public void setFactoryManagerOnItemClickListener(FactoryManagerOnItemClickListener factoryManagerOnItemClickListener) {
        this.factoryManagerOnItemClickListener = factoryManagerOnItemClickListener;
    }

    public interface FactoryManagerOnItemClickListener {
        void onItemClick(int position);
    }

}
