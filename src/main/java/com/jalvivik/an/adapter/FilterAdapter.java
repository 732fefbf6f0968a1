/*
 * Shows filter groups, each with a name and a three-column grid of options handled by a new
 * FilterChildAdapter built on every bind. Tapping an option flips the chosen flag on that
 * FilterTypeBean.ItemBean and restyles the tapped view at once. Because the choice is stored in
 * the data objects, it survives rebinding, and FilterChildAdapter redraws each option from that
 * flag.
 */
package com.jalvivik.an.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.FilterTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FilterAdapter extends BaseQuickAdapter<FilterTypeBean, BaseViewHolder> {

    public FilterAdapter() {
        super(R.layout.adapter_item_filter);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterTypeBean model) {
        holder.setText(R.id.tv_name, model.getTypeName());
        RecyclerView recyclerView = holder.findView(R.id.recyclerview);
        // A new layout manager and a new adapter are built on each bind, so a recycled row drops
        // the previous group's grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        FilterChildAdapter adapter = new FilterChildAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(model.getItemBeanList());
        // Toggle the chosen state of a child item and restyle it
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            // The styles set here match the ones FilterChildAdapter.convert picks from isChoose,
            // so the tapped view and any later rebind look the same.
            TextView tv_type_name = view.findViewById(R.id.tv_type_name);
            FilterTypeBean.ItemBean item = adapter.getItem(position);
            if (item.isChoose()) {
                item.setChoose(false);
                tv_type_name.setBackground(getContext().getResources().getDrawable(R.drawable.factory_eeeeee_r8));
                tv_type_name.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            } else {
                item.setChoose(true);
                tv_type_name.setBackground(getContext().getResources().getDrawable(R.drawable.factory_dee3ff_r8));
                tv_type_name.setTextColor(getContext().getResources().getColor(R.color.color_5C78FF));
            }
        }));
    }
}
