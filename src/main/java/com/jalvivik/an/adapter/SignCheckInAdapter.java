/*
 * Shows one row per check-in record: station name, factory name, and the time and date of inTime
 * as formatted by Util. The source label reads as NFC ID card sign-in when fromType is 2 and as
 * phone sign-in otherwise. The button text reads as check out when status is 0 and as supplement
 * info for any other status.
 */
package com.jalvivik.an.adapter;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.CheckBean;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SignCheckInAdapter extends BaseQuickAdapter<CheckBean.DataDTO, BaseViewHolder> {

    public SignCheckInAdapter() {
        super(R.layout.adapter_item_check_in);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckBean.DataDTO item) {
        holder.setText(R.id.tv_station_code, item.getStationName());
        holder.setText(R.id.tv_station_info, item.getFactoryName());
        holder.setText(R.id.tv_hour, Util.getTime(item.getInTime()));
        holder.setText(R.id.tv_year, Util.getDate(item.getInTime()));
        holder.setText(R.id.tv_from_type, item.getFromType() == 2 ? "NFC ID卡签到" : "手机签到");
        holder.setText(R.id.btn_check_out, item.getStatus() == 0 ? "签出" : "信息补充");

        // Registers the button as a child-click view and wires it on this holder, so taps reach
        // whatever item-child click listener the screen sets on the adapter.
        addChildClickViewIds(R.id.btn_check_out);
        bindViewClickListener(holder,R.id.btn_check_out);
    }
}
