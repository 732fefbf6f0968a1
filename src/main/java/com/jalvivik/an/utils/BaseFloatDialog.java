package com.jalvivik.an.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * 悬浮球：一个可拖动的 logo 窗口，松手后吸附到左边或右边；点击 logo 在该侧展开面板，面板上挂了
 * 传入的触摸监听的控件抬起时收起。Subclasses supply the three views and react through the hooks.
 * position is 0 for the left edge and 1 for the right edge.
 */
public abstract class BaseFloatDialog {

    /**
     * After docking, the logo waits this long before the shrink hook tucks it into the edge.
     */
    private static final long SHRINK_DELAY = 3000;

    private final Context context;
    private WindowManager windowManager;
    private final LayoutInflater inflater;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private int touchSlop;
    private View logoView;
    private View panelView;
    private int position = 0;
    private boolean showing;
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;
    private boolean dragging;

    private final Runnable shrinkRunnable = () -> {
        if (logoView == null) {
            return;
        }
        if (position == 0) {
            shrinkLeftLogoView(logoView);
        } else {
            shrinkRightLogoView(logoView);
        }
    };

    public BaseFloatDialog(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.inflater = LayoutInflater.from(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // An activity's dialog lives in that activity's window and goes when it is destroyed; any
        // other context needs the overlay window type (and the overlay permission).
        if (isApplicationDialog()) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            ((Activity) context).getApplication().registerActivityLifecycleCallbacks(new LifecycleWatcher());
        } else {
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = ScreenUtil.getRealHeight() / 3;
    }

    public Context getContext() {
        return context;
    }

    /**
     * True when the window belongs to an activity (the context is an Activity).
     */
    public boolean isApplicationDialog() {
        return context instanceof Activity;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Shows the logo docked at the left edge. A second call while showing does nothing.
     */
    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        addLogo();
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        handler.removeCallbacks(shrinkRunnable);
        removeView(logoView);
        removeView(panelView);
        logoView = null;
        panelView = null;
    }

    private void addLogo() {
        logoView = getLogoView(inflater, logoTouchListener, position);
        logoView.measure(0, 0);
        params.x = position == 0 ? 0 : ScreenUtil.getRealWidth() - logoView.getMeasuredWidth();
        if (isApplicationDialog()) {
            // An application window sits in the activity's own window token.
            params.token = ((Activity) context).getWindow().getAttributes().token;
        }
        windowManager.addView(logoView, params);
        resetLogoViewSize(position, logoView);
        handler.postDelayed(shrinkRunnable, SHRINK_DELAY);
    }

    private void removeView(View view) {
        if (view != null && view.getParent() != null) {
            windowManager.removeViewImmediate(view);
        }
    }

    private void openPanel() {
        handler.removeCallbacks(shrinkRunnable);
        removeView(logoView);
        panelView = position == 0 ? getLeftView(inflater, panelTouchListener) : getRightView(inflater, panelTouchListener);
        WindowManager.LayoutParams panelParams = new WindowManager.LayoutParams();
        panelParams.copyFrom(params);
        // The panel takes input, so its text field can get the keyboard.
        panelParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        panelParams.x = 0;
        panelParams.gravity = Gravity.TOP | (position == 0 ? Gravity.START : Gravity.END);
        windowManager.addView(panelView, panelParams);
        if (position == 0) {
            leftViewOpened(panelView);
        } else {
            rightViewOpened(panelView);
        }
    }

    private void closePanel() {
        View closed = panelView;
        removeView(panelView);
        panelView = null;
        if (position == 0) {
            leftViewClosed(closed);
        } else {
            rightViewClosed(closed);
        }
        addLogo();
    }

    /**
     * Drags the logo window; a release docks it to the nearer edge, and a release without a drag
     * opens the panel on that side.
     */
    private final View.OnTouchListener logoTouchListener = (v, event) -> {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(shrinkRunnable);
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    params.x = downX + (int) dx;
                    params.y = downY + (int) dy;
                    windowManager.updateViewLayout(logoView, params);
                    logoViewMove(logoView);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    position = event.getRawX() < ScreenUtil.getRealWidth() / 2f ? 0 : 1;
                    params.x = position == 0 ? 0 : ScreenUtil.getRealWidth() - logoView.getWidth();
                    windowManager.updateViewLayout(logoView, params);
                    dragLogoViewOffset(logoView, false, true, 0f, position);
                    resetLogoViewSize(position, logoView);
                    handler.postDelayed(shrinkRunnable, SHRINK_DELAY);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    openPanel();
                }
                break;
            default:
                break;
        }
        return true;
    };

    private final View.OnTouchListener panelTouchListener = (v, event) -> {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            closePanel();
        }
        return true;
    };

    public abstract void leftViewClosed(View contentView);

    public abstract void rightViewClosed(View contentView);

    public abstract void leftViewOpened(View parentView);

    public abstract void rightViewOpened(View parentView);

    protected abstract View getLeftView(LayoutInflater inflate, View.OnTouchListener onTouchListener);

    protected abstract View getRightView(LayoutInflater inflate, View.OnTouchListener onTouchListener);

    protected abstract View getLogoView(LayoutInflater inflate, View.OnTouchListener onTouchListener, int position);

    /**
     * Called after the logo is placed or docked, to undo any shrink or drag styling.
     */
    protected abstract void resetLogoViewSize(int position, View logoView);

    /**
     * Called when a drag ends. offset is how far the logo sits past the edge (0 once docked).
     */
    protected abstract void dragLogoViewOffset(View logoView, boolean isFlinging, boolean hasCorner, float offset, int position);

    /**
     * Called for each move of a drag.
     */
    protected abstract void logoViewMove(View logoView);

    public abstract void shrinkLeftLogoView(View logoView);

    public abstract void shrinkRightLogoView(View logoView);

    /**
     * Called when the activity the dialog belongs to is destroyed.
     */
    protected abstract void onDestroyed();

    private class LifecycleWatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == context) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                onDestroyed();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
