/*
 * Lets the user view and change their profile name and avatar, using the user info kept in
 * SettingSP. The avatar path runs from a bottom dialog through a permission check to either the
 * camera or the gallery, then into ClipImageActivity for cropping. The cropped image is copied
 * into the app's Pictures directory, uploaded as multipart, and the returned icon URL is stored
 * and broadcast over EventBus. The name path opens an edit dialog and sends the edited user record
 * back to the server. photoFile carries state from the camera launch to its result, and etName
 * carries it from the name dialog to its confirm handler.
 */
package com.jalvivik.an.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.bean.UserHeadBean;
import com.jalvivik.an.bean.UserHeadEvent;
import com.jalvivik.an.databinding.ActivityInfoBinding;
import com.jalvivik.an.event.UserNameEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClient;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.EditTextCount;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * getBinding() gives the views of the activity_info layout: the title bar, the avatar row and
 * image, and the name row and text.
 */
public class MineInfoActivity extends BaseBindingActivity<ActivityInfoBinding> {
    /**
     * Request code passed to startActivityForResult when gotoSettingDialog opens the system
     * app-details page.
     */
    private static final int REQUEST_CODE_PERMISSION_REQUEST = 2;
    /**
     * Set by createImageFile just before the camera launch and read back in the
     * takePictureLauncher callback. It is saved across recreation so that callback can still find
     * the file.
     */
    private File photoFile;
    private Uri photoUri;
    /**
     * Assigned each time showNameDialog builds its dialog, and read when that dialog's confirm
     * button is pressed.
     */
    private EditTextCount etName;
    private ActivityResultLauncher<Intent> pickImageLauncher;
    /**
     * Registered in a field initializer, so it exists before the activity is started, as the
     * Activity Result API requires. The TakePicture contract returns true once the camera has
     * written to the given Uri. A cancel returns false, which ends the flow and leaves the empty
     * temp file on disk.
     */
    private ActivityResultLauncher<Uri> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), success -> {
                if (success) {
                    gotoClipActivity(Uri.fromFile(photoFile));
                }
            });
    /**
     * Receives ClipImageActivity's result. Its data Uri points at the cropped image.
     */
    private ActivityResultLauncher<Intent> clipImageLauncher;

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The camera app can stay in the foreground long enough for the system to destroy this
        // activity. Without the saved path, photoFile would be null when the result arrives, and
        // Uri.fromFile would throw.
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The key must match the one used in onSaveInstanceState. A missing key leaves photoFile
        // as it was.
        String path = savedInstanceState.getString("photoFile");
        if (path != null) {
            photoFile = new File(path);
        }
    }

    /**
     * Registers the gallery and crop launchers. registerForActivityResult must run before the
     * activity reaches STARTED, so this method has to be called during creation and not later.
     */
    @Override
    protected void initData() {

        // 初始化 ActivityResultLauncher
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick, or a result with no Intent, is ignored. gotoClipActivity
                    // also returns early if the Intent carries no Uri.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri photoUri = data.getData();
                            try {
                                // The picked content Uri goes straight to cropping without being
                                // copied first.
                                gotoClipActivity(photoUri);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });

        clipImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only a successful crop with a result Intent leads to an upload. Anything
                    // else ends the flow silently.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri photoUri = data.getData();
                            try {
                                // The cropped image is copied into the app's Pictures directory
                                // before upload. It is named by the current millisecond count,
                                // such as 1700000000000.jpg, so uploads made in different
                                // milliseconds do not overwrite each other.
                                File file = copyFileFromUri(this, photoUri, getDestinationDirectory(),
                                        System.currentTimeMillis() + ".jpg");
                                // The local copy is uploaded, not the Uri that ClipImageActivity
                                // returned.
                                postUpdateUserHead(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failed copy, or any other exception thrown here, shows an
                                // error toast and skips the upload.
                                ToastUtils.showErrorImageToast(this, "头像上传失败");
                            }

                        }
                    }
                });

    }

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("个人信息");
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        // The avatar is loaded only when a stored icon URL exists. Otherwise ivHead keeps its
        // layout image. The transforms apply CenterCrop first, then rounds the corners with radius
        // 12 and margin 2.
        if (!TextUtils.isEmpty(SettingSP.getUserInfo().getData().getIcon()))
            Glide.with(this).load(SettingSP.getUserInfo().getData().getIcon()).centerCrop()
                    .placeholder(R.mipmap.icon).transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                    .into(getBinding().ivHead);
        // Both fields come from the cached login response, so they show what was last saved
        // locally, not a fresh server copy.
        getBinding().tvName.setText(SettingSP.getUserInfo().getData().getName());
        getBinding().rlHead.setOnClickListener(v -> showHeadDialog());
        getBinding().rlName.setOnClickListener(v -> showNameDialog());
    }

    /**
     * Sends a changed display name to the server. On success it refreshes the label, the cached
     * user info and any EventBus listener. The progress dialog opened here is closed in onNext and
     * onError.
     */
    private void postUpdatePhone(String name) {
        showDialog(this);
        RestClient restClient = RestClientFactory.getInstance().createRestClient();
        // The name is set on the DataDTO that SettingSP returns. That record, carrying every other
        // cached field, becomes the request body.
        LoginPhoneBean.DataDTO infoDTO = SettingSP.getUserInfo().getData();
        infoDTO.setName(name);
        // The network call runs on the io scheduler, and the callbacks return to the main thread
        // so they can touch views.
        restClient.getApiService().postUpdateUser(SettingSP.getUserInfo().getData().getToken(), infoDTO)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginPhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginPhoneBean bean) {
                        dismissDialog(MineInfoActivity.this);
                        // Any code other than 200 leaves the label and the cache unchanged, with
                        // no message to the user.
                        if (bean.getCode() == 200) {
                            getBinding().tvName.setText(bean.getData().getName());
                            // The server's response replaces the whole cached user info, not just
                            // the name.
                            SettingSP.setUserInfo(bean);
                            EventBus.getDefault().post(new UserNameEvent(bean.getData().getName()));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the progress dialog. There is no toast and no
                        // retry.
                        dismissDialog(MineInfoActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows a bottom sheet with camera, gallery and cancel choices. Each choice checks permissions
     * and closes the sheet.
     */
    private void showHeadDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // Zero decor padding, full width, bottom gravity and a transparent background make the
            // sheet span the screen edge to edge at the bottom.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        dialog.setContentView(R.layout.dialog_choose_head);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_camera).setOnClickListener(v -> {
            // On API 33 (TIRAMISU) and above, image access needs READ_MEDIA_IMAGES. Below that,
            // the branch uses the storage permissions instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // When the permissions are already held, the generated dispatcher calls goCamera
                // directly.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)) {
                    MineInfoActivityPermissionsDispatcher.goCameraWithPermissionCheck(MineInfoActivity.this);
                } else {
                    // When a permission is missing, a tips dialog explains the use first. Its
                    // button then starts the dispatcher's request.
                    showCameraTipsDialog();
                }

            } else {

                // Below API 33, this pre-check looks only at CAMERA, while goCameraBelow12 also
                // declares READ_EXTERNAL_STORAGE. The dispatcher therefore still checks that
                // second permission.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                    MineInfoActivityPermissionsDispatcher.goCameraBelow12WithPermissionCheck(MineInfoActivity.this);
                } else {
                    showCameraTipsDialog();
                }

            }

            // The sheet closes right after the click, whichever branch ran.
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_photo).setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                    MineInfoActivityPermissionsDispatcher.goPhotoWithPermissionCheck(MineInfoActivity.this);
                } else {
                    showPhotoTipsDialog();
                }

            } else {

                // Below API 33, gallery access is gated on WRITE_EXTERNAL_STORAGE.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    MineInfoActivityPermissionsDispatcher.goPhotoBelow12WithPermissionCheck(MineInfoActivity.this);
                } else {
                    showPhotoTipsDialog();
                }

            }

            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * ACTION_PICK on the external images collection lets the user choose one image. The result, a
     * content Uri, arrives in pickImageLauncher.
     */
    private void pickImage() {
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageLauncher.launch(pickImageIntent);
    }

    /**
     * The camera writes into photoFile through its FileProvider Uri, and that file goes on to
     * cropping. Any exception here shows an error toast instead of opening the camera.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // 创建一个临时文件来存储照片
            photoFile = createImageFile();
            // createImageFile returns null when the file cannot be created. In that case nothing
            // launches and no toast appears.
            if (photoFile != null) {
                // 使用 FileProvider 获取安全的 Uri
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.jalvivik.an.provider",
                        photoFile);
                // 启动相机 Activity，并传入 Uri，相机应用会将照片保存到这个 Uri 所指向的位置
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The camera result comes back through takePictureLauncher, which then reads
                // photoFile.
                takePictureLauncher.launch(photoURI);

            }
        } catch (Exception e) {
            e.printStackTrace();
            // This also covers FileProvider.getUriForFile throwing when the file lies outside the
            // paths configured for that authority.
            ToastUtils.showErrorImageToast(this, "无法打开相机");
        }
    }

    /**
     * Creates an empty JPEG file in the app's Pictures directory for the camera to fill.
     * createTempFile inserts random characters between the timestamped prefix and the ".jpg"
     * suffix, so two calls within the same second still get different names. It returns null if
     * creation fails.
     */
    private File createImageFile() {
        // 创建图片文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES); // 保存图片文件的目录
        File image = null;
        try {
            // 创建临时文件
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
            // 处理创建文件时的异常
        }
        return image;
    }

    private File saveImageToStorage(Uri imageUri) {
        try {
            // 将 Uri 转换为 Bitmap
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());

            Bitmap rotatedBitmap = rotateImageIfNeeded(photoFile.getAbsolutePath(), bitmap);

            // 创建要保存的文件
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES); // 保存图片文件的目录
            String imageFileName = System.currentTimeMillis() + ".jpg"; // 文件名

            File image = new File(storageDir, imageFileName);
            // 将 Bitmap 保存到文件
            OutputStream fos = new FileOutputStream(image);
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();
            fos.close();
            return image;
        } catch (IOException e) {
            // 处理保存图片时的异常
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rotates a decoded bitmap upright from the EXIF orientation stored in the file at imagePath.
     * If no rotation applies or reading fails, it returns the same bitmap object.
     */
    public static Bitmap rotateImageIfNeeded(String imagePath, Bitmap bitmap) {
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            // A file with no orientation tag reads as ORIENTATION_UNDEFINED and falls to the
            // default branch.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    // Glide's rotateImage returns a new bitmap turned clockwise by the given
                    // degrees. For example, a tag of ROTATE_90 on a 4000x3000 bitmap yields
                    // 3000x4000.
                    return TransformationUtils.rotateImage(bitmap, 90);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return TransformationUtils.rotateImage(bitmap, 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return TransformationUtils.rotateImage(bitmap, 270);
                // Mirrored and transposed orientations also land here, so they come back
                // unchanged.
                default:
                    return bitmap; // No rotation needed
            }
        } catch (Exception e) {
            // An unreadable or missing file, for example, is logged and the input bitmap is
            // returned unrotated.
            e.printStackTrace();
            return bitmap; // Return original bitmap in case of exception
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher. It then calls the matching
        // @NeedsPermission method on grant, or the @OnNeverAskAgain method on a permanent denial.
        MineInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Camera entry point for API 33 and above. It is reached only through
     * goCameraWithPermissionCheck, once both permissions are granted.
     */
    @NeedsPermission(value = {Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES})
    public void goCamera() {
        dispatchTakePictureIntent();
    }

    /**
     * Called by the dispatcher when the system says a rationale should be shown. The request
     * continues only if the user confirms in the dialog.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    public void showCameraRationale(PermissionRequest request) {
        showCameraTipsSettingDialog(request);
    }

    /**
     * Runs when the user has permanently denied a permission, so asking again would have no
     * effect. Only the settings page can grant it now.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES})
    public void onNeverAskAgainCamera() {
        gotoSettingDialog();

    }

    /**
     * Gallery entry point for API 33 and above.
     */
    @NeedsPermission(value = {Manifest.permission.READ_MEDIA_IMAGES})
    public void goPhoto() {
        pickImage();
    }

    @OnShowRationale(Manifest.permission.READ_MEDIA_IMAGES)
    public void showPhotoRationale(PermissionRequest request) {
        showPhotoTipsSettingDialog(request);

    }

    @OnNeverAskAgain({Manifest.permission.READ_MEDIA_IMAGES})
    public void onNeverAskAgainPhoto() {
        gotoSettingDialog();
    }

    /**
     * Gallery entry point below API 33, gated on the write-storage permission.
     */
    @NeedsPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goPhotoBelow12() {
        pickImage();
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void goShowPhotoRationalBelow12(PermissionRequest request) {
        showPhotoTipsSettingDialog(request);
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onNeverAskAgainPhotoBelow12() {
        gotoSettingDialog();
    }

    /**
     * Camera entry point below API 33. The dispatcher requires both CAMERA and
     * READ_EXTERNAL_STORAGE before calling it.
     */
    @NeedsPermission(value = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void goCameraBelow12() {
        dispatchTakePictureIntent();
    }

    /**
     * Both camera rationale handlers are keyed to CAMERA and open the same dialog.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    public void showCameraRationaleBelow12(PermissionRequest request) {
        showCameraTipsSettingDialog(request);
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onNeverAskAgainCameraBelow12() {
        gotoSettingDialog();
    }

    /**
     * Uploads the cropped avatar. On success it shows the new image and saves its URL in the
     * cached user info. It then posts a UserHeadEvent so other screens can update their avatar.
     */
    private void postUpdateUserHead(File file) {
        showDialog(this);
        RestClient restClient = RestClientFactory.getInstance().createRestClient();
        // The file is sent as the multipart field "file", with content type image/jpeg and the
        // local file name. The user id and "icon" go as separate arguments.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        restClient.getApiService().postUploadHeadImage(SettingSP.getUserInfo().getData().getToken(), filePart,
                        SettingSP.getUserInfo().getData().getId(), "icon")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserHeadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserHeadBean bean) {
                        // Only code 200 changes anything. The progress dialog closes afterwards in
                        // either case.
                        if (bean.getCode() == 200) {
                            Glide.with(MineInfoActivity.this).load(bean.getData().getIcon()).centerCrop()
                                    .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                                    .into(getBinding().ivHead);
                            // The cached record is reread, changed in its icon field only, and
                            // written back, so the other cached fields are kept.
                            LoginPhoneBean loginPhoneBean = SettingSP.getUserInfo();
                            loginPhoneBean.getData().setIcon(bean.getData().getIcon());
                            SettingSP.setUserInfo(loginPhoneBean);
                            EventBus.getDefault().post(new UserHeadEvent(bean.getData().getIcon()));

                        }
                        dismissDialog(MineInfoActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A network failure only closes the progress dialog. The cached icon and
                        // the displayed image stay as they were.
                        dismissDialog(MineInfoActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    private File getFileFromUri(Uri uri) {
        String filePath = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            filePath = cursor.getString(columnIndex);
            cursor.close();
        }
        if (filePath != null) {
            return new File(filePath);
        }
        return null;
    }

    // 从 Uri 复制文件到指定目录
    private File copyFileFromUri(Context context, Uri uri, File destinationDir, String fileName) throws IOException {
        // 创建目标文件
        File destinationFile = new File(destinationDir, fileName);
        // 通过 Uri 获取输入流
        // 创建输出流写入目标文件
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(destinationFile)) {

            // Copies in 1024-byte chunks until read returns -1 at end of stream. FileOutputStream
            // truncates any existing file of the same name, so an equal name overwrites it.
            byte[] buffer = new byte[1024];
            int length;

            // 从输入流中读取数据并写入到输出流中
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            // 刷新流，try 结束时关闭
            outputStream.flush();
        }
        // 返回目标文件
        return destinationFile;
    }

    // 获取目标目录
    private File getDestinationDirectory() {
        // The app-specific Pictures directory, as createImageFile uses: it needs no storage
        // permission, where the shared one may not be writable under scoped storage.
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Explains the camera permission before the system prompt appears. Its single button re-enters
     * the dispatcher for the running API level.
     */
    private void showCameraTipsDialog() {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_custom, new int[]{R.id.tv_know}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                if (view.getId() == R.id.tv_know) {
                    // 点击确定的点击事件
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        MineInfoActivityPermissionsDispatcher.goCameraWithPermissionCheck(MineInfoActivity.this);
                    } else {
                        MineInfoActivityPermissionsDispatcher.goCameraBelow12WithPermissionCheck(MineInfoActivity.this);
                    }
                    commonDialog.dismiss();

                }

            }
        });
        commonDialog.show();
        // The tip text is set after show(), once the layout is in place.
        TextView tvMessage = commonDialog.findViewById(R.id.tv_tips);
        tvMessage.setText("拍照上传头像将使用您的相机权限,请您知悉");
    }

    /**
     * Rationale dialog for the camera. Cancel just closes it and leaves the permission request
     * pending. OK closes it and lets the dispatcher ask the system.
     */
    private void showCameraTipsSettingDialog(PermissionRequest permissionRequest) {

        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        commonDialog.dismiss();
                        break;
                    case R.id.tv_ok:
                        commonDialog.dismiss();
                        permissionRequest.proceed();//告诉系统申请权限
                        break;
                }
            }
        });
        commonDialog.show();

    }

    /**
     * Used for every never-ask-again case. OK opens this app's page in system settings, where the
     * user can grant permissions by hand.
     */
    private void gotoSettingDialog() {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    break;
                case R.id.tv_ok:
                    commonDialog.dismiss();
                    // 点击确定的点击事件
                    Intent intent = new Intent();
                    // The action string is the value of
                    // Settings.ACTION_APPLICATION_DETAILS_SETTINGS. The "package" Uri selects this
                    // app's entry.
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", this.getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    this.startActivityForResult(intent, REQUEST_CODE_PERMISSION_REQUEST);
                    break;
            }
        });
        commonDialog.show();
        // The layout is shared with the rationale dialogs, so the OK label and the tip text are
        // replaced here after show().
        TextView tvMessage = commonDialog.findViewById(R.id.tv_ok);
        tvMessage.setText("去设置");
        TextView tvTips = commonDialog.findViewById(R.id.tv_tips);
        tvTips.setText("上传头像将使用您的权限，为正常使用该功能,请前往‘应用设置-管理’中设置允许访问");

    }


    /**
     * Gallery counterpart of showCameraTipsDialog. Its button starts the gallery permission
     * request for the running API level.
     */
    private void showPhotoTipsDialog() {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_custom, new int[]{R.id.tv_know}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                if (view.getId() == R.id.tv_know) {
                    // 点击确定的点击事件
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        MineInfoActivityPermissionsDispatcher.goPhotoWithPermissionCheck(MineInfoActivity.this);
                    } else {
                        MineInfoActivityPermissionsDispatcher.goPhotoBelow12WithPermissionCheck(MineInfoActivity.this);
                    }
                    commonDialog.dismiss();

                }

            }
        });
        commonDialog.show();
        TextView tvMessage = commonDialog.findViewById(R.id.tv_tips);
        tvMessage.setText("从相册选择图片上传头像将使用您的读写权限,请您知悉");
    }

    /**
     * Rationale dialog for the gallery permissions. It behaves like showCameraTipsSettingDialog
     * but shows no custom text.
     */
    private void showPhotoTipsSettingDialog(PermissionRequest permissionRequest) {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        commonDialog.dismiss();
                        break;
                    case R.id.tv_ok:
                        commonDialog.dismiss();
                        permissionRequest.proceed();//告诉系统申请权限
                        break;
                }
            }
        });
        commonDialog.show();
    }

    /**
     * Shows the rename dialog prefilled with the cached name. On confirm it sends the trimmed text
     * to postUpdatePhone.
     */
    private void showNameDialog() {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_name, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    break;
                case R.id.tv_ok:
                    // A name that is empty after trimming, such as "   ", shows a toast and sends
                    // nothing.
                    if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                        ToastUtils.showErrorImageToast(this, "请输入名字");
                    } else {
                        postUpdatePhone(etName.getText().toString().trim());
                    }
                    // The dialog closes even after the empty-name toast, so the user must reopen
                    // it to try again.
                    commonDialog.dismiss();

                    break;
            }
        });
        commonDialog.show();
        // Looked up after show(), and the confirm handler reads it from the field. Reopening the
        // dialog replaces the previous reference.
        etName = commonDialog.findViewById(R.id.et_name);
        etName.setText(SettingSP.getUserInfo().getData().getName());
    }


    /**
     * Hands an image Uri to ClipImageActivity for cropping. This is where the camera and gallery
     * paths join.
     */
    public void gotoClipActivity(Uri uri) {

        // A null Uri, such as a gallery result without data, ends the flow without a message.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(MineInfoActivity.this, ClipImageActivity.class);
        // The Uri travels as the Intent's data. The cropped result comes back through
        // clipImageLauncher.
        intent.setData(uri);
        clipImageLauncher.launch(intent);
    }
}
