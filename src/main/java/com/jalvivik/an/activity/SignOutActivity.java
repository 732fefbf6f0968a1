/*
 * Drives the check-out screen for a station check-in of one of four kinds: production, repair,
 * inspection and upkeep, chosen by the checkInType extra. initData reads the check-in record from
 * the launching Intent, fills the labels, shows the block for that kind and applies a per-field
 * configuration bean that marks fields required, optional, read-only or hidden. initView wires the
 * buttons and starts a one-shot AMap location fix, first going through runtime permission and GPS
 * checks. Submitting validates the times and required fields in signOut, then postCheckOut sends
 * one of four CheckOutParam shapes. The clickState field carries the user's pending choice from
 * the confirm dialog into the network success handler.
 */
package com.jalvivik.an.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jalvivik.an.R;
import com.jalvivik.an.adapter.PunchTypeAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.CancelCheckParam;
import com.jalvivik.an.bean.CheckOutParam;
import com.jalvivik.an.bean.TiEntry;
import com.jalvivik.an.bean.TiSetInspectBean;
import com.jalvivik.an.bean.TiSetMaintainBean;
import com.jalvivik.an.bean.TiSetProduceBean;
import com.jalvivik.an.bean.TiSetUpkeepBean;
import com.jalvivik.an.bean.TypeItem;
import com.jalvivik.an.bean.WsfTypeBean;
import com.jalvivik.an.databinding.ActivitySignOutBinding;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.DateDialog;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * PermissionsDispatcher reads this annotation together with the NeedsPermission, OnShowRationale,
 * OnPermissionDenied and OnNeverAskAgain methods below; calls go through
 * SignOutActivityPermissionsDispatcher rather than straight to getLocation.
 */
@RuntimePermissions
public class SignOutActivity extends BaseBindingActivity<ActivitySignOutBinding> implements AMapLocationListener {

    private static final int REQUEST_PERMISSION_LOCATION = 0;
    /**
     * Request code for the system location-source settings screen; onActivityResult uses it to
     * check again whether the GPS provider is now on.
     */
    private static final int REQUEST_CODE_GPS_SETTINGS = 1;
    /**
     * Request code for the app details settings screen opened after "never ask again"; on return
     * the permission check simply runs again.
     */
    private static final int REQUEST_CODE_PERMISSION_REQUEST = 2;

    private PunchTypeAdapter adapter;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private int state;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private double latitude;
    private double longitude;
    /**
     * Sent as null when the user never picks a value; showSignIsNormalDialog sets 1 for the first
     * wheel item and 0 for the second.
     */
    private Integer normal = null; //是否正常
    /**
     * Holds the wheel index, 0 or 1, written through this.type because showSignIsNormalDialog has
     * a parameter with the same name.
     */
    private Integer type = null; //巡检类型
    /**
     * Wheel index 0 to 5 over the six cycle labels; only the upkeep branch of signOut sends it.
     */
    private Integer week = null; //保养周期index
    /**
     * Only the value 2 changes what a successful check-out does; showSignDialog receives a copy as
     * a parameter, so it reads that copy while postCheckOut reads this field.
     */
    private int clickState = 0; //0：返回，1：取消签入，2：签出并新建，3：开启定位服务
    private CommonDialog commonDialog;
    /**
     * Check-in record id; sent by both the cancel and the check-out call and handed on to
     * SignInActivity after a sign-out-and-new.
     */
    private int id;
    private int tId;
    private int checkInType;
    private String stationName;
    private String stationCode;
    private int inState;
    private int outState;
    private String inStateName;
    private String outStateName;
    private int inDuration;
    private String outAddress;
    private String outCountry;
    private String outCity;
    private String outTown;
    private String outLongitude;
    private String outLatitude;
    private String outTime;
    private String inTime;
    /**
     * Pattern that Util.extractDate and Util.concreteTime use to split the incoming inTime into
     * its date and time parts.
     */
    private String dateFormat = "yyyy-MM-dd HH:mm";
    /**
     * Signed minute count from setWorkTime, sent unchanged, while the label shows its absolute
     * value.
     */
    private int work; //工作时长
    /**
     * Stays 0 unless signOut parses a value from the good-count field.
     */
    private int good; //良品数量
    private int noGood; //不良品数量
    private int outDuration;
    private String mesHisId;
    private int wSId;
    private String checkInName;
    private String wsfTypeName; //故障类型名
    private List<TypeItem> itemList = new ArrayList<>();
    private TiSetMaintainBean tiSetMaintainBean; //维保条目-员工
    /**
     * The four configuration beans are read in setViewShow, and only the one matching checkInType
     * is set; a null bean makes signOut skip every required-field check for that kind.
     */
    private TiSetProduceBean tiSetProduceBean; //生产条目-员工
    private TiSetUpkeepBean tiSetUpkeepBean; //保养条目-员工
    private TiSetInspectBean tiSetInspectBean; //巡检条目-员工
    private String notes;
    private int poId; //权限
    private String tiEntryName; //产品信息
    private ArrayList<TiEntry> entryArrayList; //产品信息-列表
    private ArrayList<WsfTypeBean> wsfTypeBeanArrayList; //故障类型-列表
    private RotateAnimation rotateAnimation;
    private Intent intent;

    @Override
    protected void initData() {
        // Kept in a field because the confirm dialog and the network callbacks later check it for
        // the isFromShortCuts extra.
        intent = getIntent();
        stationName = intent.getStringExtra("stationName");
        stationCode = intent.getStringExtra("stationCode");
        id = intent.getIntExtra("id", 0);
        tId = intent.getIntExtra("tId", 0);
        checkInType = intent.getIntExtra("checkInType", 0);
        inStateName = intent.getStringExtra("inStateName");
        outStateName = intent.getStringExtra("outStateName");
        inDuration = intent.getIntExtra("inDuration", 0);
        inState = intent.getIntExtra("inState", 0);
        outState = intent.getIntExtra("outState", 0);
        inTime = intent.getStringExtra("inTime");
        wSId = intent.getIntExtra("wSId", 0);
        checkInName = intent.getStringExtra("checkInName");
        getBinding().tvType.setText(checkInName);
        // mesHisId stays null when the extra is absent and is sent as null in the check-out. The
        // time-out notice puts it as a long.
        if (intent.hasExtra("mesHisId")) {
            mesHisId = String.valueOf(intent.getLongExtra("mesHisId", 0));
        }
        // Defaults to 1, which grants the station-detail link when the caller passes no poId.
        poId = intent.getIntExtra("poId", 1);
        // Captured by the station-name click lambda below and passed on as the "state" extra.
        Integer currentState = intent.getIntExtra("currentState", 0);
        entryArrayList = (ArrayList<TiEntry>) intent.getSerializableExtra("tiEntry");
        wsfTypeBeanArrayList = (ArrayList<WsfTypeBean>) intent.getSerializableExtra("WsfTypeBean");
        // clickType 2 turns the submit button into a save button; 2 and 3 also hide
        // sign-out-and-new further down, and any other value, including the default 1, keeps the
        // plain sign-out label.
        int clickType = intent.getIntExtra("clickType", 1);
        if (clickType == 2) {
            getBinding().tvSubmitSignOut.setText("保存");
        } else {
            getBinding().tvSubmitSignOut.setText("签出");
        }
        getBinding().tvStationName.setText(stationName);
        getBinding().tvStationCode.setText(stationCode);
        // Label text is the in-state name, a dash and the duration with a minutes suffix, e.g.
        // duration 30 gives "<name>-30分钟".
        getBinding().tvSignInTime.setText(inStateName + "-" + inDuration + "分钟");
        getBinding().tvSignOutTime.setText(outStateName);
        // Only poId 1 or 2 makes the station name look like a link and opens the device detail;
        // any other value greys it out and the click shows a no-permission toast.
        if (poId == 1 || poId == 2) {
            getBinding().tvStationName.setTextColor(getResources().getColor(R.color.color_5C78FF));
            getBinding().tvStationName.setEnabled(true);
        } else {
            getBinding().tvStationName.setTextColor(getResources().getColor(R.color.color_333333));
            getBinding().tvStationName.setEnabled(false);
        }
        getBinding().tvStationName.setOnClickListener(v -> {
            if (poId == 1 || poId == 2) {
                Intent intent = new Intent(this, FactoryDeviceDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("station", wSId);
                bundle.putInt("poId", poId);
                bundle.putInt("state", currentState);
                bundle.putString("to_device_detail", "from_main");
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                ToastUtils.showErrorImageToast(this, "该工站无权限");
            }
        });
        // The start labels take the date and time from inTime, and the end labels always take the
        // current date and time, whichever branch runs. A parse failure is swallowed and leaves
        // the layout's own text, which setWorkTime then works from.
        if (!TextUtils.isEmpty(inTime)) {
            try {
                String date = Util.extractDate(inTime, dateFormat);
                String time = Util.concreteTime(inTime, dateFormat);
                getBinding().tvYear.setText(date);
                // getTargetTime converts the raw time into the form shown on the hour label; the
                // time picker only opens when that text is one of its 5-minute entries.
                getBinding().tvHour.setText(Util.getTargetTime(time));
                if (Util.isSameDay(date, getCurrentRealYearTime(), "yyyy-MM-dd")) {
                    getBinding().tvEndYear.setText(getCurrentRealYearTime());
                    getBinding().tvEndHour.setText(Util.getTargetTime(getCurrentRealHourTime()));
                } else {
                    getBinding().tvEndYear.setText(getCurrentRealYearTime());
                    getBinding().tvEndHour.setText(Util.getTargetTime(getCurrentRealHourTime()));
                }
            } catch (Exception e) {
            }
        }
        // Toggles the base-info block with a 100 ms fade. When collapsing, the view is set to GONE
        // only in the end action, after the fade, so it stays laid out while fading.
        getBinding().tvBase.setOnClickListener(v -> {
            // Set first for both paths; the expand path below then replaces it with the expand
            // icon.
            getBinding().tvBase.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_retract), null);
            if (getBinding().rlBaseInfo.getVisibility() == View.VISIBLE) {
                getBinding().rlBaseInfo.animate().alpha(0.0f).setDuration(100).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().rlBaseInfo.setVisibility(View.GONE);
                    }
                }).start();
            } else {
                getBinding().tvBase.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_expand), null);
                getBinding().rlBaseInfo.setVisibility(View.VISIBLE);
                getBinding().rlBaseInfo.animate().alpha(1.0f).setDuration(100).start();
            }
        });
        //生产
        if (checkInType == 0) {
            checkInType = 0;
            getBinding().rlProduction.setVisibility(View.VISIBLE);
            getBinding().rlRepair.setVisibility(View.GONE);
            getBinding().tvSignOutAndNew.setVisibility(View.VISIBLE);
            getBinding().tvRemark.setText("备注");
        } else if (checkInType == 1) { //维修
            checkInType = 1;
            getBinding().rlProduction.setVisibility(View.GONE);
            getBinding().rlRepair.setVisibility(View.VISIBLE);
            getBinding().tvSignOutAndNew.setVisibility(View.GONE);
            getBinding().tvReset.setText("是否恢复正常");
            getBinding().tvFaultType.setText("故障类型");
            getBinding().tvRemark.setText("说明");
            getBinding().rlFault.setVisibility(View.VISIBLE);
        } else if (checkInType == 2) { //巡检
            checkInType = 2;
            getBinding().rlProduction.setVisibility(View.GONE);
            getBinding().rlRepair.setVisibility(View.VISIBLE);
            getBinding().tvSignOutAndNew.setVisibility(View.GONE);
            getBinding().tvReset.setText("是否正常");
            getBinding().tvFaultType.setText("巡检类型");
            getBinding().rlXunJian.setVisibility(View.VISIBLE);
            getBinding().rlFault.setVisibility(View.GONE);
            getBinding().tvRemark.setText("说明");
        } else if (checkInType == 3) { //保养
            checkInType = 3;
            getBinding().rlProduction.setVisibility(View.GONE);
            getBinding().rlRepair.setVisibility(View.VISIBLE);
            getBinding().tvSignOutAndNew.setVisibility(View.GONE);
            getBinding().tvReset.setText("保养周期");
            getBinding().rlFaultType.setVisibility(View.GONE);
            getBinding().tvRemark.setText("说明");
            getBinding().vFault.setVisibility(View.GONE);
            getBinding().tvIsNormal.setText("");
        }
        // Runs after the per-kind branch so that it overrides the production branch, which had
        // made sign-out-and-new visible.
        if (clickType == 2 || clickType ==3) {
            getBinding().tvSignOutAndNew.setVisibility(View.GONE);
        }

        // Must run after the branches above: it only hides or disables rows inside the block they
        // made visible, and it stores the config bean that signOut checks.
        setViewShow(intent);
        // Runs last so that both start and end labels are filled before the minute count is worked
        // out.
        setWorkTime();
    }

    @Override
    protected void initView() {
        // Location flow: without both permissions, an explanation dialog comes first; with them
        // and GPS on, the dispatcher starts the fix; with GPS off, the confirm dialog in state 3
        // offers the location settings screen.
        if (!PermissionUtils.hasSelfPermissions(SignOutActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            showLocationTipsDialog();
        } else {
            if (Util.checkGPSIsOpen(SignOutActivity.this)) {
                SignOutActivityPermissionsDispatcher.getLocationWithPermissionCheck(SignOutActivity.this);
            } else {
                clickState = 3;
                showSignDialog(clickState);
            }
        }
        getBinding().titleBar.setTitle("签出");
        // The title-bar back button does not finish at once; it asks first through the state 0
        // dialog.
        getBinding().titleBar.setLeftBtnListener(v -> {
            clickState = 0;
            showSignDialog(clickState);
        });
        //取消签入
        getBinding().tvCancelSignIn.setOnClickListener(v -> {
            clickState = 1;
            showSignDialog(clickState);
        });
        getBinding().tvSignOutAndNew.setOnClickListener(v -> {
            clickState = 2;
            showSignDialog(clickState);
        });
        //开始日期选择
        getBinding().rlTime.setOnClickListener(v -> showYearDialog(true));
        //结束日期选择
        getBinding().rlEndYear.setOnClickListener(v -> showYearDialog(false));
        //开始时分选择
        getBinding().rlHour.setOnClickListener(v -> showTimePickerDialog(true, getBinding().tvHour.getText().toString().trim()));
        //结束时分选择
        getBinding().rlEndHour.setOnClickListener(v -> showTimePickerDialog(false, getBinding().tvEndHour.getText().toString().trim()));
        // Repair and inspection get a yes/no wheel (type 1); any other kind gets the six-entry
        // cycle wheel (type 3), which is only reachable for upkeep because production hides the
        // repair block.
        getBinding().tvIsNormal.setOnClickListener(v -> { //维修 故障恢复 保养选择
            getBinding().ivNormal.setImageResource(R.drawable.icon_retract);
            int type;
            if (checkInType == 1 || checkInType == 2) {
                type = 1;
            } else {
                type = 3;
            }
            showSignIsNormalDialog(type);
        });
        getBinding().tvXunjian.setOnClickListener(v -> { //巡检 质量巡检
            getBinding().ivXunjian.setImageResource(R.drawable.icon_retract);
            showSignIsNormalDialog(2);
        });
        // Only opens when the row label is the repair fault-type text, set in initData for
        // checkInType 1; for inspection the label differs and a tap does nothing.
        getBinding().tvChooseFault.setOnClickListener(v -> { //故障类型选择
            if (getBinding().tvFaultType.getText().toString().equals("故障类型")) {
                showSignIsNormalDialog(5);
            }
        });
        getBinding().tvChooseProduct.setOnClickListener(v -> { //商品信息选择
            showSignIsNormalDialog(4);
        });
        getBinding().tvSubmitSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain submit resets clickState, so the success handler never takes the
                // sign-out-and-new path.
                resetClickState();
                signOut();
            }
        });
        // Runs the same permission and GPS steps as initView; since the client is set to a single
        // fix, this is how a new position is fetched.
        getBinding().ivRefresh.setOnClickListener(v -> {
            if (!PermissionUtils.hasSelfPermissions(SignOutActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showLocationTipsDialog();
            } else {
                if (Util.checkGPSIsOpen(SignOutActivity.this)) {
                    SignOutActivityPermissionsDispatcher.getLocationWithPermissionCheck(SignOutActivity.this);
                } else {
                    clickState = 3;
                    showSignDialog(clickState);
                }
            }
        });
    }

    /**
     * Marks only the item at position as selected, clears every other one, then redraws the list.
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

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(date);
        return time;
    }

    /**
     * Current device date as yyyy-MM-dd, the same form the date labels use, so signOut can join it
     * with a time.
     */
    public String getCurrentRealYearTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(new Date());
        return dateString;
    }

    /**
     * Current device time as HH:mm on a 24-hour clock, e.g. 14:07; passed through
     * Util.getTargetTime before it is shown.
     */
    public String getCurrentRealHourTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String dateString = sdf.format(new Date());
        return dateString;
    }

    /**
     * 选择时分
     */
    private void showTimePickerDialog(boolean isLeftType, String targetTime) {
        if (isLeftType) {
            getBinding().ivStartHour.setImageResource(R.drawable.icon_retract);
        } else {
            getBinding().ivEndHour.setImageResource(R.drawable.icon_retract);
        }
        // The wheel holds 288 entries, 24 hours by 12 five-minute steps. If the label text is not
        // one of them, e.g. "10:07", indexOf gives -1 and no dialog opens.
        List<String> strings = initWheelView();
        int i = strings.indexOf(targetTime);
        if (i != -1) {
            showChooseTimeDialog(strings, i, isLeftType);
        }
    }

    /**
     * Builds a two-button confirm dialog whose title and texts depend on the given state. Cancel
     * puts the field back to 0; OK runs the action for that state and dismisses the dialog.
     */
    public void showSignDialog(int clickState) {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                int viewId = view.getId();
                if (viewId == R.id.tv_cancel) {
                    resetClickState();
                    commonDialog.dismiss();
                } else if (viewId == R.id.tv_ok) {
                    if (clickState == 0) {
                        // Launched from a shortcut, the activity brings MainActivity to the front,
                        // clearing the screens above it and reusing the existing instance, before
                        // it closes.
                        if (intent.hasExtra("isFromShortCuts")) {
                            startActivity(new Intent(SignOutActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        }
                        finish();
                    } else if (clickState == 1) {
                        postCancelCheck(checkInType, id);
                    } else if (clickState == 2) {
                        // The field still holds 2 here, so a successful check-out opens a new
                        // sign-in; if validation fails, it keeps 2 until the next plain submit or
                        // cancel resets it.
                        signOut();
                    } else if (clickState == 3) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, REQUEST_CODE_GPS_SETTINGS);
                        commonDialog.dismiss();
                    }
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.show();
        // The views are looked up only after show(), when the dialog layout has been inflated.
        TextView title = commonDialog.findViewById(R.id.tv_title);
        TextView tips = commonDialog.findViewById(R.id.tv_tips);
        TextView ok = commonDialog.findViewById(R.id.tv_ok);
        if (clickState == 0) {
            title.setText("退出编辑");
            tips.setText("是否退出本次签出编辑");
            ok.setText("是");
        } else if (clickState == 1) {
            title.setText("取消签入");
            tips.setText("是否取消签入");
            ok.setText("是");
        } else if (clickState == 2) {
            title.setText("签出并新建");
            tips.setText("是否提交签出信息并新建");
            ok.setText("是");
        } else if (clickState == 3) {
            title.setText("开启手机定位服务");
            tips.setText("获取位置信息，需要开启定位服务，是否允许开启位置服务？");
            ok.setText("允许");
        }
    }

    /**
     * 显示年月日选择
     */
    private void showYearDialog(boolean isLeftType) {
        // If the label fails to parse, year, month and day stay 0 and the arrow icon is not
        // flipped, but the picker still opens with those values.
        int year = 0;
        int mouth = 0;
        int day = 0;
        if (isLeftType) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = dateFormat.parse(getBinding().tvYear.getText().toString());
                year = Integer.parseInt(new SimpleDateFormat("yyyy").format(date));
                mouth = Integer.parseInt(new SimpleDateFormat("MM").format(date));
                day = Integer.parseInt(new SimpleDateFormat("dd").format(date));
                getBinding().ivStartYear.setImageResource(R.drawable.icon_retract);
            } catch (Exception e) {

            }
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = dateFormat.parse(getBinding().tvEndYear.getText().toString());
                year = Integer.parseInt(new SimpleDateFormat("yyyy").format(date));
                mouth = Integer.parseInt(new SimpleDateFormat("MM").format(date));
                day = Integer.parseInt(new SimpleDateFormat("dd").format(date));
                getBinding().ivEndYear.setImageResource(R.drawable.icon_retract);
            } catch (Exception e) {

            }
        }

        DateDialog dialog = new DateDialog(year, mouth, day, (year1, month, day1) -> {
            if (isLeftType) {
                // Pads month and day to two digits so the label keeps the yyyy-MM-dd form that
                // signOut and setWorkTime parse, e.g. month 3 and day 9 give "-03-09".
                getBinding().tvYear.setText(year1 + "-" + (month >= 10 ? month : "0" + month) + "-" + (day1 >= 10 ? day1 : "0" + day1));
            } else {
                getBinding().tvEndYear.setText(year1 + "-" + (month >= 10 ? month : "0" + month) + "-" + (day1 >= 10 ? day1 : "0" + day1));
            }
            // Any date change recomputes the work minutes right away, so the label and the work
            // field stay in step with the pickers.
            setWorkTime();
        });
        // Runs on every dismissal, whether a date was picked or not, and puts the arrow icon back.
        dialog.setOnDismissListener(new DateDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isLeftType) {
                    getBinding().ivStartYear.setImageResource(R.drawable.icon_expand);
                } else {
                    getBinding().ivEndYear.setImageResource(R.drawable.icon_expand);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getCanonicalName());
    }

    /**
     * 获取位置信息
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void getLocation() {
        // Reached only through the dispatcher, once both location permissions are granted.
        startLocation();
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void showLocationRational(PermissionRequest request) {
        showLocationTipsSettingDialog(request);
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationPermissionDenied() {
        Toast.makeText(this, "无法获取位置信息", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void onLocationPermissionNeverAskAgain() {
        gotoSettingDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which calls getLocation, onLocationPermissionDenied
        // or onLocationPermissionNeverAskAgain.
        SignOutActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The GPS provider is checked again on return, because the user may leave settings without
        // turning it on.
        if (requestCode == REQUEST_CODE_GPS_SETTINGS) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (isGPSEnabled) {
                SignOutActivityPermissionsDispatcher.getLocationWithPermissionCheck(SignOutActivity.this);
            } else {
                ToastUtils.showErrorImageToast(this, "未开启定位，可能导致定位不可用");
            }
        } else if (requestCode == REQUEST_CODE_PERMISSION_REQUEST) {
            // The user may have granted the permission in app settings; the dispatcher either
            // starts the fix or goes through the rationale and denial handlers again.
            SignOutActivityPermissionsDispatcher.getLocationWithPermissionCheck(SignOutActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 取消签入
     */
    private void postCancelCheck(int checkInType, int id) {
        // Shows the loading dialog; both onNext and onError dismiss it, so the screen is not left
        // blocked on either outcome.
        showDialog(this);
        CancelCheckParam cancelCheckParam = new CancelCheckParam(checkInType, id);
        // Sends the cancel with the stored user token; the request runs on the IO scheduler and
        // the result is handled on the main thread, where views may be touched.
        RestClientFactory.getInstance().createRestClient().getApiService().postCancelCheck(SettingSP.getUserInfo().getData().getToken(), cancelCheckParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(SignOutActivity.this);
                        // Only code 200 counts as success: the other screens are told through a
                        // RefreshEvent to reload, and this one closes. Any other code shows the
                        // server's message and keeps the screen open.
                        if (baseResponse.getCode() == 200) {
                            ToastUtils.showImageToast(SignOutActivity.this, "取消签入成功");
                            EventBus.getDefault().post(new RefreshEvent());
                            if (intent.hasExtra("isFromShortCuts")) {
                                startActivity(new Intent(SignOutActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                            }
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(SignOutActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(SignOutActivity.this);
                        ToastUtils.showErrorImageToast(SignOutActivity.this, "取消签入失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 签出
     */
    private void postCheckOut(int checkInType,
                              int good,
                              int id,
                              String inTime,
                              int noGood,
                              Integer normal,
                              String notes,
                              String outAddress,
                              String outCity,
                              String outCountry,
                              int outDuration,
                              String outLatitude,
                              String outLongitude,
                              int outState,
                              int inState,
                              String outTime,
                              String outTown,
                              int state,
                              String tiEntryName,
                              Integer type,
                              Integer week, int work,
                              String wsfTypeName,
                              int tId,
                              int userId) {
        // The loading dialog stays up until onNext or onError dismisses it.
        showDialog(this);
        CheckOutParam checkOutParam;
        // Each kind gets its own constructor shape: production sends product name and counts,
        // repair sends the normal flag and fault name, inspection the normal flag and type, and
        // every other value the cycle index as well. mesHisId is passed in all four, null when it
        // was not supplied.
        if (checkInType == 0) {
            checkOutParam = new CheckOutParam(checkInType, id, inTime, notes, outAddress, outCity, outCountry, outLatitude, outLongitude, outTime, outTown, state, type, work, tiEntryName, outState, inState, good, noGood, tId, userId, mesHisId);
        } else if (checkInType == 1) {
            checkOutParam = new CheckOutParam(checkInType, id, inTime, normal, notes, outAddress, outCity, outCountry, outLatitude, outLongitude, outTime, outTown, state, work, outState, inState, wsfTypeName, tId, userId, mesHisId);
        } else if (checkInType == 2) {
            checkOutParam = new CheckOutParam(checkInType, id, inTime, normal, notes, outAddress, outCity, outCountry, outLatitude, outLongitude, type, outTime, outTown, state, work, outState, inState, tId, userId, mesHisId);
        } else {
            checkOutParam = new CheckOutParam(week, checkInType, id, inTime, normal, notes, outAddress, outCity, outCountry, outLatitude, outLongitude, outTime, outTown, state, work, outState, inState, tId, userId, mesHisId);
        }
        // Adds the identifier kept in SettingSP to every check-out, whatever its kind.
        checkOutParam.setOutUuid(SettingSP.getBiaoShi());
        RestClientFactory.getInstance().createRestClient().getApiService().postCheckOut(SettingSP.getUserInfo().getData().getToken(), checkOutParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(SignOutActivity.this);
                        if (baseResponse.getCode() == 200) {
                            ToastUtils.showImageToast(SignOutActivity.this, "签出成功");
                            // Reads the field, which is 2 only after OK in the sign-out-and-new
                            // dialog. It then opens SignInActivity for the same station, passing
                            // TiLockBean on from the launching Intent and marking the new screen
                            // as started from a shortcut.
                            if (clickState == 2) {
                                Intent intent = new Intent(SignOutActivity.this, SignInActivity.class);
                                intent.putExtra("stationName", stationName);
                                intent.putExtra("stationCode", stationCode);
                                intent.putExtra("tId", tId);
                                intent.putExtra("id", id);
                                intent.putExtra("wSId", wSId);
                                intent.putExtra("TiLockBean", getIntent().getSerializableExtra("TiLockBean"));
                                intent.putExtra("isFromShortCuts", true);
                                intent.putExtra("poId", poId);
                                SignOutActivity.this.startActivity(intent);
                            } else {
                                // This intent is the field holding the launching Intent; the one
                                // in the branch above is a local that shadows it.
                                if (intent.hasExtra("isFromShortCuts")) {
                                    startActivity(new Intent(SignOutActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                }
                            }
                            // Posted on both success paths before finish, so the other screens
                            // reload whichever screen comes next.
                            EventBus.getDefault().post(new RefreshEvent());
                            finish();
                        } else {
                            // Non-200 answers keep the form as it was so the user can correct it
                            // and submit again.
                            ToastUtils.showErrorImageToast(SignOutActivity.this, baseResponse.getMessage());
                        }
                    }

                    // A network or parsing failure removes the loading dialog and shows a message.
                    // The form stays as it was.
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(SignOutActivity.this);
                        ToastUtils.showErrorImageToast(SignOutActivity.this, "签出失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置工作时长
     */
    private void setWorkTime() {
        // Both strings join a yyyy-MM-dd label and an HH:mm label, the form Util.getMinutesBetween
        // is given. If it returns -90, for example, the label reads 90分钟 and work holds -90.
        String s = getBinding().tvYear.getText().toString() + " " + getBinding().tvHour.getText().toString();
        String e = getBinding().tvEndYear.getText().toString() + " " + getBinding().tvEndHour.getText().toString();
        getBinding().tvWorkTime.setText(Math.abs(Util.getMinutesBetween(s, e)) + "分钟");
        work = (int) Util.getMinutesBetween(s, e);
    }

    /**
     * Reads the current labels into inTime, outTime and notes, checks the time order, checks the
     * required fields for this kind, then posts. Any failed check shows a toast and returns before
     * the network call.
     */
    private void signOut() {
        // The start time sent is always taken from the labels, even when the user never touched
        // the pickers; the Intent's inTime is replaced here.
        inTime = getBinding().tvYear.getText().toString() + " " + getBinding().tvHour.getText().toString();
        outTime = getBinding().tvEndYear.getText().toString() + " " + getBinding().tvEndHour.getText().toString();
        notes = getBinding().edRemark.getText().toString().trim();
        //开始时间和结束时间判断
        int result = Util.compareDates(inTime, outTime, "yyyy-MM-dd HH:mm");
        // Rejects equal times as well, so a zero-minute check-out, e.g. start and end both 08:00,
        // never reaches the server.
        if (result >= 0) {
            ToastUtils.showErrorImageToast(this, "开始时间不能大于等于结束时间");
            return;
        }
        // Compared with the device clock, so an end time set in the future is refused even if the
        // start is earlier.
        if (Util.compareDates(outTime, Util.getCurrentTimeFormatted(), "yyyy-MM-dd HH:mm") > 0) {
            ToastUtils.showErrorImageToast(this, "结束时间不能大于当前时间");
            return;
        }
        // Production checks only fields whose config value is 0. For value 1, a count is parsed
        // only when typed; for 2 or a hidden field, good and noGood keep their last value, 0 at
        // first.
        if (checkInType == 0) { //生产
            if (tiSetProduceBean != null) {
                //良品数量必填时
                if (tiSetProduceBean.getGood() == 0) {
                    if (TextUtils.isEmpty(getBinding().etGoodNum.getText().toString())) {
                        ToastUtils.showErrorImageToast(this, "请输入良品数量");
                        return;
                    } else {
                        good = Integer.parseInt(getBinding().etGoodNum.getText().toString());
                    }
                } else if (tiSetProduceBean.getGood() == 1) {
                    if (!TextUtils.isEmpty(getBinding().etGoodNum.getText().toString())) {
                        good = Integer.parseInt(getBinding().etGoodNum.getText().toString());
                    }
                }
                if (tiSetProduceBean.getNoGood() == 0) {
                    if (TextUtils.isEmpty(getBinding().etNoGoodNum.getText().toString())) {
                        ToastUtils.showErrorImageToast(this, "请输入不良品数量");
                        return;
                    } else {
                        noGood = Integer.parseInt(getBinding().etNoGoodNum.getText().toString());
                    }
                } else if (tiSetProduceBean.getNoGood() == 1) {
                    if (!TextUtils.isEmpty(getBinding().etNoGoodNum.getText().toString())) {
                        noGood = Integer.parseInt(getBinding().etNoGoodNum.getText().toString());
                    }
                }
                if (tiSetProduceBean.getNotes() == 0) {
                    if (TextUtils.isEmpty(notes)) {
                        ToastUtils.showErrorImageToast(this, "请输入备注");
                        return;
                    }
                }
                // Read from the field whatever its config, so a read-only product field still
                // sends its current text.
                tiEntryName = getBinding().edtProductInfo.getText().toString().trim();
                if (tiSetProduceBean.getProduce() == 0) {
                    if (TextUtils.isEmpty(tiEntryName)) {
                        ToastUtils.showErrorImageToast(this, "请选择产品信息或输入产品信息");
                        return;
                    }
                }
            }
            // Production always sends type and week as 0, since the pickers for them are not shown
            // for this kind.
            postCheckOut(checkInType, good, id, inTime, noGood, normal, notes, outAddress, outCity, outCountry, outDuration, outLatitude, outLongitude, outState, inState, outTime, outTown, state, tiEntryName, 0, 0, work, wsfTypeName, tId, SettingSP.getUserInfo().getData().getId());
        } else if (checkInType == 1) { //维修
            if (tiSetMaintainBean != null) {
                // normal being null means the wheel was never confirmed; a value of 0 ("no")
                // passes this check.
                if (tiSetMaintainBean.getRestore() == 0) {
                    if (normal == null) {
                        ToastUtils.showErrorImageToast(this, "请选择是否恢复正常");
                        return;
                    }
                }
                // The fault name comes from the editable field, so typed text and a wheel pick are
                // handled the same way.
                wsfTypeName = getBinding().etFault.getText().toString().trim();
                if (tiSetMaintainBean.getFaultType() == 0) {
                    if (TextUtils.isEmpty(wsfTypeName)) {
                        ToastUtils.showErrorImageToast(this, "请选择故障或输入故障此信息");
                        return;
                    }
                }
                if (tiSetMaintainBean.getDescription() == 0) {
                    if (TextUtils.isEmpty(notes)) {
                        ToastUtils.showErrorImageToast(this, "请输入说明");
                        return;
                    }
                }
            }
            postCheckOut(checkInType, good, id, inTime, noGood, normal, notes, outAddress, outCity, outCountry, outDuration, outLatitude, outLongitude, outState, inState, outTime, outTown, state, tiEntryName, 0, 0, work, wsfTypeName, tId, SettingSP.getUserInfo().getData().getId());
        } else if (checkInType == 2) { //巡检
            if (tiSetInspectBean != null) {
                if (tiSetInspectBean.getIsNormal() == 0) {
                    if (normal == null) {
                        ToastUtils.showErrorImageToast(this, "请选择是否正常");
                        return;
                    }
                }
                if (tiSetInspectBean.getInspectType() == 0) {
                    // type is null until the inspection wheel is confirmed; its index 0 is a valid
                    // choice and passes.
                    if (type == null) {
                        ToastUtils.showErrorImageToast(this, "请选择巡检类型");
                        return;
                    }
                }
                if (tiSetInspectBean.getDescription() == 0) {
                    if (TextUtils.isEmpty(notes)) {
                        ToastUtils.showErrorImageToast(this, "请输入说明");
                        return;
                    }
                }
            }
            // Inspection sends the chosen type and a week of 0.
            postCheckOut(checkInType, good, id, inTime, noGood, normal, notes, outAddress, outCity, outCountry, outDuration, outLatitude, outLongitude, outState, inState, outTime, outTown, state, tiEntryName, type, 0, work, wsfTypeName, tId, SettingSP.getUserInfo().getData().getId());
        } else {//保养
            if (tiSetUpkeepBean != null) {
                if (tiSetUpkeepBean.getUpkeepType() == 0) {
                    // week is null until the cycle wheel is confirmed; index 0 counts as a choice
                    // and passes.
                    if (week == null) {
                        ToastUtils.showErrorImageToast(this, "请选择保养周期");
                        return;
                    }
                }
                if (tiSetUpkeepBean.getDescription() == 0) {
                    if (TextUtils.isEmpty(notes)) {
                        ToastUtils.showErrorImageToast(this, "请输入说明");
                        return;
                    }
                }
            }
            postCheckOut(checkInType, good, id, inTime, noGood, normal, notes, outAddress, outCity, outCountry, outDuration, outLatitude, outLongitude, outState, inState, outTime, outTown, state, tiEntryName, type, week, work, wsfTypeName, tId, SettingSP.getUserInfo().getData().getId());
        }
    }

    /**
     * 时间选择
     */
    private void showChooseTimeDialog(List<String> time, int currentItem, boolean isLeftType) {
        // Both bottom sheets here use the same window set-up: no title, full width, wrapped
        // height, pinned to the bottom with the menu animation and a transparent background so
        // only the layout's own shape shows.
        final Dialog bottomDialog = new Dialog(this);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = bottomDialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }

        bottomDialog.setContentView(R.layout.dialog_hour);
        WheelView wheelViewStart = bottomDialog.findViewById(R.id.wheel_view_time);
        DateAdapter adapter = new DateAdapter(time);
        wheelViewStart.setAdapter(adapter);
        // Non-cyclic, so scrolling stops at 00:00 and 23:55 instead of wrapping round.
        wheelViewStart.setCyclic(false);
        wheelViewStart.setCurrentItem(currentItem);

        bottomDialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLeftType) {
                    // Writes the picked HH:mm into the start or end label, then recomputes the
                    // work minutes from the new pair.
                    getBinding().tvHour.setText(adapter.getItem(wheelViewStart.getCurrentItem()));
                } else {
                    getBinding().tvEndHour.setText(adapter.getItem(wheelViewStart.getCurrentItem()));
                }
                setWorkTime();
                bottomDialog.dismiss();
            }
        });
        bottomDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomDialog.dismiss());
        // Also runs on cancel or an outside tap, so the arrow icon always returns to its expanded
        // state.
        bottomDialog.setOnDismissListener(dialog -> {
            if (isLeftType) {
                getBinding().ivStartHour.setImageResource(R.drawable.icon_expand);
            } else {
                getBinding().ivEndHour.setImageResource(R.drawable.icon_expand);
            }
        });
        bottomDialog.show();
    }

    /**
     * Presents a list of strings to the WheelView by position; the list is shared with the caller,
     * not copied, and setList swaps in a new one.
     */
    private static class DateAdapter implements WheelAdapter<String> {

        public DateAdapter(List<String> list) {
            this.list = list;
        }

        private List<String> list;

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
        public int indexOf(String o) {
            // Returns -1 when the string is not in the list, following List.indexOf.
            return list.indexOf(o);
        }
    }

    /***
     * 初始化时分滚轮
     */
    private List<String> initWheelView() {
        // Builds "HH:mm" strings in 5-minute steps, e.g. i=9, j=5 gives "09:05". Locale.US keeps
        // the digits ASCII whatever the device locale.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            for (int j = 0; j < 60; j += 5) {
                list.add(String.format(Locale.US, "%02d", i) + ":" + String.format(Locale.US, "%02d", j));
            }
        }
        return list;
    }

    /**
     * Creates the client and the option object on first use and reuses them afterwards. Each call
     * asks for one high-accuracy fix, delivered to onLocationChanged.
     */
    private void startLocation() {
        try {
            if (null == mlocationClient) {
                mlocationClient = new AMapLocationClient(this);
                mlocationClient.setLocationListener(this);
            }
        } catch (Exception e) {
            // The client constructor declares a checked exception, which is rethrown unchecked
            // here and ends the activity.
            throw new RuntimeException(e);
        }
        if (null == mLocationOption) {
            mLocationOption = new AMapLocationClientOption();
        }
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        // A single fix is requested, so the client stops after it; the refresh button calls this
        // method again for a new one.
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }


    /**
     * Taken while the activity object is being built, which happens on the main thread, so the
     * handler below updates the location label on the UI thread.
     */
    Looper looper = Looper.myLooper();

    Handler handler = new Handler(looper) {
        @Override
        public void handleMessage(Message msg) {
            // Only shows outAddress; the other location fields were already stored before the
            // message was sent.
            getBinding().tvLocation.setText(outAddress);
        }
    };

    /**
     * On error code 0, copies address, country, city and street into the out* fields sent with the
     * check-out, and coordinates as decimal strings. Any other code is only logged, so those
     * fields keep their earlier values, null if no fix ever arrived.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (null != amapLocation) {
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();
                amapLocation.getLatitude();
                amapLocation.getLongitude();
                amapLocation.getAccuracy();
                outAddress = amapLocation.getAddress();
                outCountry = amapLocation.getCountry();
                outCity = amapLocation.getCity();
                // The street value is what the check-out sends as the town field.
                outTown = amapLocation.getStreet();
                outLatitude = "" + amapLocation.getLatitude();
                outLongitude = "" + amapLocation.getLongitude();
                // The label is updated by posting a message rather than directly, so the view is
                // only changed from the handler's main-thread looper.
                handler.sendEmptyMessage(1);
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 各配置项取值：0：必填，显示*；1：非必填，不显示*；2：不可编辑；其他：隐藏
     */
    private void setViewShow(Intent intent) {
        // Each kind reads its own bean and returns early when the extra is missing, leaving every
        // row as the layout has it. The bean stays null then, and signOut sends the form without
        // any required-field checks.
        if (checkInType == 0) {
            tiSetProduceBean = (TiSetProduceBean) intent.getSerializableExtra("tiSetProduceBean");
            if (tiSetProduceBean == null) {
                return;
            }
            if (tiSetProduceBean.getOnTime() == 0) {
                getBinding().tvXing.setVisibility(View.VISIBLE);
            } else if (tiSetProduceBean.getOnTime() == 1) {
                getBinding().tvXing.setVisibility(View.GONE);
            } else if (tiSetProduceBean.getOnTime() == 2) {
                getBinding().tvXing.setVisibility(View.GONE);
                // The start date and hour rows are only disabled and dimmed here, while signOut
                // still reads and sends their text.
                getBinding().rlTime.setEnabled(false);
                getBinding().rlHour.setEnabled(false);
                getBinding().rlTime.setAlpha(0.5f);
                getBinding().rlHour.setAlpha(0.5f);
            } else {
                // Hides the whole start-time row; the labels keep the values set from inTime, so
                // signOut still sends them.
                getBinding().rlStartTime.setVisibility(View.GONE);
            }
            if (tiSetProduceBean.getEndTime() == 0) {
                getBinding().tvXing1.setVisibility(View.VISIBLE);
            } else if (tiSetProduceBean.getEndTime() == 1) {
                getBinding().tvXing1.setVisibility(View.GONE);
            } else if (tiSetProduceBean.getEndTime() == 2) {
                getBinding().tvXing1.setVisibility(View.GONE);
                getBinding().rlEndYear.setEnabled(false);
                getBinding().rlEndHour.setEnabled(false);
                getBinding().rlEndYear.setAlpha(0.5f);
                getBinding().rlEndHour.setAlpha(0.5f);
            } else {
                getBinding().rlEndTime.setVisibility(View.GONE);
            }
            if (tiSetProduceBean.getProduce() == 0) {
                getBinding().tv1.setVisibility(View.VISIBLE);
            } else if (tiSetProduceBean.getProduce() == 1) {
                getBinding().tv1.setVisibility(View.GONE);
            } else if (tiSetProduceBean.getProduce() == 2) {
                getBinding().tv1.setVisibility(View.GONE);
                getBinding().edtProductInfo.setEnabled(false);
                getBinding().edtProductInfo.setAlpha(0.5f);
                // With read-only product info the picker button is also hidden, so the field can
                // be neither typed in nor filled from the list.
                getBinding().tvChooseProduct.setVisibility(View.GONE);
            } else {
                getBinding().rlProductInfo.setVisibility(View.GONE);
            }
            if (tiSetProduceBean.getGood() == 0) {
                getBinding().tvXing2.setVisibility(View.VISIBLE);
            } else if (tiSetProduceBean.getGood() == 1) {
                getBinding().tvXing2.setVisibility(View.GONE);
            } else if (tiSetProduceBean.getGood() == 2) {
                getBinding().tvXing2.setVisibility(View.GONE);
                getBinding().etGoodNum.setEnabled(false);
                getBinding().etGoodNum.setAlpha(0.5f);
            } else {
                getBinding().rlGoodNum.setVisibility(View.GONE);
            }
            if (tiSetProduceBean.getNoGood() == 0) {
                getBinding().tvXing3.setVisibility(View.VISIBLE);
            } else if (tiSetProduceBean.getNoGood() == 1) {
                getBinding().tvXing3.setVisibility(View.GONE);
            } else if (tiSetProduceBean.getNoGood() == 2) {
                getBinding().tvXing3.setVisibility(View.GONE);
                getBinding().etNoGoodNum.setEnabled(false);
                getBinding().etNoGoodNum.setAlpha(0.5f);
            } else {
                getBinding().rlNoGoodNum.setVisibility(View.GONE);
            }
            if (tiSetProduceBean.getNotes() == 0) {
                getBinding().tvXing6.setVisibility(View.VISIBLE);
            } else if (tiSetProduceBean.getNotes() == 1) {
                getBinding().tvXing6.setVisibility(View.GONE);
            } else if (tiSetProduceBean.getNotes() == 2) {
                getBinding().tvXing6.setVisibility(View.GONE);
                getBinding().edRemark.setEnabled(false);
                getBinding().edRemark.setAlpha(0.5f);
            } else {
                // A hidden remark hides both the row and the edit box; the empty notes text is
                // still sent.
                getBinding().rlRemark.setVisibility(View.GONE);
                getBinding().edRemark.setVisibility(View.GONE);
            }
        } else if (checkInType == 1) {
            tiSetMaintainBean = (TiSetMaintainBean) intent.getSerializableExtra("tiSetMaintainBean");
            if (tiSetMaintainBean == null) {
                return;
            }
            if (tiSetMaintainBean.getOnTime() == 0) {
                getBinding().tvXing.setVisibility(View.VISIBLE);
            } else if (tiSetMaintainBean.getOnTime() == 1) {
                getBinding().tvXing.setVisibility(View.GONE);
            } else if (tiSetMaintainBean.getOnTime() == 2) {
                getBinding().tvXing.setVisibility(View.GONE);
                getBinding().rlTime.setEnabled(false);
                getBinding().rlHour.setEnabled(false);
                getBinding().rlTime.setAlpha(0.5f);
                getBinding().rlHour.setAlpha(0.5f);
            } else {
                getBinding().rlStartTime.setVisibility(View.GONE);
            }
            if (tiSetMaintainBean.getEndTime() == 0) {
                getBinding().tvXing1.setVisibility(View.VISIBLE);
            } else if (tiSetMaintainBean.getEndTime() == 1) {
                getBinding().tvXing1.setVisibility(View.GONE);
            } else if (tiSetMaintainBean.getEndTime() == 2) {
                getBinding().tvXing1.setVisibility(View.GONE);
                getBinding().rlEndYear.setEnabled(false);
                getBinding().rlEndHour.setEnabled(false);
                getBinding().rlEndYear.setAlpha(0.5f);
                getBinding().rlEndHour.setAlpha(0.5f);
            } else {
                getBinding().rlEndTime.setVisibility(View.GONE);
            }
            if (tiSetMaintainBean.getDescription() == 0) {
                getBinding().tvXing6.setVisibility(View.VISIBLE);
            } else if (tiSetMaintainBean.getDescription() == 1) {
                getBinding().tvXing6.setVisibility(View.GONE);
            } else if (tiSetMaintainBean.getDescription() == 2) {
                getBinding().tvXing6.setVisibility(View.GONE);
                getBinding().edRemark.setEnabled(false);
                getBinding().edRemark.setAlpha(0.5f);
            } else {
                getBinding().rlRemark.setVisibility(View.GONE);
                getBinding().edRemark.setVisibility(View.GONE);
            }
            if (tiSetMaintainBean.getRestore() == 0) {
                getBinding().tvXing4.setVisibility(View.VISIBLE);
            } else if (tiSetMaintainBean.getRestore() == 1) {
                getBinding().tvXing4.setVisibility(View.GONE);
            } else if (tiSetMaintainBean.getRestore() == 2) {
                getBinding().tvXing4.setVisibility(View.GONE);
                // Disabling the label stops its click listener, so the yes/no wheel cannot open
                // and normal stays null.
                getBinding().tvIsNormal.setEnabled(false);
                getBinding().tvIsNormal.setAlpha(0.5f);
            } else {
                // For repair, the shared reset row holds the restored-to-normal choice.
                getBinding().rlReset.setVisibility(View.GONE);
            }
            if (tiSetMaintainBean.getFaultType() == 0) {
                getBinding().tvXing5.setVisibility(View.VISIBLE);
            } else if (tiSetMaintainBean.getFaultType() == 1) {
                getBinding().tvXing5.setVisibility(View.GONE);
            } else if (tiSetMaintainBean.getFaultType() == 2) {
                getBinding().tvXing5.setVisibility(View.GONE);
                // Read-only fault type dims the row and disables both the picker button and the
                // text field.
                getBinding().rlFault.setEnabled(false);
                getBinding().rlFault.setAlpha(0.5f);
                getBinding().tvChooseFault.setEnabled(false);
                getBinding().etFault.setEnabled(false);
            } else {
                // Hides the fault-type row, whose label initData set for repair.
                getBinding().rlFaultType.setVisibility(View.GONE);
            }
        } else if (checkInType == 2) {
            tiSetInspectBean = (TiSetInspectBean) intent.getSerializableExtra("tiSetInspectBean");
            if (tiSetInspectBean == null) {
                return;
            }
            if (tiSetInspectBean.getOnTime() == 0) {
                getBinding().tvXing.setVisibility(View.VISIBLE);
            } else if (tiSetInspectBean.getOnTime() == 1) {
                getBinding().tvXing.setVisibility(View.GONE);
            } else if (tiSetInspectBean.getOnTime() == 2) {
                getBinding().tvXing.setVisibility(View.GONE);
                getBinding().rlTime.setEnabled(false);
                getBinding().rlHour.setEnabled(false);
                getBinding().rlTime.setAlpha(0.5f);
                getBinding().rlHour.setAlpha(0.5f);
            } else {
                getBinding().rlStartTime.setVisibility(View.GONE);
            }
            if (tiSetInspectBean.getEndTime() == 0) {
                getBinding().tvXing1.setVisibility(View.VISIBLE);
            } else if (tiSetInspectBean.getEndTime() == 1) {
                getBinding().tvXing1.setVisibility(View.GONE);
            } else if (tiSetInspectBean.getEndTime() == 2) {
                getBinding().tvXing1.setVisibility(View.GONE);
                getBinding().rlEndYear.setEnabled(false);
                getBinding().rlEndHour.setEnabled(false);
                getBinding().rlEndYear.setAlpha(0.5f);
                getBinding().rlEndHour.setAlpha(0.5f);
            } else {
                getBinding().rlEndTime.setVisibility(View.GONE);
            }
            if (tiSetInspectBean.getDescription() == 0) {
                getBinding().tvXing6.setVisibility(View.VISIBLE);
            } else if (tiSetInspectBean.getDescription() == 1) {
                getBinding().tvXing6.setVisibility(View.GONE);
            } else if (tiSetInspectBean.getDescription() == 2) {
                getBinding().tvXing6.setVisibility(View.GONE);
                getBinding().edRemark.setEnabled(false);
                getBinding().edRemark.setAlpha(0.5f);
            } else {
                getBinding().rlRemark.setVisibility(View.GONE);
                getBinding().edRemark.setVisibility(View.GONE);
            }
            if (tiSetInspectBean.getIsNormal() == 0) {
                getBinding().tvXing4.setVisibility(View.VISIBLE);
            } else if (tiSetInspectBean.getIsNormal() == 1) {
                getBinding().tvXing4.setVisibility(View.GONE);
            } else if (tiSetInspectBean.getIsNormal() == 2) {
                getBinding().tvXing4.setVisibility(View.GONE);
                getBinding().tvIsNormal.setEnabled(false);
                getBinding().tvIsNormal.setAlpha(0.5f);
            } else {
                getBinding().rlReset.setVisibility(View.GONE);
            }
            if (tiSetInspectBean.getInspectType() == 0) {
                getBinding().tvXing5.setVisibility(View.VISIBLE);
            } else if (tiSetInspectBean.getInspectType() == 1) {
                getBinding().tvXing5.setVisibility(View.GONE);
            } else if (tiSetInspectBean.getInspectType() == 2) {
                getBinding().tvXing5.setVisibility(View.GONE);
                // Read-only inspection type only disables the inspection picker label; type stays
                // null unless already set.
                getBinding().tvXunjian.setEnabled(false);
                getBinding().tvXunjian.setAlpha(0.5f);
            } else {
                // For inspection, the fault-type row is hidden, since initData relabelled it for
                // the inspection type.
                getBinding().rlFaultType.setVisibility(View.GONE);
            }
        } else {
            tiSetUpkeepBean = (TiSetUpkeepBean) intent.getSerializableExtra("tiSetUpkeepBean");
            if (tiSetUpkeepBean == null) {
                return;
            }
            if (tiSetUpkeepBean.getOnTime() == 0) {
                getBinding().tvXing.setVisibility(View.VISIBLE);
            } else if (tiSetUpkeepBean.getOnTime() == 1) {
                getBinding().tvXing.setVisibility(View.GONE);
            } else if (tiSetUpkeepBean.getOnTime() == 2) {
                getBinding().tvXing.setVisibility(View.GONE);
                getBinding().rlTime.setEnabled(false);
                getBinding().rlHour.setEnabled(false);
                getBinding().rlTime.setAlpha(0.5f);
                getBinding().rlHour.setAlpha(0.5f);
            } else {
                getBinding().rlStartTime.setVisibility(View.GONE);
            }
            if (tiSetUpkeepBean.getEndTime() == 0) {
                getBinding().tvXing1.setVisibility(View.VISIBLE);
            } else if (tiSetUpkeepBean.getEndTime() == 1) {
                getBinding().tvXing1.setVisibility(View.GONE);
            } else if (tiSetUpkeepBean.getEndTime() == 2) {
                getBinding().tvXing1.setVisibility(View.GONE);
                getBinding().rlEndYear.setEnabled(false);
                getBinding().rlEndHour.setEnabled(false);
                getBinding().rlEndYear.setAlpha(0.5f);
                getBinding().rlEndHour.setAlpha(0.5f);
            } else {
                getBinding().rlEndTime.setVisibility(View.GONE);
            }
            if (tiSetUpkeepBean.getDescription() == 0) {
                getBinding().tvXing6.setVisibility(View.VISIBLE);
            } else if (tiSetUpkeepBean.getDescription() == 1) {
                getBinding().tvXing6.setVisibility(View.GONE);
            } else if (tiSetUpkeepBean.getDescription() == 2) {
                getBinding().tvXing6.setVisibility(View.GONE);
                getBinding().edRemark.setEnabled(false);
                getBinding().edRemark.setAlpha(0.5f);
            } else {
                getBinding().rlRemark.setVisibility(View.GONE);
                getBinding().edRemark.setVisibility(View.GONE);
            }
            if (tiSetUpkeepBean.getUpkeepType() == 0) {
                getBinding().tvXing4.setVisibility(View.VISIBLE);
            } else if (tiSetUpkeepBean.getUpkeepType() == 1) {
                getBinding().tvXing4.setVisibility(View.GONE);
            } else if (tiSetUpkeepBean.getUpkeepType() == 2) {
                getBinding().tvXing4.setVisibility(View.GONE);
                // For upkeep the shared yes/no label holds the cycle picker, so disabling it stops
                // week from being chosen.
                getBinding().tvIsNormal.setEnabled(false);
                getBinding().tvIsNormal.setAlpha(0.5f);
            } else {
                // Hides the shared reset row, which for upkeep holds the cycle choice.
                getBinding().rlReset.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Explains why location is needed before any system prompt. Its single button then runs the
     * same GPS check and dispatcher call as initView.
     */
    private void showLocationTipsDialog() {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_custom, new int[]{R.id.tv_know}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                if (view.getId() == R.id.tv_know) {
                    if (Util.checkGPSIsOpen(SignOutActivity.this)) {
                        SignOutActivityPermissionsDispatcher.getLocationWithPermissionCheck(SignOutActivity.this);
                    } else {
                        clickState = 3;
                        showSignDialog(clickState);
                    }
                    commonDialog.dismiss();
                }
            }
        });
        commonDialog.show();
        TextView textView = commonDialog.findViewById(R.id.tv_tips);
        textView.setText("签出需要上传定位信息,以便确认打卡位置,请您知悉");
    }

    private void showLocationTipsSettingDialog(PermissionRequest request) {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener((dialog, view) -> {
            int viewId = view.getId();
            if (viewId == R.id.tv_cancel) {
                commonDialog.dismiss();
            } else if (viewId == R.id.tv_ok) {
                commonDialog.dismiss();
                // Resumes the paused permission request, so the system prompt appears; cancel only
                // closes this dialog.
                request.proceed();
            }
        });
        commonDialog.show();
        TextView textView = commonDialog.findViewById(R.id.tv_tips);
        textView.setText("获取用户的定位,方便确认用户的位置，为正常使用该功能，请允许定位权限");
    }

    /**
     * Shown after the user chose never to be asked again, when the system prompt no longer
     * appears. OK opens this app's details page in system settings.
     */
    private void gotoSettingDialog() {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_custom_permisstion, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog.setOnCenterItemClickListener((dialog, view) -> {
            int viewId = view.getId();
            if (viewId == R.id.tv_cancel) {
                commonDialog.dismiss();
            } else if (viewId == R.id.tv_ok) {
                commonDialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package",getApplicationContext().getPackageName(), null));
                // Started for a result, so returning from settings triggers the permission check
                // again in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_PERMISSION_REQUEST);
            }
        });
        commonDialog.show();
        TextView textView = commonDialog.findViewById(R.id.tv_ok);
        textView.setText("去设置");
        TextView tips = commonDialog.findViewById(R.id.tv_tips);
        tips.setText("获取用户的定位,方便确认用户的位置，为正常使用该功能,请前往‘应用设置-管理’中设置允许访问");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the location client and drops it, so a late fix cannot reach this finished
        // activity.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        if (handler != null) {
            // Passing null removes every pending label-update message for this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Screen width less the widths of two labels and a 51 dp margin turned into pixels, rounded to
     * nearest by adding 0.5; e.g. at density 2.0 the margin is 102 px.
     */
    private int computePopWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int padding = (int) (51 * getResources().getDisplayMetrics().density + 0.5f);
        return screenWidth - getBinding().tv1.getWidth() - getBinding().tv2.getWidth() - padding;
    }

    /**
     * Puts clickState back to 0 so that only the sign-out-and-new dialog can lead a successful
     * check-out to open a new sign-in.
     */
    private void resetClickState() {
        clickState = 0;
    }

    /**
     * One bottom wheel serves five pickers chosen by type: 1 yes/no, 2 inspection type, 3 upkeep
     * cycle, 4 product names, 5 fault names. The selection is written to the matching label, and
     * types 1 to 3 also store the wheel index in a field.
     */
    private void showSignIsNormalDialog(int type) {
        Dialog bottomDialog = new Dialog(this);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = bottomDialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        bottomDialog.setContentView(R.layout.dialog_sign_state);
        WheelView wheelView6 = bottomDialog.findViewById(R.id.wheel_view);
        wheelView6.setCyclic(false);
        List<String> list = new ArrayList<>();
        if (type == 1) {
            list.add("是");
            list.add("否");
        } else if (type == 2) {
            list.add("质量巡检");
            list.add("记录巡检");
        } else if (type == 3) {
            list.add("日");
            list.add("周");
            list.add("月");
            list.add("季");
            list.add("半年");
            list.add("年");
        } else if (type == 4) {
            // Product and fault names come from the lists passed in the Intent, in their given
            // order.
            for (int i = 0; i < entryArrayList.size(); i++) {
                list.add(entryArrayList.get(i).getName());
            }
        } else if (type == 5) {
            for (int i = 0; i < wsfTypeBeanArrayList.size(); i++) {
                list.add(wsfTypeBeanArrayList.get(i).getName());
            }
        }
        SignRecordActivity.SignStateAdapter adapter = new SignRecordActivity.SignStateAdapter(list);
        wheelView6.setAdapter(adapter);
        bottomDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomDialog.dismiss());
        bottomDialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            // With an empty list there is nothing to pick, so OK just closes the sheet and nothing
            // changes.
            if (list.isEmpty()) {
                bottomDialog.dismiss();
                return;
            }
            String word = list.get(wheelView6.getCurrentItem());
            if (type == 1) {
                getBinding().tvIsNormal.setText(word);
                // Index 0 is the first entry ("是"), giving normal 1; the second gives 0.
                if (wheelView6.getCurrentItem() == 0) {
                    normal = 1;
                } else {
                    normal = 0;
                }
            } else if (type == 2) {
                getBinding().tvXunjian.setText(word);
                // The parameter named type shadows the field, so the field must be reached through
                // this.
                this.type = wheelView6.getCurrentItem();
            } else if (type == 3) {
                getBinding().tvIsNormal.setText(word);
                week = wheelView6.getCurrentItem();
            } else if (type == 4) {
                // Product and fault picks only fill the text field; signOut reads that text back,
                // so a typed value and a picked one travel the same way.
                getBinding().edtProductInfo.setText(word);
            } else if (type == 5) {
                getBinding().etFault.setText(word);
            }
            bottomDialog.dismiss();
        });
        bottomDialog.setOnDismissListener(dialog -> {
            // Types 1 and 3 share the reset row's arrow, and type 2 uses the inspection arrow; 4
            // and 5 change no icon.
            if (type == 1 || type == 3) {
                getBinding().ivNormal.setImageResource(R.drawable.icon_expand);
            } else if (type == 2) {
                getBinding().ivXunjian.setImageResource(R.drawable.icon_expand);
            }
        });
        bottomDialog.show();
    }
}
