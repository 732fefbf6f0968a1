package com.jalvivik.an.view;

import android.content.Context;
import android.widget.TextView;

import com.jalvivik.an.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Terminal menu of the terminal detail screen. Each entry reports a fixed index and closes the
 * popup: 0 edit, 1 scan to replace, 2 OTA upgrade, 3 sync, 4 restart, 5 change network.
 */
public class ChooseTerminalPopup extends BasePopupWindow {

    public ChooseTerminalPopup(Context context, OnItemChoose onItemChoose) {
        super(context);
        setContentView(R.layout.popup_terminal_choose);
        TextView tvConfig = findViewById(R.id.tv_config);
        TextView tvChange = findViewById(R.id.tv_change);
        TextView tvOta = findViewById(R.id.tv_ota);
        TextView tvSycn = findViewById(R.id.tv_sycn);
        TextView tvThirtyMinute = findViewById(R.id.tv_thirty_minute);
        TextView tvChangeNet = findViewById(R.id.tv_change_net);
        TextView[] items = {tvConfig, tvChange, tvOta, tvSycn, tvThirtyMinute, tvChangeNet};
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            items[i].setOnClickListener(v -> {
                onItemChoose.onChoose(position);
                dismiss();
            });
        }
    }

    public interface OnItemChoose {
        void onChoose(int position);
    }
}
