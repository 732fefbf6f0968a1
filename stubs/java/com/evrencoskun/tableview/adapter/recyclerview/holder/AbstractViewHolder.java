package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the TableView library's AbstractViewHolder (not served): the view holder of a
 * table cell or header.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
