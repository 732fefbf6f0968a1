package com.jalvivik.an.utils.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Hands out the app's one SharedPreferences file, which SettingSP reads and writes.
 */
public class PreferencesHelper {

    private static final String PREFERENCES_NAME = "app_settings";

    /**
     * Always the same file in private mode, whichever context is passed.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
