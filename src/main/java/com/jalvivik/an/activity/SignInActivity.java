/*
 * Runs the check-in screen for one work station: it reads the station and task from the launching
 * intent, shows the check-in types, gets a single location fix, and posts the check-in to the
 * server. initView reads the extras, assigns tiClockBeanData (which initData then reads to build
 * the type chips) and wires every button. Location runs from a permission or GPS check, through
 * the generated permissions dispatcher, to getLocation and AMap, and ends in onLocationChanged,
 * which fills the in* fields and updates the address label through handler. The OK button checks
 * the type and time, then calls postCheckIn. On a server answer, postCheckIn saves the type name
 * to SettingSP for the next visit, and on code 200 it closes the screen.
 */
package com.jalvivik.an.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jalvivik.an.R;
import com.jalvivik.an.adapter.PunchTypeAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.CheckInParam;
import com.jalvivik.an.bean.CheckVerifyBean;
import com.jalvivik.an.bean.TypeItem;
import com.jalvivik.an.databinding.ActivitySignInBinding;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.view.GridSpacingItemDecoration;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.DateDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

/**
 * 签入
 */

@RuntimePermissions
public class SignInActivity extends BaseBindingActivity<ActivitySignInBinding> implements AMapLocationListener {

    /**
     * Launching intent; showDialog and the submit callback check it for the "isFromShortCuts"
     * extra to decide whether to bring MainActivity forward.
     */
    private Intent intent;
    private int state;

    /**
     * Grid adapter for the type chips; it is given itemList itself, so changes to the selected
     * flags show after a notify.
     */
    private PunchTypeAdapter adapter;

    /**
     * One TypeItem per offered check-in type, holding its label, a selected flag and a type code
     * from 0 to 3; read by the chip click listener and by the OK button.
     */
    private List<TypeItem> itemList = new ArrayList<>();
    /**
     * Taken from the "TiLockBean" extra; when it is null, initData offers all four default types.
     */
    private CheckVerifyBean.DataData.TiClockBeanData tiClockBeanData;
    /**
     * Stays -1 until a chip is clicked or a selected chip is found on submit, and the OK button
     * refuses to post while it is -1.
     */
    private int checkInType = -1;//打卡类型
    /**
     * This field and the five after it are filled only by a successful location fix; until then
     * they are null and are posted as null.
     */
    private String inAddress;//打卡地址
    private String inCity;//打卡城市
    private String inCountry;//打卡国家
    private String inLatitude;//打卡纬度
    private String inLongitude;//打卡经度
    private String inTown;//打卡街道
    /**
     * Task id from the "tId" extra, 0 when absent.
     */
    private int tId;//任务id
    private int uid;//用户id
    /**
     * Built on submit as "yyyy-MM-dd HH:mm" from the date label and the hour label.
     */
    private String inTime;//打卡时间
    /**
     * Station id from the "wSId" extra, 0 when absent; it is also passed to the device detail
     * screen as "station".
     */
    private int wSId;//工站id

    /**
     * Created on the first showDialog call and reused after that; its click listener is replaced
     * on every call.
     */
    private CommonDialog commonDialog;
    private Dialog bottomDialog;
    /**
     * Rebuilt each time the time picker opens; it holds the 288 five-minute entries from
     * initWheelView.
     */
    private List<String> timeList;

    /**
     * Set by startAnima, which spins the refresh icon.
     */
    private RotateAnimation rotateAnimation;


    /**
     * Builds the type chips and the grid. Chip positions follow only the types offered, but each
     * chip keeps its fixed type code, so the type is always read from the item and never from the
     * position.
     */
    @Override
    protected void initData() {
        getBinding().tvYear.setText(getCurrentRealYearTime());
        // The hour label starts from the current HH:mm passed through Util.getTargetTime; the
        // wheel picker opens only if this text is one of its five-minute entries.
        String s = Util.getTargetTime(getCurrentRealHourTime());
        getBinding().tvHour.setText(s);
        if (tiClockBeanData != null) {
            // A flag of 0 means the type is offered, and a non-empty alias replaces the default
            // label. For example, if only produce has a nonzero flag, the first chip is 维修 at
            // position 0 with type code 1.
            if (tiClockBeanData.getProduce() == 0) {
                itemList.add(new TypeItem(TextUtils.isEmpty(tiClockBeanData.getpAlias()) ? "生产" : tiClockBeanData.getpAlias(), false, 0));
            }
            if (tiClockBeanData.getMaintain() == 0) {
                itemList.add(new TypeItem(TextUtils.isEmpty(tiClockBeanData.getmAlias()) ? "维修" : tiClockBeanData.getmAlias(), false, 1));
            }
            if (tiClockBeanData.getInspect() == 0) {
                itemList.add(new TypeItem(TextUtils.isEmpty(tiClockBeanData.getiAlias()) ? "巡检" : tiClockBeanData.getiAlias(), false, 2));
            }
            if (tiClockBeanData.getUpkeep() == 0) {
                itemList.add(new TypeItem(TextUtils.isEmpty(tiClockBeanData.getuAlias()) ? "保养" : tiClockBeanData.getuAlias(), false, 3));
            }
            // Restores the type saved after the last submit. That value is always one of the four
            // default names written in onNext, so it is matched by type code, not by chip text.
            int savedType = Arrays.asList("生产", "维修", "巡检", "保养").indexOf(SettingSP.getUserSignInChooseType());
            // The comparison also clears every other chip, so at most one chip is selected, and
            // none when the stored name is not in the list and indexOf gives -1.
            for (TypeItem item : itemList) item.setSelected(item.getType() == savedType);
        } else {
            itemList.add(new TypeItem("生产", false, 0));
            itemList.add(new TypeItem("维修", false, 1));
            itemList.add(new TypeItem("巡检", false, 2));
            itemList.add(new TypeItem("保养", false, 3));
            // In this branch, chip positions equal the type codes, so the index from
            // Util.getTypeIndex picks the saved chip directly; when it returns -1, nothing is
            // preselected.
            if (itemList != null && itemList.size() > 0 && Util.getTypeIndex(itemList, SettingSP.getUserSignInChooseType()) != -1){
                itemList.get(Util.getTypeIndex(itemList, SettingSP.getUserSignInChooseType())).setSelected(true);
            }
        }

        adapter = new PunchTypeAdapter();
        // Two columns, with 20 dp converted to pixels and truncated to an int for the spacing
        // between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        getBinding().rvType.setLayoutManager(gridLayoutManager);
        int size20 = (int) getResources().getDimension(R.dimen.dp_20);
        getBinding().rvType.addItemDecoration(new GridSpacingItemDecoration(2, size20, true));
        getBinding().rvType.setAdapter(adapter);
        adapter.setList(itemList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stores the item's type code. The submit handler replaces it with the type of any
                // item flagged selected.
                checkInType = itemList.get(position).getType();
                // Delegates to the activity method, which leaves only this chip selected and
                // redraws the grid.
                SignInActivity.this.onItemClick(position);
            }
        });
    }

    /**
     * Reads the launch extras, sets up the station link, starts the first location attempt and
     * attaches every click handler.
     */
    @Override
    protected void initView() {
        intent = getIntent();
        String stationName = intent.getStringExtra("stationName");
        String stationCode = intent.getStringExtra("stationCode");
        tId = intent.getIntExtra("tId", 0);
        wSId = intent.getIntExtra("wSId", 0);
        // poId defaults to 1, so an intent without it still gets the enabled station link.
        final int poId = intent.getIntExtra("poId", 1);
        tiClockBeanData = (CheckVerifyBean.DataData.TiClockBeanData) intent.getSerializableExtra("TiLockBean");
        getBinding().tvStationName.setText(stationName);
        getBinding().tvStationCode.setText(stationCode);
        // Only poId 1 or 2 makes the station name a highlighted, clickable link; any other value
        // greys it out and disables it.
        if (poId == 1 || poId == 2) {
            getBinding().tvStationName.setTextColor(getResources().getColor(R.color.color_5C78FF));
            getBinding().tvStationName.setEnabled(true);
        } else {
            getBinding().tvStationName.setTextColor(getResources().getColor(R.color.color_333333));
            getBinding().tvStationName.setEnabled(false);
        }
        getBinding().tvStationName.setOnClickListener(view -> {
            if (poId == 1 || poId == 2) {
                Intent intent1 = new Intent(SignInActivity.this, FactoryDeviceDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("station", wSId);
                bundle.putInt("poId", poId);
                // Passed so the device detail screen can tell this entry point apart.
                bundle.putString("to_device_detail", "from_main");
                intent1.putExtras(bundle);
                startActivity(intent1);
            } else {
                ToastUtils.showErrorImageToast(SignInActivity.this, "该工站无权限");
            }
        });

        // With both location permissions held and GPS on, location starts at once. With GPS off,
        // the settings prompt is shown. Without permission, the notice dialog is shown first, and
        // its button leads to the dispatcher, which asks for permission.
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            //已经获取权限
            if (Util.checkGPSIsOpen(SignInActivity.this)) {
                SignInActivityPermissionsDispatcher.getLocationWithPermissionCheck(SignInActivity.this);
            } else {
                showDialog(true);
            }
        } else {
            //请求权限
            showLocationTipsDialog();
        }

        getBinding().titleBar.setTitle("签入");
        // Back in the title bar does not close the screen directly; it asks for confirmation
        // through showDialog(false).
        getBinding().titleBar.setLeftBtnListener(v -> showDialog(false));
        getBinding().rlTime.setOnClickListener(v -> {
            showYearDialog();
        });

        getBinding().rlHour.setOnClickListener(v -> {
            showTimePickerDialog();
        });

        getBinding().tvOk.setOnClickListener(v -> {
            // The type of the last item flagged selected wins. If none is flagged, the type
            // stored by the item click listener is kept.
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isSelected()) {
                    checkInType = itemList.get(i).getType();
                }
            }
            if (checkInType == -1) {
                ToastUtils.showErrorImageToast(SignInActivity.this, "请选择打卡类型");
                return;
            }

            inTime = getBinding().tvYear.getText().toString() + " " + getBinding().tvHour.getText().toString();
            // Util.compareDates compares the chosen time with now in the same pattern; a positive
            // result is treated as a future time and rejected, while zero or a negative result
            // passes.
            long selectDate = Util.compareDates(inTime, Util.getCurrentTimeFormatted(), "yyyy-MM-dd HH:mm");

            if (selectDate > 0) {//比较开始时间
                ToastUtils.showErrorImageToast(SignInActivity.this, "开始时间不能大于当前时间");
                return;
            }

            // The user id comes from the stored user info, not from the uid field, and the
            // location fields go out as they stand, null if no fix arrived.
            postCheckIn(checkInType, inAddress, inCity, inCountry, inLatitude, inLongitude, inTown, tId, SettingSP.getUserInfo().getData().getId(), inTime, wSId);
        });
        // The refresh icon repeats the same permission and GPS checks as initView, so each tap
        // asks for a new single fix.
        getBinding().ivRefresh.setOnClickListener(v -> {
            if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                //已经获取权限
                if (Util.checkGPSIsOpen(SignInActivity.this)) {
                    SignInActivityPermissionsDispatcher.getLocationWithPermissionCheck(SignInActivity.this);
                } else {
                    showDialog(true);
                }

            } else {
                //没有权限,请求权限
                showLocationTipsDialog();
            }
        });
    }

    /**
     * Sets the flag on the chip at position and clears it on all the others, so exactly one chip
     * is selected; notifyDataSetChanged then redraws the whole grid.
     */
    public void onItemClick(int position) {
        for (int i = 0; i < itemList.size(); i++) {
            if (i == position) {
                itemList.get(i).setSelected(true);
            } else {
                itemList.get(i).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Formats a Date as yyyy-MM-dd, the same pattern as the date label.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 获取当前时间
     *
     * @return String
     */
    public String getCurrentRealYearTime() {
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe to share.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(new Date());
        return date;
    }

    /**
     * 获取当前小时
     *
     * @return String
     */
    public String getCurrentRealHourTime() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String date = format.format(new Date());
        return date;
    }

    /**
     * Calendar months count from 0, so one is added before the values go to DateDialog. The
     * callback pads single digits, so year Y, month 3, day 7 becomes "Y-03-07".
     */
    private void showYearDialog() {
        getBinding().ivYear.setImageResource(R.drawable.icon_retract);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        DateDialog birthdayDialog = new DateDialog(currentYear, currentMonth, currentDay, (year, month, day) -> {
            getBinding().tvYear.setText(year + "-" + (month >= 10 ? month : ("0" + month)) + "-" + (day >= 10 ? day : ("0" + day)));
        });
        birthdayDialog.setOnDismissListener(new DateDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                getBinding().ivYear.setImageResource(R.drawable.icon_expand);
            }
        });

        birthdayDialog.show(getSupportFragmentManager(), birthdayDialog.getClass().getCanonicalName());
    }

    /**
     * The wheel opens at the entry equal to the hour label. If the label is off the five-minute
     * grid, such as "09:07", indexOf gives -1 and no picker is shown.
     */
    private void showTimePickerDialog() {
        getBinding().ivHour.setImageResource(R.drawable.icon_retract);
        timeList = initWheelView();
        final int selectIndex = timeList.indexOf(getBinding().tvHour.getText().toString().trim());
        if (selectIndex != -1) {
            showChooseTimeDialog(timeList, selectIndex);
        }

    }

    /**
     * With type false, this is the leave-screen confirmation; with true, it is the prompt to turn
     * on location services. The listener is set again on each call so that its captured type
     * matches the current mode.
     */
    public void showDialog(boolean type) {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this, R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        }
        //中间弹出窗口按钮点击事件
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        commonDialog.dismiss();
                        break;
                    case R.id.tv_ok:
                        if (!type) {
                            commonDialog.dismiss();
                            // When launched from a shortcut, MainActivity is brought forward with
                            // CLEAR_TOP and SINGLE_TOP, which reuses an existing instance and
                            // drops the activities above it, before this screen finishes.
                            if (intent.hasExtra("isFromShortCuts")) {
                                Intent intent1 = new Intent(SignInActivity.this, MainActivity.class);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent1);
                            }
                            finish();
                        } else {
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Under REQUEST_CODE_GPS_SETTINGS, onActivityResult rechecks GPS when
                            // the user returns.
                            startActivityForResult(intent, REQUEST_CODE_GPS_SETTINGS);
                            commonDialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        commonDialog.show();
        TextView title = commonDialog.findViewById(R.id.tv_title);
        TextView tv_tip = commonDialog.findViewById(R.id.tv_tips);
        TextView tv_ok = commonDialog.findViewById(R.id.tv_ok);
        // The title, tip and OK text are set after show to match the mode, because the same dialog
        // instance serves both modes.
        if (!type) {
            title.setText("退出编辑");
            tv_tip.setText("是否退出本次签入编辑?");
            tv_ok.setText("是");
        } else {
            title.setText("开启手机定位服务");
            tv_tip.setText("获取位置信息，需要开启定位服务，是否允许开启位置服务？");
            tv_ok.setText("允许");
        }

    }

    /**
     * 提交打卡信息
     */
    public void postCheckIn(
            int checkInType, String inAddress, String
            inCity, String inCountry, String inLatitude, String
                    inLongitude, String inTown, int tId, int uId, String inTime, int wSId) {
        // showDialog(Context) is a different overload from showDialog(boolean) above; its
        // counterpart dismissDialog is called in both onNext and onError.
        showDialog(this);
        CheckInParam checkInParam = new CheckInParam();
        checkInParam.setCheckInType(checkInType);
        checkInParam.setInAddress(inAddress);
        checkInParam.setInCity(inCity);
        checkInParam.setInCountry(inCountry);
        checkInParam.setInLatitude(inLatitude);
        checkInParam.setInLongitude(inLongitude);
        checkInParam.setInTown(inTown);
        checkInParam.setTId(tId);
        checkInParam.setUId(uId);
        checkInParam.setInTime(inTime);
        checkInParam.setwSId(wSId);
        // The value from SettingSP.getBiaoShi is sent as inUuid with every check-in.
        checkInParam.setInUuid(SettingSP.getBiaoShi());
        // The token from the stored user info goes with the request. The call runs on the io
        // scheduler and the result is delivered on the main thread, so the callbacks can touch
        // views and show toasts.
        RestClientFactory.getInstance().createRestClient().getApiService().postCheckIn(SettingSP.getUserInfo().getData().getToken(), checkInParam)
                .subscribeOn(Schedulers.io())                //指定被观察者的工作线程
                .observeOn(AndroidSchedulers.mainThread())   //指定观察者的工作线程
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        dismissDialog(SignInActivity.this);
                        // Maps the code back to its default name before the response code is
                        // checked, so the choice is remembered even when the server rejects the
                        // check-in. Any code other than 0, 1 or 2 is stored as 保养.
                        if (checkInType == 0) {
                            SettingSP.setUserSignInChooseType("生产");
                        } else if (checkInType == 1) {
                            SettingSP.setUserSignInChooseType("维修");
                        } else if (checkInType == 2) {
                            SettingSP.setUserSignInChooseType("巡检");
                        } else {
                            SettingSP.setUserSignInChooseType("保养");
                        }
                        // Only code 200 counts as success; any other code shows the server's
                        // message, and the screen stays open for another try.
                        if (response.getCode() == 200) {
                            ToastUtils.showImageToast(SignInActivity.this, "签入成功");
                            if (intent.hasExtra("isFromShortCuts")) {
                                Intent intent1 = new Intent(SignInActivity.this, MainActivity.class);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent1);
                            } else {
                                // When not launched from a shortcut, a RefreshEvent is posted
                                // instead, so EventBus subscribers can reload before this screen
                                // finishes.
                                EventBus.getDefault().post(new RefreshEvent());
                            }
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(SignInActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog is closed and a message is shown; the screen stays
                        // open.
                        dismissDialog(SignInActivity.this);
                        ToastUtils.showErrorImageToast(SignInActivity.this, "签入失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    /**
     * Called by the generated dispatcher only after both location permissions are granted.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void getLocation() {
        startLocation();
    }

    /**
     * Shows the custom rationale dialog; only its OK button calls request.proceed(), and cancel
     * just closes it without asking again.
     */
    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void showLocationRational(PermissionRequest request) {
        showLocationTipsSettingDialog(request);
    }

    /**
     * When the user has blocked further prompts, the only route left is the app's system settings
     * page.
     */
    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationNever() {
        gotoSettingDialog();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationPermissionDenied() {
        Toast.makeText(this, "无法获取位置信息", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that the dispatcher calls getLocation or the denied or never-ask
        // callback.
        SignInActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * On return from the location settings, GPS is checked again and location starts only if it is
     * now on. On return from the app settings page, the dispatcher check runs again, which either
     * locates or goes back through the permission callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GPS_SETTINGS) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                SignInActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
            } else {
                ToastUtils.showImageToast(SignInActivity.this, "未开启定位，可能导致定位不可用");
            }

        } else if (requestCode == REQUEST_CODE_PERMISSION_REQUEST) {
            SignInActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Builds a new bottom sheet on each call: full width, content height, transparent background,
     * with the decor padding cleared so the content reaches the screen edges.
     */
    private void showChooseTimeDialog(List<String> list, int selectIndex) {
        bottomDialog = new Dialog(this);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = bottomDialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        bottomDialog.setContentView(R.layout.dialog_hour);

        WheelView wheelViewType = bottomDialog.findViewById(R.id.wheel_view_time);
        // This local adapter hides the grid adapter field inside this method.
        DateAdapter adapter = new DateAdapter(list);
        wheelViewType.setAdapter(adapter);
        // Non-cyclic, so scrolling stops at 00:00 and 23:55 instead of wrapping.
        wheelViewType.setCyclic(false);
        wheelViewType.setCurrentItem(selectIndex);

        // 确定按钮点击事件
        bottomDialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // 获取当前选中的时间
            String selectedTime = adapter.getItem(wheelViewType.getCurrentItem());
            getBinding().tvHour.setText(selectedTime);
            bottomDialog.dismiss();
        });

        // 取消按钮点击事件
        bottomDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomDialog.dismiss());

        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getBinding().ivHour.setImageResource(R.drawable.icon_expand);
            }
        });

        bottomDialog.show();
    }

    /**
     * Serves the string list to the WheelView. indexOf returns -1 for text not in the list, and
     * getItem throws for an index outside it.
     */
    private static class DateAdapter implements WheelAdapter<String> {
        private List<String> list;

        public DateAdapter(List<String> list) {
            this.list = list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        public String getItem(int index) {
            return list.get(index);
        }

        @Override
        public int indexOf(String text) {
            return list.indexOf(text);
        }

    }

    /**
     * Produces 24 × 12 = 288 labels from "00:00" to "23:55" in five-minute steps. Locale.US keeps
     * the digits ASCII, so they match the label text compared in showTimePickerDialog.
     */
    private List<String> initWheelView() {
        List<String> timeList = new ArrayList<>();
        for (int hour = 0; hour < 24; hour++) {
            for (int minute = 0; minute < 60; minute += 5) {
                String time = String.format(Locale.US, "%02d", hour) + ":" + String.format(Locale.US, "%02d", minute);
                timeList.add(time);
            }
        }
        return timeList;
    }

    /**
     * The client and options are created once and reused by later calls. With once-location set,
     * each call asks for a single high-accuracy fix, and the result arrives in onLocationChanged.
     */
    private void startLocation() {
        try {
            if (mlocationClient == null) {
                mlocationClient = new AMapLocationClient(this);
                //设置定位监听
                mlocationClient.setLocationListener(this);
            }
        } catch (Exception e) {
            // Any exception from creating the client is rethrown unchecked instead of being
            // handled here.
            throw new RuntimeException(e);
        }
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
        }
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means success. Any other code is only logged, and the fields keep their
        // earlier values, which are still null if no fix ever succeeded.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // These four getter results are discarded; only the fields assigned below are
                // used.
                aMapLocation.getLocationType();//获取当前定位结果来源
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取定位精度
                inAddress = aMapLocation.getAddress();
                inCountry = aMapLocation.getCountry();
                inCity = aMapLocation.getCity();
                inTown = aMapLocation.getStreet();
                // Coordinates become strings through concatenation, so a latitude of 31.5 is
                // posted as "31.5".
                inLatitude = aMapLocation.getLatitude() + "";
                inLongitude = aMapLocation.getLongitude() + "";
                // The handler ignores the message contents and just shows inAddress, so the value
                // 1 carries no meaning there.
                handler.sendEmptyMessage(1);
            } else {
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    private static final int REQUEST_PERMISSION_LOCATION = 0;

    //定位需要的参数
    //声明AMapLocationClient类对象
    AMapLocationClient mlocationClient;

    //声明AMapLocationClientOption对象
    AMapLocationClientOption mLocationOption = null;
    /**
     * Field initialisers run while the activity is being constructed on the main thread, so this
     * is the main looper, and handler updates views on that thread.
     */
    Looper looper = Looper.myLooper();
    Handler handler = new Handler(looper) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Shows the latest address; a fix without an address leaves the label empty.
            getBinding().tvLocation.setText(inAddress);
        }
    };

    /**
     * Spins the refresh icon around its centre, once every 2000 ms at constant speed, with no end
     * until it is cleared.
     */
    private void startAnima() {
        rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        getBinding().ivRefresh.setAnimation(rotateAnimation);
        rotateAnimation.start();
    }

    /**
     * A one-button notice about why location is needed. Tapping it goes to the dispatcher when GPS
     * is on, and to the settings prompt otherwise. This local dialog hides the commonDialog field.
     */
    private void showLocationTipsDialog() {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_custom, new int[]{R.id.tv_know}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                if (view.getId() == R.id.tv_know) {
                    if (Util.checkGPSIsOpen(SignInActivity.this)) {
                        SignInActivityPermissionsDispatcher.getLocationWithPermissionCheck(SignInActivity.this);
                    } else {
                        //定位服务未开启
                        showDialog(true);
                    }
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.show();
        TextView textView = commonDialog.findViewById(R.id.tv_tips);
        textView.setText("签入需要上传定位信息,以便确认打卡位置,请您知悉");
    }

    /**
     * Two distinct request codes let onActivityResult tell a return from the location settings
     * apart from a return from the app settings page.
     */
    private static final int REQUEST_CODE_GPS_SETTINGS = 1;
    private static final int REQUEST_CODE_PERMISSION_REQUEST = 2;

    private void showLocationTipsSettingDialog(PermissionRequest request) {
        // Rationale dialog; its OK button hands control back to the permission request.
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    break;
                case R.id.tv_ok:
                    commonDialog.dismiss();
                    request.proceed();
                    break;
                default:
                    break;
            }
        });
        commonDialog.show();
        TextView textView = commonDialog.findViewById(R.id.tv_tips);
        textView.setText("获取用户的定位,方便确认用户的位置，为正常使用该功能，请允许定位权限");
    }


    /**
     * Shown once the permission can no longer be requested in the app. Its OK button opens this
     * app's system settings page, and the return is handled in onActivityResult under
     * REQUEST_CODE_PERMISSION_REQUEST.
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

                    // 引导用户到设置中去进行设置
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI with this app's package name makes the settings page open on
                    // this app.
                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    //使用这个方法可以返回数据
                    startActivityForResult(intent, REQUEST_CODE_PERMISSION_REQUEST);
                    break;
                default:
                    break;
            }
        });
        commonDialog.show();
        TextView confirm = commonDialog.findViewById(R.id.tv_ok);
        confirm.setText("去设置");
        TextView textView = commonDialog.findViewById(R.id.tv_tips);
        textView.setText("获取用户的定位,方便确认用户的位置，为正常使用该功能,请前往‘应用设置-管理’中设置允许访问");
    }

    /**
     * Releases the location client when the screen is destroyed; nulling the field means a later
     * startLocation would build a fresh client.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }
}
