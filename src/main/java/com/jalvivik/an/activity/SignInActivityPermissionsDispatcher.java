/*
 * Runs SignInActivity.getLocation only once fine and coarse location are both granted.
 * getLocationWithPermissionCheck chooses one of three paths: call getLocation at once, hand the
 * activity's rationale a request it can proceed with or cancel, or ask the system directly.
 * onRequestPermissionsResult then routes the answer for this request code to getLocation,
 * onLocationPermissionDenied or onLocationNever.
 */
package com.jalvivik.an.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Location permission helper for SignInActivity. The activity has to forward its
 * onRequestPermissionsResult call here.
 */
final class SignInActivityPermissionsDispatcher {
    /**
     * Ties the system's answer back to this check; the switch below ignores every other code.
     */
    private static final int REQUEST_GETLOCATION = 12;

    private static final String[] PERMISSION_GETLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * Static helpers only; the class is never instantiated.
     */
    private SignInActivityPermissionsDispatcher() {
    }

    static void getLocationWithPermissionCheck(@NonNull SignInActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
            target.getLocation();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
                target.showLocationRational(new SignInActivityGetLocationPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull SignInActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getLocation();
                } else {
                    // After a denial, no rationale means the user chose not to be asked again, so
                    // onLocationNever is called instead of the plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
                        target.onLocationNever();
                    } else {
                        target.onLocationPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class SignInActivityGetLocationPermissionRequest implements PermissionRequest {
        /**
         * Held weakly, so a request kept by a rationale dialog does not keep a finished activity
         * alive; proceed and cancel both do nothing once it is gone.
         */
        private final WeakReference<SignInActivity> weakTarget;

        private SignInActivityGetLocationPermissionRequest(@NonNull SignInActivity target) {
            this.weakTarget = new WeakReference<SignInActivity>(target);
        }

        @Override
        public void proceed() {
            SignInActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
        }

        @Override
        public void cancel() {
            SignInActivity target = weakTarget.get();
            if (target == null) return;
            target.onLocationPermissionDenied();
        }
    }
}
