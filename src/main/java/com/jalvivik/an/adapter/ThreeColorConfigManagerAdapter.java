package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.ThreeColorConfigBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Title and content rows; the right arrow shows only on rows that open something.
 */
public class ThreeColorConfigManagerAdapter extends BaseQuickAdapter<ThreeColorConfigBean, BaseViewHolder> {

    public ThreeColorConfigManagerAdapter() {
        super(R.layout.adapter_three_color_config_manager_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ThreeColorConfigBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        // setVisible keeps the arrow's space, so the contents stay aligned across rows.
        holder.setVisible(R.id.iv_right_back, item.isShowRightBtn());
    }
}
