/*
 * Runs a firmware upgrade for a Bluetooth LE device from one screen. It asks the server for
 * version info, walks the user through turning on Bluetooth and confirming the device steps,
 * downloads the firmware file, then scans for the device and hands the file to BleOTAClient.
 * Progress is held in the int field step, which decides what the main button does, and in the what
 * codes sent to the main-looper handler, which repaints the screen for download, scan and GATT
 * callbacks from any thread. The version request fills url, mac and newVersion, which the download
 * and the scan need. Permission and location checks run first through the PermissionsDispatcher
 * annotations, and onDestroy tears down the timers, scans, download and client.
 */
package com.jalvivik.an.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jalvivik.an.MyApplication;
import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.DeviceInfo;
import com.jalvivik.an.bean.UpgradeBean;
import com.jalvivik.an.ble.OTADataUtil;
import com.jalvivik.an.ble.ZoqinBleManage;
import com.jalvivik.an.blekt.BleOTAClient;
import com.jalvivik.an.blekt.message.BleOTAMessage;
import com.jalvivik.an.blekt.message.EndCommandAckMessage;
import com.jalvivik.an.blekt.message.StartCommandAckMessage;
import com.jalvivik.an.databinding.ActivityOtaBinding;
import com.jalvivik.an.utils.FileDownloadManager;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.item.BottomDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class OTAActivity extends BaseBindingActivity<ActivityOtaBinding> {
    private BottomDialog scanningBottomDialog;
    /**
     * Built once by showDialog and reused on later calls, so its click listener is set again each
     * time it is shown.
     */
    private CommonDialog commonDialog;
    /**
     * Device picked through a ZoqinBleManage scan; while it is null, initBleBroad accepts the
     * first matching advert, and onDestroy uses its address to clear that device's handler.
     */
    private DeviceInfo deviceScanInfoSnap;
    /**
     * Adapter from the BluetoothManager service, read when step 1 runs to see whether Bluetooth is
     * already on, and used in onDestroy to stop the OTA scan.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * deviceId comes from the "deId" intent extra; url, mac and newVersion are filled by the
     * version request; savePath is set by downLoadFile and later opened by BleOTAClient, and the
     * scan only starts after a download has set it.
     */
    private String deviceId, newVersion, url, mac, savePath;
    private static final int REQUEST_ENABLE_BT = 1, REQUEST_CODE_GPS_SETTINGS = 1, REQUEST_CODE_PERMISSION_REQUEST = 2, BLUETOOTH = 2
            , BLUETOOTH_SCAN = 3, BLUETOOTH_CONNECT = 4;
    /**
     * Main button state: 1 shows the device steps, 2 starts the download, 3 resets, 4 closes the
     * screen after success, 5 means in progress, where a press abandons and closes. Both the
     * button listener and the handler write it.
     */
    private int step = 1;
    private RotateAnimation rotateAnimation;
    /**
     * what codes for handler: START shows connecting, UPDATE_BLE shows upgrading, UPDATE_FAIL
     * shows failure; the handler also reads the bare codes 2, 3, 4 and 5 for downloading, download
     * progress, download failure and success.
     */
    private final static int START = 1, DOWNLOAD_FILE = 5, UPDATE_BLE = 6, UPDATE_FAIL = 7;
    /**
     * isOpenBlue together with isCheckStep gates the upgrade button: it is enabled at full alpha
     * only while Bluetooth is on and the confirmation box is ticked.
     */
    private boolean isOpenBlue = false, isBind;
    private boolean isCheckStep = false;
    /**
     * Set when the turn-on button is pressed on Android 12 or later without BLUETOOTH_CONNECT, so
     * requestBle13 can open the enable prompt once the permission check passes.
     */
    private boolean isPendingBleEnable = false;
    /**
     * Default adapter used to start and stop the low-latency OTA scan that begins when the
     * download reaches 100.
     */
    private BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Client built on a worker thread once the target device is found; close() shuts it and clears
     * the field.
     */
    private BleOTAClient mOtaClient;
    /**
     * A single callback instance, so the object passed to startScan is the same one later passed
     * to stopScan by the timeout, the match and onDestroy.
     */
    private ScanCallback mScanCallback = new ScanCallback();
    /**
     * Main-looper handler that holds only the 60-second scan timeout; onLeScanned and onDestroy
     * clear it, which cancels that timeout.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    //步骤1 启动蓝牙设备
    private final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            isOpenBlue = true;
                            getBinding().ivOne.setBackground(getResources().getDrawable(R.drawable.bu_zou));
                            getBinding().btnTurnBle.setBackground(getResources().getDrawable(R.drawable.factory_dddddd_r18));
                            getBinding().btnTurnBle.setEnabled(false);
                        } else {
                            isOpenBlue = false;
                            getBinding().ivOne.setBackground(getResources().getDrawable(R.drawable.step_1));
                            getBinding().btnTurnBle.setBackground(getResources().getDrawable(R.drawable.factory_5975ff_r18));
                            getBinding().btnTurnBle.setEnabled(true);
                        }
                        // The upgrade button follows the same rule as the checkbox and
                        // adapter-state listeners: for example Bluetooth on but the box unticked
                        // keeps it disabled at half alpha.
                        if (isOpenBlue && isCheckStep) {
                            getBinding().btnUpgrade.setAlpha(1f);
                            getBinding().btnUpgrade.setEnabled(true);
                        } else {
                            getBinding().btnUpgrade.setAlpha(0.5f);
                            getBinding().btnUpgrade.setEnabled(false);
                        }

                    }
            );
    Looper looper = Looper.getMainLooper();
    /**
     * All UI changes caused by download, scan or GATT callbacks go through this handler on the
     * main looper, so handleMessage touches views on the main thread whichever thread sent the
     * message.
     */
    Handler handler = new Handler(looper) { // 处理子线程消息
        // 处理消息
        @Override
        public void handleMessage(Message msg) {
            // Each case repaints the status area for one what code and sets step; only the success
            // case sets 4, so the next press closes the screen, while the others leave 5, where a
            // press abandons and closes.
            switch (msg.what) {
                // START arrives when the OTA scan has matched the device and BleOTAClient is being
                // started.
                case START:
                    getBinding().tvScan.setText("连接中...");
                    step = 5;
                    break;
                // Code 2, the same value as BLUETOOTH, shows the downloading label and hides the
                // spinner icon and the tips.
                case 2:
                    getBinding().tvScan.setText("正在下载...");
                    stopAnima();
                    Log.d("startAnima1", "5");
                    getBinding().ivIcon.setVisibility(View.GONE);
                    getBinding().tvTips.setVisibility(View.GONE);
                    step = 5;
                    break;
                case 3:
                    // msg.obj holds the download percentage as an Integer, unboxed by the cast and
                    // shown as a number in tvPro on each update.
                    int pos2 = (int) msg.obj;
                    getBinding().rlProgress.setVisibility(View.VISIBLE);
                    if (getBinding().tvPro != null) {
                        getBinding().tvPro.setVisibility(View.VISIBLE);
                        getBinding().tvPro.setText("" + pos2);
                    }
                    // At exactly 100 the file is complete, so the screen switches to scanning and
                    // a BLE scan looks for the device that will receive it; a download that never
                    // reports 100 never starts the scan.
                    if (pos2 == 100) {
                        // The progress bar hides and the icon returns as a spinner; the button
                        // reads the cancel label while step stays 5, so pressing it leaves the
                        // upgrade.
                        getBinding().rlProgress.setVisibility(View.GONE);
                        getBinding().ivIcon.setVisibility(View.VISIBLE);
                        getBinding().btnUpgrade.setAlpha(1f);
                        getBinding().btnUpgrade.setEnabled(true);
                        getBinding().btnUpgrade.setText("取消升级");
                        getBinding().rlStep1.setVisibility(View.GONE);
                        getBinding().tvScan.setText("正在扫描...");
                        getBinding().tvScan.setVisibility(View.VISIBLE);
                        getBinding().ivIcon.setImageResource(R.drawable.loding_upgrade);
                        getBinding().tvTips.setVisibility(View.VISIBLE);
                        //这里需要开始扫描升级
                        startAnima();
                        Log.d("startAnima", "1");

                        // Low-latency mode scans at the highest duty cycle, which finds the device
                        // quickly while it is in its short upgrade window, at the cost of battery.
                        ScanSettings scanSettings = new ScanSettings.Builder()
                                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                .build();
                        BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
                        // getBluetoothLeScanner returns null when Bluetooth is off, so the upgrade
                        // is shown as failed at once instead of scanning.
                        if (scanner == null) {
                            handler.sendEmptyMessage(UPDATE_FAIL);
                            step = 5;
                            break;
                        }
                        // A null filter list reports every nearby device; ScanCallback.onLeScanned
                        // does the filtering by name prefix and address.
                        scanner.startScan(null, scanSettings, mScanCallback);
                        // If nothing matches within 60000 ms, one minute, the scan is stopped and
                        // the failure state shown; a match clears mHandler, which cancels this
                        // task.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The scanner is fetched again because Bluetooth may have been
                                // turned off during that minute, in which case there is no scan to
                                // stop.
                                BluetoothLeScanner timeoutScanner = mBluetoothAdapter.getBluetoothLeScanner();
                                if (timeoutScanner != null) {
                                    timeoutScanner.stopScan(mScanCallback);
                                }
                                handler.sendEmptyMessage(UPDATE_FAIL);
                            }
                        }, 60000);
                        step = 5;
                    }

                    step = 5;
                    break;
                // Code 4 comes from downLoadFile's error handler: it stops the spinner, hides the
                // version block and shows the download-failed text in red with a confirm label.
                case 4:
                    stopAnima();
                    Log.d("startAnima1", "5");
                    getBinding().ivIcon.setImageResource(R.drawable.x_upgrade);
                    getBinding().tvScan.setText("下载失败");
                    getBinding().rlVersion.setVisibility(View.GONE);
                    getBinding().tvScan.setTextColor(getResources().getColor(R.color.color_FF3D48));
                    getBinding().btnUpgrade.setText("确定");
                    step = 5;
                    break;
                // UPDATE_BLE is sent by onOTA when the device acknowledges the start command with
                // status 0.
                case UPDATE_BLE:
                    getBinding().tvScan.setText("正在升级");
                    step = 5;
                    break;
                // Code 5 is success, sent by onOTA for an end acknowledgement with status 0: it
                // reports newVersion for deviceId through postUpdateTerVision and sets step to 4
                // so the next press finishes.
                case 5:
                    stopAnima();
                    Log.d("startAnima1", "6");
                    getBinding().tvTips.setVisibility(View.GONE);
                    postUpdateTerVision("020201", deviceId, newVersion);
                    getBinding().ivIcon.setImageResource(R.drawable.ok_upgrade);
                    getBinding().tvScan.setText("升级成功");
                    getBinding().btnUpgrade.setText("确定");
                    step = 4;
                    break;
                // UPDATE_FAIL gathers the failure paths: no scanner, scan timeout, failed service
                // discovery or characteristic write, a non-zero start ack, an end ack of 1, or
                // onError.
                case UPDATE_FAIL:
                    stopAnima();
                    getBinding().tvTips.setVisibility(View.GONE);
                    getBinding().ivIcon.setImageResource(R.drawable.x_upgrade);
                    getBinding().tvScan.setText("升级失败");
                    getBinding().btnUpgrade.setText("确定");
                    step = 5;
                    break;
            }
        }
    };
    private boolean isShowScanningBottomDialog = false;
    /**
     * One main-looper Handler per device address, made on demand by getHandler, so removeHandler
     * can cancel one device's delayed connect and scan-stop tasks without touching others.
     */
    private Map<String, Handler> deviceHandlerMap = new HashMap<>();
    private byte[] otaFileByte = null;
    /**
     * Kept so onDestroy can dispose the download subscription and stop its callbacks from posting
     * to handler after the screen closes.
     */
    private Disposable downloadDisposable;

    /**
     * Builds the step instruction text: each of the two literals ends with a space, and an
     * ImageSpan over that last character draws the button icon in its place, so the text reads
     * instruction, icon, instruction, icon, instruction.
     */
    private void initSpan() {
        SpannableString spannableString = new SpannableString("设备在开机状态下5秒以上未操作\" ");
        SpannableString spannableString2 = new SpannableString("\"并且电量高于10%时，10秒内完成以下操作：短按\" ");
        // 设置第一个表情显示的图片
        Drawable drawable = getResources().getDrawable(R.drawable.open);
        // ImageSpan draws the drawable at its bounds, so they are set to the intrinsic size; with
        // empty bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // A second drawable is loaded so each span has its own instance rather than sharing one.
        Drawable drawable2 = getResources().getDrawable(R.drawable.open);
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        ImageSpan imageSpan2 = new ImageSpan(drawable2, DynamicDrawableSpan.ALIGN_BASELINE);
        // The span range is [length - 1, length), exactly the trailing space;
        // SPAN_INCLUSIVE_EXCLUSIVE keeps it from spreading over text appended after it.
        spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(imageSpan2, spannableString2.length() - 1, spannableString2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(spannableString);
        stringBuilder.append(spannableString2);
        stringBuilder.append("\"2次后第3次长按3秒以上，设备发出滴滴滴声，表示设备进入OTA升级状态。进入升级状态后，按任意按键或1分钟内未进行任何操作退出升级状态。");
        getBinding().tvStepDeviceLog.setText(stringBuilder);


    }

    /**
     * Sets up in order: instruction text, keep-screen-on, adapter, title, then reads deId and
     * starts the version request before any permission work, so version info loads while the user
     * handles permission dialogs.
     */
    @Override
    protected void initView() {
        initSpan();
        KEEP_SCREEN(true);
        BluetoothManager locationManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = locationManager.getAdapter();
        getBinding().titleBar.setTitle("固件升级");
        getBinding().titleBar.setLeftBtnListener(view -> finish());
        // getStringExtra yields null when the intent has no "deId" extra; the value goes to both
        // server requests.
        deviceId = getIntent().getStringExtra("deId");
        postUpdateLastUser("020201", deviceId);
        //android12及以上需要蓝牙扫描和连接权限，以下只检查定位
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            // On Android 12 or later all four permissions must be held; then location services
            // must also be on, else showDialog asks for them; a missing permission shows the
            // explanation dialog first.
            if (PermissionUtils.hasSelfPermissions(OTAActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)) {
                //已经授予必要权限，可以进行操作
                //判断是否打开定位，打开了再申请权限
                if (Util.checkGPSIsOpen(OTAActivity.this)) {
                    initPermission();
                } else {
                    showDialog();
                }
            } else {
                //权限拒绝直接提示
                showLocationTipsDialog();
            }
        } else {
            // Below Android 12 only the two location permissions are checked, followed by the same
            // location-services test.
            if (PermissionUtils.hasSelfPermissions(OTAActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                //已经授予必要权限，可以继续搜索设备
                if (Util.checkGPSIsOpen(OTAActivity.this)) {
                    initPermission();
                } else {
                    //未打开定位，提示用户开启定位
                    showDialog();
                }
            } else {
                //没有权限
                showLocationTipsDialog();
            }
        }
        // Location services must be on first. On Android 12 or later the enable prompt needs
        // BLUETOOTH_CONNECT, so without it the press is remembered in isPendingBleEnable and
        // requestBle13 opens the prompt after the permission flow; below 12 the prompt opens at
        // once.
        getBinding().btnTurnBle.setOnClickListener(view -> {
            if (Util.checkGPSIsOpen(this)) {
                OTAActivityPermissionsDispatcher.requestBleWithPermissionCheck(this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    OTAActivityPermissionsDispatcher.requestBle13WithPermissionCheck(this);
                    if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.BLUETOOTH_CONNECT)) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        launcher.launch(enableBtIntent);
                    } else {
                        isPendingBleEnable = true;
                    }
                } else {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    launcher.launch(enableBtIntent);
                }
            } else {
                showDialog();
            }
        });
        // The press does what step says, and each case sets the step for the next press, so the
        // order runs 1, then 2, then 5, with 4 set by the success message.
        getBinding().btnUpgrade.setOnClickListener(view -> {
            switch (step) {

                case 1://检查版本   这个按钮显示为 下一步
                    // Step 1 hides the version and log blocks and shows the two-step instructions
                    // with a next label.
                    getBinding().rlVersion.setVisibility(View.GONE);
                    getBinding().rlLog.setVisibility(View.GONE);
                    getBinding().rlStep1.setVisibility(View.VISIBLE);
                    getBinding().btnUpgrade.setText("下一步");
                    getBinding().ivIcon.setImageResource(R.drawable.blueteeth);
                    // Bluetooth already on marks step one done and disables the turn-on button,
                    // just as a RESULT_OK from the launcher does.
                    if (bluetoothAdapter.isEnabled()) {
                        isOpenBlue = true;
                        getBinding().btnTurnBle.setBackground(getResources().getDrawable(R.drawable.factory_dddddd_r18));
                        getBinding().btnTurnBle.setEnabled(false);
                        getBinding().ivOne.setBackground(getResources().getDrawable(R.drawable.bu_zou));
                    } else {
                        isOpenBlue = false;
                        getBinding().btnTurnBle.setBackground(getResources().getDrawable(R.drawable.factory_5975ff_r18));
                        getBinding().btnTurnBle.setEnabled(true);
                        getBinding().ivOne.setBackground(getResources().getDrawable(R.drawable.step_1));
                    }
                    // Here the button follows only the checkbox; later changes to either flag go
                    // through the combined isOpenBlue and isCheckStep rule.
                    if (getBinding().cbBox.isChecked()) {
                        getBinding().btnUpgrade.setAlpha(1f);
                        getBinding().btnUpgrade.setEnabled(true);
                    } else {
                        getBinding().btnUpgrade.setAlpha(0.5f);
                        getBinding().btnUpgrade.setEnabled(false);
                    }
                    step = 2;
                    break;
                // step is set to 5 before the download starts, so a press during download or
                // upgrade takes the abandon-and-close path; url must already have been set by
                // postUpdateLastUser.
                case 2://步骤确认后开始下载
                    getBinding().btnUpgrade.setAlpha(1f);
                    getBinding().btnUpgrade.setEnabled(true);
                    getBinding().btnUpgrade.setText("取消升级");
                    getBinding().rlStep1.setVisibility(View.GONE);
                    getBinding().tvScan.setVisibility(View.VISIBLE);
                    //连接设备的状态，显示出来
                    getBinding().tvScan.setText("正在下载...");
                    stopAnima();
                    Log.d("startAnima1", "5");
                    getBinding().ivIcon.setVisibility(View.GONE);
                    getBinding().tvTips.setVisibility(View.GONE);
                    step = 5;
                    //这里开启下载文件
                    downLoadFile(url);
                    break;
                case 3://取消升级
                    step = 1;
                    stopAnima();
                    Log.d("startAnima1", "3");
                    getBinding().ivIcon.setImageResource(R.drawable.upgrade);
                    getBinding().rlVersion.setVisibility(View.VISIBLE);
                    getBinding().rlLog.setVisibility(View.VISIBLE);
                    getBinding().tvScan.setTextColor(getResources().getColor(R.color.color_5C78FF));
                    try {
                        if (deviceScanInfoSnap != null && !TextUtils.isEmpty(deviceScanInfoSnap.getDevice_address())) {
                            removeHandler(deviceScanInfoSnap.getDevice_address());
                        }
                        ZoqinBleManage.getInstance().onDestroy();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Step 4 is set only by the success message, so this press closes the screen after
                // a finished upgrade.
                case 4://完成
                    finish();
                    break;
                // During an upgrade or after a failure the views and flags are reset and the
                // screen closes; onDestroy then stops the download, scan and client.
                case 5://升级中
                    getBinding().ivIcon.setImageResource(R.drawable.upgrade);
                    getBinding().rlIcon.setVisibility(View.VISIBLE);
                    getBinding().ivIcon.setVisibility(View.VISIBLE);
                    getBinding().rlProgress.setVisibility(View.GONE);
                    getBinding().tvScan.setVisibility(View.GONE);
                    getBinding().tvTips.setVisibility(View.GONE);
                    getBinding().rlVersion.setVisibility(View.VISIBLE);
                    getBinding().rlLog.setVisibility(View.VISIBLE);
                    getBinding().rlStep1.setVisibility(View.GONE);
                    getBinding().btnUpgrade.setText("确定");
                    isOpenBlue = false;
                    isCheckStep = false;
                    step = 1;
                    stopAnima();
                    finish();
                    break;

            }
        });
        // Ticking the box marks step two done; the upgrade button then becomes usable only if
        // Bluetooth is also on.
        getBinding().cbBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                isCheckStep = true;
                getBinding().ivTwo.setBackground(getResources().getDrawable(R.drawable.bu_zou));
            } else {
                isCheckStep = false;
                getBinding().ivTwo.setBackground(getResources().getDrawable(R.drawable.step_2));
            }
            if (isOpenBlue && isCheckStep) {
                getBinding().btnUpgrade.setAlpha(1f);
                getBinding().btnUpgrade.setEnabled(true);
            } else {
                getBinding().btnUpgrade.setAlpha(0.5f);
                getBinding().btnUpgrade.setEnabled(false);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Starts the permission check that fits the platform: BLUETOOTH_SCAN on Android 12 or later,
     * the BLUETOOTH permission below. Called once location services are known to be on.
     */
    private void initPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            OTAActivityPermissionsDispatcher.requestBle13WithPermissionCheck(this);
        } else {
            OTAActivityPermissionsDispatcher.requestBleWithPermissionCheck(this);
        }
        bluetoothAdapter.isEnabled();
    }

    /**
     * Spins ivIcon about its centre, one turn per 4000 ms at linear speed, with repeat count -1
     * meaning it runs until stopAnima clears it; a new animation object is built on each call.
     */
    private void startAnima() {
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(4000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(-1);
        if (getBinding().ivIcon != null && rotateAnimation != null) {
            getBinding().ivIcon.startAnimation(rotateAnimation);
        }
    }

    /**
     * clearAnimation runs only once startAnima has created rotateAnimation at least once.
     */
    private void stopAnima() {
        if (getBinding().ivIcon != null && rotateAnimation != null) {
            getBinding().ivIcon.clearAnimation();
        }
    }

    //annotation  定位  错误后  下次禁止提示
    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    public void showBleRationale(final PermissionRequest request) {
        // Called by the dispatcher when fine location was denied before and Android wants an
        // explanation; the dialog's OK resumes the request.
        showLocationTipsSettingDialog(request);
    }

    /**
     * When fine location is denied with do-not-ask-again the app can no longer request it, so the
     * user is pointed to the app settings page.
     */
    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    public void OnNeverAskAgainLocation() {
        gotoSettingDialog();
    }

    //annotation  蓝牙  错误后  下次禁止提示
    @NeedsPermission(Manifest.permission.BLUETOOTH)
    public void requestBle() {

    }

    //annotation  蓝牙搜索  错误后  下次禁止提示
    @OnShowRationale(Manifest.permission.BLUETOOTH_SCAN)
    public void showBleRationale13(final PermissionRequest request) {
        // Same rationale dialog, used for the Android 12 scan permission.
        showLocationTipsSettingDialog(request);
    }

    /**
     * A scan permission denied for good is also sent to the app settings page.
     */
    @OnNeverAskAgain(Manifest.permission.BLUETOOTH_SCAN)
    public void OnNeverAskAgainLocation13() {
        gotoSettingDialog();
    }

    /**
     * Runs once BLUETOOTH_SCAN is granted. The flag is cleared before launching so a later grant
     * does not open the enable prompt again.
     */
    @NeedsPermission(Manifest.permission.BLUETOOTH_SCAN)
    public void requestBle13() {
        if (isPendingBleEnable) {
            isPendingBleEnable = false;
            launcher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OTAActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //获取固件版本信息
    private void postUpdateLastUser(String systemCode, String deviceId) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postGetVersion(SettingSP.getUserInfo().getData().getToken(), systemCode, deviceId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpgradeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpgradeBean global) {
                        dismissDialog(OTAActivity.this);
                        // Only code 200 counts as success; url, mac and newVersion are stored, mac
                        // being the reported address passed through Util.incrementLastPart, which
                        // is the address the OTA scan later matches. Other codes only show the
                        // server message.
                        if (global.getCode() == 200) {
                            url = global.getData().getUrl();
                            mac = Util.incrementLastPart(global.getData().getMac());
                            newVersion = global.getData().getVersion();
                            getBinding().tvCurVersion.setText("当前版本:" + global.getData().getOldVersion());
                            getBinding().tvLog.setText(global.getData().getRemark());
                            //判断是否有更新
                            int versionCompare = compareVersion(global.getData().getVersion(), global.getData().getOldVersion());
                            if (versionCompare > 0) {
                                getBinding().tvNewVersion.setText("最新版本:" + global.getData().getVersion());
                                getBinding().btnUpgrade.setVisibility(View.VISIBLE);
                                getBinding().rlLog.setVisibility(View.VISIBLE);
                                getBinding().rlVersion.setVisibility(View.VISIBLE);
                            } else if (versionCompare == 0) {
                                getBinding().tvNewVersion.setText("当前已是最新版本");
                                getBinding().btnUpgrade.setVisibility(View.GONE);
                                getBinding().rlVersion.setVisibility(View.VISIBLE);
                                getBinding().rlLog.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showErrorImageToast(OTAActivity.this, global.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(OTAActivity.this);
                        ToastUtils.showErrorImageToast(OTAActivity.this, "网络异常，请稍后重试");
                        getBinding().btnUpgrade.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //更新版本号
    private void postUpdateTerVision(String systemCode, String deviceId, String version) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .updateTeVersion(SettingSP.getUserInfo().getData().getToken(), systemCode, deviceId, version).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UpgradeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpgradeBean global) {
                        dismissDialog(OTAActivity.this);
                        if (global.getCode() == 200) {
                            url = global.getData().getUrl();
                            newVersion = global.getData().getVersion();
                            getBinding().tvCurVersion.setText("当前版本:" + global.getData().getOldVersion());
                            getBinding().tvLog.setText(global.getData().getRemark());
                            getBinding().tvStepLog.setText(global.getData().getRemark());
                            //判断是否有更新
                            int versionCompare = compareVersion(global.getData().getVersion(), global.getData().getOldVersion());
                            if (versionCompare > 0) {
                                getBinding().tvNewVersion.setText("最新版本:" + global.getData().getVersion());
                                getBinding().btnUpgrade.setVisibility(View.VISIBLE);
                                getBinding().rlLog.setVisibility(View.VISIBLE);
                                getBinding().rlVersion.setVisibility(View.VISIBLE);
                            } else if (versionCompare == 0) {
                                getBinding().tvNewVersion.setText("当前已是最新版本");
                                getBinding().btnUpgrade.setVisibility(View.VISIBLE);
                                getBinding().rlVersion.setVisibility(View.VISIBLE);
                                getBinding().rlLog.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showErrorImageToast(OTAActivity.this, global.getMessage());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(OTAActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Compares dot-separated versions segment by segment: non-digits are dropped and leading zeros
     * stripped, then a longer digit string is larger and equal lengths compare as text, which for
     * digits matches numeric order. For "1.2.10" against "1.2.9", "10" beats "9" on length, so the
     * result is positive. Missing segments count as empty, so "1.2" equals "1.2.0", because "0"
     * strips to empty. Only the sign matters, as compareTo may return other magnitudes.
     */
    static int compareVersion(String v1, String v2) {
        String[] p1 = v1.split("\\.");
        String[] p2 = v2.split("\\.");
        for (int i = 0; i < Math.max(p1.length, p2.length); i++) {
            String s1 = i < p1.length ? p1[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            String s2 = i < p2.length ? p2[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            int c = s1.length() != s2.length() ? Integer.compare(s1.length(), s2.length()) : s1.compareTo(s2);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    //下载文件
    private void downLoadFile(String url) {
        savePath = Util.createFilePath(MyApplication.getContext(), "upgrade") + "/update.bin";
        FileDownloadManager fileDownloadManager = new FileDownloadManager();
        downloadDisposable = fileDownloadManager.downloadFile(url, savePath).subscribe(
                status -> {
                    Message msg = new Message();
                    msg.what = 3;
                    msg.obj = status.getProgress();
                    handler.sendMessage(msg);
                },
                e -> {
                    handler.sendEmptyMessage(4);
                    System.out.println("Download Failed: " + e.getMessage());
                });
    }

    //开启扫描
    private void startOrStopDevice() {
        ZoqinBleManage.getInstance().scanBleDevice(true, false);
    }

    /**
     * Registers listeners on the ZoqinBleManage singleton for its scan, connect, data and
     * adapter-state events; they take effect only after this method is called.
     */
    public void initBleBroad() {
        ZoqinBleManage.getInstance().setBleBroadProcess(new ZoqinBleManage.BleBroadProcess() {
            @Override
            public void baScanCorrespond(String name, String mac, String des) {
                // Only the first advert whose name starts with "YC" is taken: it becomes
                // deviceScanInfoSnap, scanning stops, a connect starts, and a second scan stop
                // runs 15000 ms later on that device's handler.
                if (deviceScanInfoSnap == null && name != null) {
                    if (!name.startsWith("YC")) {
                        return;
                    }
                    deviceScanInfoSnap = new DeviceInfo();
                    deviceScanInfoSnap.setDevice_address(mac);
                    handler.sendEmptyMessage(START);
                    ZoqinBleManage.getInstance().scanBleDevice(false, false);//搜索到了直接关掉搜索
                    ZoqinBleManage.getInstance().connect(deviceScanInfoSnap.getDevice_address());
                    getHandler(deviceScanInfoSnap.getDevice_address()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ZoqinBleManage.getInstance().scanBleDevice(false, false);
                        }
                    }, 15000);
                }
            }

            @Override
            public void baConnected(String mac) {
                // A connect event for the chosen address sets status 2, shows the downloading
                // state through code 2 and starts the download.
                if (deviceScanInfoSnap != null) {
                    if (mac.equals(deviceScanInfoSnap.getDevice_address())) {
                        deviceScanInfoSnap.setStatus(2);
                        handler.sendEmptyMessage(BLUETOOTH);
                        downLoadFile(url);
                    }
                }
            }

            @Override
            public void baDisConnect(String mac) {
                if (deviceScanInfoSnap != null) {
                    mac.equals(deviceScanInfoSnap.getDevice_address());
                }
            }

            @Override
            public void baConnect113(String mac) {
                // For the chosen address, a fresh connect is tried 300 ms later on that device's
                // handler.
                if (deviceScanInfoSnap != null) {
                    if (mac.equals(deviceScanInfoSnap.getDevice_address())) {
                        getHandler(mac).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ZoqinBleManage.getInstance().connect(mac);
                            }
                        }, 300);
                    }
                }
            }

            @Override
            public void baProcessData(String mac, String data) {
                if (deviceScanInfoSnap != null) {
                    mac.equals(deviceScanInfoSnap.getDevice_address());
                }
            }

            @Override
            public void baSendErr(String s, String s1) {

            }

            @Override
            public void baSendSuc(String mac, String data) {
            }

            // Follows the phone's Bluetooth switch: STATE_OFF and STATE_ON update step one and the
            // turn-on button, and every state change recomputes the upgrade button from the two
            // flags.
            @Override
            public void baBluetoothState(int state) {
                if (state == BluetoothAdapter.STATE_OFF) {//手机蓝牙
                    isOpenBlue = false;
                    getBinding().ivOne.setBackground(getResources().getDrawable(R.drawable.step_1));
                    getBinding().btnTurnBle.setBackground(getResources().getDrawable(R.drawable.factory_5975ff_r18));
                    getBinding().btnTurnBle.setEnabled(true);
                } else if (state == BluetoothAdapter.STATE_ON) {
                    isOpenBlue = true;
                    getBinding().ivOne.setBackground(getResources().getDrawable(R.drawable.bu_zou));
                    getBinding().btnTurnBle.setBackground(getResources().getDrawable(R.drawable.factory_dddddd_r18));
                    getBinding().btnTurnBle.setEnabled(false);
                }
                if (isOpenBlue && isCheckStep) {
                    getBinding().btnUpgrade.setAlpha(1f);
                    getBinding().btnUpgrade.setEnabled(true);
                } else {
                    getBinding().btnUpgrade.setAlpha(0.5f);
                    getBinding().btnUpgrade.setEnabled(false);
                }
            }
        });
    }

    private void showScanningBottomDialog() {
        if (isShowScanningBottomDialog) {
            return;
        }
        if (scanningBottomDialog == null) {
            scanningBottomDialog = new BottomDialog(this, R.layout.dialog_scaned_device, new int[]{
                    R.id.tv_cancel, R.id.tv_confirm});
        }
        scanningBottomDialog.setOnBottomItemClickListener(new BottomDialog.OnBottomItemClickListener() {
            @Override
            public void OnBottomItemClick(BottomDialog dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_cancel) {
                    deviceScanInfoSnap = null;
                    scanningBottomDialog.dismiss();
                    //是这里取消的也关掉搜索定个时间后再打开
                    ZoqinBleManage.getInstance().scanBleDevice(false, false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isShowScanningBottomDialog = false;
                        }
                    }, 3000);
                } else if (id == R.id.tv_confirm) {
                    ZoqinBleManage.getInstance().scanBleDevice(false, false);
                    ZoqinBleManage.getInstance().connect(deviceScanInfoSnap.getDevice_address());
                    getHandler(deviceScanInfoSnap.getDevice_address()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ZoqinBleManage.getInstance().scanBleDevice(false, false);
                        }
                    }, 15000);
                    scanningBottomDialog.dismiss();
                }
            }
        });
        scanningBottomDialog.show();
        TextView deviceTv = scanningBottomDialog.findViewById(R.id.device_tv);
        deviceTv.setText(deviceScanInfoSnap.getDevice_name());
        TextView deviceMac = scanningBottomDialog.findViewById(R.id.device_mac);
        deviceMac.setText(deviceScanInfoSnap.getDevice_address());
        isShowScanningBottomDialog = true;
    }

    /**
     * Returns the handler stored for an address, creating a main-looper handler the first time, so
     * delayed tasks for the same device share one handler and can be cancelled together.
     */
    public Handler getHandler(String mac) {
        Handler handler;
        if (deviceHandlerMap.containsKey(mac)) {
            handler = deviceHandlerMap.get(mac);
        } else {
            handler = new Handler(Looper.getMainLooper());
            deviceHandlerMap.put(mac, handler);
        }
        return handler;
    }

    /**
     * Cancels every pending task and message on that address's handler, a null token meaning all;
     * the map entry stays, so getHandler returns the same handler afterwards. An unknown address
     * does nothing.
     */
    public void removeHandler(String mac) {
        if (deviceHandlerMap.containsKey(mac)) {
            Handler handler = deviceHandlerMap.get(mac);
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            //这边也停掉蓝牙，关闭所有消息
            if (deviceScanInfoSnap != null && !TextUtils.isEmpty(deviceScanInfoSnap.getDevice_address())) {
                removeHandler(deviceScanInfoSnap.getDevice_address());
            }
            //关闭蓝牙
            ZoqinBleManage.getInstance().onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        // getBluetoothLeScanner returns null when Bluetooth is off, hence the check before
        // stopScan.
        if (bluetoothAdapter != null && bluetoothAdapter.getBluetoothLeScanner() != null)
            bluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
        close();
        KEEP_SCREEN(false);
    }

    /**
     * Closes the OTA client and clears the field, so later calls do nothing.
     */
    private void close() {
        if (mOtaClient != null) {
            mOtaClient.close();
            mOtaClient = null;
        }
    }

    // 开启OTA升级的函数
    private void startOTA() {
        if (ZoqinBleManage.getInstance().sendDataToDevice("59", deviceScanInfoSnap.getDevice_address(), true)) {
            getHandler(deviceScanInfoSnap.getDevice_address()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    OTADataUtil.transferFilesPackage(deviceScanInfoSnap.getDevice_address(), otaFileByte, new OTADataUtil.UpgradePackageCallback() {
                        @Override
                        public void sendUpdateBack(boolean success, String message) {
                            Log.e("分包后的", OTADataUtil.upgradePackageData.size() + "   " + OTADataUtil.packageNumber);
                            int pos2 = OTADataUtil.packageNumber * 100 / OTADataUtil.upgradePackageData.size();
                            Message msg = new Message();
                            msg.what = UPDATE_BLE;
                            msg.obj = pos2;
                            handler.sendMessage(msg);
                            // 判断分包的数量和发送的次数是否相等   如果相等  代表发送完成
                            if (OTADataUtil.upgradePackageData.size() == OTADataUtil.packageNumber) {
                                //单独通过定时器在20ms后执行
                                getHandler(deviceScanInfoSnap.getDevice_address()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (ZoqinBleManage.getInstance().sendDataToDevice("43", deviceScanInfoSnap.getDevice_address(), true)) {
                                            handler.sendEmptyMessage(5);
                                        }
                                    }
                                }, 20);

                            } else {
                                getHandler(deviceScanInfoSnap.getDevice_address()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //如果分包数量和发送传输包数量不相等   则继续传输
                                        OTADataUtil.continueTransferFilesPackage(deviceScanInfoSnap.getDevice_address(), false);
                                    }
                                }, 20);

                            }
                        }
                    }, 400);

                }
            }, 20);
        }

    }

    /**
     * Asks the user to turn on location services; OK opens the system location settings with
     * REQUEST_CODE_GPS_SETTINGS, which onActivityResult checks on return. Keep-screen-on is
     * cleared on the dialog's own window.
     */
    public void showDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this, R.layout.dialog_sign_in_tips,
                    new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        }
        commonDialog.setOnCenterItemClickListener((dialog, view) -> {
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                commonDialog.dismiss();
            } else if (id == R.id.tv_ok) {
                //打开系统设置的页面开启GPS进行授权
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, REQUEST_CODE_GPS_SETTINGS);
                commonDialog.dismiss();
            }
        });
        commonDialog.show();

        TextView title = commonDialog.findViewById(R.id.tv_title);
        TextView tv_tips = commonDialog.findViewById(R.id.tv_tips);
        TextView tv_ok = commonDialog.findViewById(R.id.tv_ok);
        title.setText("开启手机定位服务");
        tv_tips.setText("获取位置信息，需要开启定位服务，是否允许开启位置服务？");
        tv_ok.setText("允许");
        commonDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GPS_SETTINGS) {
            //检查定位
            LocationManager manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            boolean locationEnable = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (locationEnable) {
                //获取定位是打开状态
                initPermission();
            } else {
                //还是未打开
                ToastUtils.showErrorImageToast(OTAActivity.this, "未开启定位，可能导致定位不可用");
            }
        }
    }

    /**
     * Shown when permissions are missing at start: acknowledging runs the version-specific
     * permission request if location services are on, or the location dialog if not, and the
     * dialog closes either way.
     */
    private void showLocationTipsDialog() {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom,
                new int[]{R.id.tv_know}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            int id = view.getId();
            if (id == R.id.tv_know) {
                //进入授权界面
                if (Util.checkGPSIsOpen(OTAActivity.this)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        //android12的接口
                        OTAActivityPermissionsDispatcher.requestBle13WithPermissionCheck(this);
                    } else {
                        //android12以下的接口
                        OTAActivityPermissionsDispatcher.requestBleWithPermissionCheck(this);
                    }
                } else {
                    //未打开定位，提示用户开启定位
                    showDialog();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        tvTips.setText("搜索蓝牙定位信息和蓝牙搜索权限,以便设备蓝牙升级,请您知悉");
    }

    /**
     * Rationale dialog for the dispatcher: OK calls request.proceed(), which asks Android for the
     * permission again; cancel only closes the dialog.
     */
    private void showLocationTipsSettingDialog(PermissionRequest request) {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom_permisstion,
                new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                dialog.dismiss();
            } else if (id == R.id.tv_ok) {
                //进入授权界面
                dialog.dismiss();

                request.proceed();
            }
        });
        dialog.show();
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        tvTips.setText("开启定位,方便搜索蓝牙，为正常使用该功能，请允许定位权限");
    }

    private void showLocationBleTipsDialog() {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom,
                new int[]{R.id.tv_know}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            int id = view.getId();
            if (id == R.id.tv_know) {
                //进入授权界面
                if (Util.checkGPSIsOpen(OTAActivity.this)) {
                    OTAActivityPermissionsDispatcher.requestBleWithPermissionCheck(this);
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        launcher.launch(enableBtIntent);
                    }
                } else {
                    //未打开定位，提示用户开启定位
                    showDialog();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        tvTips.setText("固件升级需要搜索蓝牙设备，及下载文件并传输到固件中，需要定位和读写权限,以便设备蓝牙升级,请您知悉");
    }

    /**
     * Used once a permission is denied for good: OK opens this app's details page in system
     * settings, addressed by a package URI, where the user can grant it by hand.
     */
    private void gotoSettingDialog() {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom_permisstion,
                new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            int id = view.getId();
            if (id == R.id.tv_cancel) {
                dialog.dismiss();
            } else if (id == R.id.tv_ok) {
                //进入授权界面
                dialog.dismiss();
                //禁止提示下  进入设置权限界面
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                startActivityForResult(intent, REQUEST_CODE_PERMISSION_REQUEST);
            }
        });
        dialog.show();
        TextView ok = dialog.findViewById(R.id.tv_ok);
        ok.setText("去设置");
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        tvTips.setText("固件升级需要定位和读写权限,请前往‘应用设置-管理’中设置允许访问");
    }


    /**
     * 保持常亮
     */
    private void KEEP_SCREEN(boolean enable) {
        try {
            if (enable) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives OTA scan results, single or batched, and passes each one to onLeScanned.
     */
    private class ScanCallback extends android.bluetooth.le.ScanCallback {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onLeScanned(result);
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onLeScanned(result);
        }

        @Override
        public void onScanFailed(int errorCode) {

        }

        /**
         * A result matches when its name starts with "YC-" and its address equals mac from the
         * server. A match stops the scan, cancels the 60-second timeout through mHandler, shows
         * the connecting state and builds BleOTAClient with the downloaded file on a new
         * single-thread executor, starting it with GattCallback.
         */
        private void onLeScanned(ScanResult result) {
            Log.d("onLeScanned", result.getDevice().getAddress() + "," + result.getDevice().getName());
            if (result.getDevice().getName() != null && result.getDevice().getName().contains("") && result.getDevice().getName().startsWith("YC-") && result.getDevice().getAddress().equals(mac)) {
                //扫描升级
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
                mHandler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(START);
                ExecutorService executor = Executors.newSingleThreadExecutor();

                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        mOtaClient = new BleOTAClient(getApplicationContext(),
                                result.getDevice(), new File(savePath));

                        mOtaClient.start(new GattCallback());
                    }
                });
                // shutdown lets the queued task finish and then ends the thread, so no executor
                // stays alive after each match.
                executor.shutdown();
            }
        }
    }

    /**
     * Maps GATT and OTA events from BleOTAClient onto handler messages, calling super first in
     * each override so the client's own handling runs.
     */
    private class GattCallback extends BleOTAClient.GattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // Once connected with a successful status, the scan is stopped again in case it is
            // still running.
            if (!isGattFailed(status) && newState == BluetoothGatt.STATE_CONNECTED) {
                if (mBluetoothAdapter != null) {
                    mBluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            isGattSuccess(status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            if (isGattFailed(status)) {
                handler.sendEmptyMessage(UPDATE_FAIL);
                return;
            }
            if (mOtaClient.getService() == null) {
                return;
            }
            if (mOtaClient.getRecvFwChar() == null) {
                return;
            }
            if (mOtaClient.getProgressChar() == null) {
                return;
            }
            if (mOtaClient.getCommandChar() == null) {
                return;
            }
            mOtaClient.getCustomerChar();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            isGattFailed(status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);

            // A failed characteristic write ends the upgrade with UPDATE_FAIL.
            if (isGattFailed(status)) {
                handler.sendEmptyMessage(UPDATE_FAIL);
            }
        }

        /**
         * Start ack status 0 shows upgrading and any other status fails; end ack status 0 shows
         * success, 1 fails, and other values send nothing, leaving the screen as it is.
         */
        @Override
        public void onOTA(BleOTAMessage m) {
            if (m instanceof StartCommandAckMessage) {
                StartCommandAckMessage message = (StartCommandAckMessage) m;
                if (message.getStatus() == 0) {
                    handler.sendEmptyMessage(UPDATE_BLE);

                } else {
                    //错误问题
                    message.getStatus();
                    handler.sendEmptyMessage(UPDATE_FAIL);
                }
            } else if (m instanceof EndCommandAckMessage) {
                EndCommandAckMessage message = (EndCommandAckMessage) m;
                if (message.getStatus() == 0) {
                    handler.sendEmptyMessage(5);
                } else if (message.getStatus() == 1) {
                    handler.sendEmptyMessage(UPDATE_FAIL);
                }
            }
        }

        @Override
        public void onError(int err_code) {
            handler.sendEmptyMessage(UPDATE_FAIL);
        }
    }
}
