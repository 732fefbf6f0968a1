/*
 * Runs the CAMERA permission flow for QRCodeTestActivity, using request code 11 to tell its
 * results apart. goCameraWithPermissionCheck calls goCamera when the permission is granted. When
 * the system advises a rationale, it passes a retry request to showCameraRationale; otherwise it
 * asks directly. onRequestPermissionsResult reacts only to code 11 and must be called from the
 * activity's own callback.
 */
package com.jalvivik.an.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class QRCodeTestActivityPermissionsDispatcher {
    private static final String[] PERMISSION_GOCAMERA = new String[]{"android.permission.CAMERA"};
    private static final int REQUEST_GOCAMERA = 11;

    private QRCodeTestActivityPermissionsDispatcher() {
    }

    static void goCameraWithPermissionCheck(QRCodeTestActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOCAMERA)) {
            target.goCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOCAMERA)) {
            target.showCameraRationale(new QRCodeTestActivityGoCameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERA, REQUEST_GOCAMERA);
        }
    }

    static void onRequestPermissionsResult(QRCodeTestActivity target, int requestCode, int[] grantResults) {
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

    private static final class QRCodeTestActivityGoCameraPermissionRequest implements PermissionRequest {
        /**
         * The weak reference lets the activity be collected while the rationale is pending.
         * proceed asks again only if the activity still exists, and cancel takes no action.
         */
        private final WeakReference<QRCodeTestActivity> weakTarget;

        private QRCodeTestActivityGoCameraPermissionRequest(QRCodeTestActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            QRCodeTestActivity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERA, REQUEST_GOCAMERA);
            }

        }

        public void cancel() {
        }
    }
}
