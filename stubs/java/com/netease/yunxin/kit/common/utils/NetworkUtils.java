/*
 * Stand-in for the NetEase chat kit's com.netease.yunxin.kit.common.utils.NetworkUtils (not served):
 * asks Android's ConnectivityManager whether the active network is connected.
 */
package com.netease.yunxin.kit.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netease.yunxin.kit.corekit.im.IMKitClient;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) IMKitClient.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
