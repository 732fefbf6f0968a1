/*
 * Keeps a process-wide Application reference for code that has no Context and sets up toasts. On
 * every launch except the first, it also starts the IM kit with the app key from DataUtils, then
 * grants collection consent and starts push.
 */
package com.jalvivik.an;

import android.app.Application;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.jalvivik.an.utils.DataUtils;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

public class MyApplication extends Application {
    private static MyApplication context;

    /**
     * Returns null until onCreate has run.
     */
    public static Application getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        ToastUtils.init(this);
        // 首次运行时由启动页在用户同意协议后初始化；之后每次启动在这里初始化
        if (!SettingSP.getIsFirst()) {
            IMKitClient.init(this, null, NimSDKOptionConfig.getSDKOptions(this, DataUtils.readAppKey(this)));
            JCollectionAuth.setAuth(this, true);
            JPushInterface.init(this);
            JPushInterface.setDebugMode(false);
        }
    }
}
