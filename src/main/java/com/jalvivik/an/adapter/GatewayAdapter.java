/*
 * Binds one terminal card per item. Each card shows the name, the room name joined to the terminal
 * code, an online or offline icon, and the battery level as percent text with an icon chosen by
 * Util.getBatteryIcon. GateWayManagerAdapter creates a separate instance for each gateway row.
 */
package com.jalvivik.an.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.GatewayBean;
import com.jalvivik.an.utils.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GatewayAdapter extends BaseQuickAdapter<GatewayBean.DataDTO.TerminalBeanListDTO, BaseViewHolder> {

    public GatewayAdapter() {
        super(R.layout.adapter_item_terminal);
    }

    @Override
    protected void convert(BaseViewHolder holder, GatewayBean.DataDTO.TerminalBeanListDTO model) {
        TextView tv_factory_name = holder.findView(R.id.tv_factory_name);
        TextView tv_info = holder.findView(R.id.tv_info);
        ImageView iv_wifi = holder.findView(R.id.iv_wifi);

        ImageView ic_battery = holder.findView(R.id.iv_battery);
        TextView tv_battery = holder.findView(R.id.tv_battery);
        TextView tv_time = holder.findView(R.id.tv_time);


        tv_factory_name.setText(model.getName());
        tv_info.setText(model.getwRName() + " | " + model.getTerminalCode());

        // State 0 shows the offline icon; any other value shows the online icon.
        iv_wifi.setImageResource(model.getState() == 0 ? R.drawable.offline : R.drawable.online);

        // "%d%%" prints the number followed by a literal percent sign; for example, 85 gives
        // "85%".
        tv_battery.setText(String.format("%d%%", model.getBattery()));
        ic_battery.setImageResource(Util.getBatteryIcon(model.getBattery()));
        holder.setText(R.id.tv_time, Util.convertMinutesToDaysAndHours(model.getBattery()));
    }
}
