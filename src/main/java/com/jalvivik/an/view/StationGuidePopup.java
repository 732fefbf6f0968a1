/*
 * Shows the station guide layout as a popup that closes when its OK button is tapped; it takes no
 * data and returns nothing.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.widget.Button;

import com.jalvivik.an.R;

import razerdp.basepopup.BasePopupWindow;

public class StationGuidePopup extends BasePopupWindow {
    public StationGuidePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_guide_station);
        Button btnOk = findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(view -> dismiss());
    }
}
