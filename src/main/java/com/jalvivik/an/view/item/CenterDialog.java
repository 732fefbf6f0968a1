package com.jalvivik.an.view.item;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.jalvivik.an.R;
import com.jalvivik.an.utils.DialogUtil;

/**
 * Centred prompt built from a caller-supplied layout. Only the views whose ids are in
 * listenedItems report clicks.
 */
public class CenterDialog extends Dialog implements View.OnClickListener {

    private OnCenterItemClickListener listener;

    public CenterDialog(Activity context, int layoutResID, int[] listenedItems) {
        super(context, R.style.CommonDialogStyle);
        // The layout must contain every id in listenedItems.
        DialogUtil.setContentView(this, layoutResID);
        DialogUtil.setGravity(this, Gravity.CENTER);
        // Only the buttons close it, so the caller decides every outcome.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        for (int id : listenedItems) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.OnCenterItemClick(this, v);
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CenterDialog dialog, View view);
    }
}
