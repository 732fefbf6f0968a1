/*
 * Feeds three lists of strings to the TableView library: row headers, column headers, and a grid
 * of cells read as cellList.get(row).get(column). Cells, both kinds of header and the corner view
 * all inflate the same cell_layout. Two small holders cache that layout's text view. The bind
 * methods ignore the value the library passes in and read the text straight from this adapter's
 * own lists.
 */
package com.jalvivik.an.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

/**
 * All three type parameters are String, so headers and cells are plain text.
 */
public class MyTableAdapter extends AbstractTableAdapter<String, String, String> {
    private Context mContext;
    private List<String> rowHeaderList;
    private List<String> columnHeaderList;
    /**
     * Rows are the outer list and columns the inner list; for example, row 1, column 2 is the
     * third string in the second list.
     */
    private List<List<String>> cellList;

    /**
     * Keeps references only, so the three lists must cover every row and column index the table
     * asks to bind.
     */
    public MyTableAdapter(Context context, List<String> rowHeaderList, List<String> columnHeaderList, List<List<String>> cellList) {
        mContext = context;
        this.rowHeaderList = rowHeaderList;
        this.columnHeaderList = columnHeaderList;
        this.cellList = cellList;
    }

    /**
     * Cells use the same layout as the headers, so every holder finds its text under
     * R.id.textView.
     */
    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.cell_layout, parent, false);
        return new MyCellViewHolder(layout);
    }

    /**
     * The library passes column before row, and the lookup swaps them so that row is the outer
     * index.
     */
    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, String s, int column, int row) {
        MyCellViewHolder viewHolder = (MyCellViewHolder) holder;
        viewHolder.textView.setText(cellList.get(row).get(column));
    }

    /**
     * Column headers reuse the cell layout and are wrapped in the header holder.
     */
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.cell_layout, parent, false);
        return new MyHeaderViewHolder(layout);
    }

    /**
     * Ignores the passed value and reads the column header text from columnHeaderList.
     */
    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, String s, int column) {
        MyHeaderViewHolder viewHolder = (MyHeaderViewHolder) holder;
        viewHolder.textView.setText(columnHeaderList.get(column));
    }

    /**
     * Row headers are built the same way as column headers and use the same holder class.
     */
    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.cell_layout, parent, false);
        return new MyHeaderViewHolder(layout);
    }

    /**
     * Ignores the passed value and reads the row header text from rowHeaderList.
     */
    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, String s, int row) {
        MyHeaderViewHolder viewHolder = (MyHeaderViewHolder) holder;
        viewHolder.textView.setText(rowHeaderList.get(row));
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.cell_layout, parent, false);
        // Only the corner view is tinted light grey, and no text is set on it.
        layout.setBackgroundColor(Color.LTGRAY);
        return layout;
    }

    /**
     * These three getters only pass the call on to the base class; the bind methods above read
     * this adapter's lists directly and do not call them.
     */
    @Override
    public String getRowHeaderItem(int position) {
        return super.getRowHeaderItem(position);
    }

    @Override
    public String getCellItem(int column, int row) {
        return super.getCellItem(column, row);
    }

    @Override
    public String getColumnHeaderItem(int position) {
        return super.getColumnHeaderItem(position);
    }

    // 定义单元格ViewHolder类
    private static class MyCellViewHolder extends AbstractViewHolder {
        private TextView textView;

        /**
         * Looks up the text view once when the holder is created, so later binds only need to set
         * its text.
         */
        public MyCellViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }


    // 定义表头ViewHolder类
    private static class MyHeaderViewHolder extends AbstractViewHolder {
        private TextView textView;

        /**
         * Same lookup as the cell holder; only the holder type differs between headers and cells.
         */
        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
