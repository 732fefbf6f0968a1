/*
 * Runs a camera QR scanner screen for checking in and out of work stations, looking up stations
 * and accepting invites, beside a list of the user's current check-ins. Each decoded code enters
 * onScanResultCallback, which pauses frame analysis, parses the text and starts one REST request.
 * Each response either schedules analysis to resume through analyzeImage() or leads to another
 * screen. Successful check-in responses go through the shared handler, so navigation to the
 * sign-in or sign-out screen and finish() run in handleMessage. The sign-or-search mode stored in
 * SettingSP decides which request a code triggers, and camera permission passes through
 * PermissionsDispatcher callbacks and custom dialogs before the camera starts.
 */
package com.jalvivik.an.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.SignCheckInAdapter;
import com.jalvivik.an.bean.CheckBean;
import com.jalvivik.an.bean.CheckVerifyBean;
import com.jalvivik.an.bean.InviteBean;
import com.jalvivik.an.bean.InviteParam;
import com.jalvivik.an.bean.InviteResponse;
import com.jalvivik.an.bean.SelectTerminalBean;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.view.item.LoadingDialog;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates QRCodeTestActivityPermissionsDispatcher from this annotation and
 * the annotated methods below. Permission results reach them only because
 * onRequestPermissionsResult forwards to that class.
 */
@RuntimePermissions
public class QRCodeTestActivity extends BarcodeCameraScanActivity {


    private boolean isFromShortCuts = true;

    private RecyclerView factoryRecyclerview;
    private TextView tvSign,tvSearch,tvTips1,tvCount,tvTitle;
    /**
     * initUI hands this same list to the adapter, and the item click listener reads entries from
     * it by position. It must stay in step with what the adapter shows.
     */
    private List<CheckBean.DataDTO> dataDTOList = new ArrayList<>();
    private SignCheckInAdapter adapter;
    /**
     * One parser reused for the two nested JSON layers in setOtherParameters.
     */
    Gson gson = new Gson();
    /**
     * Request code for the app settings screen opened by gotoSettingDialog. onActivityResult
     * re-checks camera permission only for this code.
     */
    private static final int REQUEST_CODE_PERMISSION_REQUEST = 2;
    /**
     * Sent on as the "clickType" extra. A list tap sets it to 2 for an item with status 1 and to 1
     * for any other item. Scan-driven verifies don't change it, so they send whatever the last tap
     * left, or 1 if no item was tapped.
     */
    private int ClickType = 1;
    private ImageView ivClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initUI() {
        super.initUI();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The ids looked up here are expected in the layout returned by getLayoutId().
        factoryRecyclerview = findViewById(R.id.factory_recyclerview);
        tvSign = findViewById(R.id.tv_sign);
        tvSearch = findViewById(R.id.tv_search);
        tvTips1= findViewById(R.id.tv_tips_1);
        tvCount= findViewById(R.id.tv_count);
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        viewfinderView.setViewfinderStyle(1);
        //设置列表的布局管理器
        factoryRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        adapter = new SignCheckInAdapter();

        // 初始化适配器
        factoryRecyclerview.setAdapter(adapter);
        // Hands over the list while it is still empty. getCheckList fills it and sets it on the
        // adapter again.
        adapter.setList(dataDTOList);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Items with status 1 are re-signed by record id and check-in type through
                // getIDSup. Other items go through the same verify request a scan uses, with no
                // DId, the item's tId as wOId and its wSId.
                if (dataDTOList.get(position).getStatus() == 1) {
                    ClickType = 2;
                    getIDSup(dataDTOList.get(position).getId(),dataDTOList.get(position).getCheckInType());
                } else {
                    ClickType = 1;
                    getCheckVerify(null,dataDTOList.get(position).getTId(),dataDTOList.get(position).getwSId());
                }
            }
        });
        // Runs after the adapter is attached, so the response always has an adapter to refresh.
        getCheckList();
        //修改文字颜色

        if (SettingSP.getUserSearchOrSign()) {
            // Restores the last chosen mode. true means sign mode, which onScanResultCallback and
            // readNfcTag also read when a code arrives.
            setChooseSign();
        } else {
            setChooseSearch();
        }
        ivClose.setOnClickListener(v -> {
            finish();
        });
        tvSign.setOnClickListener(v -> {
            // Each tab click updates the texts and stores the mode, so both the next scan and the
            // next visit use it.
            setChooseSign();
            SettingSP.setUserSearchOrSign(true);
        });
        tvSearch.setOnClickListener(v -> {
            setChooseSearch();
            SettingSP.setUserSearchOrSign(false);
        });
    }




    @Override
    public void initCameraScan(@NonNull CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        // 根据需要设置CameraScan相关配置
         cameraScan.setPlayBeep(true);
    }



    /**
     * Besides building the analyzer, this starts the slide_up entry animation that onBackPressed
     * later mirrors with slide_down.
     */
    @Override
    public Analyzer<Result> createAnalyzer() {
        // 初始化解码配置
        overridePendingTransition(R.anim.slide_up, 0);
        DecodeConfig decodeConfig = new DecodeConfig();
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)//如果只有识别二维码的需求，这样设置效率会更高
                .setFullAreaScan(false)//设置是否全区域识别
                .setAreaRectRatio(0.8f)//设置识别区域比例
                .setAreaRectVerticalOffset(0)//设置识别区域垂直方向偏移量
                .setAreaRectHorizontalOffset(0);//设置识别区域水平方向偏移量
        return new QRCodeAnalyzer(decodeConfig);
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        // Stops frame analysis so one code is not handled many times while a request runs. Only
        // analyzeImage() turns it back on, after 2500 ms. Branches below that only show a toast
        // call it too.
        getCameraScan().setAnalyzeImage(false);
        //走http的接口
        try {
            Map<String, String> qrCodePermission  ;
            // Only text containing the download prefix is accepted. For example, text ending in
            // "?data=5A51AB" yields the payload "5A51AB", and the payload must then start with
            // 5A51 or 5a51.
            if (result.getResult().getText().contains("https://download.example/app_download.php?data=")) {
                // Adding 5 skips the five characters of "data=" so the payload starts right after
                // it.
                String data = result.getResult().getText().substring(result.getResult().getText().indexOf("data=") + 5);
                qrCodePermission = Util.getQRCodePermission(data);
                if (data.startsWith("5A51") || data.startsWith("5a51")) {
                    // A "30" key wins over both modes and starts the invite flow with its value as
                    // the lookup id.
                    if (qrCodePermission.containsKey("30")) {
                        setOtherParameters(qrCodePermission.get("30"));
                    } else {
                        if (SettingSP.getUserSearchOrSign()){
                            // Sign mode needs "05" equal to "020201" and a "61" key. Only then is
                            // "04" sent as the DId. If "04" is missing, the code is rejected.
                            if (qrCodePermission.containsKey("05")&&"020201".equals(qrCodePermission.get("05"))) {
                                if (qrCodePermission.containsKey("61")) {
                                    if (qrCodePermission.containsKey("04")) {
                                        getCheckVerify(qrCodePermission.get("04"),null,null);
                                    } else {
                                        analyzeImage();
                                        ToastUtils.showErrorImageToast(this, "二维码暂时无法识别");
                                    }
                                }else {
                                    analyzeImage();
                                    ToastUtils.showErrorImageToast(this, "二维码暂时无法识别");

                                }

                            }else {
                                analyzeImage();
                                ToastUtils.showErrorImageToast(this, "二维码暂时无法识别");

                            }
                        }else {
                            // Search mode needs only "05" equal to "020201" and a "04" key. The
                            // value of "04" is looked up as a terminal DID.
                            if (qrCodePermission.containsKey("05")&&"020201".equals(qrCodePermission.get("05"))) {
                                if (qrCodePermission.containsKey("04")) {
                                    selectTerminalByDID(qrCodePermission.get("04"));
                                } else {
                                    analyzeImage();
                                    ToastUtils.showErrorImageToast(this, "二维码暂时无法识别");
                                }
                            }else {
                                analyzeImage();
                                ToastUtils.showErrorImageToast(this, "二维码暂时无法识别");

                            }

                        }

                    }

                } else {
                    analyzeImage();
                    ToastUtils.showErrorImageToast(this, "请扫描正确的二维码");
                }
            } else {
                analyzeImage();
                ToastUtils.showErrorImageToast(this, "请扫描正确的二维码");
            }
        } catch (Exception e) {
            ToastUtils.showErrorImageToast(this, "请扫描正确的二维码");
            analyzeImage();
        }


    }

    /**
     * One LoadingDialog shared by every request. showDialog or dismissDialog creates it on first
     * use.
     */
    LoadingDialog dialog;

    //签到和下班签离
    private void getCheckVerify(String DId, Integer wOId, Integer wSId) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getCheckVerify(SettingSP.getUserInfo().getData().getToken(),wOId,DId, SettingSP.getUserInfo().getData().getId(),wSId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckVerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckVerifyBean obj) {
                        dismissDialog(QRCodeTestActivity.this);
                        if (obj.getCode() == 200) {
                            Message message = new Message();
                            message.what = 2;
                            message.obj = obj;
                            handler.sendMessage(message);
                        } else {
                            analyzeImage();
                            ToastUtils.showErrorImageToast(QRCodeTestActivity.this, obj.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(QRCodeTestActivity.this);
                        analyzeImage();
                        ToastUtils.showErrorImageToast(QRCodeTestActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The list is cleared before the request, so it stays empty if the call fails or returns a
     * non-200 code. On 200 the server items are appended, the adapter is refreshed and the count
     * label shows the new size.
     */
    private void getCheckList() {
        showDialog(this);
        dataDTOList.clear();
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getCheckList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckBean obj) {
                        dismissDialog(QRCodeTestActivity.this);
                        if (obj.getCode() == 200) {
                            dataDTOList.addAll(obj.getData());
                            adapter.setList(dataDTOList);
                            tvCount.setText("已签入工站："+dataDTOList.size());
                        } else {
                            ToastUtils.showErrorImageToast(QRCodeTestActivity.this, obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(QRCodeTestActivity.this);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //手动点击签入
    private void getIDSup(Integer id, Integer checkInT) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getIDSup(SettingSP.getUserInfo().getData().getToken(), id,checkInT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckVerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckVerifyBean obj) {
                        dismissDialog(QRCodeTestActivity.this);
                        if (obj.getCode() == 200) {
                            Message message = new Message();
                            message.what = 2;
                            message.obj = obj;
                            handler.sendMessage(message);
                        } else {
                            ToastUtils.showErrorImageToast(QRCodeTestActivity.this, obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(QRCodeTestActivity.this);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * On code 200 this opens FactoryDeviceDetailActivity with the station id, poId and the
     * "from_main" marker. Because this activity stays open, it also schedules scanning to resume.
     * Other codes and errors show a toast and resume scanning too.
     */
    private void selectTerminalByDID(String ID) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .selectTerminalByDID(SettingSP.getUserInfo().getData().getToken(), ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectTerminalBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelectTerminalBean obj) {
                        dismissDialog(QRCodeTestActivity.this);
                        if (obj.getCode() == 200) {
                            Intent intent2 = new Intent(QRCodeTestActivity.this, FactoryDeviceDetailActivity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("station", obj.getData().getWSId());
                            // putInt takes a primitive int, so a null state would fail on
                            // unboxing. The key is left out when the server sends no state.
                            if (obj.getData().getState() != null) {
                                bundle2.putInt("state", obj.getData().getState());
                            }
                            bundle2.putInt("poId", obj.getData().getPoId());
                            bundle2.putString("to_device_detail", "from_main");
                            intent2.putExtras(bundle2);
                            startActivity(intent2);
                            analyzeImage();
                        } else {
                            analyzeImage();
                            ToastUtils.showErrorImageToast(QRCodeTestActivity.this, obj.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(QRCodeTestActivity.this);
                        analyzeImage();
                        ToastUtils.showErrorImageToast(QRCodeTestActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The generated dispatcher calls this only once camera permission is granted. It goes through
     * this class's startCamera override, which then passes its check.
     */
    @NeedsPermission({Manifest.permission.CAMERA})
    public void goCamera() {
        startCamera();
    }

    /**
     * Shown when the system reports that a rationale is due. OK calls request.proceed() to ask
     * again, and cancel just closes the dialog.
     */
    @OnShowRationale({Manifest.permission.CAMERA})
    public void showCameraRationale(final PermissionRequest request) {
        showLocationTipsSettingDialog(request);
    }

    /**
     * Once further prompts are blocked, only the app's settings page can grant the permission, so
     * the user is sent there.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA})
    public void onNeverAskAgainCamera() {
        gotoSettingDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, the generated dispatcher never learns the result and neither
        // goCamera nor the never-ask-again callback would run.
        QRCodeTestActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Explains the camera need. Its single button starts the dispatcher's permission request,
     * which ends in goCamera or one of the annotated callbacks.
     */
    private void showCameraTipsDialog() {
        CommonDialog commonDialog = new CommonDialog(this,
                R.layout.dialog_custom, new int[]{R.id.tv_know}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View button) {
                switch (button.getId()) {
                    case R.id.tv_know:
                        QRCodeTestActivityPermissionsDispatcher.goCameraWithPermissionCheck(QRCodeTestActivity.this);
                        commonDialog.dismiss();
                        break;
                }
            }
        });
        commonDialog.show();
        TextView tvTips = commonDialog.findViewById(R.id.tv_tips);
        tvTips.setText("扫一扫用于签到、添加终端需要访问您的相机权限,请您知悉");
    }

    private void showLocationTipsSettingDialog(PermissionRequest request) {
        CommonDialog commonDialog2 = new CommonDialog(this,
                R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog2.setOnCenterItemClickListener((dialog, button) -> {
            switch (button.getId()) {
                case R.id.tv_cancel:
                    commonDialog2.dismiss();
                    break;
                case R.id.tv_ok:
                    commonDialog2.dismiss();
                    request.proceed();
                    break;
            }
        });
        commonDialog2.show();
        TextView tvTips = commonDialog2.findViewById(R.id.tv_tips);
        tvTips.setText("扫一扫用于签到、添加终端需要访问您的相机权限,请允许该权限");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings page re-checks permission. If it is granted the camera
        // starts directly; if not, the tips dialog appears again so the user can retry.
        if (requestCode == REQUEST_CODE_PERMISSION_REQUEST) {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                super.startCamera();
            } else {
                showCameraTipsDialog();
            }
        }
    }

    /**
     * OK opens this app's details page in system settings for a result, so onActivityResult runs
     * with REQUEST_CODE_PERMISSION_REQUEST when the user returns.
     */
    private void gotoSettingDialog() {
        CommonDialog commonDialog2 = new CommonDialog(this,
                R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog2.setOnCenterItemClickListener((dialog, button) -> {
            switch (button.getId()) {
                case R.id.tv_cancel:
                    commonDialog2.dismiss();
                    break;
                case R.id.tv_ok:
                    commonDialog2.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                    startActivityForResult(intent, REQUEST_CODE_PERMISSION_REQUEST);
                    break;
            }
        });
        commonDialog2.show();
        TextView tvTips = commonDialog2.findViewById(R.id.tv_tips);
        TextView tvOk = commonDialog2.findViewById(R.id.tv_ok);
        tvTips.setText("扫一扫功能需要访问您的相机权限，为正常使用该功能,请前往‘应用设置-管理’中设置允许访问");
        tvOk.setText("去设置");
    }

    /**
     * Any call to startCamera on this activity passes this check. Without permission the tips
     * dialog shows instead of the camera.
     */
    @Override
    public void startCamera() {
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
            super.startCamera();
        } else {
            showCameraTipsDialog();
        }
    }

    /**
     * Sends the bean built by setOtherParameters and dismisses the loading dialog that
     * setOtherParameters left open. Any server response finishes the activity: on success after a
     * toast and a RefreshEvent posted on the default EventBus, otherwise after the server's
     * message. Only a network error keeps the screen open, with scanning resumed.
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
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(QRCodeTestActivity.this);
                        analyzeImage();
                        if (baseResponse.getCode() == 200) {
                            ToastUtils.showImageToast(QRCodeTestActivity.this, "加入成功");
                            EventBus.getDefault().post(new RefreshEvent());
                        } else {
                            ToastUtils.showErrorImageToast(QRCodeTestActivity.this, baseResponse.getMessage());
                        }
                        finish();

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(QRCodeTestActivity.this);
                        analyzeImage();
                        ToastUtils.showErrorImageToast(QRCodeTestActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog(QRCodeTestActivity.this);
                    }
                });
    }

    /**
     * The response data is a JSON string for InviteParam, whose own data is another JSON string
     * parsed into the InviteBean. The current user's id is set as rUId before any check, so
     * postInvite sends it.
     */
    private void setOtherParameters(String ZBID) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getOtherParameters(SettingSP.getUserInfo().getData().getToken(), ZBID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InviteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InviteResponse inviteResponse) {
                        if (inviteResponse.getCode() == 200) {
                            String s = inviteResponse.getData();
                            InviteParam inviteParam = gson.fromJson(s, InviteParam.class);
                            InviteBean inviteBean = gson.fromJson(inviteParam.getData(), InviteBean.class);
                            inviteBean.setrUId(SettingSP.getUserInfo().getData().getId());
                            //判断邀请是否过期，2小时
                            long time = inviteBean.getTime();
                            // Elapsed time is converted to whole hours, rounded down. For example,
                            // 10,799,000 ms gives 2 and the invite is still accepted, while
                            // 10,800,000 ms gives 3 and it counts as expired.
                            time = (System.currentTimeMillis() - time) / (long) (3600 * 1000);

                            if (time > 2) {
                                dismissDialog(QRCodeTestActivity.this);
                                ToastUtils.showErrorImageToast(QRCodeTestActivity.this, "二维码失效,无法加入");
                                analyzeImage();
                            } else if (inviteBean.getSUId() != SettingSP.getUserInfo().getData().getId()) {
                                postInvite(inviteBean);
                            } else {
                                dismissDialog(QRCodeTestActivity.this);

                                ToastUtils.showErrorImageToast(QRCodeTestActivity.this, "不能重复添加");
                                analyzeImage();
                            }
                        } else {
                            dismissDialog(QRCodeTestActivity.this);
                            ToastUtils.showErrorImageToast(QRCodeTestActivity.this, inviteResponse.getMessage());
                            analyzeImage();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {

                        dismissDialog(QRCodeTestActivity.this);
                        analyzeImage();
                        ToastUtils.showErrorImageToast(QRCodeTestActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Field initializers run in declaration order, so looper is set before handler reads it. It is
     * the looper of the thread that constructs the activity, which on Android is the main thread.
     */
    Looper looper = Looper.myLooper();
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(looper) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 2) {
                CheckVerifyBean checkVerifyBean = (CheckVerifyBean) msg.obj;
                Intent intent2;
                // State 1 opens SignInActivity and any other state opens SignOutActivity. The
                // sign-out screen also receives the clock bean and current status before the
                // dataVo null checks.
                if (checkVerifyBean.getData().getState() == 1) {
                    intent2 = new Intent(QRCodeTestActivity.this, SignInActivity.class);
                    //如果checkVerifyBean是null就不进行传值了
                    if (checkVerifyBean.getData() != null && checkVerifyBean.getData().getDataVo() != null) {
                        intent2.putExtra("stationName", checkVerifyBean.getData().getDataVo().getStationName());
                        intent2.putExtra("stationCode", checkVerifyBean.getData().getDataVo().getWorkCode());
                        intent2.putExtra("tId", checkVerifyBean.getData().getDataVo().getTId());
                        intent2.putExtra("id", checkVerifyBean.getData().getDataVo().getId());
                        intent2.putExtra("TiLockBean", checkVerifyBean.getData().getTiClockBean());
                        intent2.putExtra("wSId", checkVerifyBean.getData().getDataVo().getWSId());
                    }

                } else {
                    intent2 = new Intent(QRCodeTestActivity.this, SignOutActivity.class);
                    intent2.putExtra("TiLockBean", checkVerifyBean.getData().getTiClockBean());
                    intent2.putExtra("currentState", checkVerifyBean.getData().getCurrentStatus());
                    if (checkVerifyBean.getData() != null && checkVerifyBean.getData().getDataVo() != null) {
                        intent2.putExtra("stationName", checkVerifyBean.getData().getDataVo().getStationName());
                        intent2.putExtra("stationCode", checkVerifyBean.getData().getDataVo().getWorkCode());
                        intent2.putExtra("tId", checkVerifyBean.getData().getDataVo().getTId());
                        intent2.putExtra("checkInType", checkVerifyBean.getData().getDataVo().getCheckInType());
                        intent2.putExtra("id", checkVerifyBean.getData().getDataVo().getId());
                        intent2.putExtra("inTime", checkVerifyBean.getData().getDataVo().getInTime());
                        intent2.putExtra("wSId", checkVerifyBean.getData().getDataVo().getWSId());
                        intent2.putExtra("checkInName", checkVerifyBean.getData().getDataVo().getCheckInName());
                        // The check-in type picks which settings bean is sent: 0 the produce bean,
                        // 1 maintain, 2 inspect, and any other value upkeep.
                        if (checkVerifyBean.getData().getDataVo().getCheckInType() == 0) {
                            intent2.putExtra("tiSetProduceBean", checkVerifyBean.getData().getDataVo().getTiSetProduceBean());
                        }else if (checkVerifyBean.getData().getDataVo().getCheckInType() == 1) {
                            intent2.putExtra("tiSetMaintainBean", checkVerifyBean.getData().getDataVo().getTiSetMaintainBean());

                        }else if (checkVerifyBean.getData().getDataVo().getCheckInType() == 2) {
                            intent2.putExtra("tiSetInspectBean", checkVerifyBean.getData().getDataVo().getTiSetInspectBean());

                        }else {
                            intent2.putExtra("tiSetUpkeepBean", checkVerifyBean.getData().getDataVo().getTiSetUpkeepBean());


                        }
                    }
                    // These check-system extras go only to the sign-out screen, and only when
                    // every level down to getCheckSystemVo() is non-null.
                    if (checkVerifyBean.getData() != null && checkVerifyBean.getData().getDataVo() != null && checkVerifyBean.getData().getDataVo().getCheckSystemVo() != null) {
                        intent2.putExtra("inStateName", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getInStateName());
                        intent2.putExtra("outStateName", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getOutStateName());
                        intent2.putExtra("inDuration", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getInDuration());
                        intent2.putExtra("inState", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getInState());
                        intent2.putExtra("outState", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getOutState());
                        intent2.putExtra("tiEntry", checkVerifyBean.getData().getDataVo().getTiEntrys());
                        intent2.putExtra("WsfTypeBean", checkVerifyBean.getData().getDataVo().getWsfTypeBeans());
                    }

                }
                // Both destinations get poId, the literal true as isFromShortCuts (not the field),
                // and the current ClickType.
                intent2.putExtra("poId", checkVerifyBean.getData().getPoId());
                intent2.putExtra("isFromShortCuts", true);
                intent2.putExtra("clickType",ClickType);
                startActivity(intent2);


                // Calling finish() and then overridePendingTransition(0, 0) closes this screen
                // with no exit animation, so the new screen simply replaces it.
                finish();
                overridePendingTransition(0, 0);
            }
        }
    };

    /**
     * Turns frame analysis back on 2500 ms later through handler rather than at once, so a code
     * still in view isn't read again right away. Calls are not merged: each one schedules its own
     * re-enable.
     */
    public void analyzeImage() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getCameraScan().setAnalyzeImage(true);
            }
        }, 2500);

    }

    /**
     * Highlights the sign tab and switches the hint and title to sign wording. setChooseSearch
     * does the reverse. Neither writes SettingSP; the tab click listeners do that.
     */
    private void setChooseSign() {
        tvSign.setTextColor(getResources().getColor(R.color.color_5C78FF));
        tvSearch.setTextColor(getResources().getColor(R.color.color_A2A5B9));

        Spanned spanned;
        spanned = Html.fromHtml("使用扫一扫<font color='#000000'><b><big> 签 入 签 出</big></b></font>");
        tvTips1.setText(spanned);
        tvTitle.setText("签到");
    }

    private void setChooseSearch() {
        tvSign.setTextColor(getResources().getColor(R.color.color_A2A5B9));
        tvSearch.setTextColor(getResources().getColor(R.color.color_5C78FF));
        Spanned spanned;
        spanned = Html.fromHtml("使用扫一扫<font color='#000000'><b><big> 查 找 工 站</big></b></font>");
        tvTips1.setText(spanned);
        tvTitle.setText("搜索");

    }

    /**
     * Reuses the one LoadingDialog. The activity argument matters only when the dialog is first
     * created.
     */
    public void showDialog(Activity activity) {
        if (dialog == null) {
            dialog = new LoadingDialog(activity);

        }
        dialog.show();
    }

    /**
     * Creates the dialog if none exists, so dismissing works even before any showDialog call.
     */
    public void dismissDialog(Activity activity) {
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
        }
        dialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();



    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * This no-argument overload tells the user NFC is off. OK opens the system NFC settings and
     * cancel only closes the dialog.
     */
    public void showDialog() {
        CommonDialog commonDialog = new CommonDialog(this,
                R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View button) {
                switch (button.getId()) {
                    case R.id.tv_cancel:
                        commonDialog.dismiss();
                        break;
                    case R.id.tv_ok:
                        Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                        startActivity(intent);
                        commonDialog.dismiss();
                        break;
                }
            }
        });
        commonDialog.show();
        TextView tvTitle = commonDialog.findViewById(R.id.tv_title);
        TextView tvTips = commonDialog.findViewById(R.id.tv_tips);
        TextView tvOk = commonDialog.findViewById(R.id.tv_ok);
        TextView tvCancel = commonDialog.findViewById(R.id.tv_cancel);
        tvTitle.setText("NFC已关闭");
        tvTips.setText("在“设置”中打开NFC，然后再试一次。");
        tvOk.setText("设置");
        tvCancel.setText("取消");
        tvCancel.setTextColor(getResources().getColor(R.color.color_5C78FF));
        tvOk.setTextColor(getResources().getColor(R.color.color_5C78FF));
    }

    /**
     * Uses the typed getParcelableExtra on API 33 and later and the untyped form below that.
     * Without a tag it shows a toast; with one, readNfcTag parses the intent.
     */
    private void readNFC(Intent intent) {

        Tag tag;
        if (Build.VERSION.SDK_INT >= 33) {
            tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, android.nfc.Tag.class);
        } else {
            tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        }
        if (tag == null) {
            ToastUtils.showErrorImageToast(QRCodeTestActivity.this, "请靠近NFC设备");
        } else {
            Ndef.get(tag);
            readNfcTag(intent);

        }

    }

    /**
     * Acts only on ACTION_NDEF_DISCOVERED intents that carry messages, and reads only the first
     * record of the first message as a text record. The map from Util.getQRCode follows the same
     * "05" and "04" mode rules as a scan, with no "61" check. A missing "04" does nothing, and any
     * exception while parsing ends handling without a message.
     */
    private void readNfcTag(Intent intent) {
        String action = intent.getAction();
        NdefMessage[] msgs = null;

        // 检测到 NFC 设备
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMsgs != null) {
                msgs = new NdefMessage[rawMsgs.length];
                int tagLength = 0;
                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                    tagLength = msgs[i].toByteArray().length;
                }
            }
            if (msgs != null) {
                try {
                    String recordTxt = parseTextRecord(msgs[0].getRecords()[0]);
                    Map<String, String> qrCode = Util.getQRCode(recordTxt);
                    if (SettingSP.getUserSearchOrSign()) {
                        if (qrCode.containsKey("05")&&"020201".equals(qrCode.get("05"))) {
                            if (qrCode.containsKey("04")) {
                                getCheckVerify(qrCode.get("04"),null,null);
                            }
                        }else {
                            ToastUtils.showErrorImageToast(QRCodeTestActivity.this, "该卡暂时无法识别");

                        }
                    }else {
                        if (qrCode.containsKey("05")&&"020201".equals(qrCode.get("05"))) {
                            if (qrCode.containsKey("04")) {
                                selectTerminalByDID(qrCode.get("04"));
                            }
                        }else {
                            ToastUtils.showErrorImageToast(QRCodeTestActivity.this, "二维码暂时无法识别");

                        }
                    }
                } catch (Exception e) {

                }

            }
        }
    }

    /**
     * Returns null unless the record is a well-known text record. Bit 7 of the status byte (octal
     * 0200) selects UTF-16 over UTF-8, and its low six bits (octal 0077) give the language code
     * length. For example, status 0x02 followed by "en" and "abc" gives UTF-8, a length of 2, and
     * the text "abc" read from offset 3. Any decoding failure, such as an empty payload, becomes
     * an IllegalArgumentException.
     */
    public static String parseTextRecord(NdefRecord ndefRecord) {
        if (ndefRecord.getTnf() != NdefRecord.TNF_WELL_KNOWN) {
            return null;
        }
        if (!Arrays.equals(ndefRecord.getType(), NdefRecord.RTD_TEXT)) {
            return null;
        }
        try {
            byte[] payload = ndefRecord.getPayload();
            String textEncoding = ((payload[0] & 0200) == 0) ? "UTF-8" : "UTF-16";
            int languageCodeLength = payload[0] & 0077;
            String languageCode = new String(payload, 1, languageCodeLength, "US-ASCII");
            String text = new String(payload, languageCodeLength + 1, payload.length - languageCodeLength - 1, textEncoding);
            return text;
        } catch (Exception e) {
            throw new IllegalArgumentException();
        }
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // The slide_down exit pairs with the slide_up entry started in createAnalyzer.
        overridePendingTransition(0, R.anim.slide_down);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null){
            // Drops any pending analyzeImage re-enable and any unhandled message 2, so neither
            // runs on the camera or starts a screen after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }

    }


    @Override
    public int getLayoutId() {
        // Supplies the layout whose views initUI looks up.
        return R.layout.dialog_sign;
    }
}
