/*
 * Popup of fixed delay choices that passes one integer key to OnChoose and then dismisses itself.
 * Keys are minute counts (0 for the immediate option, then 1, 3, 5, 10 and 30), and -1 marks the
 * never option, so callers must handle -1 on its own rather than as a duration.
 */
package com.jalvivik.an.view;

import android.content.Context;

import com.jalvivik.an.R;

import razerdp.basepopup.BasePopupWindow;

public class ChooseContinueTimePopup extends BasePopupWindow {

    public interface OnChoose {
        void choose(int key);
    }

    /**
     * onChoose is called without a null check, so a null callback throws on the first tap.
     */
    public ChooseContinueTimePopup(Context context, OnChoose onChoose) {
        super(context);
        setContentView(R.layout.popup_continue_time_choose);
        findViewById(R.id.tv_immed).setOnClickListener(v -> {
            onChoose.choose(0);
            dismiss();
        });
        findViewById(R.id.tv_one_minute).setOnClickListener(v -> {
            onChoose.choose(1);
            dismiss();
        });
        findViewById(R.id.tv_three_minute).setOnClickListener(v -> {
            onChoose.choose(3);
            dismiss();
        });
        findViewById(R.id.tv_five_minute).setOnClickListener(v -> {
            onChoose.choose(5);
            dismiss();
        });
        findViewById(R.id.tv_ten_minute).setOnClickListener(v -> {
            onChoose.choose(10);
            dismiss();
        });
        findViewById(R.id.tv_thirty_minute).setOnClickListener(v -> {
            onChoose.choose(30);
            dismiss();
        });
        findViewById(R.id.tv_never).setOnClickListener(v -> {
            onChoose.choose(-1);
            dismiss();
        });
    }

}
