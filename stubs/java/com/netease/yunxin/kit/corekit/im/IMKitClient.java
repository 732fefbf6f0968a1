/*
 * Stand-in for the NetEase chat kit's com.netease.yunxin.kit.corekit.im.IMKitClient (not served):
 * starts the kit. It keeps the application context for the kit's helpers (ToastX, NetworkUtils) and,
 * when a LoginInfo is given, logs that account in to the in-memory IM. Before init the helpers use
 * the process's current Application.
 */
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class IMKitClient {
    private static Context appContext;

    private IMKitClient() {
    }

    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        appContext = context.getApplicationContext();
        if (loginInfo != null) {
            NIMClient.getService(AuthService.class).login(loginInfo);
        }
    }

    public static Context getApplicationContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("IMKitClient.init was not called", e);
            }
        }
        return appContext;
    }
}
