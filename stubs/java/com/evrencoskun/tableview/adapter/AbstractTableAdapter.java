package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * Stand-in for the TableView library's AbstractTableAdapter (not served): the create and bind
 * methods a table adapter supplies for cells, column headers, row headers and the corner. No table
 * and no items are ever given to it here, so the item getters find none and return null.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItemModel, int columnPosition, int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItemModel, int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItemModel, int rowPosition);

    public abstract View onCreateCornerView(ViewGroup parent);

    public CH getColumnHeaderItem(int position) {
        return null;
    }

    public RH getRowHeaderItem(int position) {
        return null;
    }

    public C getCellItem(int columnPosition, int rowPosition) {
        return null;
    }
}
