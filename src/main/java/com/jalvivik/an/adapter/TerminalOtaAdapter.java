/*
 * Shows each terminal's code, name, location and firmware version, with an upgrade button
 * registered as a child-click target. The button's text, color and background follow the
 * terminal's online state and OTA state. Offline terminals get a dimmed plain upgrade button
 * whatever their OTA state.
 */
package com.jalvivik.an.adapter;

import android.util.Log;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.OtaVersionResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TerminalOtaAdapter extends BaseQuickAdapter<OtaVersionResponse.DataData, BaseViewHolder> {
    public TerminalOtaAdapter() {
        super(R.layout.adapter_terminal_ota_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, OtaVersionResponse.DataData dataData) {
        TextView tvUpdate = holder.findView(R.id.tv_update);
        holder.setText(R.id.tv_terminal_code, dataData.getTerminalCode())
                .setText(R.id.tv_terminal_name, dataData.getName())
                .setText(R.id.tv_terminal_location, dataData.getPositionInfo())
                .setText(R.id.tv_terminal_version, dataData.getVersionProductBean().getVersion());
        // Logs the OTA type on every bind under the tag TerminalOta.
        Log.e("TerminalOta", dataData.getOtaType() + "");
        if (dataData.getInfo().getOnline() == 1) {
            // Alpha is reset to 1 first, so an online row that reuses a view dimmed by an offline
            // row is drawn at full opacity again.
            tvUpdate.setAlpha(1);
            // OTA types 0 and 2 both show the filled upgrade button, and only type 2 also shows
            // the tips view. Types 1 and 3 show blue text with no background.
            if (dataData.getOtaType() == 0) {//未升级
                tvUpdate.setAlpha(1);
                holder.setText(R.id.tv_update, "升级");
                tvUpdate.setTextColor(getContext().getResources().getColor(R.color.white));
                tvUpdate.setBackground(getContext().getResources().getDrawable(R.drawable.btn_save));
                holder.setGone(R.id.tv_tips, true);
            } else if (dataData.getOtaType() == 1) {//升级中
                holder.setText(R.id.tv_update, "升级中...");
                tvUpdate.setTextColor(getContext().getResources().getColor(R.color.color_5C78FF));
                tvUpdate.setBackground(null);
                holder.setGone(R.id.tv_tips, true);
            } else if (dataData.getOtaType() == 2) {
                holder.setText(R.id.tv_update, "升级");
                tvUpdate.setBackground(getContext().getResources().getDrawable(R.drawable.btn_save));
                tvUpdate.setTextColor(getContext().getResources().getColor(R.color.white));
                holder.setGone(R.id.tv_tips, false);
            } else if (dataData.getOtaType() == 3) {
                holder.setText(R.id.tv_update, "升级成功");
                tvUpdate.setTextColor(getContext().getResources().getColor(R.color.color_5C78FF));
                tvUpdate.setBackground(null);
                holder.setGone(R.id.tv_tips, true);
            }
        } else {
            // Offline rows keep the look of the upgrade button but at 30% opacity, with the tips
            // hidden.
            tvUpdate.setAlpha((float) 0.3);
            holder.setText(R.id.tv_update, "升级");
            tvUpdate.setTextColor(getContext().getResources().getColor(R.color.white));
            tvUpdate.setBackground(getContext().getResources().getDrawable(R.drawable.btn_save));
            holder.setGone(R.id.tv_tips, true);
        }
        addChildClickViewIds(R.id.tv_update);

    }
}
