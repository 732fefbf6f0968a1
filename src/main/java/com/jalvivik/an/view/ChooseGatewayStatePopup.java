/*
 * Popup with three gateway state filters that passes key 0 for all, 1 for operation or 2 for
 * offline to OnChoose, then dismisses itself.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.view.animation.Animation;

import com.jalvivik.an.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class ChooseGatewayStatePopup extends BasePopupWindow {

    public interface OnChoose {
        void choose(int key);
    }

    /**
     * onChoose has no null check, so a null callback throws on the first tap.
     */
    public ChooseGatewayStatePopup(Context context, OnChoose onChoose) {
        super(context);
        setContentView(R.layout.popup_gateway_state);
        findViewById(R.id.tv_all).setOnClickListener(v -> {
            onChoose.choose(0);
            dismiss();
        });
        findViewById(R.id.tv_operation).setOnClickListener(v -> {
            onChoose.choose(1);
            dismiss();
        });
        findViewById(R.id.tv_offline).setOnClickListener(v -> {
            onChoose.choose(2);
            dismiss();
        });
    }

    /**
     * Replaces the library's default show animation so the popup slides in from the top.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }

}
