/*
 * Keeps a static, process-wide list of activities through weak references, so being listed does
 * not keep an activity from being garbage collected. Removal matches by identity, and
 * finishAllActivities finishes every live, not-yet-finishing activity before emptying the list.
 */
package com.jalvivik.an.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityManager {

    private static List<WeakReference<Activity>> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        activityList.add(activityWeakReference);
    }

    /**
     * 将Activity从栈中移除的方法
     */
    public static void removeActivity(Activity activity) {
        for (WeakReference<Activity> weakReference : activityList) {
            Activity act = weakReference.get();
            if (act != null && act == activity) {
                // The break right after the removal ends the for-each loop before its iterator
                // advances again, which would otherwise throw ConcurrentModificationException;
                // only the first match is removed.
                activityList.remove(weakReference);
                break;
            }
        }
    }

    public static void clearActivity() {
        activityList.clear();
    }


    public static void finishAllActivities() {
        for (WeakReference<Activity> weakReference : activityList) {
            Activity activity = weakReference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }


}
