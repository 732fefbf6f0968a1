/*
 * Lets the user set a display name and an avatar, either right after login or later from elsewhere
 * in the app. The name goes through a filtered EditText to a user-update request, and the stored
 * user info is replaced on success. An avatar comes from the camera or the gallery, passes through
 * ClipImageActivity, is copied into the app's pictures directory and is uploaded as multipart.
 * Each source sits behind PermissionsDispatcher checks, with explanation and settings dialogs, and
 * uses one of three result launchers. The photoFile field links the camera launch to its callback
 * and survives state restore.
 */
package com.jalvivik.an.activity.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.bean.UserHeadBean;
import com.jalvivik.an.bean.UserHeadEvent;
import com.jalvivik.an.databinding.ActivityyUserInfoBinding;
import com.jalvivik.an.event.UserNameEvent;
import com.jalvivik.an.utils.ChineseEnglishInputFilter;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClient;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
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
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class UserInfoActivity extends BaseBindingActivity<ActivityyUserInfoBinding> {
    /**
     * Holds the "from" intent extra. Only the value "login" is told apart: it hides the back
     * button, starts with the confirm button disabled and sends a successful save to MainActivity
     * instead of finishing.
     */
    private String from;
    /**
     * Request code passed with the app-details settings intent in gotoSettingDialog.
     */
    private final static int REQUEST_CODE_PERMISSION_REQUEST = 2;
    private ActivityResultLauncher<Intent> pickImageLauncher;
    private ActivityResultLauncher<Intent> clipImageLauncher;
    /**
     * Registered in a field initializer, so it exists before the activity starts. The TakePicture
     * contract returns only a success flag, so the image location must come from photoFile, which
     * dispatchTakePictureIntent set before launching.
     */
    private ActivityResultLauncher<Uri> takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), isSuccess -> {
        if (isSuccess) {
            // 获取拍照返回的图片路径
            gotoClipActivity(Uri.fromFile(this.photoFile));
        }
    });
    /**
     * Temp file the camera writes into. It is saved and restored with instance state, so the
     * takePictureLauncher callback can still find it if the activity is recreated while the camera
     * app is in front.
     */
    private File photoFile;

    /**
     * Keeps the pending camera file path under "photo_file", which onRestoreInstanceState reads
     * back.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photo_file", photoFile.getAbsolutePath());
        }
    }

    /**
     * Rebuilds photoFile from the saved path. If no capture was pending, no path was stored and
     * the field keeps its current value.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("photo_file");
        if (path != null) {
            photoFile = new File(path);
        }
    }

    /**
     * Registers the gallery and crop launchers. registerForActivityResult must run before the
     * activity is started, so initData has to be called during creation.
     */
    @Override
    protected void initData() {
        // Gallery result: on RESULT_OK with data, the chosen image URI is forwarded to the crop
        // screen. gotoClipActivity ignores a null URI.
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri selectedImageUri = data.getData();
                            try {
                                gotoClipActivity(selectedImageUri);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );
        // Crop result: the cropped image URI is copied into a local JPEG and uploaded. A failure
        // while copying or starting the upload is caught and shows the "avatar upload failed"
        // toast.
        clipImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri selectedImageUri = data.getData();
                            try {
                                // The copy is named by the current millisecond time plus ".jpg"
                                // and placed in the app-specific pictures directory, so repeated
                                // crops do not overwrite one another.
                                File file = copyFileFromUri(this,selectedImageUri,getDestinationDirectory(),
                                        System.currentTimeMillis()+".jpg");
                                postUpdateUserHead(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showErrorImageToast(this, "头像上传失败");
                            }
                        }
                    }
                }
        );
    }

    /**
     * Configures the screen by mode, pre-fills the stored name and wires the name field, the
     * confirm button and the avatar row.
     */
    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("填写用户信息");
        // The launching intent must carry extras. getExtras() with none would make this line
        // throw.
        from = getIntent().getExtras().getString("from");
        if ("login".equals(from)){
            getBinding().titleBar.setLeftBtnGone();
            getBinding().btnOk.setAlpha(0.5f);
            getBinding().btnOk.setClickable(false);
        }else {
            getBinding().titleBar.setLeftBtnVisible();
            // The stored avatar is shown only outside login mode, and only when its URL is
            // non-empty. Otherwise the layout's default image stays.
            if (!TextUtils.isEmpty(SettingSP.getUserInfo().getData().getIcon()))
                Glide.with(UserInfoActivity.this).load(SettingSP.getUserInfo().getData().getIcon())
                        .centerCrop().placeholder(R.mipmap.icon)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                        .into(getBinding().ivHead);
            getBinding().btnOk.setAlpha(1f);
            getBinding().btnOk.setClickable(true);
        }

        // The name is filled in before the TextWatcher is attached, so this setText does not run
        // afterTextChanged. In login mode the button therefore stays disabled until the user edits
        // the field, even when a stored name is pre-filled.
        getBinding().edtUserName.setText(SettingSP.getUserInfo().getData().getName());
        // The project's ChineseEnglishInputFilter runs first, then LengthFilter caps the text at 4
        // characters. Typing or pasting a 6-character name keeps only 4 of them.
        getBinding().edtUserName.setFilters(new InputFilter[]{new ChineseEnglishInputFilter(), new InputFilter.LengthFilter(4)});
        getBinding().titleBar.setLeftBtnListener(v -> {
            finish();
        });
        // Enables the confirm button (alpha 1, clickable) whenever the trimmed text is non-empty,
        // and dims and disables it otherwise. "   " counts as empty.
        getBinding().edtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    getBinding().btnOk.setAlpha(1f);
                    getBinding().btnOk.setClickable(true);
                } else {
                    getBinding().btnOk.setAlpha(0.5f);
                    getBinding().btnOk.setClickable(false);
                }
            }
        });
        // Checks the trimmed name again, because the button may have been enabled outside the
        // watcher in the non-login branch. The trimmed value is what gets sent.
        getBinding().btnOk.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(getBinding().edtUserName.getText().toString().trim())) {
                postUpdatePhone(getBinding().edtUserName.getText().toString().trim());
            }
        });
        // The avatar row opens the source chooser; each choice then goes through its permission
        // flow.
        getBinding().rlHead.setOnClickListener(view -> {
            showHeadDialog();
        });
    }


    /**
     * Sends the stored user record with its name replaced, authenticated by the stored token. A
     * progress dialog is shown until onNext or onError runs.
     */
    private void postUpdatePhone(String userName) {
        showDialog(UserInfoActivity.this);
        RestClient client = RestClientFactory.getInstance().createRestClient();
        // The update body is the current stored data object with only the name changed, so every
        // other field is sent as it is stored.
        LoginPhoneBean.DataDTO dataDTO = SettingSP.getUserInfo().getData();
        dataDTO.setName(userName);
        client.getApiService().postUpdateUser(SettingSP.getUserInfo().getData().getToken(),
                        dataDTO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginPhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginPhoneBean loginPhoneBean) {
                        dismissDialog(UserInfoActivity.this);
                        // Only code 200 has an effect: the returned bean replaces the stored user
                        // info. Any other code just closes the progress dialog and leaves the
                        // screen open.
                        if (loginPhoneBean.getCode() == 200) {
                            SettingSP.setUserInfo(loginPhoneBean);
                            if ("login".equals(from)) {
                                // After login the user goes on to MainActivity through the
                                // base-class helper, with the extra "to_main" set to
                                // "all_to_main".
                                startActivity(UserInfoActivity.this, MainActivity.class, true, "to_main", "all_to_main");
                            } else {
                                // In edit mode the new name is broadcast on EventBus so subscribed
                                // screens can refresh, and the screen closes.
                                EventBus.getDefault().post(new UserNameEvent(loginPhoneBean.getData().getName()));
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(UserInfoActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a title-less dialog anchored to the bottom of the screen at full width, with Cancel,
     * Camera and Gallery buttons. Each button dismisses the dialog after starting its flow.
     */
    private void showHeadDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // Zero decor padding, together with MATCH_PARENT width and a transparent background,
            // lets the layout reach the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_choose_head);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btn_camera).setOnClickListener(v -> {
            // From API 33 (TIRAMISU) the camera path asks for CAMERA plus READ_MEDIA_IMAGES;
            // before that it uses the Below12 variant, annotated with CAMERA plus
            // WRITE_EXTERNAL_STORAGE. If the permissions checked here are already held, the
            // dispatcher is called directly. Otherwise an explanation dialog comes first and
            // starts the same check when it is acknowledged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.hasSelfPermissions(UserInfoActivity.this, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)) {
                    UserInfoActivityPermissionsDispatcher.goCameraWithPermissionCheck(UserInfoActivity.this);
                } else {
                    showCameraTipsDialog();
                }
            } else {
                if (PermissionUtils.hasSelfPermissions(UserInfoActivity.this, Manifest.permission.CAMERA)) {
                    UserInfoActivityPermissionsDispatcher.goCameraBelow12WithPermissionCheck(UserInfoActivity.this);
                } else {
                    showCameraTipsDialog();
                }
            }
            dialog.dismiss();
        });
        // Gallery path, same pattern: READ_MEDIA_IMAGES from API 33, WRITE_EXTERNAL_STORAGE below
        // it. The dispatcher still checks the full annotated set before calling goPhoto or
        // goPhotoBelow12.
        dialog.findViewById(R.id.btn_photo).setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.hasSelfPermissions(UserInfoActivity.this, Manifest.permission.READ_MEDIA_IMAGES)) {
                    UserInfoActivityPermissionsDispatcher.goPhotoWithPermissionCheck(UserInfoActivity.this);
                } else {
                    showPhotoTipsDialog();
                }
            } else {
                if (PermissionUtils.hasSelfPermissions(UserInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    UserInfoActivityPermissionsDispatcher.goPhotoBelow12WithPermissionCheck(UserInfoActivity.this);
                } else {
                    showPhotoTipsDialog();
                }
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Opens the system picker on external-storage images. The chosen URI arrives in the
     * pickImageLauncher callback.
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageLauncher.launch(intent);
    }

    /**
     * Writes the capture into a temp file from createImageFile and hands the camera a FileProvider
     * URI for it. If the file cannot be created, nothing is launched, and any exception shows an
     * error toast instead of opening the camera.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 尝试创建保存照片的文件
        try {
            photoFile = createImageFile();
            // 继续执行拍照操作
            if (photoFile != null) {
                // 将拍照结果保存到 ContentProvider
                Uri outputUri = FileProvider.getUriForFile(this,
                        "com.jalvivik.an.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                // The camera writes the full image to this content URI. The callback then passes
                // Uri.fromFile(photoFile) on to cropping.
                takePictureLauncher.launch(outputUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showErrorImageToast(this, "无法打开相机");
        }

    }

    /**
     * Builds the prefix "JPEG_" + yyyyMMdd_HHmmss in the default locale + "_". createTempFile then
     * appends a unique part and ".jpg" inside the app's external pictures directory. An
     * IOException is logged and null is returned, which dispatchTakePictureIntent takes as "do not
     * launch".
     */
    private File createImageFile() {
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* 前缀 */
                    ".jpg",         /* 后缀 */
                    storageDir      /* 目录 */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    private File saveImageToStorage(Uri imageUri) {
        Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());

        // 处理照片元数据，确保方向正确
        bitmap = rotateImageIfNeeded(photoFile.getAbsolutePath(), bitmap);

        // 创建要保存的文件
        File photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");

        try {
            OutputStream outputStream = new FileOutputStream(photoFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            return photoFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the EXIF orientation tag of the file at imagePath and returns a bitmap turned upright.
     */
    public static Bitmap rotateImageIfNeeded(String imagePath, Bitmap bitmap) {
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            // Only the 90, 180 and 270 degree tags lead to rotation. Undefined, normal and
            // mirrored orientations return the input bitmap unchanged, as does any exception while
            // reading EXIF.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = TransformationUtils.rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = TransformationUtils.rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = TransformationUtils.rotateImage(bitmap, 270);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        UserInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called by the dispatcher only once CAMERA and READ_MEDIA_IMAGES are both granted (API 33+
     * path).
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES})
    public void goCamera() {
        // 1.跳转相机页面

        dispatchTakePictureIntent();
    }

    /**
     * The dispatcher calls this when the system says a rationale should be shown. The request goes
     * ahead only if the user confirms the dialog.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES})
    public void showCameraRationale(PermissionRequest request) {
        // 用户首次未同意, 2.弹框展示申请权限原因,提示用户是否同意申请权限
        showCameraTipsSettingDialog(request);
    }

    /**
     * Reached when a denial marked "don't ask again" leaves only the system settings screen as a
     * way to grant access.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES})
    public void onNeverAskAgainCamera() {
        // 3.用户拒绝后不再询问, 去设置页面手动设置开启权限
        gotoSettingDialog();

    }

    /**
     * API 33+ gallery entry, run once READ_MEDIA_IMAGES is granted.
     */
    @NeedsPermission({Manifest.permission.READ_MEDIA_IMAGES})
    public void goPhoto() {
        pickImage();
    }

    @OnShowRationale(Manifest.permission.READ_MEDIA_IMAGES)
    public void showPhotoRationale(PermissionRequest request) {
        // 用户首次未同意, 2.弹框展示申请权限原因,提示用户是否同意申请权限
        showPhotoTipsSettingDialog(request);
    }

    @OnNeverAskAgain({Manifest.permission.READ_MEDIA_IMAGES})
    public void onNeverAskAgainPhoto() {
        // 3.用户拒绝后不再询问, 去设置页面手动设置开启权限
        gotoSettingDialog();

    }

    /**
     * Gallery entry below API 33, gated on WRITE_EXTERNAL_STORAGE.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goPhotoBelow12() {
        pickImage();
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void goShowPhotoRationalBelow12(PermissionRequest request) {
        // 用户首次未同意, 2.弹框展示申请权限原因,提示用户是否同意申请权限
        showPhotoTipsSettingDialog(request);
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onNeverAskAgainPhotoBelow12() {
        // 3.用户拒绝后不再询问, 去设置页面手动设置开启权限
        gotoSettingDialog();

    }

    /**
     * Camera entry below API 33, gated on CAMERA and WRITE_EXTERNAL_STORAGE. It shares
     * dispatchTakePictureIntent with goCamera.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void goCameraBelow12() {
        // 1.跳转相机页面
        dispatchTakePictureIntent();
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showCameraRationaleBelow12(PermissionRequest request) {
        // 用户首次未同意, 2.弹框展示申请权限原因,提示用户是否同意申请权限
        showCameraTipsSettingDialog(request);
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onNeverAskAgainCameraBelow12() {
        // 3.用户拒绝后不再询问, 去设置页面手动设置开启权限
        gotoSettingDialog();

    }


    /**
     * Uploads the file as the multipart part "file", with the stored token, user id and the string
     * "icon". The progress dialog shows until the response or an error.
     */
    private void postUpdateUserHead(File file) {
        showDialog(UserInfoActivity.this);
        RestClient client = RestClientFactory.getInstance().createRestClient();
        // Declares the body as image/jpeg. The file was copied from the crop result under a .jpg
        // name.
        RequestBody imageRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);

        // Create the MultipartBody.Part using the image file
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", file.getName(), imageRequestBody);
        client.getApiService().postUploadHeadImage(SettingSP.getUserInfo().getData().getToken(),
                        imagePart, SettingSP.getUserInfo().getData().getId(), "icon").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserHeadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserHeadBean userHeadBean) {
                        // On code 200 the new icon URL is shown with the same crop and rounded
                        // corners as initView, written into the stored user info and broadcast as
                        // a UserHeadEvent so other screens can update.
                        if (userHeadBean.getCode() == 200) {
                            Glide.with(UserInfoActivity.this).load(userHeadBean.getData().getIcon())
                                    .centerCrop().transform(new CenterCrop(), new RoundedCornersTransformation(12, 2))
                                    .into(getBinding().ivHead);
                            LoginPhoneBean userInfo = SettingSP.getUserInfo();
                            userInfo.getData().setIcon(userHeadBean.getData().getIcon());
                            SettingSP.setUserInfo(userInfo);
                            EventBus.getDefault().post(new UserHeadEvent(userHeadBean.getData().getIcon()));

                        }
                        // The dialog is closed for every response code; only code 200 changes
                        // anything.
                        dismissDialog(UserInfoActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(UserInfoActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private File getFileFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        String filePath = null;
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

    /**
     * Copies the content behind sourceUri into destinationDir/newFileName and returns that file.
     * An existing file with that name is overwritten.
     */
    private File copyFileFromUri(Context context, Uri sourceUri, File destinationDir, String newFileName) throws IOException {
        File destinationFile = new File(destinationDir, newFileName);
        try (InputStream inputStream = context.getContentResolver().openInputStream(sourceUri);
             OutputStream outputStream = new FileOutputStream(destinationFile)) {

            byte[] buffer = new byte[1024];
            int length;
            // Reads in 1 KB chunks until read returns -1 at end of stream. try-with-resources
            // closes both streams even when a read or write throws, and the exception then reaches
            // the caller.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }

            outputStream.flush();
        }

        return destinationFile;
    }

    /**
     * The app-specific external pictures directory, also used for camera temp files. Writing here
     * needs no storage permission on API 19+.
     */
    private File getDestinationDirectory() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * 初次询问相机接口框(关于相机的)
     */
    private void showCameraTipsDialog() {
        // Shown when camera permissions are not yet held. Tapping the single "know" button starts
        // the version-matched permission check, which may raise the system prompt.
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom, new int[]{R.id.tv_know}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((view, view1) -> {
            int id = view1.getId();
            if (id == R.id.tv_know) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    UserInfoActivityPermissionsDispatcher.goCameraWithPermissionCheck(UserInfoActivity.this);
                } else {
                    UserInfoActivityPermissionsDispatcher.goCameraBelow12WithPermissionCheck(UserInfoActivity.this);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        TextView tvContent = dialog.findViewById(R.id.tv_tips);
        tvContent.setText("拍照上传头像将使用您的相机权限,请您知悉");
    }

    /**
     * Rationale dialog: OK calls request.proceed() to show the system prompt again. Cancel only
     * closes the dialog, without request.cancel(), so no denial callback follows.
     */
    private void showCameraTipsSettingDialog(PermissionRequest request) {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((view, view1) -> {
            int id = view1.getId();
            if (id == R.id.tv_cancel) {
                dialog.dismiss();

            } else if (id == R.id.tv_ok) {
                dialog.dismiss();
                request.proceed();
            }
        });
        dialog.show();

    }

    /**
     * 提示去设置界面
     */
    private void gotoSettingDialog() {
        // Offered once the permission can no longer be requested in the app. OK opens this app's
        // system details page, where the user can grant it by hand.
        final CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((view, view1) -> {
            int id = view1.getId();
            if (id == R.id.tv_cancel) {
                dialog.dismiss();

            } else if (id == R.id.tv_ok) {
                dialog.dismiss();
                Intent intent = new Intent();
                // The action string and the "package" URI built from this app's package name
                // select the app-details settings screen.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                startActivityForResult(intent, REQUEST_CODE_PERMISSION_REQUEST);
            }
        });
        dialog.show();
        TextView ok = dialog.findViewById(R.id.tv_ok);
        ok.setText("去设置");
        TextView tvContent = dialog.findViewById(R.id.tv_tips);
        tvContent.setText("上传头像将使用您的权限，为正常使用该功能,请前往‘应用设置-管理’中设置允许访问");
    }

    /**
     * 初次询问相册权限
     */
    private void showPhotoTipsDialog() {
        // Gallery counterpart of showCameraTipsDialog, with the read/write wording. It starts
        // goPhoto or goPhotoBelow12 through the dispatcher according to the API level.
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom, new int[]{R.id.tv_know}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((view, view1) -> {
            int id = view1.getId();
            if (id == R.id.tv_know) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    UserInfoActivityPermissionsDispatcher.goPhotoWithPermissionCheck(UserInfoActivity.this);
                } else {
                    UserInfoActivityPermissionsDispatcher.goPhotoBelow12WithPermissionCheck(UserInfoActivity.this);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        TextView tvContent = dialog.findViewById(R.id.tv_tips);
        tvContent.setText("从相册选择图片上传头像将使用您的读写权限,请您知悉");
    }

    /**
     * 二次询问相册权限
     */
    private void showPhotoTipsSettingDialog(PermissionRequest request) {
        // Gallery rationale: OK re-requests through request.proceed(), Cancel just dismisses.
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((view, view1) -> {
            int id = view1.getId();
            if (id == R.id.tv_cancel) {
                dialog.dismiss();

            } else if (id == R.id.tv_ok) {
                dialog.dismiss();
                request.proceed();
            }
        });
        dialog.show();
    }

    /**
     * 打开剪切界面
     */
    public void gotoClipActivity(Uri data) {
        // A null URI, such as a gallery result without data, is ignored, so nothing is cropped or
        // uploaded.
        if (data == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.setData(data);
        // The crop screen reads the image from the intent data. Its result comes back through
        // clipImageLauncher, which copies and uploads it.
        clipImageLauncher.launch(intent);
    }
}
