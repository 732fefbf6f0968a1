/*
 * Guards TerminalOtaBleActivity's Bluetooth work behind runtime permissions, with one set for
 * location only and one for Bluetooth scan and connect plus location, each under its own request
 * code. Each check calls the activity's action directly when the set is granted, hands the
 * activity a PermissionRequest when a rationale should be shown, and otherwise asks the system.
 * The activity must forward its permission results to onRequestPermissionsResult, which runs the
 * action on grant or reports a permanent refusal.
 */
package com.jalvivik.an.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class TerminalOtaBleActivityPermissionsDispatcher {

  /**
   * The two codes differ so that onRequestPermissionsResult can tell which permission set a result
   * belongs to.
   */
  private static final int REQUEST_REQUESTBLE = 15;

  private static final int REQUEST_REQUESTBLE13 = 16;

  private static final String[] PERMISSION_REQUESTBLE = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private static final String[] PERMISSION_REQUESTBLE13 = new String[] {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private TerminalOtaBleActivityPermissionsDispatcher() {
  }

  static void requestBleWithPermissionCheck(TerminalOtaBleActivity target) {
    // All permissions in the set must already be granted for the action to run without a prompt.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTBLE)) {
      target.requestBle();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLE)) {
      target.showBleRationale(new TerminalOtaBleActivityRequestBlePermissionRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLE, REQUEST_REQUESTBLE);
    }
  }

  static void requestBle13WithPermissionCheck(TerminalOtaBleActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTBLE13)) {
      target.requestBle13();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLE13)) {
      target.showBleRationale13(new TerminalOtaBleActivityRequestBle13PermissionRequest(target));
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLE13, REQUEST_REQUESTBLE13);
    }
  }

  /**
   * Requests with any other code are ignored.
   */
  static void onRequestPermissionsResult(TerminalOtaBleActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTBLE:
      // Runs the action only when every requested permission was granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestBle();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLE)) {
        target.OnNeverAskAgainLocation();
      }
        break;
      case REQUEST_REQUESTBLE13:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestBle13();
      } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTBLE13)) {
        target.OnNeverAskAgainLocation13();
      }
        break;
      default:
        break;
    }
  }

  /**
   * Passed to the rationale UI; proceed re-issues the system request, and cancel does nothing.
   */
  private static final class TerminalOtaBleActivityRequestBlePermissionRequest implements PermissionRequest {
    /**
     * A weak reference, so a pending rationale does not keep a finished activity alive.
     */
    private final WeakReference<TerminalOtaBleActivity> weakTarget;

    private TerminalOtaBleActivityRequestBlePermissionRequest(TerminalOtaBleActivity target) {
      this.weakTarget = new WeakReference<TerminalOtaBleActivity>(target);
    }

    @Override
    public void proceed() {
      TerminalOtaBleActivity target = weakTarget.get();
      // If the activity has already been collected, proceeding does nothing.
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLE, REQUEST_REQUESTBLE);
    }

    @Override
    public void cancel() {
    }
  }

  private static final class TerminalOtaBleActivityRequestBle13PermissionRequest implements PermissionRequest {
    private final WeakReference<TerminalOtaBleActivity> weakTarget;

    private TerminalOtaBleActivityRequestBle13PermissionRequest(TerminalOtaBleActivity target) {
      this.weakTarget = new WeakReference<TerminalOtaBleActivity>(target);
    }

    @Override
    public void proceed() {
      TerminalOtaBleActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTBLE13, REQUEST_REQUESTBLE13);
    }

    @Override
    public void cancel() {
    }
  }
}
