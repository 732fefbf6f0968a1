/*
 * Walks the user through turning on Bluetooth, scanning for one gateway by address, connecting to
 * it, reading its network settings and writing new ones back. Permissions are handled through
 * PermissionsDispatcher annotations. Location services and Bluetooth enablement go through dialogs
 * and an activity-result launcher. The step button is enabled only while Bluetooth is on and the
 * confirm checkbox is ticked. Once a scan matches the device, the BLE manager callbacks drive a
 * main-looper Handler, and ProcessBleData decodes replies into the ip, subnetMask and gateway
 * fields. The title bar action sends either an automatic-assignment command or the twelve octets
 * of a manual configuration.
 */
package com.jalvivik.an.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.jalvivik.an.MyApplication;
import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.DeviceInfo;
import com.jalvivik.an.ble.ZoqinBleManage;
import com.jalvivik.an.databinding.ActivityGatewaySetIpBinding;
import com.jalvivik.an.utils.IPAddressValidator;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.view.CommonDialog;

import java.util.HashMap;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

/**
 * 描述：网关配置IP界面
 */
@RuntimePermissions
public class GatewaySetIPActivity extends BaseBindingActivity<ActivityGatewaySetIpBinding> {

    /**
     * Request code used when showDialog() opens the system location-source settings screen.
     */
    private static final int REQUEST_CODE_GPS_SETTINGS = 1;
    /**
     * Request code used when gotoSettingDialog opens this app's details page in system settings.
     */
    private static final int REQUEST_CODE_PERMISSION_REQUEST = 2;
    /**
     * True while the Bluetooth adapter is known to be on. It is set by setBleOpen, the
     * enable-request result and the adapter state callback, and combined with isCheckStep to
     * enable the step button.
     */
    private boolean isOpenBlue = false;
    /**
     * Target device address. It is read from the "mac" intent extra and passed through
     * Util.incrementLastPart; scan results must match it exactly, and every command is sent to it.
     */
    private String mac;
    /**
     * Mirrors the confirmation checkbox; the step button needs both this and isOpenBlue.
     */
    private boolean isCheckStep = false;
    /**
     * Set when the enable-Bluetooth prompt was wanted on Android 12+ before BLUETOOTH_CONNECT was
     * held. requestBle13 clears it and launches the prompt once the permissions are granted.
     */
    private boolean isPendingBleEnable = false;
    /**
     * Step button state: 1 means scanning has not started, 2 means a scan is running and the
     * button now cancels by closing the screen.
     */
    private int step = 1;
    /**
     * Dotted-decimal values decoded from the device's settings reply in ProcessBleData. They stay
     * null until that reply arrives and are later copied into the manual-entry fields.
     */
    private String ip;
    private String subnetMask;
    private String gateway;
    private String mAddress;
    /**
     * Return codes of ProcessBleData. DATA_SUC is returned only for a frame with the 5A52 prefix
     * whose payload length is exactly one byte.
     */
    public static final int DATA_SUC = 0;
    public static final int DATA_ERR = -1;

    /**
     * Builds a fresh rotation on each call: one full turn about the view's centre every 4000 ms,
     * at constant speed, repeating until stopAnima clears it.
     */
    private void startAnima() {
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(4000);  //转动时间
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(ValueAnimator.INFINITE); // 设置重复次数
        if (getBinding().ivIcon != null && rotateAnimation != null) {
            getBinding().ivIcon.startAnimation(rotateAnimation);
        }
    }

    private void stopAnima() {
        // Clearing the view's animation stops the infinite rotation; the RotateAnimation object
        // stays in the field.
        if (getBinding().ivIcon != null && rotateAnimation != null) {
            getBinding().ivIcon.clearAnimation();
        }
    }

    @Override
    protected void initView() {
        //广播初始化
        initBleBroad();
        // The adapter is looked up once here and read by setBleOpen at the end of this setup to
        // reflect the current on/off state.
        bluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Reads the target address from the launching intent's extras. The value is then rewritten
        // by Util.incrementLastPart, and the rewritten form is what scan results are compared
        // with.
        mac = getIntent().getExtras().getString("mac");

        // mac
        mac = Util.incrementLastPart(mac);
        // 标题
        getBinding().titleBar.setTitle("配置IP");
        // The back arrow just closes the screen; onDestroy then cancels this device's pending
        // callbacks and tears down the BLE manager.
        getBinding().titleBar.setLeftBtnListener(v -> {
            finish();
        });
        // The right-hand action is configured here but only becomes visible once the CONNECTED
        // message has been handled.
        getBinding().titleBar.setTvRight("完成");
        getBinding().titleBar.setTvRightListener(v -> {
            // Automatic mode sends command 03 with payload 00 to the device. The dialog opened by
            // showDialog(this) is closed through dismissDialog when message 4 carries 03 or when
            // FINISH arrives.
            if (getBinding().rb1.isChecked()) {
                //自动分配
                showDialog(this);
                ZoqinBleManage.getInstance().sendDataToDevice(Util.getSendData("03", "00"), mac, true);
            } else if (getBinding().rb2.isChecked()) {
                //手动
                if (TextUtils.isEmpty(getBinding().edtIp.getText().toString().trim())) {
                    // Each of the three fields is checked first for emptiness, then for format.
                    // The first failing check shows its toast and returns, so nothing is sent.
                    ToastUtils.showErrorImageToast(GatewaySetIPActivity.this, "IP地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getBinding().edtSubnetMask.getText().toString().trim())) {
                    ToastUtils.showErrorImageToast(GatewaySetIPActivity.this, "子网掩码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getBinding().edtGateway.getText().toString().trim())) {
                    ToastUtils.showErrorImageToast(GatewaySetIPActivity.this, "默认网关不能为空");
                    return;
                }
                // Format checks run only after all three fields are non-empty, so an empty field
                // is always reported before a malformed one.
                if (!IPAddressValidator.isValidIPAddress(getBinding().edtIp.getText().toString().trim())) {
                    ToastUtils.showErrorImageToast(GatewaySetIPActivity.this, "IP地址输入格式错误");
                    return;
                }
                if (!IPAddressValidator.isValidIPAddress(getBinding().edtSubnetMask.getText().toString().trim())) {
                    ToastUtils.showErrorImageToast(GatewaySetIPActivity.this, "子网掩码输入格式错误");
                    return;
                }
                if (!IPAddressValidator.isValidIPAddress(getBinding().edtGateway.getText().toString().trim())) {
                    ToastUtils.showErrorImageToast(GatewaySetIPActivity.this, "默认网关输入格式错误");
                    return;
                }

                // These locals shadow the ip, subnetMask and gateway fields, so the values last
                // read from the device are not changed by a manual send.
                String ip = getBinding().edtIp.getText().toString().trim();
                String subnetMask = getBinding().edtSubnetMask.getText().toString().trim();
                String gateway = getBinding().edtGateway.getText().toString().trim();

                // Each address is split on literal dots, and indexes 0 to 3 of each result are
                // read below, after the isValidIPAddress checks above.
                String[] ipData = ip.split("\\.");
                String[] subnetMaskData = subnetMask.split("\\.");
                String[] gatewayData = gateway.split("\\.");
                showDialog(this);
                ZoqinBleManage.getInstance().sendDataToDevice(
                        Util.getSendData("02",
                                Util.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(ipData[0])), 2) +
                                        Util.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(ipData[1])), 2) +
                                        Util.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(ipData[2])), 2) +
                                        Util.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(ipData[3])), 2) +
                                        Util.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(subnetMaskData[0])), 2) +
                                        Util.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(subnetMaskData[1])), 2) +
                                        Util.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(subnetMaskData[2])), 2) +
                                        Util.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(subnetMaskData[3])), 2) +
                                        Util.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(gatewayData[0])), 2) +
                                        Util.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(gatewayData[1])), 2) +
                                        Util.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(gatewayData[2])), 2) +
                                        Util.strToHighZeroPadding(Integer.toHexString(Integer.parseInt(gatewayData[3])), 2)
                        ), mac, true);
            }
        });
        //获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12+ both location permissions plus BLUETOOTH_SCAN and BLUETOOTH_CONNECT
            // must already be held. If they are and location services are on, initPermission runs
            // the dispatcher check; if location is off, the location-settings dialog is shown; if
            // any permission is missing, the tips dialog explains before asking.
            if (PermissionUtils.hasSelfPermissions(GatewaySetIPActivity.this, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT)) {
                if (Util.checkGPSIsOpen(GatewaySetIPActivity.this)) {
                    initPermission();
                } else {
                    showDialog();
                }
            } else {
                showLocationTipsDialog();
            }
        } else {
            // Below Android 12 only the two location permissions are checked; the rest of the
            // branching matches the Android 12+ case.
            if (PermissionUtils.hasSelfPermissions(GatewaySetIPActivity.this, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (Util.checkGPSIsOpen(GatewaySetIPActivity.this)) {
                    initPermission();
                } else {
                    showDialog();
                }
            } else {
                showLocationTipsDialog();
            }
        }
        //蓝牙开关判断
        setBleOpen();
        // Switching modes only changes the form; nothing is sent until the title bar action. rb_1
        // greys out and clears the fields, and rb_2 enables them and refills them from the
        // device's last reported settings.
        getBinding().rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_1:
                    getBinding().tvIp.setTextColor(getResources().getColor(R.color.color_dddddd));
                    getBinding().tvSubnetMask.setTextColor(getResources().getColor(R.color.color_dddddd));
                    getBinding().tvGateway.setTextColor(getResources().getColor(R.color.color_dddddd));

                    getBinding().edtIp.setBackground(getResources().getDrawable(R.drawable.factory_dddddd_r05));
                    getBinding().edtSubnetMask.setBackground(getResources().getDrawable(R.drawable.factory_dddddd_r05));
                    getBinding().edtGateway.setBackground(getResources().getDrawable(R.drawable.factory_dddddd_r05));

                    getBinding().edtIp.setEnabled(false);
                    getBinding().edtSubnetMask.setEnabled(false);
                    getBinding().edtGateway.setEnabled(false);

                    // Text is cleared as well as hints, so switching back to manual can restore
                    // only what the device reported, not what the user had typed.
                    getBinding().edtIp.setHint("");
                    getBinding().edtSubnetMask.setHint("");
                    getBinding().edtGateway.setHint("");
                    getBinding().edtIp.setText("");
                    getBinding().edtSubnetMask.setText("");
                    getBinding().edtGateway.setText("");
                    break;
                case R.id.rb_2:
                    getBinding().tvIp.setTextColor(getResources().getColor(R.color.color_333333));
                    getBinding().tvSubnetMask.setTextColor(getResources().getColor(R.color.color_333333));
                    getBinding().tvGateway.setTextColor(getResources().getColor(R.color.color_333333));

                    getBinding().edtIp.setBackground(getResources().getDrawable(R.drawable.factory_999999_r05));
                    getBinding().edtSubnetMask.setBackground(getResources().getDrawable(R.drawable.factory_999999_r05));
                    getBinding().edtGateway.setBackground(getResources().getDrawable(R.drawable.factory_999999_r05));

                    getBinding().edtIp.setEnabled(true);
                    getBinding().edtSubnetMask.setEnabled(true);
                    getBinding().edtGateway.setEnabled(true);

                    getBinding().edtIp.setHint("0.0.0.0");
                    getBinding().edtSubnetMask.setHint("255.255.0.0");
                    getBinding().edtGateway.setHint("0.0.0.0");

                    // The fields are refilled only when all three device values were decoded.
                    // Before the settings reply arrives the values are null and the fields keep
                    // their current text, which after rb_1 is empty.
                    if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(subnetMask) && !TextUtils.isEmpty(gateway)) {
                        getBinding().edtIp.setText(ip);
                        getBinding().edtSubnetMask.setText(subnetMask);
                        getBinding().edtGateway.setText(gateway);
                    }

                    break;
            }
        });
        // With location services off, the location-settings dialog is shown instead of any
        // Bluetooth prompt.
        getBinding().btnTurnBle.setOnClickListener(v -> {
            if (Util.checkGPSIsOpen(GatewaySetIPActivity.this)) {
                // On Android 12+ both the plain and the Android 12 permission requests are issued
                // first; the system prompt to enable Bluetooth waits until BLUETOOTH_CONNECT is held.
                GatewaySetIPActivityPermissionsDispatcher.requestBleWithPermissionCheck(this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    GatewaySetIPActivityPermissionsDispatcher.requestBle13WithPermissionCheck(GatewaySetIPActivity.this);
                    if (PermissionUtils.hasSelfPermissions(GatewaySetIPActivity.this, Manifest.permission.BLUETOOTH_CONNECT)) {
                        // The result of this prompt arrives in the launcher callback, which
                        // updates isOpenBlue and the first step's UI.
                        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        launcher.launch(intent);
                    } else {
                        // The prompt is deferred; requestBle13 launches it once the dispatcher
                        // finds the permissions granted.
                        isPendingBleEnable = true;
                    }
                } else {
                    // Below Android 12 the enable prompt is launched immediately, without waiting
                    // for the permission request issued above.
                    Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    launcher.launch(intent);
                }
            } else {
                showDialog();
            }
        });
        // Ticking the box marks the second step done. The step button is enabled only when this
        // box is ticked and Bluetooth is on, the same rule the result launcher and the adapter
        // state callback apply.
        getBinding().cbBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isCheckStep = true;
                getBinding().ivTwo.setBackground(getResources().getDrawable(R.drawable.bu_zou));
            } else {
                isCheckStep = false;
                getBinding().ivTwo.setBackground(getResources().getDrawable(R.drawable.step_2));
            }
            if (isOpenBlue && isCheckStep) {
                getBinding().btnUpgrade.setAlpha(1.0f);
                getBinding().btnUpgrade.setEnabled(true);
            } else {
                //设置按钮透明度
                getBinding().btnUpgrade.setAlpha(0.5f);
                getBinding().btnUpgrade.setEnabled(false);
            }
        });
        // The step button serves as both start and cancel. The first press swaps the step panel
        // for the spinning scan view and starts scanning; the second press stops the animation and
        // closes the screen.
        getBinding().btnUpgrade.setOnClickListener(v -> {
            if (step == 1) {
                getBinding().rlStep1.setVisibility(View.GONE);
                getBinding().btnUpgrade.setText("取消配置");
                getBinding().ivIcon.setImageResource(R.drawable.loding_upgrade);
                getBinding().tvScan.setVisibility(View.VISIBLE);
                getBinding().tvTips.setVisibility(View.VISIBLE);
                startAnima();
                // Initialises the BLE manager with the application context and starts a scan;
                // matches arrive through baScanCorrespond.
                startOrStopDevice();
                // After this, the button's next press cancels instead of starting.
                step = 2;
            } else if (step == 2) {
                stopAnima();
                finish();
            }
        });
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires. RESULT_OK marks Bluetooth on; any
     * other code, including a dismissed prompt, resets the first step to its off state.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            //接收onActivityResult 处理  RESULT_OK 代表手机蓝牙开启 RESULT_CANCELED 代表手机蓝牙关闭
            if (result.getResultCode() == RESULT_OK) {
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

            // Re-evaluates the step button with the updated isOpenBlue. For example, Bluetooth on
            // with the checkbox unticked still leaves the button at half opacity and disabled.
            if (isOpenBlue && isCheckStep) {
                getBinding().btnUpgrade.setAlpha(1.0f);
                getBinding().btnUpgrade.setEnabled(true);
            } else {
                //设置按钮透明度
                getBinding().btnUpgrade.setAlpha(0.5f);
                getBinding().btnUpgrade.setEnabled(false);
            }
        }
    });

    /**
     * Obtained in initView from the system BluetoothManager and read only by setBleOpen.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * 蓝牙开关判断
     */
    private void setBleOpen() {
        // Runs once at the end of initView to reflect the adapter's current state; later changes
        // come through the enable-request result and baBluetoothState.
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
        // Here the button follows the checkbox alone; isOpenBlue is not consulted at this point.
        if (getBinding().cbBox.isChecked()) {
            getBinding().btnUpgrade.setAlpha(1.0f);
            getBinding().btnUpgrade.setEnabled(true);
        } else {
            //设置按钮透明度
            getBinding().btnUpgrade.setAlpha(0.5f);
            getBinding().btnUpgrade.setEnabled(false);
        }
    }

    /**
     * Empty; the settings shown on this screen come from device replies after connecting.
     */
    @Override
    protected void initData() {

    }

    /**
     * 初始化权限
     */
    private void initPermission() {
        // Android 12+ requests the combined set, so requestBle13 also runs here once granted. With
        // isPendingBleEnable still false at this point, it launches nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            GatewaySetIPActivityPermissionsDispatcher.requestBle13WithPermissionCheck(GatewaySetIPActivity.this);
        } else {
            GatewaySetIPActivityPermissionsDispatcher.requestBleWithPermissionCheck(GatewaySetIPActivity.this);
        }
    }

    /**
     * 扫描
     */
    private void startOrStopDevice() {
        // The manager is initialised with the application context rather than the activity before
        // scanning starts.
        ZoqinBleManage.getInstance().initZoqinBleManage(MyApplication.getContext());
        ZoqinBleManage.getInstance().scanBleDevice(true, false);
    }

    /**
     * Installs this screen as the BLE manager's event sink. Adapter on/off updates the first step,
     * the first matching scan result starts a connection, a connection triggers two initial
     * queries, and every received frame goes to ProcessBleData.
     */
    public void initBleBroad() {
        ZoqinBleManage.getInstance().setBleBroadProcess(new ZoqinBleManage.BleBroadProcess() {

            @Override
            public void baBluetoothState(int state) {
                // Intermediate states such as turning on or turning off match neither branch and
                // leave the step UI unchanged, though the step button is still re-evaluated below.
                if (state == BluetoothAdapter.STATE_OFF) {
                    isOpenBlue = false;
                    getBinding().ivOne.setBackground(getResources().getDrawable(R.drawable.step_1));
                    getBinding().btnTurnBle.setBackground(getResources().getDrawable(R.drawable.factory_5975ff_r18));
                    getBinding().btnTurnBle.setEnabled(true);
                }
                if (state == BluetoothAdapter.STATE_ON) {
                    isOpenBlue = true;
                    getBinding().ivOne.setBackground(getResources().getDrawable(R.drawable.bu_zou));
                    getBinding().btnTurnBle.setBackground(getResources().getDrawable(R.drawable.factory_dddddd_r18));
                    getBinding().btnTurnBle.setEnabled(false);
                }
                if (isOpenBlue && isCheckStep) {
                    getBinding().btnUpgrade.setAlpha(1.0f);
                    getBinding().btnUpgrade.setEnabled(true);
                } else {
                    //设置按钮透明度
                    getBinding().btnUpgrade.setAlpha(0.5f);
                    getBinding().btnUpgrade.setEnabled(false);
                }
            }

            @Override
            public void baScanCorrespond(String name, String address, String extra) {
                if (deviceScanInfoSnap == null && name != null) {
                    // Only the first matching device is taken, because deviceScanInfoSnap stays
                    // set afterwards. A match is a name starting with "YC" at the expected
                    // address. Results with a null name are ignored even when the address matches.
                    if (name.startsWith("YC") && address.equals(mac)) {
                        // Only the address is recorded here; the status is set to 2 once the
                        // connection is reported.
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.setDevice_address(address);

                        deviceScanInfoSnap = deviceInfo;
                        // Scanning is stopped before connecting and stopped again after 15 s on
                        // this address's Handler. That delayed call is dropped if onDestroy
                        // removes the Handler's callbacks first.
                        ZoqinBleManage.getInstance().scanBleDevice(false, false);
                        ZoqinBleManage.getInstance().connect(deviceScanInfoSnap.getDevice_address());
                        handler.sendEmptyMessage(CONNECTING);
                        getHandler(deviceScanInfoSnap.getDevice_address()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ZoqinBleManage.getInstance().scanBleDevice(false, false);
                            }
                        }, 1000 * 15);
                    }

                }
            }

            @Override
            public void baConnected(final String address) {
                // Connections to other addresses are recorded in mAddress but otherwise ignored.
                mAddress = address;
                if (deviceScanInfoSnap != null && address.equals(deviceScanInfoSnap.getDevice_address())) {
                    deviceScanInfoSnap.setStatus(2);
                    handler.sendEmptyMessage(CONNECTED);
                    // Sends command 01 with an empty payload, then command 03 200 ms later on this
                    // address's Handler. ProcessBleData turns the reply with order 01 into the
                    // settings fields and the reply with order 03 into the mode selection.
                    ZoqinBleManage.getInstance().sendDataToDevice(Util.getSendData("01", ""), address, true);
                    getHandler(address).postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            ZoqinBleManage.getInstance().sendDataToDevice(Util.getSendData("03", ""), address, true);
                        }
                    }, 200);
                }

            }

            @Override
            public void baDisConnect(String address) {
                if (deviceScanInfoSnap != null) {
                    if (address.equals(deviceScanInfoSnap.getDevice_address())) {

                    }
                }
            }

            @Override
            public void baSendErr(String address, String content) {
            }

            @Override
            public void baSendSuc(String address, String content) {
            }

            @Override
            public void baConnect113(final String address) {

                // For the matched device only, a new connect attempt is scheduled 300 ms later on
                // its per-address Handler.
                if (deviceScanInfoSnap != null && address.equals(deviceScanInfoSnap.getDevice_address())) {
                    getHandler(address).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ZoqinBleManage.getInstance().connect(address);
                        }
                    }, 300);
                }
            }

            @Override
            public void baProcessData(String address, final String content) {
                if (deviceScanInfoSnap != null) {
                    if (address.equals(deviceScanInfoSnap.getDevice_address())) {

                    }
                }

                // Every frame is passed on whatever its address, and the returned code is not
                // used.
                ProcessBleData(address, content);
            }
        });
    }

    private RotateAnimation rotateAnimation;
    /**
     * Message codes for handler; codes 4 and 5 are used as bare numbers for the mode reply and the
     * settings reply.
     */
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int FINISH = 3;
    /**
     * Set once by the first matching scan result and never cleared, so it also guards against
     * reacting to later scan results.
     */
    private DeviceInfo deviceScanInfoSnap;
    /**
     * One main-looper Handler per device address, so delayed device work can be cancelled per
     * address in removeHandler.
     */
    private Map<String, Handler> deviceHandlerMap = new HashMap<>();

    /**
     * Returns the cached Handler for the address, or creates one on the main looper and caches it;
     * repeated calls with the same address share one Handler.
     */
    public Handler getHandler(String args) {
        Handler handler;
        if (deviceHandlerMap.containsKey(args)) {
            handler = deviceHandlerMap.get(args);
        } else {
            handler = new Handler(Looper.getMainLooper());
            deviceHandlerMap.put(args, handler);
        }
        return handler;
    }

    /**
     * Cancels every pending callback and message on that address's Handler. Unknown addresses are
     * ignored, and the map entry stays in place.
     */
    public void removeHandler(String args) {
        if (deviceHandlerMap.containsKey(args)) {
            Handler handler = deviceHandlerMap.get(args);
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Main-looper Handler that applies connection progress and decoded device replies to the UI,
     * dispatched on msg.what.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CONNECTING:
                    getBinding().tvScan.setText("连接中…");
                    break;
                case CONNECTED:
                    getBinding().tvScan.setText("连接成功…");
                    // After a 500 ms pause showing the success text, the Bluetooth panel is
                    // replaced by the IP form and the title bar action becomes visible.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getBinding().rlBle.setVisibility(View.GONE);
                            getBinding().rlIp.setVisibility(View.VISIBLE);
                            getBinding().titleBar.setTvRightVisible(View.VISIBLE);
                        }
                    }, 500);

                    break;
                // Sent by ProcessBleData for a reply with order 02, the same code used for the
                // manual send. It closes the progress dialog, confirms with a toast and closes the
                // screen.
                case FINISH:
                    dismissDialog(GatewaySetIPActivity.this);
                    ToastUtils.showImageToast(GatewaySetIPActivity.this, "配置成功");
                    finish();
                    break;
                case 4:
                    // msg.obj holds the uppercased payload hex from a reply with order 03. Value
                    // 00 selects automatic mode and empties the fields, 01 selects manual mode and
                    // fills them from the decoded settings, 03 ends like FINISH, and any other
                    // value changes nothing.
                    String data = (String) msg.obj;
                    if (data.equals("00")) {
                        // Checking a radio button also fires the group's change listener, which
                        // applies the matching colours, backgrounds and enabled state.
                        getBinding().rb1.setChecked(true);
                        getBinding().rb2.setChecked(false);
                        getBinding().edtIp.setHint("");
                        getBinding().edtSubnetMask.setHint("");
                        getBinding().edtGateway.setHint("");
                        getBinding().edtIp.setText("");
                        getBinding().edtSubnetMask.setText("");
                        getBinding().edtGateway.setText("");
                    } else if (data.equals("01")) {

                        getBinding().rb1.setChecked(false);
                        getBinding().rb2.setChecked(true);

                        getBinding().edtIp.setHint("0.0.0.0");
                        getBinding().edtSubnetMask.setHint("255.255.0.0");
                        getBinding().edtGateway.setHint("0.0.0.0");

                        Log.d("gatewaylog11", ip + "," + subnetMask + "," + gateway);

                        getBinding().edtIp.setText(ip);
                        getBinding().edtSubnetMask.setText(subnetMask);
                        getBinding().edtGateway.setText(gateway);
                    } else if (data.equals("03")) {
                        //配置IP
                        dismissDialog(GatewaySetIPActivity.this);
                        ToastUtils.showImageToast(GatewaySetIPActivity.this, "配置成功");
                        finish();
                    }
                    break;
                // The settings reply has been decoded; the three fields are filled even while
                // automatic mode keeps them disabled.
                case 5:

                    getBinding().edtIp.setText(ip);
                    getBinding().edtSubnetMask.setText(subnetMask);
                    getBinding().edtGateway.setText(gateway);

                    break;

            }
        }
    };


    /**
     * Target of requestBleWithPermissionCheck. It does nothing itself, so that call only serves to
     * obtain BLUETOOTH_SCAN and BLUETOOTH_CONNECT.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @NeedsPermission({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT})
    public void requestBle() {

    }

    /**
     * Target of requestBle13WithPermissionCheck, run when all four permissions are held. It
     * launches the deferred enable-Bluetooth prompt if the toggle button asked for one, clearing
     * the flag first so the prompt fires once.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @NeedsPermission({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void requestBle13() {
        if (isPendingBleEnable) {
            isPendingBleEnable = false;
            launcher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }

    /**
     * Called by the generated dispatcher when the system advises explaining the request; the
     * dialog lets the user proceed or leave the request unanswered.
     */
    @OnShowRationale({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT})
    public void showBleRationale(final PermissionRequest request) {
        showLocationTipsSettingDialog(request);
    }

    /**
     * Called when the permissions were denied with do-not-ask-again, so only the app's settings
     * page can still grant them.
     */
    @OnNeverAskAgain({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT})
    public void OnNeverAskAgainLocation() {
        gotoSettingDialog();
    }

    /**
     * Rationale and never-ask handlers are matched to requests by their exact permission set, so
     * the four-permission request needs its own pair.
     */
    @OnShowRationale({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void showBleRationale13(final PermissionRequest request) {
        showLocationTipsSettingDialog(request);
    }

    @OnNeverAskAgain({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void OnNeverAskAgainLocation13() {
        gotoSettingDialog();
    }

    /**
     * The generated dispatcher must see every permission result; otherwise the annotated methods
     * would never run after the user answers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GatewaySetIPActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Explanation shown before the first permission request. Its single button requests the
     * version-appropriate permission set if location services are on, or opens the
     * location-services dialog if not.
     */
    private void showLocationTipsDialog() {
        final CommonDialog commonDialog = new CommonDialog(GatewaySetIPActivity.this, R.layout.dialog_custom, new int[]{R.id.tv_know}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener((dialog, v) -> {
            switch (v.getId()) {
                case R.id.tv_know:
                    if (Util.checkGPSIsOpen(GatewaySetIPActivity.this)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            GatewaySetIPActivityPermissionsDispatcher.requestBle13WithPermissionCheck(GatewaySetIPActivity.this);
                        } else {
                            GatewaySetIPActivityPermissionsDispatcher.requestBleWithPermissionCheck(GatewaySetIPActivity.this);
                        }
                    } else {
                        showDialog();
                    }
                    commonDialog.dismiss();
                    break;
            }
        });
        commonDialog.show();
        ((TextView) commonDialog.findViewById(R.id.tv_tips)).setText("搜索蓝牙定位信息和蓝牙搜索权限,以便设备蓝牙升级,请您知悉");
    }


    private CommonDialog commonDialog;

    /**
     * Cancel just dismisses and leaves the request unresolved; OK calls request.proceed(), which
     * asks the system again.
     */
    private void showLocationTipsSettingDialog(PermissionRequest request) {
        final CommonDialog commonDialog = new CommonDialog(GatewaySetIPActivity.this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener((dialog, v) -> {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    break;
                case R.id.tv_ok:
                    commonDialog.dismiss();
                    request.proceed();
                    break;
            }
        });
        commonDialog.show();
        ((TextView) commonDialog.findViewById(R.id.tv_tips)).setText("开启定位,方便搜索蓝牙，为正常使用该功能，请允许定位权限");
    }


    /**
     * On OK with location services on, requests the BLUETOOTH_SCAN and BLUETOOTH_CONNECT set and,
     * on Android 11 and lower, launches the enable-Bluetooth prompt directly. Without location
     * services, it shows the location-services dialog.
     */
    private void showLocationBleTipsDialog() {
        final CommonDialog commonDialog = new CommonDialog(GatewaySetIPActivity.this, R.layout.dialog_custom, new int[]{R.id.tv_know}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener((dialog, v) -> {
            switch (v.getId()) {
                case R.id.tv_know:
                    if (Util.checkGPSIsOpen(GatewaySetIPActivity.this)) {
                        GatewaySetIPActivityPermissionsDispatcher.requestBleWithPermissionCheck(this);
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            launcher.launch(intent);
                        }
                    } else {

                        showDialog();
                    }
                    commonDialog.dismiss();
                    break;
            }
        });
        commonDialog.show();
        ((TextView) commonDialog.findViewById(R.id.tv_tips)).setText("设置IP需要搜索蓝牙设备，需要定位,以便设备蓝牙升级,请您知悉");
    }

    /**
     * OK opens this app's details page in system settings, addressed by a package URI built from
     * the application's package name.
     */
    private void gotoSettingDialog() {
        final CommonDialog commonDialog = new CommonDialog(GatewaySetIPActivity.this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener((dialog, v) -> {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    break;
                case R.id.tv_ok:
                    commonDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_CODE_PERMISSION_REQUEST);
                    break;
            }
        });
        commonDialog.show();
        ((TextView) commonDialog.findViewById(R.id.tv_ok)).setText("去设置");
        ((TextView) commonDialog.findViewById(R.id.tv_tips)).setText("设置IP需要定位,请前往‘应用设置-管理’中设置允许访问");
    }

    /**
     * Unlike the other dialogs, this one is cached in the commonDialog field and reused, with its
     * click listener reassigned on each call. OK opens the system location-source settings and
     * then dismisses.
     */
    public void showDialog() {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(GatewaySetIPActivity.this, R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        }
        commonDialog.setOnCenterItemClickListener((dialog, v) -> {
            switch (v.getId()) {
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    break;
                case R.id.tv_ok:
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    //此方法，开启后会返回之前的界面
                    startActivityForResult(intent, REQUEST_CODE_GPS_SETTINGS);
                    commonDialog.dismiss();
                    break;
            }
        });
        commonDialog.show();
        TextView tv_title = commonDialog.findViewById(R.id.tv_title);
        TextView tv_tips = commonDialog.findViewById(R.id.tv_tips);
        TextView tv_ok = commonDialog.findViewById(R.id.tv_ok);
        tv_title.setText("开启手机定位服务");
        tv_tips.setText("获取位置信息，需要开启定位服务，是否允许开启位置服务？");
        tv_ok.setText("允许");
        commonDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * Validates and decodes one frame given as a hex string. The frame must start with one of two
     * 4-character prefixes and carry a checksum in the next two characters. After that come an
     * order code, 8 skipped characters, a 4-character byte length and the payload. Decoded results
     * reach the UI only through handler messages.
     */
    public int ProcessBleData(final String address, final String content) {
        try {
            String content2 = content.toUpperCase();
            // Uppercasing first makes the prefix test and the later string comparisons insensitive
            // to hex letter case.
            if (!content2.startsWith("5A51") && !content2.startsWith("5A52")) {
                return DATA_ERR;
            }
            // 第3字节为校验值，其余部分参与校验
            String crcReceive = content2.substring(4, 6);
            // The checksum is computed over the frame with its own two characters removed, and
            // Util.checksum's hex result must equal the received pair numerically.
            String crcCorrect = Util.checksum(content2.substring(0, 4) + content2.substring(6));
            int crcCorrectValue = Integer.parseInt(crcCorrect, 16);
            int crcReceiveValue = Integer.parseInt(crcReceive, 16);
            if (crcCorrectValue != crcReceiveValue) {
                return DATA_ERR;
            }
            int callbackCode;
            if (content2.startsWith("5A52")) {
                callbackCode = 1;
            } else if (content2.startsWith("5A51")) {
                callbackCode = 0;
            } else {
                callbackCode = -1;
            }

            String temStr = content2.substring(6);
            String orderNumTmp = temStr.substring(0, 2);
            // 跳过命令字及其后的8位
            temStr = temStr.substring(2).substring(8);
            // Four hex characters give the payload length in bytes, so at most 65535.
            int dataLength = Integer.parseInt(temStr.substring(0, 4), 16);
            String value = temStr.substring(4);

            // Example: if the text after the checksum is 03, then 8 characters, then 0001, then
            // 00, the order is 03 and the length field reads 1. The payload 00 is 2 characters, so
            // 1 == 2/2 passes.
            if (dataLength != value.length() / 2) {
                return DATA_ERR;
            }
            // 5A52 frames yield DATA_SUC only when one byte long, and they trigger no UI update.
            if (callbackCode == 1) {
                if (dataLength == 0x01) {
                    return DATA_SUC;
                }
            } else if (callbackCode == 0) {
                int type = -1;
                switch (orderNumTmp) {
                    case "01":
                        type = 0;
                        break;
                    case "02":
                        type = 1;
                        break;
                    case "03":
                        type = 2;
                        break;
                }
                switch (type) {
                    case 0:
                        // The first six hex characters (three bytes) of the payload are skipped.
                        // The next twelve bytes are read as IP, mask and gateway, two hex
                        // characters per octet; for example, C0A8010A becomes 192.168.1.10.
                        String value5 = value.substring(6);
                        ip = Integer.parseInt(value5.substring(0, 2), 16) + "." + Integer.parseInt(value5.substring(2, 4), 16) + "." +
                                Integer.parseInt(value5.substring(4, 6), 16) + "." + Integer.parseInt(value5.substring(6, 8), 16);
                        value5 = value5.substring(8);
                        subnetMask = Integer.parseInt(value5.substring(0, 2), 16) + "." + Integer.parseInt(value5.substring(2, 4), 16) + "." +
                                Integer.parseInt(value5.substring(4, 6), 16) + "." + Integer.parseInt(value5.substring(6, 8), 16);
                        value5 = value5.substring(8);
                        gateway = Integer.parseInt(value5.substring(0, 2), 16) + "." + Integer.parseInt(value5.substring(2, 4), 16) + "." +
                                Integer.parseInt(value5.substring(4, 6), 16) + "." + Integer.parseInt(value5.substring(6, 8), 16);
                        value5 = value5.substring(8);
                        Log.d("gatewaylog111", ip + "," + subnetMask + "," + gateway);
                        // Message 5 copies the new values into the form fields on the main looper.
                        handler.sendEmptyMessage(5);
                        break;
                    case 1:
                        handler.sendEmptyMessage(FINISH);
                        break;
                    case 2:
                        // The raw payload hex is handed on unparsed; message 4 compares it with
                        // 00, 01 and 03.
                        Message message = new Message();
                        message.obj = value;
                        message.what = 4;
                        handler.sendMessage(message);
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Apart from the one DATA_SUC case above, every path ends here, including frames that were
        // decoded and dispatched.
        return DATA_ERR;
    }

    @Override
    protected void onDestroy() {
        // After the superclass teardown, pending callbacks on the matched device's Handler are
        // cancelled, among them the 15 s scan stop, the delayed 03 query and reconnect attempts.
        // The BLE manager is then torn down, and failures are printed and swallowed.
        super.onDestroy();

        try {
            if (deviceScanInfoSnap != null && !TextUtils.isEmpty(deviceScanInfoSnap.getDevice_address())) {
                removeHandler(deviceScanInfoSnap.getDevice_address());
            }

            ZoqinBleManage.getInstance().onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
