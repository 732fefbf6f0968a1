/*
 * Lists deleted workshop entries by name, each with a restore button. The adapter only renders and
 * forwards. A tap on the row and a tap on restore each hand the row's bound position to a separate
 * listener that callers register through the setters, and a tap is ignored while its listener is
 * unset. The list is kept by reference, so callers that change it must notify the adapter for the
 * rows to follow.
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

public class FactoryWorkShopDeleteListAdapter extends RecyclerView.Adapter<FactoryWorkShopDeleteListAdapter.FactoryListViewHolder> {
    /**
     * Both listeners start null; clicks do nothing until the matching setter is called.
     */
    FactoryListOnItemClickListener factoryListOnItemClickListener;
    FactoryListOnRestoreClickListener factoryListOnRestoreClickListener;
    private Context context;
    private List<FactoryManagerNameBean.DataDTO.ListDTO> factoryManagerNameBeans;

    public FactoryWorkShopDeleteListAdapter(Context context, List<FactoryManagerNameBean.DataDTO.ListDTO> factoryManagerNameBeans) {
        super();
        this.context = context;
        this.factoryManagerNameBeans = factoryManagerNameBeans;
    }

    @Override
    public FactoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // All rows share one layout; viewType is ignored.
        view = LayoutInflater.from(context).inflate(R.layout.adapter_item_factory_delete, parent, false);
        return new FactoryListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FactoryListViewHolder holder, final int position) {
        holder.tv_name.setText(factoryManagerNameBeans.get(position).getName());

        // Listeners are set on every bind, replacing those from the row this holder showed before.
        holder.rl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (factoryListOnItemClickListener != null) {
                    factoryListOnItemClickListener.onItemClick(position);
                }
            }
        });


        holder.tv_restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (factoryListOnRestoreClickListener != null) {
                    factoryListOnRestoreClickListener.onItemRestore(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Read on each call, so the count follows the list the adapter was given; a null list
        // would throw.
        return factoryManagerNameBeans.size();
    }


    public class FactoryListViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public RelativeLayout rl_mine;
        public TextView tv_restore;

        /**
         * Looks up the three views once per holder, so binding only sets text and listeners.
         */
        public FactoryListViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            rl_mine = (RelativeLayout) view.findViewById(R.id.rl_mine_item);
            tv_restore = (TextView)view.findViewById(R.id.tv_restore);
        }
    }

    public void setFactoryManagerOnItemClickListener(FactoryListOnItemClickListener factoryListOnItemClickListener) {
        this.factoryListOnItemClickListener = factoryListOnItemClickListener;
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface FactoryListOnItemClickListener {
        void onItemClick(int i);
    }

    public void setFactoryListOnRestoreClickListener(FactoryListOnRestoreClickListener factoryListOnRestoreClickListener) {
        this.factoryListOnRestoreClickListener = factoryListOnRestoreClickListener;
    }

    /**
     * Receives the position whose restore button was tapped.
     */
    public interface FactoryListOnRestoreClickListener {
        void onItemRestore(int i);
    }

}
