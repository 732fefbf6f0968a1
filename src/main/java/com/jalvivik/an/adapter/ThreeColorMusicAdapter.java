package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.MusicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Ring tone rows of the alarm ring picker. They reuse the weekday row (name and tick), the tick
 * marking the chosen tone.
 */
public class ThreeColorMusicAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {

    public ThreeColorMusicAdapter() {
        super(R.layout.adapter_three_color_week_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicBean item) {
        holder.setText(R.id.tv_week, item.getTitle());
        holder.setVisible(R.id.tv_choose, item.isChoose());
    }
}
