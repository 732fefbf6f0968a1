/*
 * Gates FactoryManagerActivity's location lookup behind the fine and coarse location permissions.
 * If both are granted, getLocation runs at once. Otherwise the activity is asked to show a
 * rationale with a request object that can proceed or cancel, or the system permission dialog is
 * opened directly. The activity must forward its permission results to onRequestPermissionsResult,
 * which uses the shared request code to call getLocation, onLocationDenied or onLocationNever.
 */
package com.jalvivik.an.activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FactoryManagerActivityPermissionsDispatcher {
	private static final int REQUEST_GETLOCATION = 0;

	private static final String[] PERMISSION_GETLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION",
			"android.permission.ACCESS_COARSE_LOCATION"};

	private FactoryManagerActivityPermissionsDispatcher() {
	}

	static void getLocationWithPermissionCheck(@NonNull FactoryManagerActivity target) {
		if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
			target.getLocation();
		} else {
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
				target.showLocationRational(new FactoryManagerActivityGetLocationPermissionRequest(target));
			} else {
				ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
			}
		}
	}

	static void onRequestPermissionsResult(@NonNull FactoryManagerActivity target, int requestCode, @NonNull int[] grantResults) {
		switch (requestCode) {
			case REQUEST_GETLOCATION:
				// Every entry in grantResults must be granted; granting only coarse location still
				// counts as a denial.
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.getLocation();
				} else {
					// After a denial, Android reports no rationale to show when the user has
					// chosen not to be asked again, so that case goes to onLocationNever rather
					// than onLocationDenied.
					if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETLOCATION)) {
						target.onLocationNever();
					} else {
						target.onLocationDenied();
					}

				}
				break;
			default:
				break;
		}
	}

	private static final class FactoryManagerActivityGetLocationPermissionRequest implements PermissionRequest {
		/**
		 * A weak reference keeps a pending rationale request from holding the activity; if the
		 * activity has already been collected, proceed and cancel do nothing.
		 */
		private final WeakReference<FactoryManagerActivity> weakTarget;

		private FactoryManagerActivityGetLocationPermissionRequest(@NonNull FactoryManagerActivity target) {
			this.weakTarget = new WeakReference<>(target);
		}

		@Override
		public void proceed() {
			FactoryManagerActivity target = weakTarget.get();
			if (target == null) return;
			ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
		}

		@Override
		public void cancel() {
			FactoryManagerActivity target = weakTarget.get();
			if (target == null) return;
			target.onLocationDenied();
		}
	}
}
