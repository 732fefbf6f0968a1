package com.jalvivik.an.view.item;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalvivik.an.R;

/**
 * Blocking dialog built from a caller-supplied layout. Only the views whose ids are in
 * listenedItems report clicks.
 */
public class LoadingDialog extends Dialog implements View.OnClickListener {

    private Activity context;
    private TextView tv_msg;
    private int layoutResID;
    private int[] listenedItems;

    public LoadingDialog(Activity context, int layoutResID, int[] listenedItems) {
        super(context, R.style.loading_dialog);
        this.context = context;
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // The layout must contain every id in listenedItems. tv_msg stays null if it lacks
        // tipTextView.
        setContentView(layoutResID);
        tv_msg = findViewById(R.id.tipTextView);
        setCanceledOnTouchOutside(false);
        // Neither back nor an outside touch closes it, so the caller must call dismiss().
        setCancelable(false);

        // Each click goes to the listener, so set one before showing if any ids are given.
        for (int id : listenedItems) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Before the first show, or while hidden, the text is dropped rather than kept.
     */
    public void updateText(String msg) {
        if (isShowing() && tv_msg != null) {
            tv_msg.setText(msg);
        }
    }

    private OnCenterItemClickListener listener;

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.OnCenterItemClick(this, v);
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(LoadingDialog dialog, View view);
    }
}
