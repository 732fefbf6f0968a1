/*
 * Builds the options that MyApplication passes to IMKitClient.init; only the given app key and
 * team message acknowledgements are set.
 */
package com.jalvivik.an;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

/**
 * 云信SDK配置
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context, String appKey) {
        SDKOptions options = new SDKOptions();
        options.appKey = appKey;
        // 群消息已读回执，群聊页的已读/未读依赖它
        options.enableTeamMsgAck = true;
        return options;
    }
}
