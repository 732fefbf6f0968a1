package com.jalvivik.an.utils;

import android.text.TextUtils;

/**
 * IPv4 地址格式校验
 */
public class IPAddressValidator {

    /**
     * True for four dot-separated decimal parts of 0 to 255, such as 192.168.1.10 or 255.255.0.0.
     * Leading zeros ("01"), empty parts, signs and spaces are refused.
     */
    public static boolean isValidIPAddress(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        // -1 keeps trailing empty parts, so "1.2.3.4." is refused.
        String[] parts = ip.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (part.length() == 0 || part.length() > 3) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                if (part.charAt(i) < '0' || part.charAt(i) > '9') {
                    return false;
                }
            }
            if (part.length() > 1 && part.charAt(0) == '0') {
                return false;
            }
            if (Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }
}
