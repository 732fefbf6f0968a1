package com.king.logx;

import android.util.Log;

/**
 * Stand-in for the LogX library (not served), with the static calls that the served zxing-lite and
 * camera-scan classes make: writes to android.util.Log under the tag "LogX".
 */
public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }
}
