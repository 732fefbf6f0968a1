/*
 * Leads the user through three screens and then the pairing itself, with step as the single state
 * that decides what btnNext and back do. Leaving step 2 calls startPairing, which scans, connects
 * to the first matching device, writes the pairing frame once connected and waits for the
 * acknowledgement. All BLE events arrive through the BleBroadProcess set in initBleBroad. An
 * accepted frame starts postServer after RETRY_DELAY, and retryOrFail repeats failed calls. A
 * timeout, a refusal, a lost link, a failed write or the last server failure ends in failed.
 * succeeded and failed both show a 确定 button that closes the screen.
 */
package com.jalvivik.an.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.AddTerminalBean;
import com.jalvivik.an.bean.DistributionNetwork;
import com.jalvivik.an.bean.GWPairDataResponse;
import com.jalvivik.an.ble.ZoqinBleManage;
import com.jalvivik.an.databinding.ActivityTerminalOtaBleBinding;
import com.jalvivik.an.event.RefreshTerminalEvent;
import com.jalvivik.an.utils.MyWifiManager;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClient;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

/**
 * 蓝牙配网: hands a terminal the Wi-Fi name, password and pairing token over BLE, then tells the
 * server according to ble_type: add_ble_terminal adds terminalBean (postAddTerminal),
 * change_ble_terminal puts the paired terminal in place of terminal deId (getChangeTer),
 * change_net_terminal reports the new network of the terminal at mac (getChangeNetwork).
 * Extras: data (GWPairDataResponse), terminalBean or mac, ble_type, deId.
 * <p>
 * Step 1 turns Bluetooth on and shows the product's pairing tips, step 2 takes the Wi-Fi name and
 * password, step 3 pairs and waits for the server.
 * <p>
 * BLE exchange through ZoqinBleManage (service ff00, write ff01, notify ff02): the app writes
 * Util.getSendData("04", UTF-8 hex of the same GWpair JSON that TerminalNetWorkActivity posts to
 * the hotspot); the terminal answers with a 5A51 frame for command 04 with one data byte, 00 when
 * it took the network. The terminal is the device at mac + 2 (as in OTAActivity) when a mac is
 * given, else a device whose name starts with YC- (terminals, as OTAActivity looks for them;
 * GatewaySetIPActivity takes any YC name) and whose manufacturer data begins with the UTF-8 bytes
 * of the scanned terminal's device id (terminalBean's deId, the label's 04 field).
 */
@RuntimePermissions
public class TerminalOtaBleActivity extends BaseBindingActivity<ActivityTerminalOtaBleBinding> {
    /**
     * Used both to build the outgoing frame and to recognise its answer in parsePairAck.
     */
    private static final String PAIR_CMD = "04";
    /**
     * Values of step: 1 to 3 follow the screens, while 4 and 5 are final, and failed ignores calls
     * once either is reached.
     */
    private static final int STEP_1 = 1, STEP_2 = 2, STEP_3 = 3, STEP_SUCCESS = 4, STEP_FAILED = 5;
    /**
     * BLE_TIME_OUT (60 s) bounds search, connection and acknowledgement together. RETRY_DELAY (8
     * s) is the wait before the first server call and between retries.
     */
    private static final long BLE_TIME_OUT = 60000, RETRY_DELAY = 8000;
    /**
     * Limits executionCount, which counts retries only; the first call is not counted.
     */
    private static final int MAX_RETRY = 3;

    private int step = STEP_1;
    /**
     * isPaired is set once the terminal accepts; after that, further frames and the disconnect
     * that follows are ignored. isPendingBleEnable remembers a Bluetooth-enable tap that first had
     * to ask for BLUETOOTH_CONNECT.
     */
    private boolean isOpenBlue = false, isEyeOpen = false, isPaired = false, isPendingBleEnable = false;
    /**
     * bleAddress stays null until the scan matches a device. Later it also gives the MAC sent for
     * change_ble_terminal.
     */
    private String bleType, mac, token, bleAddress;
    private int deId;
    private AddTerminalBean terminalBean;
    private int executionCount;
    private RotateAnimation rotateAnimation;
    private BluetoothAdapter bluetoothAdapter;
    private Disposable disposable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by startPairing; removed when the terminal accepts, or by failed and onDestroy
     * clearing the handler.
     */
    private final Runnable timeOut = () -> failed("未找到可配网的终端");

    /**
     * Registered as a field so it exists before the activity starts, as registerForActivityResult
     * requires. Bluetooth counts as on if the user accepted or the adapter reports enabled anyway.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> setBleOpen(result.getResultCode() == Activity.RESULT_OK || bluetoothAdapter.isEnabled()));

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        GWPairDataResponse responseData = (GWPairDataResponse) bundle.getSerializable("data");
        // This pairing token is written to the terminal and also sent in each of the three server
        // calls.
        token = responseData.getData().getToken();
        terminalBean = (AddTerminalBean) bundle.getSerializable("terminalBean");
        mac = bundle.getString("mac");
        bleType = bundle.getString("ble_type");
        // Defaults to 0 when absent; only the change_ble_terminal call reads it.
        deId = bundle.getInt("deId");

        // Pairing tips as in TerminalNetWorkActivity: type 1 is an image, type 0 a line of text.
        List<GWPairDataResponse.DataData.ProductGWPairItemVoListData> items = responseData.getData().getProductGWPairItemVoList();
        StringBuilder textContent = new StringBuilder();
        // A null item list leaves the tips empty. Every image item loads into the same view, so
        // the last one is what stays.
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i).getType() == 1) {
                Glide.with(this).load(items.get(i).getContent()).into(getBinding().ivTerminal);
            } else if (items.get(i).getType() == 0) {
                textContent.append(items.get(i).getContent()).append("\n");
            }
        }
        getBinding().tvTipsTurnOn.setText(textContent.toString());

        getBinding().titleBar.setTitle("蓝牙配网");
        getBinding().titleBar.setLeftBtnListener(view -> back());

        bluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // From API level S on, scanning and connecting need BLUETOOTH_SCAN and BLUETOOTH_CONNECT
        // as well as location, so the larger set is requested there. Both granted paths prefill
        // the Wi-Fi name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            TerminalOtaBleActivityPermissionsDispatcher.requestBle13WithPermissionCheck(this);
        } else {
            TerminalOtaBleActivityPermissionsDispatcher.requestBleWithPermissionCheck(this);
        }
        // Set from the adapter at once, whatever the permission answer turns out to be.
        setBleOpen(bluetoothAdapter.isEnabled());

        getBinding().clOne.btnTurnBle.setOnClickListener(view -> {
            // From API level S on, the enable intent needs BLUETOOTH_CONNECT. Without it, the tap
            // is remembered and requestBle13 sends the intent once the permission is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !PermissionUtils.hasSelfPermissions(this, Manifest.permission.BLUETOOTH_CONNECT)) {
                isPendingBleEnable = true;
                TerminalOtaBleActivityPermissionsDispatcher.requestBle13WithPermissionCheck(this);
            } else {
                launcher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
        });
        getBinding().cbBox.setOnCheckedChangeListener((compoundButton, b) -> updateNext());
        getBinding().btnNext.setOnClickListener(view -> next());
        getBinding().ivChange.setOnClickListener(view -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        getBinding().ivEye.setOnClickListener(view -> {
            isEyeOpen = !isEyeOpen;
            // setInputType takes a class plus a variation, so TYPE_CLASS_TEXT is added back to
            // whichever variation is chosen. The selection then puts the cursor back at the end.
            getBinding().edtPwd.setInputType((isEyeOpen ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD) | InputType.TYPE_CLASS_TEXT);
            getBinding().ivEye.setImageResource(isEyeOpen ? R.drawable.show_pwd : R.drawable.hide_pwd);
            getBinding().edtPwd.setSelection(getBinding().edtPwd.getText().length());
        });
    }

    @Override
    protected void initData() {
    }

    private void setBleOpen(boolean open) {
        isOpenBlue = open;
        // When on, the step-one icon shows done and the enable button turns grey and stays
        // disabled.
        getBinding().clOne.ivIcon.setBackground(getResources().getDrawable(open ? R.drawable.bu_zou : R.drawable.step_1));
        getBinding().clOne.btnTurnBle.setBackground(getResources().getDrawable(open ? R.drawable.factory_dddddd_r18 : R.drawable.factory_5975ff_r18));
        getBinding().clOne.btnTurnBle.setEnabled(!open);
        updateNext();
    }

    private void updateNext() {
        // In step 1, the button needs Bluetooth on and the checkbox ticked; in every later step it
        // stays enabled.
        boolean enable = step != STEP_1 || (isOpenBlue && getBinding().cbBox.isChecked());
        getBinding().btnNext.setAlpha(enable ? 1.0f : 0.5f);
        getBinding().btnNext.setEnabled(enable);
    }

    private void next() {
        switch (step) {
            case STEP_1:
                step = STEP_2;
                getBinding().rlStep1.setVisibility(View.GONE);
                getBinding().clOne.getRoot().setVisibility(View.GONE);
                getBinding().rlStep2.setVisibility(View.VISIBLE);
                getBinding().tvStepOne.setBackgroundResource(R.drawable.bu_zou);
                getBinding().tvStepOne.setText("");
                getBinding().tvStepTwo.setBackground(getResources().getDrawable(R.drawable.shape_oval_blue_r30));
                getBinding().tvStepTwo.setTextColor(getResources().getColor(R.color.color_5975FF));
                // Fills the name from the current Wi-Fi only while the field is still empty, so a
                // name the user typed is kept.
                initWifi();
                updateNext();
                break;
            case STEP_2:
                // Both fields must be non-empty; a toast keeps the user on step 2.
                if (TextUtils.isEmpty(getBinding().edtWifiName.getText().toString())) {
                    ToastUtils.showErrorImageToast(this, "wifi名称为空");
                    return;
                }
                if (TextUtils.isEmpty(getBinding().edtPwd.getText().toString())) {
                    ToastUtils.showErrorImageToast(this, "wifi密码为空");
                    return;
                }
                step = STEP_3;
                getBinding().rlStep2.setVisibility(View.GONE);
                getBinding().rlStep3.setVisibility(View.VISIBLE);
                getBinding().tvStepTwo.setBackgroundResource(R.drawable.bu_zou);
                getBinding().tvStepTwo.setText("");
                getBinding().tvStepThree.setBackground(getResources().getDrawable(R.drawable.shape_oval_blue_r30));
                getBinding().tvStepThree.setTextColor(getResources().getColor(R.color.color_5975FF));
                // Hidden during pairing; only succeeded or failed show it again, and then step 4
                // or 5 makes it close the screen.
                getBinding().btnNext.setVisibility(View.GONE);
                startAnima();
                startPairing();
                break;
            case STEP_SUCCESS:
            case STEP_FAILED:
                finish();
                break;
        }
    }

    private void back() {
        // Only step 2 goes back a screen. From step 1, during pairing or on the result screen,
        // back closes the activity, and onDestroy stops BLE and pending calls.
        if (step == STEP_2) {
            step = STEP_1;
            getBinding().rlStep2.setVisibility(View.GONE);
            getBinding().rlStep1.setVisibility(View.VISIBLE);
            getBinding().clOne.getRoot().setVisibility(View.VISIBLE);
            getBinding().tvStepOne.setBackground(getResources().getDrawable(R.drawable.shape_oval_blue_r30));
            getBinding().tvStepOne.setText("1");
            getBinding().tvStepTwo.setBackground(getResources().getDrawable(R.drawable.shape_oval_gray_r30));
            getBinding().tvStepTwo.setTextColor(getResources().getColor(R.color.color_A2A5B9));
            updateNext();
        } else {
            finish();
        }
    }

    private void initWifi() {
        String ssid = MyWifiManager.getSSID(this);
        if (TextUtils.isEmpty(getBinding().edtWifiName.getText().toString()) && !TextUtils.isEmpty(ssid)) {
            getBinding().edtWifiName.setText(ssid);
        }
    }

    /**
     * Scans for the terminal; the rest runs in the callbacks of initBleBroad. Gives up after
     * BLE_TIME_OUT unless the terminal has taken the network by then.
     */
    private void startPairing() {
        getBinding().tvNetTips.setText("正在搜索终端…");
        getBinding().tvNetTipsTime.setText("请将手机靠近终端");
        // The callback is installed before the scan starts, so the first scan results already
        // reach it.
        ZoqinBleManage.getInstance().initZoqinBleManage(getApplication());
        initBleBroad();
        handler.postDelayed(timeOut, BLE_TIME_OUT);
        ZoqinBleManage.getInstance().scanBleDevice(true, false);
    }

    private boolean isTerminal(String name, String address, String data) {
        if (!TextUtils.isEmpty(mac)) {
            // With a mac, only the address counts: it must equal Util.incrementLastPart(mac),
            // ignoring case.
            return address != null && address.equalsIgnoreCase(Util.incrementLastPart(mac));
        }
        // Without a mac, a YC- name is enough when there is no scanned device id. Otherwise the
        // advertised data, in hex, must begin with the hex of the id's UTF-8 bytes; for example,
        // id "AB" needs data starting with 4142.
        String scannedDeId = terminalBean == null ? null : terminalBean.getDeId();
        return name != null && name.startsWith("YC-") && (scannedDeId == null || (data != null
                && data.startsWith(ZoqinBleManage.getInstance().Bytes2HexString(scannedDeId.getBytes(StandardCharsets.UTF_8)))));
    }

    private void initBleBroad() {
        ZoqinBleManage.getInstance().setBleBroadProcess(new ZoqinBleManage.BleBroadProcess() {
            @Override
            public void baScanCorrespond(String name, String address, String data) {
                // The null check means only the first match is used; the scan is stopped before
                // connecting to it.
                if (bleAddress == null && isTerminal(name, address, data)) {
                    bleAddress = address;
                    ZoqinBleManage.getInstance().scanBleDevice(false, false);
                    ZoqinBleManage.getInstance().connect(address);
                    handler.post(() -> getBinding().tvNetTips.setText("正在连接终端…"));
                }
            }

            @Override
            public void baConnected(String address) {
                // Events for other addresses are ignored. The write runs on the main looper, and
                // if it cannot be sent, pairing fails at once.
                if (address.equals(bleAddress)) {
                    handler.post(() -> {
                        getBinding().tvNetTips.setText("正在配置网络…");
                        if (!ZoqinBleManage.getInstance().sendDataToDevice(getPairData(), address, true)) {
                            failed("发送配网信息失败");
                        }
                    });
                }
            }

            @Override
            public void baProcessData(String address, String data) {
                // Ignored after acceptance, so later frames cannot turn a success into a failure.
                if (!address.equals(bleAddress) || isPaired) {
                    return;
                }
                // -1 (bad checksum, other command or other length) is ignored and waiting
                // continues until the timeout; 0 accepts; any other byte is a refusal.
                int status = parsePairAck(data);
                if (status == 0) {
                    isPaired = true;
                    handler.post(() -> {
                        // The timeout is removed first, so the 60 s limit cannot fail a pairing
                        // that already succeeded. The link is closed because the terminal now
                        // switches to Wi-Fi.
                        handler.removeCallbacks(timeOut);
                        ZoqinBleManage.getInstance().disConnectedClose(address);
                        getBinding().tvNetTips.setText("正在等待终端联网…");
                        getBinding().tvNetTipsTime.setText("大约需要30秒，请耐心等待");
                        handler.postDelayed(() -> postServer(), RETRY_DELAY);
                    });
                } else if (status > 0) {
                    handler.post(() -> failed("终端拒绝配网"));
                }
            }

            @Override
            public void baDisConnect(String address) {
                // A disconnect before acceptance fails the pairing. Afterwards the disconnect is
                // expected, because disConnectedClose was called.
                if (address.equals(bleAddress) && !isPaired) {
                    handler.post(() -> failed("终端连接已断开"));
                }
            }
        });
    }

    /**
     * The GWpair JSON of TerminalNetWorkActivity, UTF-8, as hex in a command 04 frame.
     */
    private String getPairData() {
        DistributionNetwork distributionNetwork = new DistributionNetwork();
        distributionNetwork.setType("GWpair");
        // Stamped with the current time in milliseconds; the token is the pairing token from the
        // data extra, not the user's login token.
        distributionNetwork.setTime(System.currentTimeMillis());
        DistributionNetwork.Data data = new DistributionNetwork.Data();
        data.setToken(token);
        data.setWiFiSSID(getBinding().edtWifiName.getText().toString());
        data.setWiFiPwd(getBinding().edtPwd.getText().toString());
        distributionNetwork.setData(data);
        byte[] json = new Gson().toJson(distributionNetwork).getBytes(StandardCharsets.UTF_8);
        return Util.getSendData(PAIR_CMD, ZoqinBleManage.getInstance().Bytes2HexString(json));
    }

    /**
     * Frame as GatewaySetIPActivity reads it: 5A51, sum checksum, command, four skipped bytes,
     * two-byte length, data. Returns the one data byte of a command 04 answer, or -1 for anything
     * else.
     */
    private int parsePairAck(String content) {
        try {
            String frame = content.toUpperCase();
            // Positions are in hex characters: 0–4 header, 4–6 checksum, 6–8 command, 8–16
            // skipped, 16–20 length, 20 onward data. With one data byte, a valid answer is exactly
            // 22 characters long.
            if (!frame.startsWith("5A51") || frame.length() < 22) {
                return -1;
            }
            // The checksum is computed over everything except its own byte and compared as a
            // number, so case and leading zeros do not matter.
            String sum = Util.checksum(frame.substring(0, 4) + frame.substring(6));
            if (sum == null || Integer.parseInt(sum, 16) != Integer.parseInt(frame.substring(4, 6), 16)) {
                return -1;
            }
            if (!PAIR_CMD.equals(frame.substring(6, 8))) {
                return -1;
            }
            int length = Integer.parseInt(frame.substring(16, 20), 16);
            String value = frame.substring(20);
            if (length != 1 || value.length() != 2) {
                return -1;
            }
            // For example, 5A51, checksum, 04, 00000000, 0001, 00 returns 0; data 01 returns 1,
            // which baProcessData treats as a refusal.
            return Integer.parseInt(value, 16);
        } catch (Exception e) {
            // Non-hex characters make parseInt throw, which lands here and gives -1.
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The terminal's own MAC is its BLE address less 2 (the inverse of Util.incrementLastPart).
     */
    private String getTerminalMac(String address) {
        String[] parts = address.split(":");
        // Only the last octet changes and it wraps without carry: 0A gives 10 + 254 = 264, & 0xFF
        // = 8, "08", while 01 gives "FF". The result is upper-case.
        parts[parts.length - 1] = String.format("%02X", (Integer.parseInt(parts[parts.length - 1], 16) + 254) & 0xFF);
        return String.join(":", parts);
    }

    /**
     * Tells the server once the terminal has the network. Like TerminalNetWorkActivity it tries 4
     * times, RETRY_DELAY apart, while the terminal comes online.
     */
    private void postServer() {
        RestClient.ApiService api = RestClientFactory.getInstance().createRestClient().getApiService();
        String userToken = SettingSP.getUserInfo().getData().getToken();
        Observable<BaseResponse> call;
        // Any ble_type other than the two change values, including a missing one, takes the add
        // branch, which reads terminalBean.
        if ("change_net_terminal".equals(bleType)) {
            call = api.getChangeNetwork(userToken, token);
        } else if ("change_ble_terminal".equals(bleType)) {
            // The MAC is derived from the connected BLE address, so this branch relies on
            // bleAddress set by the scan.
            call = api.getChangeTer(userToken, SettingSP.getUserInfo().getData().getId(), deId, null, getTerminalMac(bleAddress), null, token);
        } else {
            terminalBean.setToken(token);
            call = api.postAddTerminal(userToken, terminalBean);
        }
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps only the latest call's handle, which onDestroy disposes.
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            succeeded();
                        } else {
                            retryOrFail(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        retryOrFail(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The count goes 0, 1, 2, 3, each retry posted RETRY_DELAY later. The failure after it reaches
     * 3 ends in failed, with the server's message, or with no text after a network error.
     */
    private void retryOrFail(String message) {
        if (executionCount < MAX_RETRY) {
            executionCount++;
            handler.postDelayed(this::postServer, RETRY_DELAY);
        } else {
            failed(message);
        }
    }

    private void succeeded() {
        step = STEP_SUCCESS;
        stopAnima();
        getBinding().ivState.setImageResource(R.drawable.ok_upgrade);
        getBinding().tvNetTips.setText("配网成功");
        getBinding().tvNetTipsTime.setText("");
        getBinding().tvStepThree.setBackgroundResource(R.drawable.bu_zou);
        getBinding().tvStepThree.setText("");
        getBinding().btnNext.setVisibility(View.VISIBLE);
        getBinding().btnNext.setText("确定");
        // RefreshTerminalEvent goes to every EventBus subscriber of that event.
        EventBus.getDefault().post(new RefreshTerminalEvent());
    }

    private void failed(String message) {
        // Repeat calls do nothing, since timeout, BLE callbacks and retries may each reach here;
        // only the first one changes the screen.
        if (step == STEP_SUCCESS || step == STEP_FAILED) {
            return;
        }
        step = STEP_FAILED;
        // Drops the timeout and any pending postServer or retry, then stops the scan and shuts
        // down the BLE manager.
        handler.removeCallbacksAndMessages(null);
        ZoqinBleManage.getInstance().scanBleDevice(false, false);
        ZoqinBleManage.getInstance().onDestroy();
        stopAnima();
        getBinding().ivState.setImageResource(R.drawable.x_upgrade);
        getBinding().tvNetTips.setText("配网失败");
        getBinding().tvNetTipsTime.setText(message == null ? "" : message);
        getBinding().tvStepThree.setBackgroundResource(R.drawable.net_failed);
        getBinding().tvStepThree.setText("");
        getBinding().btnNext.setVisibility(View.VISIBLE);
        getBinding().btnNext.setText("确定");
        if (message != null) {
            ToastUtils.showErrorImageToast(this, message);
        }
    }

    private void startAnima() {
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(4000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        getBinding().ivState.startAnimation(rotateAnimation);
    }

    private void stopAnima() {
        // rotateAnimation stays null until step 3 starts it.
        if (rotateAnimation != null) {
            getBinding().ivState.clearAnimation();
        }
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void requestBle() {
        // The granted path for the pre-S permission set only prefills the Wi-Fi name.
        initWifi();
    }

    @NeedsPermission({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void requestBle13() {
        initWifi();
        // Resumes the enable request that a button tap left waiting for BLUETOOTH_CONNECT.
        if (isPendingBleEnable) {
            isPendingBleEnable = false;
            launcher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void showBleRationale(final PermissionRequest request) {
        // Both rationales share one dialog; only tv_ok proceeds, and cancel just closes it without
        // calling request.cancel.
        showLocationTipsSettingDialog(request);
    }

    @OnShowRationale({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void showBleRationale13(final PermissionRequest request) {
        showLocationTipsSettingDialog(request);
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void OnNeverAskAgainLocation() {
        // Both never-ask-again cases offer the app's system settings page instead.
        gotoSettingDialog();
    }

    @OnNeverAskAgain({Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void OnNeverAskAgainLocation13() {
        gotoSettingDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what lets the annotated methods above run after the system dialog.
        TerminalOtaBleActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void showLocationTipsSettingDialog(PermissionRequest request) {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom_permisstion,
                new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            dialog.dismiss();
            if (view.getId() == R.id.tv_ok) {
                request.proceed();
            }
        });
        dialog.show();
        TextView textView = dialog.findViewById(R.id.tv_tips);
        textView.setText("开启定位和蓝牙权限,方便搜索终端，为正常使用该功能，请允许");
    }

    private void gotoSettingDialog() {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_custom_permisstion,
                new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        dialog.setOnCenterItemClickListener((dialog1, view) -> {
            dialog.dismiss();
            if (view.getId() == R.id.tv_ok) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI opens this app's own details page in system settings.
                intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                startActivity(intent);
            }
        });
        dialog.show();
        TextView okBtn = dialog.findViewById(R.id.tv_ok);
        okBtn.setText("去设置");
        TextView textView = dialog.findViewById(R.id.tv_tips);
        textView.setText("蓝牙配网需要定位和蓝牙权限,请前往‘应用设置-管理’中设置允许访问");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        try {
            ZoqinBleManage.getInstance().scanBleDevice(false, false);
            // The callback is cleared so the shared manager stops calling into this finished
            // activity. Errors from the manager are printed, not thrown.
            ZoqinBleManage.getInstance().setBleBroadProcess(null);
            ZoqinBleManage.getInstance().onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
