/*
 * Gates four photo and camera actions of UserInfoActivity behind runtime permissions. Each
 * ...WithPermissionCheck method runs its action at once when every listed permission is held.
 * Otherwise it either hands the activity a PermissionRequest for a rationale screen or asks the
 * system directly, tagging the request with one of four request codes. The activity must forward
 * its permission results to onRequestPermissionsResult, which uses that code to pick the flow and
 * then either runs the action or reports a permanent denial. The class keeps no state beyond its
 * constant arrays and codes.
 */
package com.jalvivik.an.activity.login;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UserInfoActivityPermissionsDispatcher {

    /**
     * Request codes 17 to 20 are the only way onRequestPermissionsResult tells the four flows
     * apart, so they must stay distinct from each other and from any other request code the
     * activity uses.
     */
    private static final int REQUEST_GOCAMERA = 17;

    private static final int REQUEST_GOCAMERABELOW12 = 18;

    private static final int REQUEST_GOPHOTO = 19;

    private static final int REQUEST_GOPHOTOBELOW12 = 20;

    /**
     * Both permissions are checked and requested together, and hasSelfPermissions needs every
     * entry granted, so holding CAMERA alone still leads to a request.
     */
    private static final String[] PERMISSION_GOCAMERA = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};

    private static final String[] PERMISSION_GOCAMERABELOW12 = new String[]{"android.permission.CAMERA"};

    private static final String[] PERMISSION_GOPHOTO = new String[]{"android.permission.READ_MEDIA_IMAGES"};

    /**
     * The Below12 photo flow checks WRITE_EXTERNAL_STORAGE rather than READ_MEDIA_IMAGES, while
     * its camera counterpart asks for CAMERA only.
     */
    private static final String[] PERMISSION_GOPHOTOBELOW12 = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private UserInfoActivityPermissionsDispatcher() {
    }

    /**
     * If the permissions are held, goCamera runs directly. If the system says a rationale is due,
     * meaning the user denied before without blocking further prompts, showCameraRationale gets a
     * request object that can resume the flow. Otherwise the system dialog opens, and its answer
     * arrives later in onRequestPermissionsResult under REQUEST_GOCAMERA.
     */
    static void goCameraWithPermissionCheck(UserInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOCAMERA)) {
            target.goCamera();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOCAMERA)) {
                target.showCameraRationale(new UserInfoActivityGoCameraPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERA, REQUEST_GOCAMERA);
            }
        }
    }

    /**
     * Makes the same three-way choice as goCameraWithPermissionCheck, but with the photo
     * permission set and REQUEST_GOPHOTO.
     */
    static void goPhotoWithPermissionCheck(UserInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOPHOTO)) {
            target.goPhoto();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOPHOTO)) {
                target.showPhotoRationale(new UserInfoActivityGoPhotoPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOPHOTO, REQUEST_GOPHOTO);
            }
        }
    }

    /**
     * Same pattern again, except that the rationale callback on the activity is
     * goShowPhotoRationalBelow12.
     */
    static void goPhotoBelow12WithPermissionCheck(UserInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOPHOTOBELOW12)) {
            target.goPhotoBelow12();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOPHOTOBELOW12)) {
                target.goShowPhotoRationalBelow12(new UserInfoActivityGoPhotoBelow12PermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOPHOTOBELOW12, REQUEST_GOPHOTOBELOW12);
            }
        }
    }

    static void goCameraBelow12WithPermissionCheck(UserInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GOCAMERABELOW12)) {
            target.goCameraBelow12();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOCAMERABELOW12)) {
                target.showCameraRationaleBelow12(new UserInfoActivityGoCameraBelow12PermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERABELOW12, REQUEST_GOCAMERABELOW12);
            }
        }
    }

    /**
     * Dispatches a permission result by its request code. Codes not listed here fall to default
     * and are ignored, so results of the activity's other requests pass through untouched.
     */
    static void onRequestPermissionsResult(UserInfoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GOCAMERA:
                // verifyPermissions passes only when every result is granted. With
                // PERMISSION_GOCAMERA, granting CAMERA but denying READ_MEDIA_IMAGES fails the
                // check, and goCamera is not called.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goCamera();
                } else {
                    // A denial after which no rationale is due means the system will not show the
                    // dialog again, so the activity is told. A denial while a rationale is still
                    // due ends without any callback.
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
            default:
                break;
        }
    }

    /**
     * Handed to showCameraRationale so the activity can resume the request after its explanation.
     * It keeps only a weak reference, so a pending rationale does not hold a finished activity in
     * memory. proceed re-issues the same permissions with the same code, so the answer still lands
     * in the REQUEST_GOCAMERA branch.
     */
    private static final class UserInfoActivityGoCameraPermissionRequest implements PermissionRequest {

        private final WeakReference<UserInfoActivity> weakTarget;

        private UserInfoActivityGoCameraPermissionRequest(UserInfoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            UserInfoActivity target = weakTarget.get();
            // If the activity has already been collected, there is nothing to request on, so
            // proceed returns without asking.
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERA, REQUEST_GOCAMERA);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Works like the camera request object, but resumes the photo flow under REQUEST_GOPHOTO.
     */
    private static final class UserInfoActivityGoPhotoPermissionRequest implements PermissionRequest {

        private final WeakReference<UserInfoActivity> weakTarget;

        private UserInfoActivityGoPhotoPermissionRequest(UserInfoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            UserInfoActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOPHOTO, REQUEST_GOPHOTO);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Works like the camera request object, but resumes the storage-based photo flow under
     * REQUEST_GOPHOTOBELOW12.
     */
    private static final class UserInfoActivityGoPhotoBelow12PermissionRequest implements PermissionRequest {

        private final WeakReference<UserInfoActivity> weakTarget;

        private UserInfoActivityGoPhotoBelow12PermissionRequest(UserInfoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            UserInfoActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOPHOTOBELOW12, REQUEST_GOPHOTOBELOW12);
        }

        @Override
        public void cancel() {
        }
    }

    /**
     * Works like the camera request object, but asks for CAMERA alone under
     * REQUEST_GOCAMERABELOW12.
     */
    private static final class UserInfoActivityGoCameraBelow12PermissionRequest implements PermissionRequest {

        private final WeakReference<UserInfoActivity> weakTarget;

        private UserInfoActivityGoCameraBelow12PermissionRequest(UserInfoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            UserInfoActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_GOCAMERABELOW12, REQUEST_GOCAMERABELOW12);
        }

        @Override
        public void cancel() {
        }
    }
}
