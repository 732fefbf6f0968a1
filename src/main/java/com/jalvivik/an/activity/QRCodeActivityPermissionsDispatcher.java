/*
 * Drives the CAMERA permission flow for QRCodeActivity. goCameraWithPermissionCheck calls goCamera
 * at once, passes a retry request to showCameraRationale, or asks the system.
 * onRequestPermissionsResult maps the system's answer for request code 10 back to goCamera or
 * onNeverAskAgainCamera. The activity must forward its own permission callback here for the flow
 * to finish.
 */
package com.jalvivik.an.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class QRCodeActivityPermissionsDispatcher {
    private static final String[] PERMISSION_GOCAMERA = new String[]{"android.permission.CAMERA"};
    private static final int REQUEST_GOCAMERA = 10;

    private QRCodeActivityPermissionsDispatcher() {
    }

    static void goCameraWithPermissionCheck(QRCodeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOCAMERA)) {
            target.goCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOCAMERA)) {
            target.showCameraRationale(new QRCodeActivityGoCameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERA, REQUEST_GOCAMERA);
        }
    }

    static void onRequestPermissionsResult(QRCodeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GOCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOCAMERA)) {
                    target.onNeverAskAgainCamera();
                }
                break;
            default:
                break;
        }
    }

    private static final class QRCodeActivityGoCameraPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale dialog does not keep a finished activity alive;
         * proceed does nothing once the activity is gone.
         */
        private final WeakReference<QRCodeActivity> weakTarget;

        private QRCodeActivityGoCameraPermissionRequest(QRCodeActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            QRCodeActivity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERA, REQUEST_GOCAMERA);
            }

        }

        public void cancel() {
        }
    }
}
