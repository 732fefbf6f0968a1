package com.jalvivik.an.view;

import android.content.Context;
import android.widget.Button;

import com.jalvivik.an.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * First-use guide to the factory picker; its only button closes it.
 */
public class FactoryGuidePopup extends BasePopupWindow {

    public FactoryGuidePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_guide_factory);
        Button btnOk = findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> dismiss());
    }
}
