/*
 * Binds FactoryManagerNameBean ListDTO items to rows that take one of two forms, chosen by poId.
 * Items with poId 1 show the manager block with the plain name and address and an active delete
 * icon. Any other poId shows the check block with labelled remark, name and address, plus a dimmed
 * delete icon. Every row also wires edit, delete and row taps to optional listeners; each listener
 * is read at tap time and gets the position captured at bind. The list is kept by reference, so
 * callers must notify the adapter when it changes.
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

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FactoryManagerNameBean;

import java.util.List;

public class FactoryListAdapter extends RecyclerView.Adapter<FactoryListAdapter.FactoryListViewHolder> {

    private Context context;
    private List<FactoryManagerNameBean.DataDTO.ListDTO> factoryManagerNameBeans;

    public FactoryListAdapter(Context context, List<FactoryManagerNameBean.DataDTO.ListDTO> factoryManagerNameBeans) {
        this.context = context;
        this.factoryManagerNameBeans = factoryManagerNameBeans;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public FactoryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_factory, parent, false);
        return new FactoryListViewHolder(view);
    }

    /**
     * 绑定值
     */
    @Override
    public void onBindViewHolder(FactoryListViewHolder holder, final int position) {
        // Exactly one of the two blocks is visible after this branch. Both visibilities are set on
        // every bind because a recycled holder may still be in the other state.
        if (factoryManagerNameBeans.get(position).getPoId() == 1) {
            holder.rl_manager.setVisibility(View.VISIBLE);
            holder.rl_check.setVisibility(View.GONE);
            // The plain name and address views are filled only in this branch. In the check form
            // they keep older text, but that text sits inside the GONE block.
            holder.tv_address.setText(factoryManagerNameBeans.get(position).getAddress());
            holder.tv_name.setText(factoryManagerNameBeans.get(position).getName());
        } else {
            holder.rl_manager.setVisibility(View.GONE);
            holder.rl_check.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty is true for both null and "". In either case only the label prefix
            // is shown, which avoids string concatenation printing the word null after "备注:".
            if (TextUtils.isEmpty(factoryManagerNameBeans.get(position).getFactoryExplain())) {
                holder.tv_check_factoryExplain.setText("备注:");
            } else {
                holder.tv_check_factoryExplain.setText("备注:"+factoryManagerNameBeans.get(position).getFactoryExplain());
            }
            // The name and address get their label prefixes. A null value here would appear as the
            // text null after the label, because it is not checked the way the remark is.
            holder.tv_check_name.setText("名称:"+factoryManagerNameBeans.get(position).getName());
            holder.tv_check_address.setText("地址:"+factoryManagerNameBeans.get(position).getAddress());
        }
        // The same poId test decides the delete icon's look. For poId 1 it is opaque and
        // clickable; for any other value it is at 20% alpha and set not clickable.
        if (factoryManagerNameBeans.get(position).getPoId() == 1){
            holder.ivDelete.setClickable(true);
            holder.ivDelete.setAlpha(1.0f);
        }else {
            holder.ivDelete.setClickable(false);
            holder.ivDelete.setAlpha(0.2f);
        }

        // Edit is offered on every row, whatever its poId.
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (factoryListOnEditClickListener != null)
                    factoryListOnEditClickListener.onItemEdit(position);
            }
        });
        // Attaching this listener makes the icon clickable again, which undoes the setting above.
        // That is why the poId check inside the handler is what limits the delete callback to poId
        // 1 rows. A tap on a dimmed icon runs this handler and does nothing.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (factoryListOnDeleteClickListener != null && factoryManagerNameBeans.get(position).getPoId() ==1)
                    factoryListOnDeleteClickListener.onItemDelete(position);
            }
        });

        // On a row tap, onItemClick runs before factoryListOnItemClickListener, and each one is
        // skipped when unset.
        holder.rl_mine.setOnClickListener(view -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(position);
            }
            if (factoryListOnItemClickListener != null) {
                factoryListOnItemClickListener.onItemClick(position);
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

        public RelativeLayout rl_manager;
        public TextView tv_address;
        public TextView tv_name;
        public RelativeLayout rl_mine;
        public ImageView ivEdit;
        public ImageView ivDelete;
        public RelativeLayout rl_check;
        public TextView tv_check_factoryExplain;
        public TextView tv_check_name;
        public TextView tv_check_address;

        public FactoryListViewHolder(View itemView) {
            super(itemView);
            rl_manager = (RelativeLayout) itemView.findViewById(R.id.rl_manager);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            rl_mine = (RelativeLayout) itemView.findViewById(R.id.rl_mine_item);
            ivEdit = (ImageView) itemView.findViewById(R.id.iv_edit);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            rl_check = (RelativeLayout) itemView.findViewById(R.id.rl_check);
            tv_check_factoryExplain = (TextView) itemView.findViewById(R.id.tv_check_factoryExplain);
            tv_check_name = (TextView) itemView.findViewById(R.id.tv_check_name);
            tv_check_address = (TextView) itemView.findViewById(R.id.tv_check_address);
        }

    }

    //设置适配器的点击事件
    FactoryListOnItemClickListener factoryListOnItemClickListener;

    /**
     * Sets the row-tap listener, which the row handler calls second.
     */
    public void setFactoryManagerOnItemClickListener(FactoryListOnItemClickListener factoryListOnItemClickListener) {
        this.factoryListOnItemClickListener = factoryListOnItemClickListener;
    }

    public interface FactoryListOnItemClickListener {
        void onItemClick(int position);
    }

    //设置适配器的编辑事件
    FactoryListOnEditClickListener factoryListOnEditClickListener;

    /**
     * The edit listener receives the bound position for any row.
     */
    public void setFactoryListOnEditClickListener(FactoryListOnEditClickListener factoryListOnEditClickListener) {
        this.factoryListOnEditClickListener = factoryListOnEditClickListener;
    }

    public interface FactoryListOnEditClickListener {
        void onItemEdit(int position);
    }

    //设置适配器的删除事件
    FactoryListOnDeleteClickListener factoryListOnDeleteClickListener;

    /**
     * The delete listener only ever hears from poId 1 rows, because of the check inside the icon
     * handler.
     */
    public void setFactoryListOnDeleteClickListener(FactoryListOnDeleteClickListener factoryListOnDeleteClickListener) {
        this.factoryListOnDeleteClickListener = factoryListOnDeleteClickListener;
    }

    public interface FactoryListOnDeleteClickListener {
        void onItemDelete(int position);
    }

    OnItemClick onItemClick;

    /**
     * Sets the row callback that runs first on a tap.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
