/*
 * Gates four camera and photo actions of MineInfoActivity behind Android runtime permissions:
 * camera, camera below 12, photo, and photo below 12. Each WithPermissionCheck method runs the
 * action at once when every listed permission is held. Otherwise it hands the activity a
 * PermissionRequest for showing a rationale, or asks the system directly with a request code. The
 * activity must forward its permission-result callback to onRequestPermissionsResult, which uses
 * the code to find the variant and then either runs the action or reports a permanent denial. The
 * request codes and permission arrays are the only state shared by all paths.
 */
package com.jalvivik.an.activity.login;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

// <editor-fold desc="Permission">
final class MineInfoActivityPermissionsDispatcher {

    /**
     * Request codes 3 to 6 tag each system permission dialog so onRequestPermissionsResult can
     * tell which action to resume. They must stay distinct from each other and from any other
     * request code the activity passes to requestPermissions, or results would be routed to the
     * wrong action.
     */
    private static final int REQUEST_GOCAMERA = 3;

    private static final int REQUEST_GOCAMERABELOW12 = 4;

    private static final int REQUEST_GOPHOTO = 5;

    private static final int REQUEST_GOPHOTOBELOW12 = 6;

    /**
     * The camera variant needs both camera and READ_MEDIA_IMAGES. hasSelfPermissions is true only
     * when every entry is granted, so one missing permission triggers a request for the whole
     * array.
     */
    private static final String[] PERMISSION_GOCAMERA = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

    private static final String[] PERMISSION_GOCAMERABELOW12 = new String[]{"android.permission.CAMERA"};

    private static final String[] PERMISSION_GOPHOTO = new String[]{"android.permission.READ_MEDIA_IMAGES"};

    /**
     * On the below-12 path, photo picking asks for WRITE_EXTERNAL_STORAGE rather than
     * READ_MEDIA_IMAGES.
     */
    private static final String[] PERMISSION_GOPHOTOBELOW12 = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private MineInfoActivityPermissionsDispatcher() {
    }

    /**
     * Three-way decision. If granted, goCamera runs now. If the rationale flag is true, the user
     * was denied before, so showCameraRationale gets a request object whose proceed() asks again.
     * Otherwise the system dialog opens directly, and the answer arrives later in
     * onRequestPermissionsResult under REQUEST_GOCAMERA.
     */
    static void goCameraWithPermissionCheck(@NonNull MineInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOCAMERA)) {
            target.goCamera();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOCAMERA)) {
                target.showCameraRationale(new MineInfoActivityGoCameraPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERA, REQUEST_GOCAMERA);
            }
        }
    }

    /**
     * Same flow as goCameraWithPermissionCheck, using the photo permission set and
     * showPhotoRationale.
     */
    static void goPhotoWithPermissionCheck(@NonNull MineInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOPHOTO)) {
            target.goPhoto();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOPHOTO)) {
                target.showPhotoRationale(new MineInfoActivityGoPhotoPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOPHOTO, REQUEST_GOPHOTO);
            }
        }
    }

    /**
     * Same flow for the below-12 photo path; its rationale goes to goShowPhotoRationalBelow12.
     */
    static void goPhotoBelow12WithPermissionCheck(@NonNull MineInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOPHOTOBELOW12)) {
            target.goPhotoBelow12();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOPHOTOBELOW12)) {
                target.goShowPhotoRationalBelow12(new MineInfoActivityGoPhotoBelow12PermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOPHOTOBELOW12, REQUEST_GOPHOTOBELOW12);
            }
        }
    }

    /**
     * Same flow for the below-12 camera path, which needs only the camera permission.
     */
    static void goCameraBelow12WithPermissionCheck(@NonNull MineInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOCAMERABELOW12)) {
            target.goCameraBelow12();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOCAMERABELOW12)) {
                target.showCameraRationaleBelow12(new MineInfoActivityGoCameraBelow12PermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERABELOW12, REQUEST_GOCAMERABELOW12);
            }
        }
    }

    /**
     * Must be called from the activity's own permission-result callback. verifyPermissions counts
     * a result as success only when every grant result is granted.
     */
    static void onRequestPermissionsResult(@NonNull MineInfoActivity target, int requestCode,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GOCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goCamera();
                } else {
                    // After a denial, a false rationale flag means the system will no longer show
                    // the dialog, so onNeverAskAgainCamera is called. A plain denial that can
                    // still be asked again triggers no callback.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOCAMERA)) {
                        target.onNeverAskAgainCamera();
                    }
                }
                break;
            case REQUEST_GOCAMERABELOW12:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goCameraBelow12();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOCAMERABELOW12)) {
                        target.onNeverAskAgainCameraBelow12();
                    }
                }
                break;
            case REQUEST_GOPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goPhoto();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOPHOTO)) {
                        target.onNeverAskAgainPhoto();
                    }
                }
                break;
            case REQUEST_GOPHOTOBELOW12:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goPhotoBelow12();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOPHOTOBELOW12)) {
                        target.onNeverAskAgainPhotoBelow12();
                    }
                }
                break;
            // Unknown request codes are ignored, so the activity can forward every permission
            // result here.
            default:
                break;
        }
    }

    /**
     * Handed to the activity's rationale UI. proceed() repeats the same system request with
     * REQUEST_GOCAMERA, so the result still reaches onRequestPermissionsResult. The activity is
     * held weakly so a rationale dialog does not keep it alive; if the activity has been
     * collected, proceed() does nothing.
     */
    private static final class MineInfoActivityGoCameraPermissionRequest implements PermissionRequest {

        @NonNull
        private final WeakReference<MineInfoActivity> weakTarget;

        private MineInfoActivityGoCameraPermissionRequest(@NonNull MineInfoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MineInfoActivity target = this.weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERA, REQUEST_GOCAMERA);
        }

        /**
         * Declining the rationale leaves the action unrun and calls no denial callback.
         */
        @Override
        public void cancel() {
        }
    }

    /**
     * Same pattern as the camera request, repeating the request with PERMISSION_GOPHOTO and
     * REQUEST_GOPHOTO.
     */
    private static final class MineInfoActivityGoPhotoPermissionRequest implements PermissionRequest {

        @NonNull
        private final WeakReference<MineInfoActivity> weakTarget;

        private MineInfoActivityGoPhotoPermissionRequest(@NonNull MineInfoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MineInfoActivity target = this.weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOPHOTO, REQUEST_GOPHOTO);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Same pattern for the below-12 photo path.
     */
    private static final class MineInfoActivityGoPhotoBelow12PermissionRequest implements PermissionRequest {

        @NonNull
        private final WeakReference<MineInfoActivity> weakTarget;

        private MineInfoActivityGoPhotoBelow12PermissionRequest(@NonNull MineInfoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MineInfoActivity target = this.weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOPHOTOBELOW12, REQUEST_GOPHOTOBELOW12);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Same pattern for the below-12 camera path.
     */
    private static final class MineInfoActivityGoCameraBelow12PermissionRequest implements PermissionRequest {

        @NonNull
        private final WeakReference<MineInfoActivity> weakTarget;

        private MineInfoActivityGoCameraBelow12PermissionRequest(@NonNull MineInfoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            MineInfoActivity target = this.weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERABELOW12, REQUEST_GOCAMERABELOW12);
        }

        @Override
        public void cancel() {
        }
    }
}
// </editor-fold>
