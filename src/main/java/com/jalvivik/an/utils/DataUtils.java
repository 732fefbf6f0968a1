/*
 * Picks which app key to return by checking whether the REST client's default base URL is the
 * production URL constant.
 */
package com.jalvivik.an.utils;

import android.content.Context;

import com.jalvivik.an.utils.network.RestClientFactory;

public class DataUtils {

    private static String appKey1 = "YOUR_APP_KEY_1";
    private static String appKey2 = "YOUR_APP_KEY_2";

    private static int serverConfig = -1;

    public static String readAppKey(Context context) {
        if (RestClientFactory.DEFAULT_BASE_URL.equals(RestClientFactory.SHENG_CHAN_URL)) {
            return appKey1;
        } else {
            return appKey2;
        }
    }

}
