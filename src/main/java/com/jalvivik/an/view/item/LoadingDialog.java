package com.jalvivik.an.view.item;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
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
    /**
     * True for the plain spinner built by the one-argument constructor.
     */
    private boolean plain;
    /**
     * Milliseconds after show() at which the dialog closes itself; 0 means never.
     */
    private long timeOut;
    private final Handler timeOutHandler = new Handler(Looper.getMainLooper());
    private final Runnable timeOutRunnable = this::dismiss;

    /**
     * Plain spinner on dialog_loading_1 with the layout's own tip text and no button, closed only
     * by dismiss() or the time-out.
     */
    public LoadingDialog(Activity context) {
        this(context, R.layout.dialog_loading_1, new int[0]);
        plain = true;
    }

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
        if (plain) {
            findViewById(R.id.tipButton).setVisibility(View.GONE);
            findViewById(R.id.img).startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_progress));
        }
    }

    /**
     * Takes effect from the next show(). For example, 120000 closes the dialog two minutes after it
     * appears unless it was dismissed before.
     */
    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    @Override
    public void show() {
        super.show();
        timeOutHandler.removeCallbacks(timeOutRunnable);
        if (timeOut > 0) {
            timeOutHandler.postDelayed(timeOutRunnable, timeOut);
        }
    }

    @Override
    public void dismiss() {
        timeOutHandler.removeCallbacks(timeOutRunnable);
        super.dismiss();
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
