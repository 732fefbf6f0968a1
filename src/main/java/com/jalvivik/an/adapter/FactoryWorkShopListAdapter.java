/*
 * Displays a list of named entries in a RecyclerView, each row showing a name with edit and delete
 * icons. The adapter reads names straight from the list passed to its constructor. Taps on the
 * icons are forwarded to callbacks that the host registers through the setters, passing the row's
 * current adapter position. Callbacks are optional, and a click with none registered does nothing.
 */
package com.jalvivik.an.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FactoryManagerNameBean;

import java.util.List;

public class FactoryWorkShopListAdapter extends RecyclerView.Adapter<FactoryWorkShopListAdapter.FactoryListViewHolder> {

    private Context context;
    private List<FactoryManagerNameBean.DataDTO.ListDTO> factoryManagerNameBeans;

    /**
     * Keeps the caller's list by reference, so later changes to it show only after the caller
     * notifies the adapter. The list must be non-null because getItemCount reads its size.
     */
    public FactoryWorkShopListAdapter(Context context, List<FactoryManagerNameBean.DataDTO.ListDTO> factoryManagerNameBeans) {
        this.context = context;
        this.factoryManagerNameBeans = factoryManagerNameBeans;
    }

    @NonNull
    @Override
    public FactoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_factory, parent, false);
        FactoryListViewHolder holder = new FactoryListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FactoryListViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_name.setText(factoryManagerNameBeans.get(position).getName());

        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time instead of using the bound position, because
                // rows can move after binding without being rebound. For example, after row 1 is
                // removed, the old row 3 reports 2. NO_POSITION comes back while the holder is
                // being removed, and such clicks are dropped.
                int currentPosition = holder.getAdapterPosition();
                if (factoryListOnEditClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    factoryListOnEditClickListener.onItemEdit(currentPosition);
                }
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same click-time position lookup and guards as the edit icon.
                int currentPosition = holder.getAdapterPosition();
                if (factoryListOnDeleteClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    factoryListOnDeleteClickListener.onItemDelete(currentPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return factoryManagerNameBeans.size();
    }

    public class FactoryListViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;

        public RelativeLayout rl_mine;
        public ImageView ivEdit;
        public ImageView ivDelete;

        public FactoryListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            rl_mine = itemView.findViewById(R.id.rl_mine_item);
            ivEdit = itemView.findViewById(R.id.iv_edit);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface FactoryListOnItemClickListener {
        public void onItemClick(int position);
    }

    FactoryListOnItemClickListener factoryListOnItemClickListener;

    public void setFactoryManagerOnItemClickListener(FactoryListOnItemClickListener factoryListOnItemClickListener) {
        this.factoryListOnItemClickListener = factoryListOnItemClickListener;
    }

    public interface FactoryListOnEditClickListener {
        public void onItemEdit(int position);
    }

    /**
     * Package-private and null until the setter is called; the click handlers check for null
     * before each call.
     */
    FactoryListOnEditClickListener factoryListOnEditClickListener;

    public void setFactoryListOnEditClickListener(FactoryListOnEditClickListener factoryListOnEditClickListener) {
        this.factoryListOnEditClickListener = factoryListOnEditClickListener;
    }

    public interface FactoryListOnDeleteClickListener {
        public void onItemDelete(int position);
    }

    FactoryListOnDeleteClickListener factoryListOnDeleteClickListener;

    public void setFactoryListOnDeleteClickListener(FactoryListOnDeleteClickListener factoryListOnDeleteClickListener) {
        this.factoryListOnDeleteClickListener = factoryListOnDeleteClickListener;
    }
}
