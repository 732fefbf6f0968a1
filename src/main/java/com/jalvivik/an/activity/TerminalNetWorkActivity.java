/*
 * Walks the user through a four-step flow that hands Wi-Fi credentials to a device and then
 * registers that device as a terminal with the server. currentStep is the shared state. The next
 * button moves forward and the title bar's back button moves back, and each switches on
 * currentStep to show one step layout and recolor the step markers. Leaving step 3 sends the SSID
 * and password to an address read from SettingSP. Eight seconds later it posts the terminal to the
 * default server through the Retrofit built in initData, and retries on failure. Location
 * permission and GPS are checked on entry, and the Wi-Fi name field is prefilled only once both
 * pass.
 */
package com.jalvivik.an.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.AddTerminalBean;
import com.jalvivik.an.bean.DistributionNetwork;
import com.jalvivik.an.bean.GWPairDataResponse;
import com.jalvivik.an.bean.NetWorkStep;
import com.jalvivik.an.databinding.ActivityTerminalNetworkBinding;
import com.jalvivik.an.event.RefreshTerminalEvent;
import com.jalvivik.an.utils.MyWifiManager;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClient;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.network.WeiMengRestClient;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.bumptech.glide.Glide;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RuntimePermissions
public class TerminalNetWorkActivity extends BaseBindingActivity<ActivityTerminalNetworkBinding> {
    /**
     * Current position in the flow. It starts at STEP_1, and both click handlers in initView read
     * and change it, so it must always match the visible step layout.
     */
    private NetWorkStep currentStep = NetWorkStep.STEP_1;
    /**
     * Tracks whether the password field currently shows plain text; the eye icon toggles it.
     */
    private boolean isEyeOpen = false;
    /**
     * Created fresh by each startAnima call; stopAnima does nothing until this has been set once.
     */
    private RotateAnimation rotateAnimation;
    /**
     * Request code for the system location-source screen; onActivityResult checks the GPS provider
     * again when it returns.
     */
    private static final int REQUEST_CODE_GPS_SETTINGS = 1;
    /**
     * Request code for the app-details settings screen; onActivityResult runs the permission check
     * again when it returns.
     */
    private static final int REQUEST_CODE_PERMISSION_REQUEST = 2;
    /**
     * Client for the default server, built once in initData and used by every postAddTerminal
     * attempt, retries included.
     */
    private Retrofit retrofit;
    /**
     * Pairing token taken from the GWPairDataResponse extra; it goes to the device inside the
     * Wi-Fi payload, not to the server call.
     */
    private String token;
    private AddTerminalBean addTerminalBean;
    private String productTypeName;
    /**
     * Number of retries already scheduled for the terminal registration; postAddTerminal gives up
     * once it reaches 3.
     */
    private int executionCount;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Subscription of the most recent postAddTerminal call, kept so that back navigation from step
     * 4 and onDestroy can cancel it.
     */
    private Disposable addTerminalDisposable;

    @Override
    protected void initData() {
        // Short 10-second timeouts apply to the server registration calls made through this
        // client.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(RestClientFactory.DEFAULT_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // Both extras, "data" and "terminalBean", are read without null checks, so the launching
        // screen must always supply them.
        GWPairDataResponse responseData = (GWPairDataResponse) bundle.getSerializable("data");
        token = responseData.getData().getToken();
        List<GWPairDataResponse.DataData.ProductGWPairItemVoListData> productGWPairItemVoList = responseData.getData().getProductGWPairItemVoList();
        productTypeName = responseData.getData().getProductTypeName();
        addTerminalBean = (AddTerminalBean) bundle.getSerializable("terminalBean");
        StringBuilder textContent= new StringBuilder();
        // Items of type 1 are image URLs loaded into the terminal picture, so with several of them
        // the last load ends up shown. Items of type 0 are text lines, each followed by a newline;
        // for example, "A" and "B" become "A\nB\n". Other types are ignored.
        for (int i=0;i<productGWPairItemVoList.size();i++) {
            if (productGWPairItemVoList.get(i).getType() == 1) {
                Glide.with(this).load(productGWPairItemVoList.get(i).getContent()).into(getBinding().ivTerminal);
            } else if (productGWPairItemVoList.get(i).getType() == 0){
                textContent.append(productGWPairItemVoList.get(i).getContent());
                textContent.append("\n");
            }
        }
        getBinding().tvTipsTurnOn.setText(textContent.toString());

        // With permission and GPS both on, the dispatcher goes straight to getLocation, which
        // prefills the SSID. With GPS off, the user is first sent toward location settings.
        // Without permission, an explanatory dialog comes first and the dispatcher request follows
        // from its button.
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (Util.checkGPSIsOpen(this)) {
                TerminalNetWorkActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
            } else {
                showSignDialog();
            }
        } else {
            showLocationTipsDialog();
        }

        getBinding().titleBar.setTitle("WIFI连接");
        getBinding().titleBar.setLeftBtnListener(view -> finish());
        // The next button stays disabled until the checkbox is ticked, and its alpha of 0.5 or 1.0
        // mirrors that state.
        getBinding().btnNext.setEnabled(false);
        getBinding().cbBox.setOnCheckedChangeListener((compoundButton, b) -> {
            getBinding().btnNext.setAlpha(b ? 1.0f : 0.5f);
            getBinding().btnNext.setEnabled(b);
        });
        // 设置标题栏的左按钮点击事件
        getBinding().titleBar.setLeftBtnListener(view -> {
            // Back mirrors the forward transitions. It hides the current step layout, shows the
            // previous one and restores the marker colors that the forward move changed. From
            // either final state it closes the screen.
            switch (currentStep) {
                case STEP_1:
                    finish();
                    break;
                case STEP_2:
                    // 从第二步返回到第一步
                    currentStep = NetWorkStep.STEP_1;
                    getBinding().rlStep2.setVisibility(View.GONE);
                    getBinding().rlStep1.setVisibility(View.VISIBLE);
                    break;
                case STEP_3:
                    // 从第三步返回到第二步
                    currentStep = NetWorkStep.STEP_2;
                    getBinding().rlStep3.setVisibility(View.GONE);
                    getBinding().rlStep2.setVisibility(View.VISIBLE);
                    getBinding().tvStepOne.setBackground(getResources().getDrawable(R.drawable.shape_oval_blue_r30));
                    getBinding().tvStepOne.setText("1");
                    getBinding().tvStepTwo.setBackground(getResources().getDrawable(R.drawable.shape_oval_gray_r30));
                    getBinding().tvStepTwo.setTextColor(getResources().getColor(R.color.color_A2A5B9));
                    break;
                // Going back from step 4 stops the spinner and shows the next button again. A
                // registration already in progress or queued is cancelled.
                case STEP_4:
                    // 从第四步返回到第三步
                    currentStep = NetWorkStep.STEP_3;
                    handler.removeCallbacksAndMessages(null);
                    if (addTerminalDisposable != null) addTerminalDisposable.dispose();
                    stopPeriodicRequest();
                    stopAnima();
                    getBinding().rlStep4.setVisibility(View.GONE);
                    getBinding().rlStep3.setVisibility(View.VISIBLE);
                    getBinding().tvStepTwo.setBackground(getResources().getDrawable(R.drawable.shape_oval_blue_r30));
                    getBinding().tvStepTwo.setText("2");
                    getBinding().tvStepTwo.setTextColor(getResources().getColor(R.color.color_5975FF));
                    getBinding().tvStepThree.setBackground(getResources().getDrawable(R.drawable.shape_oval_gray_r30));
                    getBinding().tvStepThree.setTextColor(getResources().getColor(R.color.color_A2A5B9));
                    getBinding().btnNext.setVisibility(View.VISIBLE);
                    break;
                case STEP_4_SUCCESS:
                case STEP_4_FAILED:
                    // 处理第四步成功或失败时的返回逻辑
                    finish();
                    break;
            }
        });

        // 设置下一步按钮点击事件
        getBinding().btnNext.setOnClickListener(view -> {
            // Each case only shows the next layout after its own checks pass; a failed check
            // returns and leaves currentStep unchanged.
            switch (currentStep) {
                case STEP_1:
                    getBinding().rlStep1.setVisibility(View.GONE);
                    getBinding().rlStep2.setVisibility(View.VISIBLE);
                    currentStep = NetWorkStep.STEP_2;
                    break;
                case STEP_2:
                    // 进入第三步之前的验证
                    if (MyWifiManager.getSSID(this) == null || TextUtils.isEmpty(MyWifiManager.getSSID(this))) {
                        return;
                    }
                    if (MyWifiManager.getSSID(this).startsWith("Yeechart")) {
                        getBinding().rlStep2.setVisibility(View.GONE);
                        getBinding().rlStep3.setVisibility(View.VISIBLE);
                        getBinding().tvStepOne.setBackgroundResource(R.drawable.bu_zou);
                        getBinding().tvStepOne.setText("");
                        getBinding().tvStepTwo.setBackground(getResources().getDrawable(R.drawable.shape_oval_blue_r30));
                        getBinding().tvStepTwo.setTextColor(getResources().getColor(R.color.color_5975FF));
                        currentStep = NetWorkStep.STEP_3;
                    } else {
                        goToWifiSetting();
                    }
                    break;
                case STEP_3:
                    // Both the Wi-Fi name and the password must be non-empty before anything is
                    // sent to the device.
                    if (TextUtils.isEmpty(getBinding().edtWifiName.getText().toString())) {
                        ToastUtils.showErrorImageToast(this, "wifi名称为空");
                        return;
                    }
                    if (TextUtils.isEmpty(getBinding().edtPwd.getText().toString())) {
                        ToastUtils.showErrorImageToast(this, "wifi密码为空");
                        return;
                    }
                    getBinding().rlStep3.setVisibility(View.GONE);
                    getBinding().rlStep4.setVisibility(View.VISIBLE);
                    getBinding().tvStepTwo.setBackgroundResource(R.drawable.bu_zou);
                    getBinding().tvStepTwo.setText("");
                    getBinding().tvStepThree.setBackground(getResources().getDrawable(R.drawable.shape_oval_blue_r30));
                    getBinding().tvStepThree.setTextColor(getResources().getColor(R.color.color_5975FF));
                    getBinding().btnNext.setVisibility(View.GONE);

                    currentStep = NetWorkStep.STEP_4;
                    getBinding().btnNext.setVisibility(View.GONE);
                    // The spinner runs until postAddTerminal succeeds or handleFailure stops it.
                    startAnima();
                    // 发送 Wi-Fi 设置数据
                    postSetDeviceData();
                    // Registration waits 8 seconds after the credentials are sent. The callback
                    // goes through handler so that back navigation and onDestroy can remove it
                    // with removeCallbacksAndMessages.
                    handler.postDelayed(() -> {
                        addTerminalBean.setUseGWType(1);
                        postAddTerminal(addTerminalBean);
                    },8000);
                    break;
                case STEP_4_SUCCESS:
                case STEP_4_FAILED:
                    finish();
                    break;
            }

        });

        getBinding().ivChange.setOnClickListener(view -> {
            goToWifiSetting();
        });
        // Switching the input type hides or reveals the password. setInputType moves the cursor,
        // so setSelection puts it back at the end of the text.
        getBinding().ivEye.setOnClickListener(view -> {
            if (isEyeOpen) {
                getBinding().edtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                getBinding().ivEye.setImageResource(R.drawable.hide_pwd);
                isEyeOpen = false;
            } else {
                getBinding().edtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                getBinding().ivEye.setImageResource(R.drawable.show_pwd);
                isEyeOpen = true;
            }
            getBinding().edtPwd.setSelection(getBinding().edtPwd.getText().length());
        });
    }

    /**
     * Sends the "GWpair" message, with the current time, pairing token, SSID and password,
     * straight to the address from SettingSP.getHotspotUri. It builds its own client with
     * 60-second timeouts for that call. The reply is only logged, and the flow goes on through the
     * timed registration whatever the outcome.
     */
    private void postSetDeviceData() {
        DistributionNetwork distributionNetwork = new DistributionNetwork();
        distributionNetwork.setType("GWpair");
        distributionNetwork.setTime(System.currentTimeMillis());
        DistributionNetwork.Data data = new DistributionNetwork.Data();
        data.setToken(token);
        data.setWiFiSSID(getBinding().edtWifiName.getText().toString());
        data.setWiFiPwd(getBinding().edtPwd.getText().toString());
        distributionNetwork.setData(data);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(SettingSP.getHotspotUri())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        WeiMengRestClient weiMengRestClient = new WeiMengRestClient(retrofit.create(WeiMengRestClient.WeiMengApiService.class));
        // The request runs on the io scheduler and its callbacks on the main thread; its
        // Disposable is not stored.
        weiMengRestClient.getApiService().setData(distributionNetwork).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Object baseResponse) {
                        Log.d("baseResponse", "onNext");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        Log.d("baseResponse", "onComplete");
                    }
                });
    }
    /**
     * Bound to the main looper, so retry runnables and the failure message run on the UI thread.
     * Message what 1 moves the flow to STEP_4_FAILED and shows the failure UI.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                currentStep = NetWorkStep.STEP_4_FAILED;
                handleFailure();
            }
        }
    };
    /**
     * Registers the terminal with the logged-in user's token from SettingSP. Code 200 ends the
     * flow in success. Any other code, or an error, schedules another attempt 8 seconds later
     * until executionCount reaches 3. So there are at most four attempts, the first plus three
     * retries, about 32 seconds of delays counting the initial wait. After that, message 1 marks
     * the flow as failed.
     */
    private void postAddTerminal(AddTerminalBean addTerminalBean) {
        RestClient restClient = new RestClient(retrofit.create(RestClient.ApiService.class));
        restClient.getApiService().postAddTerminal(SettingSP.getUserInfo().getData().getToken(), addTerminalBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addTerminalDisposable = disposable;
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On success the counter is reset and the spinner stopped. The state icon
                        // and the button switch to their finished form, and a RefreshTerminalEvent
                        // is posted on the default EventBus for any subscribers. The button then
                        // closes the screen because currentStep is STEP_4_SUCCESS.
                        if (baseResponse.getCode() == 200) {
                            executionCount = 0;
                            stopPeriodicRequest();
                            stopAnima();
                            getBinding().ivState.setImageResource(R.drawable.ok_upgrade);
                            getBinding().btnNext.setVisibility(View.VISIBLE);
                            getBinding().btnNext.setText("确定");
                            getBinding().tvStepThree.setBackgroundResource(R.drawable.bu_zou);
                            getBinding().tvStepThree.setText("");
                            currentStep = NetWorkStep.STEP_4_SUCCESS;
                            EventBus.getDefault().post(new RefreshTerminalEvent());
                        } else {
                            // The counter is incremented inside the delayed runnable, not here.
                            // Its value at the time of the check decides whether a retry is still
                            // allowed.
                            if (executionCount < 3) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        executionCount++;
                                        postAddTerminal(addTerminalBean);

                                    }
                                },8000);
                            } else {
                                handler.sendEmptyMessage(1);
                                // Only the final non-200 reply shows the server message; earlier
                                // ones retry without telling the user.
                                ToastUtils.showErrorImageToast(TerminalNetWorkActivity.this, baseResponse.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors follow the same retry budget as non-200 replies,
                        // but show no toast when it runs out.
                        if (executionCount < 3) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    executionCount++;
                                    postAddTerminal(addTerminalBean);

                                }
                            }, 8000);
                        } else {
                            handler.sendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 开启动画
     */
    private void startAnima() {
        // One full turn about the view's center every 4000 ms, at a constant speed because of the
        // linear interpolator, repeating until clearAnimation is called.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(4000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        if (getBinding().ivState != null && rotateAnimation != null)
            getBinding().ivState.startAnimation(rotateAnimation);
    }

    /**
     * 停止动画
     */
    private void stopAnima() {
        // The null check on rotateAnimation skips clearing when startAnima was never called.
        if (getBinding().ivState != null && rotateAnimation != null)
            getBinding().ivState.clearAnimation();
    }

    private void goToWifiSetting() {
        Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    /**
     * Prefills the Wi-Fi name field with the connected SSID when one can be read; otherwise the
     * field stays as it was.
     */
    private void initWifi() {
        if (MyWifiManager.getSSID(this) != null && !TextUtils.isEmpty(MyWifiManager.getSSID(this)))
            getBinding().edtWifiName.setText(MyWifiManager.getSSID(this));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        TerminalNetWorkActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GPS_SETTINGS) {
            // 处理GPS设置后的逻辑
            if (((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                TerminalNetWorkActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
            } else {
                ToastUtils.showErrorImageToast(this, "未开启定位，可能导致定位不可用");
            }
        } else if (requestCode == REQUEST_CODE_PERMISSION_REQUEST) {
            // 处理权限请求后的逻辑
            TerminalNetWorkActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
        }
    }
    /**
     * Runs only once both location permissions are granted; the SSID can then be read to fill the
     * name field.
     */
    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void getLocation() {
        initWifi();
    }

    @OnShowRationale({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void showLocationRational(PermissionRequest request) {
        showLocationTipsSettingDialog(request);
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationPermissionDenied() {
        Toast.makeText(this, "无法获取位置信息", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void onLocationPermissionNeverAskAgain() {
        gotoSettingDialog();
    }

    private void showLocationTipsSettingDialog(PermissionRequest request) {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom_permisstion,
                new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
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
        TextView textView = dialog.findViewById(R.id.tv_tips);
        // The tip text is set after show() because the dialog's views are looked up with
        // findViewById after show().
        textView.setText("获取用户的定位,方便获取当前wifi名称，为正常使用该功能，请允许定位权限");
    }

    private void gotoSettingDialog() {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom_permisstion,
                new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;

                case R.id.tv_ok:
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    // Started for a result so that onActivityResult can check the permissions
                    // again on return.
                    startActivityForResult(intent, REQUEST_CODE_PERMISSION_REQUEST);
                    break;
            }
        });
        dialog.show();
        TextView okBtn = dialog.findViewById(R.id.tv_ok);
        okBtn.setText("去设置");

        TextView textView = dialog.findViewById(R.id.tv_tips);
        textView.setText("获取用户的定位,方便获取当前wifi名称，为正常使用该功能,请前往‘应用设置-管理’中设置允许访问");
    }

    /**
     * Offers the system location-source settings; on return, REQUEST_CODE_GPS_SETTINGS leads
     * onActivityResult to check GPS again.
     */
    public void showSignDialog() {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_sign_in_tips,
                new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;

                case R.id.tv_ok:
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, REQUEST_CODE_GPS_SETTINGS);
                    dialog.dismiss();
                    break;
            }
        });
        dialog.show();
        TextView title = dialog.findViewById(R.id.tv_title);
        TextView textView = dialog.findViewById(R.id.tv_tips);
        TextView okBtn = dialog.findViewById(R.id.tv_ok);
        title.setText("开启手机定位服务");
        textView.setText("获取当前wifi名称，需要开启定位服务，是否允许开启位置服务？");
        okBtn.setText("允许");
    }

    /**
     * First-entry notice shown when permissions are missing. Its single button runs the same GPS
     * and permission chain that initView uses when the permissions are already held.
     */
    private void showLocationTipsDialog() {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom,
                new int[]{R.id.tv_know}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((dialog1, view1) -> {
            switch (view1.getId()) {
                case R.id.tv_know:
                    if (Util.checkGPSIsOpen(this)) {
                        TerminalNetWorkActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
                    } else {
                        showSignDialog();
                    }
                    dialog.dismiss();
                    break;
            }
        });
        dialog.show();
        TextView textView = dialog.findViewById(R.id.tv_tips);
        textView.setText("新建工厂需要上传定位信息,以便管理工厂,请您知悉");
    }
    /**
     * Shows the failed end state: the spinner stops, the failure icon and failure marker appear,
     * and the button comes back. The button then closes the screen, since the handler set
     * currentStep to STEP_4_FAILED first.
     */
    private void handleFailure() {
        stopAnima();
        getBinding().ivState.setImageResource(R.drawable.x_upgrade);
        getBinding().btnNext.setVisibility(View.VISIBLE);
        getBinding().btnNext.setText("确定");
        getBinding().tvStepThree.setBackgroundResource(R.drawable.net_failed);
        getBinding().tvStepThree.setText("");
    }

    /**
     * Cancels the timer and task fields when set, clearing them so a second call is harmless. It
     * also resets executionCount, so a new attempt from step 3 gets the full retry budget again.
     */
    public void stopPeriodicRequest() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        executionCount = 0; // 重置次数计数
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPeriodicRequest();
        // Removes the pending registration, its retries and failure messages so that none of them
        // touches the views after destruction. The in-flight request is disposed next for the same
        // reason.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (addTerminalDisposable != null) {
            addTerminalDisposable.dispose();
        }
    }

}
