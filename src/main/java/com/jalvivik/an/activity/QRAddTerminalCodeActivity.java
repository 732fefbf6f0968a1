/*
 * Runs a camera QR scanner that accepts a code only when its text contains "data=" and the payload
 * parsed after it has key "05" equal to "020201" plus keys "61" and "04". It then returns the "04"
 * value to the caller as extra "deId" with RESULT_OK. The base class's camera start is gated by
 * the CAMERA permission. If it is missing, a tips dialog sends the user through the dispatcher's
 * check, which leads to the rationale dialog, the system prompt, or the settings dialog. Coming
 * back from settings with request code 2 checks the permission again.
 */
package com.jalvivik.an.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.InviteBean;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.TitleBar;
import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.QRCodeAnalyzer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class QRAddTerminalCodeActivity extends BarcodeCameraScanActivity {


    /**
     * Request code for the app-settings screen, matched in onActivityResult; it differs from the
     * dispatcher's own code 9 so the two results are not confused.
     */
    private static final int REQUEST_CODE_PERMISSION_REQUEST = 2;
    private boolean isFromShortCuts = true;

    @Override
    public void initCameraScan(CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        // Decodes silently, with no beep on a hit.
        cameraScan.setPlayBeep(false);
    }

    @Override
    public Analyzer<Result> createAnalyzer() {
        // Besides building the analyzer, this sets up the status bar and title bar; the back
        // button finishes without setResult, so the caller gets RESULT_CANCELED.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("二维码扫描");
        titleBar.setLeftBtn(R.drawable.back_white);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setLeftBtnListener(v -> finish());


        // Restricts decoding to QR formats and to a centred area 0.8 of the preview, with no
        // offset.
        DecodeConfig config = new DecodeConfig();
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)//只识别二维码
                .setFullAreaScan(false)//设置是否全区域识别
                .setAreaRectRatio(0.8f)//设置识别区域比例
                .setAreaRectVerticalOffset(0)//设置识别区域垂直方向偏移量
                .setAreaRectHorizontalOffset(0);//设置识别区域水平方向偏移量
        return new QRCodeAnalyzer(config);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        // Analysis is paused while one result is checked; every rejecting branch below turns it
        // back on, otherwise scanning would stay stopped after a bad code.
        getCameraScan().setAnalyzeImage(false);
        String text = result.getResult().getText();
        if (!text.contains("data=")) {
            getCameraScan().setAnalyzeImage(true);
            ToastUtils.showErrorImageToast(this, "二维码暂时无法识别");
            return;
        }
        // Takes everything after the first "data=" (5 characters long); for example "a?data=ABC"
        // yields "ABC".
        String code = text.substring(text.indexOf("data=") + 5);
        Map<String, String> codeMap = Util.getQRCode(code);
        // The "05" key must be present and equal exactly "020201"; a missing key or any other
        // value is rejected with the same toast.
        if (!codeMap.containsKey("05") || !"020201".equals(codeMap.get("05"))) {
            getCameraScan().setAnalyzeImage(true);
            ToastUtils.showErrorImageToast(this, "二维码暂时无法识别");
            return;
        }
        if (!codeMap.containsKey("61")) {
            getCameraScan().setAnalyzeImage(true);
            ToastUtils.showErrorImageToast(this, "二维码暂时无法识别");
            return;
        }
        // Only a code that passed the checks above and also carries "04" ends the screen, passing
        // that value back as "deId".
        if (codeMap.containsKey("04")) {
            String deId = codeMap.get("04");
            Intent intent = new Intent();
            intent.putExtra("deId", deId);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            getCameraScan().setAnalyzeImage(true);
            ToastUtils.showErrorImageToast(this, "二维码暂时无法识别");
        }
    }

    Looper looper = Looper.myLooper();
    Handler handler = new Handler(looper) {
        @Override
        public void handleMessage(Message msg) {
            int count = msg.what;
        }
    };

    /**
     * @see QRAddTerminalCodeActivityPermissionsDispatcher#goCameraWithPermissionCheck(QRAddTerminalCodeActivity)
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void goCamera() {
        // Reached once the dispatcher sees the permission granted; startCamera still checks it
        // again itself.
        startCamera();
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    public void showCameraRationale(PermissionRequest request) {
        // Cancel only dismisses the dialog, without calling request.cancel(); OK calls proceed(),
        // which shows the system permission prompt.
        showLocationTipsSettingDialog(request);
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    public void onNeverAskAgainCamera() {
        // Called after a denial that can no longer be prompted for, so the only route left is the
        // app's settings page.
        gotoSettingDialog();
    }

    /**
     * @see QRAddTerminalCodeActivityPermissionsDispatcher#onRequestPermissionsResult(QRAddTerminalCodeActivity, int, int[])
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher acts only on its own request code 9 and ignores other codes.
        QRAddTerminalCodeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //显示相机权限提醒弹窗
    private void showCameraTipsDialog() {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_custom, new int[]{R.id.tv_know}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                if (view.getId() == R.id.tv_know) {
                    // The "know" button re-enters the permission flow rather than starting the
                    // camera directly.
                    QRAddTerminalCodeActivityPermissionsDispatcher.goCameraWithPermissionCheck(QRAddTerminalCodeActivity.this);
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.show();
        TextView tvTips = commonDialog.findViewById(R.id.tv_tips);
        tvTips.setText("扫一扫用于签到、添加终端需要访问您的相机权限,请您知悉");
    }

    //显示相机权限说明弹窗对话框
    private void showLocationTipsSettingDialog(PermissionRequest request) {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_ok:
                    dialog.dismiss();
                    request.proceed();
                    break;
            }
        });
        dialog.show();
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        tvTips.setText("扫一扫用于签到、添加终端需要访问您的相机权限,请允许该权限");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings the permission is checked again, because the user may or may not
        // have turned it on there.
        if (requestCode == REQUEST_CODE_PERMISSION_REQUEST) {
            //若权限被禁止后，再提醒并由用户手动填写权限
            int checkCallCameraPermission = PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (checkCallCameraPermission == PackageManager.PERMISSION_GRANTED) {
                // Calls the base implementation directly, since permission was just confirmed and
                // the override's check would repeat it.
                super.startCamera();
            } else {
                showCameraTipsDialog();
            }
        }
    }

    //弹窗提示跳转到设置
    private void gotoSettingDialog() {
        CommonDialog dialog = new CommonDialog(QRAddTerminalCodeActivity.this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
                case R.id.tv_ok:
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI with this app's name opens its own details page in system
                    // settings.
                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    // Started for result with code 2 so onActivityResult runs the permission check
                    // again on return.
                    startActivityForResult(intent, REQUEST_CODE_PERMISSION_REQUEST);
                    break;
            }
        });
        dialog.show();
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        tvOk.setText("去设置");
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        tvTips.setText("扫一扫功能需要访问您的相机权限，为正常使用该功能,请前往‘应用设置-管理’中设置允许访问");
    }

    @Override
    public void startCamera() {
        //若权限被禁止后，再提醒并由用户手动填写权限
        int checkCallCameraPermission = PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (checkCallCameraPermission == PackageManager.PERMISSION_GRANTED) {
            super.startCamera();
        } else {
            showCameraTipsDialog();
        }
    }

    /**
     * Posts the invite with the stored user token on the IO scheduler and handles it on the main
     * thread: code 200 shows a success toast, any other code shows the server message, and both
     * finish the activity; on error nothing happens and the screen stays open.
     */
    private void postInvite(InviteBean inviteBean) {
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postInvitePermission(SettingSP.getUserInfo().getData().getToken(), inviteBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode() == 200) {
                            ToastUtils.showImageToast(QRAddTerminalCodeActivity.this, "加入成功");
                        } else {
                            ToastUtils.showErrorImageToast(QRAddTerminalCodeActivity.this, response.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
