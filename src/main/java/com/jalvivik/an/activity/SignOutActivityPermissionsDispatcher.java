/*
 * Guards SignOutActivity.getLocation behind the fine and coarse location permissions.
 * getLocationWithPermissionCheck calls it at once when both are held. Otherwise it shows the
 * activity's rationale with a request object, or asks the system directly.
 * onRequestPermissionsResult, which the activity must forward, calls getLocation only when every
 * requested permission was granted under this request code.
 */
package com.jalvivik.an.activity;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SignOutActivityPermissionsDispatcher {
    /**
     * Request code that matches the system callback to this request; other codes are ignored.
     */
    private static final int REQUEST_GETLOCATION = 13;

    private static final String[] PERMISSION_GETLOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private SignOutActivityPermissionsDispatcher() {
    }

    static void getLocationWithPermissionCheck(@NonNull SignOutActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
            target.getLocation();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
                target.showLocationRational(new SignOutActivityGetLocationPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull SignOutActivity target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getLocation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity through a weak reference so a pending rationale does not keep a destroyed
     * activity alive. proceed does nothing once the activity has been collected, and cancel does
     * nothing at all.
     */
    private static final class SignOutActivityGetLocationPermissionRequest implements PermissionRequest {
        private final WeakReference<SignOutActivity> weakTarget;

        private SignOutActivityGetLocationPermissionRequest(SignOutActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            SignOutActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
        }

        @Override
        public void cancel() {
        }
    }
}
