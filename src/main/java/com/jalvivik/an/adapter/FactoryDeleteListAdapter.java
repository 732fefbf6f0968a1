/*
 * Lists factory entries with their name and address, taken from FactoryManagerNameBean ListDTO
 * items. Each bind fills the text, wires the row tap, and sets up a restore button whose opacity
 * and clickability depend on poId: only poId 1 rows get an active button. Three optional listeners
 * can be set separately (row click, restore click, and a second row callback, OnItemClick). Each
 * one is checked for null when a tap happens, so they can be set before or after rows appear. The
 * list is kept by reference, and any change to it must be reported to the adapter.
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
import com.jalvivik.an.bean.FactoryManagerNameBean;

import java.util.List;

public class FactoryDeleteListAdapter extends RecyclerView.Adapter<FactoryDeleteListAdapter.FactoryListViewHolder> {

    private Context context;
    private List<FactoryManagerNameBean.DataDTO.ListDTO> factoryManagerNameBeans;

    public FactoryDeleteListAdapter(Context context, List<FactoryManagerNameBean.DataDTO.ListDTO> factoryManagerNameBeans) {
        this.context = context;
        this.factoryManagerNameBeans = factoryManagerNameBeans;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public FactoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_factory_delete, parent, false);
        return new FactoryListViewHolder(view);
    }

    /**
     * 绑定值
     */
    @Override
    public void onBindViewHolder(FactoryListViewHolder holder, final int position) {
        holder.tv_name.setText(factoryManagerNameBeans.get(position).getName());
        // The address view is made visible on every bind, so a recycled holder always shows it
        // whatever state it had before.
        holder.tv_address.setVisibility(View.VISIBLE);
        holder.tv_address.setText(factoryManagerNameBeans.get(position).getAddress());
        // A view holds only one click listener, so the lambda set further down replaces this
        // handler before binding finishes.
        holder.rl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (factoryListOnItemClickListener != null)
                    factoryListOnItemClickListener.onItemClick(position);
            }
        });
        // A poId of 1 gives an opaque, clickable restore button; any other value dims it to 20%
        // alpha. Example: for poId 2 the button gets alpha 0.2 and clickable false.
        if (factoryManagerNameBeans.get(position).getPoId() == 1){
            holder.tv_restore.setClickable(true);
            holder.tv_restore.setAlpha(1.0f);
        }else {
            holder.tv_restore.setClickable(false);
            holder.tv_restore.setAlpha(0.2f);
        }
        // A tap passes the bound position to the restore listener if one is set.
        holder.tv_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (factoryListOnRestoreClickListener != null)
                    factoryListOnRestoreClickListener.onItemRestore(position);
            }
        });
        // Calling setOnClickListener makes a view clickable again, so clickability is set once
        // more after the listener is attached. For poId 2 the button is clickable after the call
        // above and is set back to false here. If this line moved above the listener, dimmed
        // buttons would respond to taps.
        holder.tv_restore.setClickable(factoryManagerNameBeans.get(position).getPoId() == 1);


        // This is the row handler that stays in effect. It calls factoryListOnItemClickListener
        // first and then onItemClick, each only if set, and both receive the same bound position.
        holder.rl_mine.setOnClickListener(view -> {
            if (factoryListOnItemClickListener != null)
                factoryListOnItemClickListener.onItemClick(position);
            if (onItemClick != null) {
                onItemClick.onItemClick(position);
            }
        });
    }

    /**
     * 适配器中的个数
     */
    @Override
    public int getItemCount() {
        return factoryManagerNameBeans.size();
    }

    public class FactoryListViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_address;
        public TextView tv_name;
        public TextView tv_restore;
        public RelativeLayout rl_mine;

        public FactoryListViewHolder(View itemView) {
            super(itemView);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            rl_mine = (RelativeLayout) itemView.findViewById(R.id.rl_mine_item);
            tv_restore=(TextView)itemView.findViewById(R.id.tv_restore);
        }
    }

    //设置适配器的点击事件
    FactoryListOnItemClickListener factoryListOnItemClickListener;
    /**
     * Sets the row-tap listener, which is called first by the row handler.
     */
    public void setFactoryManagerOnItemClickListener(FactoryListOnItemClickListener factoryListOnItemClickListener) {
        this.factoryListOnItemClickListener = factoryListOnItemClickListener;
    }

    public interface FactoryListOnItemClickListener {
        void onItemClick(int position);
    }
    //设置适配器的点击事件
    FactoryListOnRestoreClickListener factoryListOnRestoreClickListener;
    /**
     * Replaces the restore listener. It only receives taps from restore buttons that are
     * clickable, which means rows with poId 1.
     */
    public void setFactoryListOnRestoreClickListener(FactoryListOnRestoreClickListener factoryListOnRestoreClickListener) {
        this.factoryListOnRestoreClickListener = factoryListOnRestoreClickListener;
    }

    public interface FactoryListOnRestoreClickListener {
        void onItemRestore(int position);
    }
    /**
     * A second row-tap callback, run after factoryListOnItemClickListener on the same tap.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
