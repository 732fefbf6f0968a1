/*
 * Gates two actions of GatewaySetIPActivity behind Android runtime permissions using the
 * PermissionsDispatcher helpers. One action needs only the two location permissions; the other
 * also needs Bluetooth scan and connect. Each WithPermissionCheck method either runs the
 * activity's action at once, hands the activity a rationale request, or opens the system prompt
 * with its own request code. The activity's permission result is then routed through
 * onRequestPermissionsResult, which uses that code to pick which action to retry or which
 * never-ask-again handler to call.
 */
package com.jalvivik.an.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class GatewaySetIPActivityPermissionsDispatcher {
    /**
     * The location-only set backs requestBle; its request code 1 is how onRequestPermissionsResult
     * tells its answer apart from the code-2 set below.
     */
    private static final String[] PERMISSION_REQUESTBLE = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    private static final int REQUEST_REQUESTBLE = 1;
    /**
     * The same two location permissions plus BLUETOOTH_SCAN and BLUETOOTH_CONNECT, used only by
     * the requestBle13 path with request code 2.
     */
    private static final String[] PERMISSION_REQUESTBLE13 = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
    private static final int REQUEST_REQUESTBLE13 = 2;

    private GatewaySetIPActivityPermissionsDispatcher() {
    }

    /**
     * If all permissions are already held, the action runs at once. If the system says a rationale
     * should be shown, the activity gets a request object whose proceed() re-opens the prompt.
     * Otherwise the prompt opens directly, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    static void requestBleWithPermissionCheck(GatewaySetIPActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTBLE)) {
            target.requestBle();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLE)) {
                target.showBleRationale(new GatewaySetIPActivityRequestBlePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLE, REQUEST_REQUESTBLE);
            }
        }
    }

    static void requestBle13WithPermissionCheck(GatewaySetIPActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTBLE13)) {
            target.requestBle13();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLE13)) {
                target.showBleRationale13(new GatewaySetIPActivityRequestBle13PermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLE13, REQUEST_REQUESTBLE13);
            }
        }
    }

    static void onRequestPermissionsResult(GatewaySetIPActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTBLE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestBle();
                } else {
                    // After a denial, a false rationale flag means the user chose not to be asked
                    // again, so only then is the never-ask handler called. An ordinary denial does
                    // nothing.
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
            // Request codes other than 1 and 2 are ignored.
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so a pending rationale does not keep a destroyed activity alive.
     * If the activity has already been collected, proceed() simply returns.
     */
    private static final class GatewaySetIPActivityRequestBlePermissionRequest implements PermissionRequest {
        private final WeakReference<GatewaySetIPActivity> weakTarget;

        private GatewaySetIPActivityRequestBlePermissionRequest(GatewaySetIPActivity target) {
            this.weakTarget = new WeakReference<GatewaySetIPActivity>(target);
        }

        public void proceed() {
            GatewaySetIPActivity target = this.weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLE, REQUEST_REQUESTBLE);
        }

        public void cancel() {
        }
    }

    /**
     * The same weak-reference request as above, but it re-prompts for the four-permission set with
     * code 2.
     */
    private static final class GatewaySetIPActivityRequestBle13PermissionRequest implements PermissionRequest {
        private final WeakReference<GatewaySetIPActivity> weakTarget;

        private GatewaySetIPActivityRequestBle13PermissionRequest(GatewaySetIPActivity target) {
            this.weakTarget = new WeakReference<GatewaySetIPActivity>(target);
        }

        public void proceed() {
            GatewaySetIPActivity target = this.weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLE13, REQUEST_REQUESTBLE13);
        }

        public void cancel() {
        }
    }
}
