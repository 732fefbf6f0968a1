/*
 * Lists WsfTypeBean names, one adapter_factory_manager row each, and forwards a tap on a row's
 * rl_mine_item area to an optional listener as that row's position. The list passed to the
 * constructor is read directly, both for the count and for each bind.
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
import com.jalvivik.an.bean.WsfTypeBean;

import java.util.ArrayList;

public class WsfTypeAdapter extends RecyclerView.Adapter<WsfTypeAdapter.WsfTypeViewHolder> {

    private Context context;
    private ArrayList<WsfTypeBean> wsfTypeBeanList;
    /**
     * Null until setTiEntryOnItemClickListener is called. It is read at tap time, so setting it
     * after rows are bound still works.
     */
    TiEntryOnItemClickListener tiEntryOnItemClickListener;

    public WsfTypeAdapter(Context context, ArrayList<WsfTypeBean> wsfTypeBeanList){
        this.context=context;
        this.wsfTypeBeanList=wsfTypeBeanList;

    }
    @Override
    public WsfTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_factory_manager, parent, false);
        return new WsfTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WsfTypeViewHolder holder, final int position) {
        holder.tv_name.setText(wsfTypeBeanList.get(position).getName());
        // The position is captured when the row is bound, so a row that is not rebound after the
        // list changes still reports its old position.
        holder.rl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tiEntryOnItemClickListener!=null){
                    tiEntryOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the constructor list's current size; the owner must call a notify
        // method for changes to that list to show.
        return wsfTypeBeanList.size();
    }

    public class WsfTypeViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_name;
        public RelativeLayout rl_mine;
        public WsfTypeViewHolder(View itemView) {
            super(itemView);
            tv_name=(TextView) itemView.findViewById(R.id.tv_name);
            rl_mine=(RelativeLayout) itemView.findViewById(R.id.rl_mine_item);
        }

    }
    public interface TiEntryOnItemClickListener{
         void onItemClick(int position);
    }
    public void setTiEntryOnItemClickListener(TiEntryOnItemClickListener tiEntryOnItemClickListener){
        this.tiEntryOnItemClickListener=tiEntryOnItemClickListener;
    }
}
