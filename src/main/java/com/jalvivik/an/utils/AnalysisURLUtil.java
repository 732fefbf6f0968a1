/*
 * Converts between a URL's query and a key-value map: getUrlParam parses the raw query, optionally
 * UTF-8 decoding each key and value, and insertParam joins a map back into key=value pairs split
 * by &, unencoded and skipping empty keys.
 */
package com.jalvivik.an.utils;

import android.text.TextUtils;

import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class AnalysisURLUtil {

    public static Map<String, String> getUrlParam(String url, boolean isDecode) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(url)) return map;
        try {
            URI uri = new URI(url);
            // The raw query keeps percent escapes, so an encoded & or = inside a value cannot
            // split it before decoding.
            String query = uri.getRawQuery();
            if (query == null || query.equals("")) return map;
            String[] pairs = query.split("&");
            if (pairs == null || pairs.length == 0) return map;
            for (String pair : pairs) {
                String[] prs = pair.split("=");
                // Pairs without exactly two parts are dropped: a and a=b=c fail, and so does a=,
                // because split drops the trailing empty string.
                if (prs == null || prs.length != 2) continue;
                if (isDecode) { // 解码
                    map.put(URLDecoder.decode(prs[0], "UTF-8"), URLDecoder.decode(prs[1], "UTF-8"));
                } else {
                    map.put(prs[0], prs[1]);
                }
            }
        } catch (Exception e) {
            // A malformed URL or failed decode is logged, and the map keeps whatever was parsed
            // before it.
            e.printStackTrace();
        }
        return map;
    }
    public static String insertParam(Map<String, String> paramMap) {
        StringBuffer sb = new StringBuffer();
        if (paramMap == null) return sb.toString();
        for (String key : paramMap.keySet()) {
            if (!TextUtils.isEmpty(key)) {
                String value = paramMap.get(key);
                sb.append(key + "=" + value + "&");
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

}
