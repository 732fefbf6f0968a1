/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (push cloud, not served): registering
 * this install gives it a registration id, a random UUID kept in the app's "jpush" preferences, so it
 * stays the same for the install. Before registration the id is "". No pushes arrive through it.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class JPushInterface {
    private static final String TAG = "JPush";
    private static final String KEY_ID = "registration_id";
    private static boolean debugMode;

    private JPushInterface() {
    }

    /** Registers this install, unless JCollectionAuth.setAuth refused consent. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.getBoolean("auth", true) || prefs.contains(KEY_ID)) {
            return;
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        prefs.edit().putString(KEY_ID, id).apply();
        if (debugMode) {
            Log.d(TAG, "registered: " + id);
        }
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
