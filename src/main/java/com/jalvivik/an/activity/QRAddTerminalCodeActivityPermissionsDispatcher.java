/*
 * Drives the CAMERA permission request for the scanner activity. With the permission held it calls
 * goCamera. When a rationale should be shown it hands the activity a request object to proceed
 * with. Otherwise it asks the system using code 9. The result handler then calls goCamera, or
 * onNeverAskAgainCamera when the permission was denied and no rationale is shown any more.
 */
package com.jalvivik.an.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class QRAddTerminalCodeActivityPermissionsDispatcher {

  /**
   * Must match the code checked in onRequestPermissionsResult.
   */
  private static final int REQUEST_GOCAMERA = 9;

  private static final String[] PERMISSION_GOCAMERA = new String[] {"android.permission.CAMERA"};

  private QRAddTerminalCodeActivityPermissionsDispatcher() {
  }

  static void goCameraWithPermissionCheck(@NonNull QRAddTerminalCodeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOCAMERA)) {
      target.goCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOCAMERA)) {
        target.showCameraRationale(new QRAddTerminalCodeActivityGoCameraPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERA, REQUEST_GOCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull QRAddTerminalCodeActivity target,
      int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.goCamera();
      } else {
        // A denial where a rationale would still be shown does nothing here; only a denial without
        // one is treated as never-ask-again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOCAMERA)) {
          target.onNeverAskAgainCamera();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class QRAddTerminalCodeActivityGoCameraPermissionRequest implements PermissionRequest {

    /**
     * Held weakly so a pending request does not keep a closed activity alive.
     */
    private final WeakReference<QRAddTerminalCodeActivity> weakTarget;

    private QRAddTerminalCodeActivityGoCameraPermissionRequest(@NonNull QRAddTerminalCodeActivity target) {
      this.weakTarget = new WeakReference<QRAddTerminalCodeActivity>(target);
    }

    @Override
    public void proceed() {
      QRAddTerminalCodeActivity target = weakTarget.get();
      // If the activity is gone, proceed does nothing.
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERA, REQUEST_GOCAMERA);
    }

    @Override
    public void cancel() {
    }
  }
}
