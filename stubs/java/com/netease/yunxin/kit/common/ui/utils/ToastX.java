/*
 * Stand-in for the NetEase chat kit's com.netease.yunxin.kit.common.ui.utils.ToastX (not served):
 * shows a short toast on the main thread.
 */
package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.netease.yunxin.kit.corekit.im.IMKitClient;

public final class ToastX {
    private ToastX() {
    }

    public static void showShortToast(String text) {
        Context context = IMKitClient.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

    public static void showShortToast(int textRes) {
        showShortToast(IMKitClient.getApplicationContext().getString(textRes));
    }
}
