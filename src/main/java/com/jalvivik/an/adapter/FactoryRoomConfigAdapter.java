/*
 * Shows the child entries (ChildlistDataX) of a FactorySubsetBean.DataData item as tappable rows,
 * one name per row, using the adapter_factory_manager layout. RecyclerView inflates rows through
 * onCreateViewHolder and fills them in onBindViewHolder. Each bind sets the name and passes taps,
 * with the bound position, to an optional listener. The room list is shared by reference, so
 * changes made by the caller must be reported to the adapter.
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
import com.jalvivik.an.bean.FactorySubsetBean;

import java.util.List;

public class FactoryRoomConfigAdapter extends RecyclerView.Adapter<FactoryRoomConfigAdapter.FactoryShopControlViewHolder> {

    private Context context;
    private List<FactorySubsetBean.DataData.ChildlistDataX> roomList;

    public FactoryRoomConfigAdapter(Context context, List<FactorySubsetBean.DataData.ChildlistDataX> roomList) {
        this.context = context;
        this.roomList = roomList;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public FactoryShopControlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder looks up only the name and the row container from this layout, so other views
        // in it stay as the layout defines them.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_factory_manager, parent, false);
        return new FactoryShopControlViewHolder(view);
    }

    /**
     * 绑定值
     */
    @Override
    public void onBindViewHolder(FactoryShopControlViewHolder holder, final int position) {
        // The position must be inside roomList, which holds as long as getItemCount matches the
        // list's current size.
        holder.tv_name.setText(roomList.get(position).getName());
        holder.rl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so taps do nothing until one is set.
                // The position reported is the one captured when this row was bound.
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
        return roomList.size();
    }


    /**
     * ViewHolder
     */
    public class FactoryShopControlViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public RelativeLayout rl_mine;

        public FactoryShopControlViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            rl_mine = (RelativeLayout) itemView.findViewById(R.id.rl_mine_item);
        }
    }

    //设置适配器的点击事件
    FactoryShopControlOnItemClickListener factoryManagerOnItemClickListener;

    /**
     * A new listener replaces the old one for every row, including rows that are already bound.
     */
    public void setFactoryShopControlOnItemClickListener(FactoryShopControlOnItemClickListener factoryManagerOnItemClickListener) {
        this.factoryManagerOnItemClickListener = factoryManagerOnItemClickListener;
    }

    public interface FactoryShopControlOnItemClickListener {
        void onItemClick(int position);
    }

}
