package com.jalvivik.an.view.item;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.jalvivik.an.R;
import com.jalvivik.an.utils.DialogUtil;

/**
 * Full-width sheet at the bottom of the screen, built from a caller-supplied layout. Only the
 * views whose ids are in listenedItems report clicks.
 */
public class BottomDialog extends Dialog implements View.OnClickListener {

    private OnBottomItemClickListener listener;

    public BottomDialog(Activity context, int layoutResID, int[] listenedItems) {
        super(context, R.style.CommonDialogStyle);
        DialogUtil.setContentView(this, layoutResID);
        DialogUtil.setGravity(this, Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.main_menu_animStyle);
        // Only the buttons close it, so the caller's own state (such as a "showing" flag) is
        // always reset through the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        for (int id : listenedItems) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.OnBottomItemClick(this, v);
    }

    public interface OnBottomItemClickListener {
        void OnBottomItemClick(BottomDialog dialog, View view);
    }
}
