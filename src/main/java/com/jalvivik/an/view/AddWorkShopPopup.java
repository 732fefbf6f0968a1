/*
 * Popup with two actions: a settings row that opens AddWorkStationActivity for the given factory,
 * and a share row that sends a download link as plain text through the system chooser. The
 * settings row is dimmed and disabled for non-admin users, and each action dismisses the popup
 * after starting its activity.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.AddWorkStationActivity;

import razerdp.basepopup.BasePopupWindow;

public class AddWorkShopPopup extends BasePopupWindow {
    private final RelativeLayout rl_setting_factory;

    public AddWorkShopPopup(Context context, int factoryId, boolean isAdmin) {
        super(context);
        setContentView(R.layout.popup_add_workshop);
        rl_setting_factory = findViewById(R.id.rl_setting_factory);
        if (isAdmin) {
            rl_setting_factory.setAlpha(1);
            rl_setting_factory.setEnabled(true);
        } else {
            // The row stays visible at 0.3 alpha, but a disabled view does not fire its click
            // listener, so only admins reach the handler below.
            rl_setting_factory.setAlpha(0.3f);
            rl_setting_factory.setEnabled(false);
        }
        rl_setting_factory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddWorkStationActivity.class);
                // The factory id is sent under the extra key "to_login", so the activity must read
                // that same key.
                intent.putExtra("to_login", factoryId);
                context.startActivity(intent);
                dismiss();
            }
        });

        TextView tv_share = findViewById(R.id.tv_share);
        tv_share.setOnClickListener(v -> {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://www.app-portal.example/download.php");
            shareIntent.setType("text/plain");
            context.startActivity(Intent.createChooser(shareIntent, " "));
            dismiss();

        });
    }
}
