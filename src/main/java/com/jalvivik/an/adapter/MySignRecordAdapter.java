/*
 * Binds sign-in records to rows showing the person, their factory, room and station, how they
 * signed in, and the in and out times. A missing out time decides whether a sign-out button is
 * offered, and the check-in type picks the colour of the status badge. Taps on the button go to
 * the adapter's child-click listener.
 */
package com.jalvivik.an.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.SignRecordBean;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MySignRecordAdapter extends BaseQuickAdapter<SignRecordBean.DataDTO.ListDTO, BaseViewHolder> {

    public MySignRecordAdapter() {
        super(R.layout.adapter_item_sign_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignRecordBean.DataDTO.ListDTO item) {
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_sign_factory, "所属： " + item.getFactoryName() + " | " + item.getRoomName() + " | " +  item.getStationName());

        helper.setText(R.id.tv_station_name, item.getWorkCode() + " | " + item.getTerName() + "签入");

        // From type 2 is labelled an NFC ID card sign-in; any other value is labelled a phone
        // sign-in.
        helper.setText(R.id.tv_from_type, item.getFromType() == 2 ? "NFC ID卡签到" : "手机签到");

        TextView tvOut = helper.findView(R.id.tv_sign_out_time);
        Button tv_sign_out = helper.findView(R.id.tv_sign_out);
        TextView tv_state = helper.findView(R.id.tv_state);

        // 已签出
        if (item.getOutTime() != null) {
            // A non-null out time means the record is signed out, so the out time replaces the
            // button.
            tvOut.setVisibility(View.VISIBLE);
            tv_sign_out.setVisibility(View.GONE);

            // 当签入时间和签出时间为同一天的时候使用另一种显示方式
            if (Util.isSameDay(item.getInTime(), item.getOutTime(), "yyyy-MM-dd HH:mm:ss")) {
                // Both times are parsed with the yyyy-MM-dd HH:mm:ss pattern to compare days.
                // Same-day records show both times through Util.getTime, while records spanning
                // days show the raw strings.
                helper.setText(R.id.tv_sign_in_time, Util.getTime(item.getInTime()));
                helper.setText(R.id.tv_sign_out_time, Util.getTime(item.getOutTime()));
            } else {
                helper.setText(R.id.tv_sign_in_time, item.getInTime());
                helper.setText(R.id.tv_sign_out_time, item.getOutTime());
            }
        } else {
            helper.setText(R.id.tv_sign_in_time, Util.getTime(item.getInTime()));

            // With no out time, only sign type 1 shows the button: it is labelled sign out for
            // status 0 and information supplement otherwise. Other sign types show neither the
            // button nor an out time.
            if (item.getSignType() == 1) {
                tvOut.setVisibility(View.GONE);
                tv_sign_out.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_sign_out,  item.getStatus() == 0 ? "签出" : "信息补充");
            } else {
                tvOut.setVisibility(View.GONE);
                tv_sign_out.setVisibility(View.GONE);
            }
        }

        tv_state.setText(item.getCheckInName());
        // Types 0, 1 and 2 each get a matching text colour and rounded background; any other value
        // falls back to the 5C78FF pair.
        if (item.getCheckInType() == 0) {
            tv_state.setTextColor(getContext().getResources().getColor(R.color.color_14BB87));
            tv_state.setBackground(getContext().getDrawable(R.drawable.factory_14bb87_r9));
        } else if (item.getCheckInType() == 1) {
            tv_state.setTextColor(getContext().getResources().getColor(R.color.color_ffffb822));
            tv_state.setBackground(getContext().getDrawable(R.drawable.factory_ffb822_r9));
        } else if (item.getCheckInType() == 2) {
            tv_state.setTextColor(getContext().getResources().getColor(R.color.color_c0d300));
            tv_state.setBackground(getContext().getDrawable(R.drawable.factory_c0d300_r9));
        } else {
            tv_state.setTextColor(getContext().getResources().getColor(R.color.color_5C78FF));
            tv_state.setBackground(getContext().getDrawable(R.drawable.factory_5c78ff_r9));
        }

        // The button is registered on every bind even when hidden; a GONE view cannot be tapped
        // anyway.
        addChildClickViewIds(R.id.tv_sign_out);
        bindViewClickListener(helper, R.id.tv_sign_out);
    }
}
