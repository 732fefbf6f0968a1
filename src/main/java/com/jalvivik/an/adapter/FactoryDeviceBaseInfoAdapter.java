/*
 * Binds a two-type list of device details. Type 1 rows show a section title; type 2 rows host a
 * nested RecyclerView that lays out the item's entries three per row through a GridItemAdapter.
 */
package com.jalvivik.an.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.BasicInfoBean;
import com.jalvivik.an.view.GridSpacingItemDecoration;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class FactoryDeviceBaseInfoAdapter extends BaseMultiItemQuickAdapter<BasicInfoBean, BaseViewHolder> {
    public FactoryDeviceBaseInfoAdapter() {
        addItemType(1, R.layout.adapter_item_device_detail_title);
        addItemType(2, R.layout.adapter_item_device_detail_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasicInfoBean item) {
        // Types other than 1 and 2 bind nothing.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_title, item.getTitle());
                break;

            case 2:
                int spanCount = 3; // 每行显示的条目数
                int spacing = SmartUtil.dp2px(10); // 条目之间的间隔，单位为像素
                boolean includeEdge = false; // 是否包含边缘间隔

                RecyclerView recyclerView = helper.getView(R.id.grid_recyclerview);
                // A new layout manager and adapter are set on each bind, so a recycled row always
                // shows the current item's entries.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
                recyclerView.setLayoutManager(gridLayoutManager);
                // The decoration is added only once per RecyclerView; without this check, recycled
                // rows would stack one more spacing per bind.
                if (recyclerView.getItemDecorationCount() == 0) {
                    GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);
                    recyclerView.addItemDecoration(itemDecoration);
                }

                GridItemAdapter gridItemAdapter = new GridItemAdapter(R.layout.adapter_item_grid_item, item.getItems());
                recyclerView.setAdapter(gridItemAdapter);
                break;

        }
    }

}
