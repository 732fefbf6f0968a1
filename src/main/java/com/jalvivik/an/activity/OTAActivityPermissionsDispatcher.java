/*
 * Gates two OTAActivity actions behind runtime permissions. One action needs location only, and
 * the other also needs Bluetooth scan and connect. Each WithPermissionCheck method runs the action
 * at once when all of its permissions are held. Otherwise it either gives the activity a
 * PermissionRequest so it can explain the need first, or asks the system directly. The activity
 * must forward onRequestPermissionsResult here, where request code 7 or 8 routes the result to the
 * matching action or to its never-ask-again handler.
 */
package com.jalvivik.an.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OTAActivityPermissionsDispatcher {

    /**
     * Tags the location-only request so onRequestPermissionsResult can tell it apart from code 8;
     * the two codes must stay distinct.
     */
    private static final int REQUEST_REQUESTBLE = 7;

    private static final String[] PERMISSION_REQUESTBLE = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private static final int REQUEST_REQUESTBLE13 = 8;

    private static final String[] PERMISSION_REQUESTBLE13 = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};

    private OTAActivityPermissionsDispatcher() {
    }

    static void requestBleWithPermissionCheck(OTAActivity target) {
        // True only if every permission in the array is already granted.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTBLE)) {
            target.requestBle();
        } else {
            // True when the user has denied before without choosing never ask again, so the
            // activity shows its rationale and the request waits until proceed is called.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLE)) {
                target.showBleRationale(new OTAActivityRequestBlePermissionRequest(target));
            } else {
                // The result arrives later, asynchronously, in onRequestPermissionsResult under
                // code 7.
                ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLE, REQUEST_REQUESTBLE);
            }
        }
    }

    static void requestBle13WithPermissionCheck(OTAActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTBLE13)) {
            target.requestBle13();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLE13)) {
                target.showBleRationale13(new OTAActivityRequestBle13PermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLE13, REQUEST_REQUESTBLE13);
            }
        }
    }

    /**
     * Only grantResults is checked, not the permission names, so every entry must be granted for
     * the action to run.
     */
    static void onRequestPermissionsResult(OTAActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTBLE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestBle();
                } else {
                    // A denial that also allows no rationale means never ask again was chosen. A
                    // plain denial with a rationale still available does nothing, leaving the
                    // action unrun.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLE)) {
                        target.OnNeverAskAgainLocation();
                    }
                }
                break;
            case REQUEST_REQUESTBLE13:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestBle13();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLE13)) {
                        target.OnNeverAskAgainLocation13();
                    }
                }
                break;
            // Other request codes are ignored, so the activity can handle its own codes alongside
            // these.
            default:
                break;
        }
    }

    /**
     * proceed re-issues the system request with the same code. cancel does nothing, so declining
     * the rationale ends the flow without any callback.
     */
    private static final class OTAActivityRequestBlePermissionRequest implements PermissionRequest {

        private final WeakReference<OTAActivity> weakTarget;

        private OTAActivityRequestBlePermissionRequest(OTAActivity target) {
            this.weakTarget = new WeakReference<OTAActivity>(target);
        }

        @Override
        public void proceed() {
            OTAActivity target = weakTarget.get();
            // If the activity has already been collected, proceed quietly does nothing instead of
            // requesting against a dead screen.
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLE, REQUEST_REQUESTBLE);
        }

        @Override
        public void cancel() {
        }
    }

    private static final class OTAActivityRequestBle13PermissionRequest implements PermissionRequest {

        private final WeakReference<OTAActivity> weakTarget;

        private OTAActivityRequestBle13PermissionRequest(OTAActivity target) {
            this.weakTarget = new WeakReference<OTAActivity>(target);
        }

        @Override
        public void proceed() {
            OTAActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLE13, REQUEST_REQUESTBLE13);
        }

        @Override
        public void cancel() {
        }
    }
}
