/*
 * Shows the room guide layout in a popup that closes when its OK button is tapped.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.widget.Button;

import com.jalvivik.an.R;

import razerdp.basepopup.BasePopupWindow;

public class RoomGuidePopup extends BasePopupWindow {

    public RoomGuidePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_guide_room);
        Button btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(v->{
            dismiss();
        });
    }
}
