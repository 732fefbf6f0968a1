/*
 * Lists factories, the top-level DataData entries of a FactorySubsetBean, by name using the
 * adapter_factory_manager layout. Tapping anywhere on a row's rl_mine_item container passes that
 * row's index to an optional listener, which the screen uses to look the factory up in the same
 * list it gave the constructor. The adapter keeps that list reference without copying it, so
 * changes to it show only after a notify call.
 */
package com.jalvivik.an.adapter;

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
import com.jalvivik.an.bean.FactorySubsetBean;

import java.util.List;

public class SignRecordFactoryManagerAdapter extends RecyclerView.Adapter<SignRecordFactoryManagerAdapter.FactoryManagerViewHolder> {

    private Context context;
    private List<FactorySubsetBean.DataData> mParentList;
    FactoryManagerOnItemClickListener factoryManagerOnItemClickListener;


    public SignRecordFactoryManagerAdapter(Context context,
                                           List<FactorySubsetBean.DataData> parentList) {
        this.context = context;
        this.mParentList = parentList;
    }

    @NonNull
    @Override
    public FactoryManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.adapter_factory_manager, parent, false);
        return new FactoryManagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FactoryManagerViewHolder holder, final int position) {
        holder.tv_name.setText(mParentList.get(position).getName());
        holder.rl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener means taps on the row are ignored.
                if (factoryManagerOnItemClickListener != null) {
                    factoryManagerOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, so an empty list draws nothing.
        return mParentList.size();
    }

    /**
     * Finds the row's views once per holder so that binds only fill in text and the listener.
     */
    public class FactoryManagerViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tv_name;
        public RelativeLayout rl_mine;

        public FactoryManagerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            rl_mine = (RelativeLayout) itemView.findViewById(R.id.rl_mine_item);

        }
    }

    /**
     * The callback is read when the tap happens, so it can be set or replaced after rows are
     * already shown.
     */
    public void setFactoryManagerOnItemClickListener(FactoryManagerOnItemClickListener factoryManagerOnItemClickListener) {
        this.factoryManagerOnItemClickListener = factoryManagerOnItemClickListener;
    }

    public interface FactoryManagerOnItemClickListener {
        void onItemClick(int position);
    }

}
