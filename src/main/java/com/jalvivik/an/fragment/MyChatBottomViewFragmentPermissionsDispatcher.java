/*
 * Checks for and requests the microphone permission on behalf of MyChatBottomViewFragment, calling
 * its getAudioPermission once the permission is held. Requests use code 7, and only results
 * carrying that code are acted on when they are routed back here.
 */
package com.jalvivik.an.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

@SuppressWarnings({"unused", "RedundantSuppression"})
final class MyChatBottomViewFragmentPermissionsDispatcher {
    private static final int REQUEST_GETAUDIOPERMISSION = 7;

    private static final String[] PERMISSION_GETAUDIOPERMISSION = new String[]{android.Manifest.permission.RECORD_AUDIO};

    private MyChatBottomViewFragmentPermissionsDispatcher() {
    }

    // Calls the target directly if the permission is already held; otherwise it starts an
    // asynchronous request whose result arrives through the fragment's onRequestPermissionsResult.
    static void getAudioPermissionWithPermissionCheck(@NonNull MyChatBottomViewFragment target) {
        FragmentActivity requireActivity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(requireActivity, PERMISSION_GETAUDIOPERMISSION)) {
            target.getAudioPermission();
        } else {
            target.requestPermissions(PERMISSION_GETAUDIOPERMISSION, REQUEST_GETAUDIOPERMISSION);
        }
    }

    static void onRequestPermissionsResult(@NonNull MyChatBottomViewFragment target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETAUDIOPERMISSION:
                // Proceeds only if PermissionUtils.verifyPermissions accepts the grant results;
                // otherwise nothing happens.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getAudioPermission();
                }
                break;
        }
    }
}
