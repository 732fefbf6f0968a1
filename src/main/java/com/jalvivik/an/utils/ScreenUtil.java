package com.jalvivik.an.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jalvivik.an.MyApplication;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    /**
     * 屏幕真实宽度（含系统栏），单位像素
     */
    public static int getRealWidth() {
        return getRealMetrics().widthPixels;
    }

    /**
     * 屏幕真实高度（含状态栏和导航栏），单位像素
     */
    public static int getRealHeight() {
        return getRealMetrics().heightPixels;
    }

    /**
     * Reads the default display through the application context, so it can be called before any
     * activity window exists.
     */
    private static DisplayMetrics getRealMetrics() {
        WindowManager windowManager = (WindowManager) MyApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
