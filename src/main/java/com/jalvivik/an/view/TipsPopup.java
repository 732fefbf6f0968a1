/*
 * Shows the given message in a popup that closes when its OK text is tapped; nothing is reported
 * back.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.widget.TextView;

import com.jalvivik.an.R;

import razerdp.basepopup.BasePopupWindow;

public class TipsPopup extends BasePopupWindow {
    public TipsPopup(Context context, String msg) {
        super(context);
        setContentView(R.layout.popup_error_tips);
        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(msg);
        TextView tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(v -> dismiss());
    }
}
