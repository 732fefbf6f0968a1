/*
 * Shows a list of FactorySubsetBean.DataData entries as rows that each show one name, using the
 * adapter_factory_manager layout. RecyclerView calls onCreateViewHolder to inflate a row and then
 * onBindViewHolder to fill it. Each bind attaches a tap handler that passes the row's position to
 * the listener set through setFactoryManagerOnItemClickListener. The list is kept by reference,
 * not copied, so the caller and the adapter share it, and the caller must notify the adapter after
 * changing it.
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

public class FactoryConfigAdapter extends RecyclerView.Adapter<FactoryConfigAdapter.FactoryManagerViewHolder> {

    private Context context;
    private List<FactorySubsetBean.DataData> factoryManagerNameBeans;

    public FactoryConfigAdapter(Context context, List<FactorySubsetBean.DataData> factoryManagerNameBeans) {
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
        // The label is taken straight from getName of the item at this position. This relies on
        // the list still holding at least position+1 items, which holds as long as every change to
        // the list is reported to the adapter.
        holder.tv_name.setText(factoryManagerNameBeans.get(position).getName());
        holder.rl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so a listener set after binding
                // still receives taps, and with none set a tap does nothing. The position is the
                // one captured at bind time.
                if (factoryManagerOnItemClickListener != null)
                    factoryManagerOnItemClickListener.onItemClick(position);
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
            // ivIcon is looked up here but onBindViewHolder never changes it, so the icon keeps
            // whatever the layout defines.
            rl_mine = (RelativeLayout) itemView.findViewById(R.id.rl_mine_item);
        }
    }

    //设置适配器的点击事件
    FactoryManagerOnItemClickListener factoryManagerOnItemClickListener;
    /**
     * A new listener replaces the previous one. Because handlers read this field at tap time, the
     * change also applies to rows that are already bound.
     */
    public void setFactoryManagerOnItemClickListener(FactoryManagerOnItemClickListener factoryManagerOnItemClickListener) {
        this.factoryManagerOnItemClickListener = factoryManagerOnItemClickListener;
    }

    public interface FactoryManagerOnItemClickListener {
        void onItemClick(int position);
    }

}
