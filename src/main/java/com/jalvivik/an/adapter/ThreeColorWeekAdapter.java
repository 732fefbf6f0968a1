package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.WeekBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Weekday rows of the alarm repeat picker; the tick shows on chosen days.
 */
public class ThreeColorWeekAdapter extends BaseQuickAdapter<WeekBean, BaseViewHolder> {

    public ThreeColorWeekAdapter() {
        super(R.layout.adapter_three_color_week_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeekBean item) {
        holder.setText(R.id.tv_week, item.getWeek());
        holder.setVisible(R.id.tv_choose, item.isChoose());
    }
}
