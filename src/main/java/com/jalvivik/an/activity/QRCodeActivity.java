/*
 * Runs a camera QR scanner and sends each decoded code down one of three paths. Text containing
 * sUId is parsed as an invite JSON, checked for age and posted to the server. When the screen was
 * launched with isFromShortCuts false, any other text is returned to the caller as the "code"
 * result. Otherwise the text is parsed into a map by Util.getQRCode, and its "04" value goes to a
 * check-verify request whose reply, passed through the main-thread handler, opens the sign-in or
 * sign-out screen. Camera start depends on the CAMERA permission, which the dispatcher's dialogs
 * request and onActivityResult checks again on return from settings.
 */
package com.jalvivik.an.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvivik.an.R;
import com.jalvivik.an.bean.CheckVerifyBean;
import com.jalvivik.an.bean.InviteBean;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.TitleBar;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.view.viewfinderview.ViewfinderView;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.QRCodeAnalyzer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public class QRCodeActivity extends BarcodeCameraScanActivity {

    /**
     * Defaults to true, so a launch without the extra behaves as a shortcut entry: the back button
     * reopens MainActivity, and non-invite codes go through check-verify instead of being returned
     * with setResult.
     */
    private boolean isFromShortCuts = true;
    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    /**
     * Captured when the activity object is constructed. It must stay above handler, because field
     * initializers run in declaration order and handler reads it.
     */
    Looper looper = Looper.myLooper();
    /**
     * Besides building the analyzer, this sets up the screen. It reads the launch extras, changes
     * the viewfinder label when a "gateway" extra is present, and wires the title bar. The
     * returned analyzer decodes only QR codes, and only in the centred area at 0.8 ratio.
     */
    @Override
    public Analyzer<Result> createAnalyzer() {
        ImmersionBar.with(QRCodeActivity.this)
                .statusBarDarkFont(true)
                .init();


        Intent intent = getIntent();
        // The extra is read only when present, so a missing extra keeps the default true instead
        // of turning it false.
        if(intent.hasExtra("isFromShortCuts")){
            isFromShortCuts = intent.getBooleanExtra("isFromShortCuts",false);
        }

        ViewfinderView viewfinderView = findViewById(R.id.viewfinderView);

        if(intent.hasExtra("gateway")){
            viewfinderView.setLabelText("请扫描产品包装上的二维码");
        }

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("二维码扫描");
        //设置左边图标
        titleBar.setLeftBtn(R.drawable.back_white);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        //设置左边点击事件
        titleBar.setLeftBtnListener(v -> {

            if(isFromShortCuts){
                // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity in the task and
                // removes the screens above it, instead of stacking a new copy.
                Intent intentMain = new Intent(this, MainActivity.class);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intentMain);
            }
            finish();
        });


        //设置扫码分析器配置(DecodeConfig)
        DecodeConfig config = new DecodeConfig();
        //只识别二维码
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)
                //只分析中间区域
                .setFullAreaScan(false)
                //识别区域比例
                .setAreaRectRatio(0.8f)
                //识别区域垂直方向偏移量
                .setAreaRectVerticalOffset(0)
                //识别区域水平方向偏移量
                .setAreaRectHorizontalOffset(0);



        return new QRCodeAnalyzer(config);

    }


    @Override
    public void initCameraScan(CameraScan<Result> cameraScan) {
        super.initCameraScan(cameraScan);
        //关闭扫码提示音
        cameraScan.setPlayBeep(false);
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {

        // Analysis is switched off before handling, so a decoded code is processed once. Branches
        // that only show a toast switch it back on so scanning can continue.
        getCameraScan().setAnalyzeImage(false);
        // Holds the raw decoded text, not a map. Every branch below tests this string.
        String stringStringMap =  result.getResult().getText();
        Log.d("QRCodeScan",stringStringMap);

        // A plain substring test: any text containing sUId takes the invite path, before
        // isFromShortCuts is consulted at all.
        if(stringStringMap.contains("sUId")){
            Gson gson = new Gson();
            InviteBean inviteBean;
            try {
                inviteBean = gson.fromJson(stringStringMap,InviteBean.class);
            } catch (JsonParseException e) {
                ToastUtils.showErrorImageToast(this,"二维码暂时无法识别");
                getCameraScan().setAnalyzeImage(true);
                return;
            }

            // The scanning user's id from stored settings is written into the bean as rUId before
            // it is posted.
            inviteBean.setrUId(SettingSP.getUserInfo().getData().getId());

            long currentTime = System.currentTimeMillis();
            long inviteTime = inviteBean.getTime();
            long diff = currentTime - inviteTime;
            // diff is divided by 3,600,000 ms, so min holds whole hours elapsed, truncated. A code
            // made 2 h 59 min ago gives 2 and is accepted; one made 3 h ago gives 3 and is
            // rejected. An invite time later than now gives a negative diff and is accepted.
            long min = (diff / (60 * 60 * 1000));

            if(min > 2) {
                ToastUtils.showErrorImageToast(this, "二维码失效,无法加入");
                getCameraScan().setAnalyzeImage(true);
            }else{
                // Analysis stays off here. postInvite finishes the activity on any server reply
                // and turns analysis back on only after a network error.
                postInvite(inviteBean);
            }
        } else {
            // A caller that passed isFromShortCuts false gets the raw text in the "code" extra
            // with RESULT_OK. overridePendingTransition(0, 0) after finish drops the closing
            // animation.
            if(!isFromShortCuts){
                Intent intent = new Intent();
                intent.putExtra("code",stringStringMap);
                setResult(RESULT_OK,intent);
                finish();
                overridePendingTransition(0, 0);
            }else{
                // The code passes only if the map has key 05 equal to 020201, has key 61, and has
                // key 04. The 04 value is then sent as the station code. Each failed check shows
                // the same toast and resumes scanning.
                Map<String, String> maps = Util.getQRCode(stringStringMap);

                if (!maps.containsKey("05") || !"020201".equals(maps.get("05"))){
                    ToastUtils.showErrorImageToast(this,"二维码暂时无法识别");
                    getCameraScan().setAnalyzeImage(true);
                }else{
                    if (!maps.containsKey("61")){
                        ToastUtils.showErrorImageToast(this,"二维码暂时无法识别");
                        getCameraScan().setAnalyzeImage(true);
                    }else{
                        if(maps.containsKey("04")){
                            getCheckVerify(maps.get("04"));
                        }else{
                            ToastUtils.showErrorImageToast(this,"二维码暂时无法识别");
                            getCameraScan().setAnalyzeImage(true);
                        }
                    }
                }
            }
        }



    }

    /**
     * Sends the token, station code and user id, with the other two arguments null, on an IO
     * thread and handles the reply on the main thread. A 200 reply is forwarded to handler, which
     * opens the next screen. A network error shows a toast and resumes scanning.
     */
    private void getCheckVerify(String stationCode) {
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getCheckVerify(SettingSP.getUserInfo().getData().getToken(), null, stationCode,
                        SettingSP.getUserInfo().getData().getId(),null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckVerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckVerifyBean response) {
                        if (response.getCode() == 200) {
                            // what 2 is the only value handler acts on; the bean travels in obj.
                            Message message = new Message();
                            message.what = 2;
                            message.obj = response;
                            handler.sendMessage(message);

                        } else {
                            // On any other code the server's message is shown and the user stays
                            // on this screen, scanning again.
                            ToastUtils.showErrorImageToast(QRCodeActivity.this, response.getMessage());
                            getCameraScan().setAnalyzeImage(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorImageToast(QRCodeActivity.this, "网络异常，请稍后重试");
                        getCameraScan().setAnalyzeImage(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Bound to looper, so handleMessage runs on the thread that constructed the activity. For what
     * 2 it opens SignInActivity when the data state is 1 and SignOutActivity for any other state.
     * It then finishes this screen without a transition animation.
     */
    Handler handler = new Handler(looper){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 2:
                   CheckVerifyBean bean = (CheckVerifyBean) msg.obj;

                    Intent intent;


                   if(bean.getData().getState() == 1){
                       intent = new Intent(QRCodeActivity.this, SignInActivity.class);
                       // Station extras are added only when dataVo is present. Otherwise
                       // SignInActivity receives just poId and isFromShortCuts.
                       if(bean.getData() != null && bean.getData().getDataVo() !=null){
                           intent.putExtra("stationName", bean.getData().getDataVo().getStationName());
                           intent.putExtra("stationCode", bean.getData().getDataVo().getWorkCode());
                           intent.putExtra("tId", bean.getData().getDataVo().getTId());
                           intent.putExtra("id", bean.getData().getDataVo().getId());
                           intent.putExtra("TiLockBean", bean.getData().getTiClockBean());
                           intent.putExtra("wSId", bean.getData().getDataVo().getWSId());
                       }
                   }else{
                       intent = new Intent(QRCodeActivity.this, SignOutActivity.class);
                       // Unlike the sign-in branch, TiLockBean and currentState are added before
                       // the dataVo check, so they are passed even without dataVo.
                       intent.putExtra("TiLockBean", bean.getData().getTiClockBean());
                       intent.putExtra("currentState", bean.getData().getCurrentStatus());

                       if(bean.getData() != null && bean.getData().getDataVo() !=null) {
                           intent.putExtra("stationName", bean.getData().getDataVo().getStationName());
                           intent.putExtra("stationCode", bean.getData().getDataVo().getWorkCode());
                           intent.putExtra("tId", bean.getData().getDataVo().getTId());
                           intent.putExtra("checkInType", bean.getData().getDataVo().getCheckInType());
                           intent.putExtra("id", bean.getData().getDataVo().getId());
                           intent.putExtra("inTime", bean.getData().getDataVo().getInTime());
                           intent.putExtra("wSId", bean.getData().getDataVo().getWSId());
                           intent.putExtra("checkInName", bean.getData().getDataVo().getCheckInName());

                           // checkInType selects the one settings bean that is passed: 0 gives
                           // produce, 1 maintain, 2 inspect, and any other value upkeep.
                           if (bean.getData().getDataVo().getCheckInType() == 0) {
                               intent.putExtra("tiSetProduceBean", bean.getData().getDataVo().getTiSetProduceBean());
                           } else if (bean.getData().getDataVo().getCheckInType() == 1) {
                               intent.putExtra("tiSetMaintainBean", bean.getData().getDataVo().getTiSetMaintainBean());
                           } else if (bean.getData().getDataVo().getCheckInType() == 2) {
                               intent.putExtra("tiSetInspectBean", bean.getData().getDataVo().getTiSetInspectBean());
                           } else {
                               intent.putExtra("tiSetUpkeepBean", bean.getData().getDataVo().getTiSetUpkeepBean());
                           }
                       }


                       if(bean.getData() != null && bean.getData().getDataVo() !=null) {
                           // The in and out state names, the duration, the entries and the type
                           // beans are added only when checkSystemVo is also present.
                           if( bean.getData().getDataVo().getCheckSystemVo() != null) {
                               intent.putExtra("inStateName", bean.getData().getDataVo().getCheckSystemVo().getInStateName());
                               intent.putExtra("outStateName", bean.getData().getDataVo().getCheckSystemVo().getOutStateName());
                               intent.putExtra("inDuration", bean.getData().getDataVo().getCheckSystemVo().getInDuration());
                               intent.putExtra("inState", bean.getData().getDataVo().getCheckSystemVo().getInState());
                               intent.putExtra("outState", bean.getData().getDataVo().getCheckSystemVo().getOutState());
                               intent.putExtra("tiEntry", bean.getData().getDataVo().getTiEntrys());
                               intent.putExtra("WsfTypeBean", bean.getData().getDataVo().getWsfTypeBeans());
                           }
                       }
                   }
                    // Both extras go to whichever screen was chosen above; isFromShortCuts is
                    // always true here.
                    intent.putExtra("poId",bean.getData().getPoId());
                   intent.putExtra("isFromShortCuts",true);
                   startActivity(intent);
                   finish();
                   overridePendingTransition(0, 0);


                   break;
            }
        }
    };


    /**
     * Called by the dispatcher once CAMERA is granted. It goes through the startCamera override,
     * which checks the permission once more.
     */
    public void goCamera() {
        startCamera();
    }

    /**
     * Called by the dispatcher when a rationale should be shown. The dialog's OK button calls
     * request.proceed(), which asks the system again.
     */
    public void showCameraRationale(final PermissionRequest request) {
        showLocationTipsSettingDialog(request);
    }

    /**
     * Called after a denial when no rationale can be shown any more; it offers the app's settings
     * page instead of another prompt.
     */
    public void onNeverAskAgainCamera() {
        gotoSettingDialog();
    }

    /**
     * The dispatcher acts only on its own request code, so results from other requests pass
     * through without effect.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to the dispatcher
        QRCodeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shown whenever startCamera finds no CAMERA permission. Its single tv_know button starts the
     * dispatcher check, which starts the camera, shows the rationale or asks the system.
     */
    private void showCameraTipsDialog(){
        final CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_custom, new int[]{R.id.tv_know}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                if (view.getId() == R.id.tv_know) {
                    QRCodeActivityPermissionsDispatcher.goCameraWithPermissionCheck(QRCodeActivity.this);
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.show();
        TextView tv_tips = (TextView) commonDialog.findViewById(R.id.tv_tips);
        tv_tips.setText("扫一扫用于签到、添加终端需要访问您的相机权限,请您知悉");

    }

    /**
     * 说明相机权限用途，确认后再次申请权限
     */
    private void showLocationTipsSettingDialog(final PermissionRequest request) {
        // Cancel only dismisses, so the camera stays off. OK dismisses and lets the pending
        // request proceed.
        final CommonDialog dialog = new CommonDialog(QRCodeActivity.this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);

        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                //取消
                dialog.dismiss();
            } else if (id == R.id.tv_ok) {
                dialog.dismiss();

                request.proceed();
            }
        });
        dialog.show();
        TextView tv_tips = (TextView) dialog.findViewById(R.id.tv_tips);
        tv_tips.setText("扫一扫用于签到、添加终端需要访问您的相机权限,请允许该权限");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the settings page, request code 2, is handled. The permission is
        // checked again: if granted the camera starts, otherwise the tips dialog appears once
        // more.
        if(requestCode == REQUEST_CODE_PERMISSION_REQUEST) {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
                super.startCamera();
            } else {
                showCameraTipsDialog();
            }
        }
    }

    /**
     * 跳转到"应用详情"设置界面
     *
     */
    private void gotoSettingDialog(){
        // OK opens this app's details page in system settings for a result, so onActivityResult
        // can check the permission when the user comes back.
        final CommonDialog dialog = new CommonDialog(QRCodeActivity.this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);

        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                //取消
                dialog.dismiss();
            } else if (id == R.id.tv_ok) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                startActivityForResult(intent, REQUEST_CODE_PERMISSION_REQUEST);
            }
        });
        dialog.show();
        TextView tv_tips = (TextView) dialog.findViewById(R.id.tv_ok);
        tv_tips.setText("去设置");

        TextView tv_tips_1 = (TextView) dialog.findViewById(R.id.tv_tips);
        tv_tips_1.setText("扫一扫功能需要访问您的相机权限，为正常使用该功能,请前往‘应用设置-管理’中设置允许访问");
    }
    /**
     * Request code for the settings page only. It is separate from the handler's what 2 and from
     * the dispatcher's request code 10.
     */
    private static final int REQUEST_CODE_PERMISSION_REQUEST = 2;

    /**
     * Without CAMERA this shows the tips dialog instead of opening the preview. With it, the base
     * class starts the camera.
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
     * On any server reply the activity finishes. Code 200 first shows a success toast and posts
     * RefreshEvent on the default EventBus; other codes show the server message. Only a network
     * error keeps the screen open and resumes scanning.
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
                            ToastUtils.showImageToast(QRCodeActivity.this, "加入成功");
                            EventBus.getDefault().post(new RefreshEvent());
                        } else {
                            ToastUtils.showErrorImageToast(QRCodeActivity.this, response.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorImageToast(QRCodeActivity.this, "网络异常，请稍后重试");
                        getCameraScan().setAnalyzeImage(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
