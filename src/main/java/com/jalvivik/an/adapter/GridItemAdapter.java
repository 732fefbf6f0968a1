/*
 * Fills each grid cell from a person entry using the quick adapter library, which inflates the
 * caller-given layout per item and calls convert to bind it.
 */
package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.BasicInfoBean;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GridItemAdapter extends BaseQuickAdapter<BasicInfoBean.PersonInfo, BaseViewHolder> {

    public GridItemAdapter(int layoutId, List<BasicInfoBean.PersonInfo> data){
        super(layoutId,data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BasicInfoBean.PersonInfo personInfo) {
        viewHolder.setText(R.id.tv_name,personInfo.getName());
        // The phone goes through Util.maskPhoneNumber before it is shown.
        viewHolder.setText(R.id.tv_phone, Util.maskPhoneNumber(personInfo.getPhone()));

    }
}
