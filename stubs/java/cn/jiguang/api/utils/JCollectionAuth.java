/*
 * Stand-in for JiGuang's cn.jiguang.api.utils.JCollectionAuth (push cloud, not served): records
 * whether the user consented to the push service collecting data; JPushInterface.init registers
 * this install only if consent was not refused.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putBoolean("auth", auth).apply();
    }
}
