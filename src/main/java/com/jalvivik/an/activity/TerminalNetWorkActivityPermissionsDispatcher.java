/*
 * Gates the activity's location fetch behind the fine and coarse location permissions. If they are
 * held, getLocation runs at once. Otherwise the activity is either handed a rationale request
 * object or the system is asked directly, using request code 14. The activity must forward its
 * permission results to onRequestPermissionsResult, which calls getLocation after a grant.
 */
package com.jalvivik.an.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class TerminalNetWorkActivityPermissionsDispatcher {

    private static final int REQUEST_GETLOCATION = 14;

    private static final String[] PERMISSION_GETLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private TerminalNetWorkActivityPermissionsDispatcher() {
    }

    static void getLocationWithPermissionCheck(TerminalNetWorkActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
            target.getLocation();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
                target.showLocationRational(new TerminalNetWorkActivityGetLocationPermissionRequest(target));

            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
            }
        }
    }

    /**
     * Only request code 14 is acted on, and getLocation runs only when the results verify as
     * granted; other codes and denials do nothing.
     */
    static void onRequestPermissionsResult(TerminalNetWorkActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getLocation();
                }
                break;
        }
    }

    private static final class TerminalNetWorkActivityGetLocationPermissionRequest implements PermissionRequest {

        /**
         * The weak reference lets a rationale prompt that is still open outlive a finished
         * activity without keeping it alive; proceed then returns without asking.
         */
        private final WeakReference<TerminalNetWorkActivity> weakTarget;

        private TerminalNetWorkActivityGetLocationPermissionRequest(TerminalNetWorkActivity target) {
            this.weakTarget = new WeakReference<TerminalNetWorkActivity>(target);
        }

        @Override
        public void proceed() {
            TerminalNetWorkActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
        }

        /**
         * Declining the rationale does nothing, so getLocation is not called.
         */
        @Override
        public void cancel() {
        }
    }
}
