package com.jalvivik.an.utils;

/**
 * 防止重复点击
 */
public class ClickUtils {
    /**
     * 两次点击之间的最短间隔，单位毫秒
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True when the tap is allowed: at least MIN_CLICK_DELAY_TIME has passed since the last allowed
     * tap. A refused tap does not restart the interval.
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
