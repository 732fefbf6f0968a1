/*
 * Shows FactoryManagerNameBean ListDTO items as selectable rows, with at most one row highlighted.
 * onBindViewHolder picks each row's label, wires the row tap, and colours the row by comparing its
 * position with choosePosition. setChoosePosition stores a new choice and rebinds the rows. The
 * tap listener does not change the selection, so the caller has to call setChoosePosition in
 * response to a tap for the highlight to move.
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

public class FactoryManagerAdapter extends RecyclerView.Adapter<FactoryManagerAdapter.FactoryManagerViewHolder> {

    private Context context;
    private List<FactoryManagerNameBean.DataDTO.ListDTO> factoryManagerNameBeans;
    /**
     * Positions start at 0, so -1 matches no row and nothing is highlighted until
     * setChoosePosition is called. Any value outside the list behaves the same way.
     */
    private int choosePosition = -1;

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        // notifyDataSetChanged rebinds every shown row. This is needed because both the previously
        // chosen row and the newly chosen row change colour.
        notifyDataSetChanged();
    }

    public FactoryManagerAdapter(Context context, List<FactoryManagerNameBean.DataDTO.ListDTO> factoryManagerNameBeans) {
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
        // For poId 2, the remark is used as the label, falling back to the name when the remark is
        // null or empty; any other poId always shows the name. Example: poId 2 with remark "A"
        // shows "A", and with remark "" shows the name.
        if (factoryManagerNameBeans.get(position).getPoId() == 2) {
            if (TextUtils.isEmpty(factoryManagerNameBeans.get(position).getFactoryExplain())) {
                holder.tv_name.setText(factoryManagerNameBeans.get(position).getName());
            } else {
                holder.tv_name.setText(factoryManagerNameBeans.get(position).getFactoryExplain());
            }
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
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the highlight from a position it showed earlier.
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

        /**
         * ivIcon is found in the layout but binding never changes it.
         */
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
     * Replaces the tap listener. The handler reads this field at tap time and passes the bound
     * position.
     */
    public void setFactoryManagerOnItemClickListener(FactoryManagerOnItemClickListener factoryManagerOnItemClickListener) {
        this.factoryManagerOnItemClickListener = factoryManagerOnItemClickListener;
    }

    public interface FactoryManagerOnItemClickListener {
        void onItemClick(int position);
    }

}
