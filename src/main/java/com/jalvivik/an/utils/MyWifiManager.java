/*
 * Returns the name of the Wi-Fi network the device is connected to, first from the current
 * connection info and, if that gives nothing, by matching the connection's network id against the
 * configured networks; the result has its quotes removed and is an empty string when neither
 * source works.
 */
package com.jalvivik.an.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

public class MyWifiManager {
    public static String getSSID(Context context) {

        // wifi name, SSID
        String ssid = "";

        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo;
        if (manager != null && (wifiInfo = manager.getConnectionInfo()) != null) {
            ssid = wifiInfo.getSSID();
            // Only a value wrapped in double quotes is kept and unwrapped, e.g. "\"Home\"" becomes
            // Home; any unquoted value is replaced with an empty string so the fallback runs.
            if (ssid.length() > 2 && ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                ssid = ssid.substring(1, ssid.length() - 1);
            } else {
                ssid = "";
            }
        }
        if (TextUtils.isEmpty(ssid)){

            try {
                WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (mWifiManager != null) {
                    WifiInfo info = mWifiManager.getConnectionInfo();
                    int networkId = info.getNetworkId();
                    List<WifiConfiguration> wifiConfiguration = mWifiManager.getConfiguredNetworks();
                    // Takes the SSID of the first configured network whose id matches the
                    // connected network's id.
                    for (WifiConfiguration conf : wifiConfiguration) {
                        if (conf.networkId == networkId) {
                            ssid = conf.SSID;
                            break;
                        }
                    }
                }
                // 直接获取的SSID有引号标记
                if (ssid.contains("\"")) {
                    // Unlike the first path, this removes every quote character, not just the
                    // surrounding pair.
                    ssid = ssid.replace("\"", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ssid;
    }
}
