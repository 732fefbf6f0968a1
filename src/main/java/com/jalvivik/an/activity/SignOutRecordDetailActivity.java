/*
 * Shows one sign-out record. initView reads recordId and checkInType from the intent extras, sets
 * labels and visible rows for the type, then fetches the details. On success, setViewData fills
 * the fields and stores poId and wSId, which the station-name tap needs to open
 * FactoryDeviceDetailActivity. Until that response arrives, the tap does nothing.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.SignRecordResponse;
import com.jalvivik.an.databinding.ActivitySignDetailBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SignOutRecordDetailActivity extends BaseBindingActivity<ActivitySignDetailBinding> {
    /**
     * checkInType picks both the layout variant in initCheckTypeView and the type-specific fields
     * in setViewData. Values 0 to 3 are handled; any other value leaves the layout unchanged.
     */
    private int recordId, checkInType;
    /**
     * Null until the details load; the station-name handler needs both values.
     */
    private Integer poId = null, wSId = null;

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("签出详情");
        getBinding().titleBar.setLeftBtnListener(view -> finish());
        Bundle bundle = getIntent().getExtras();
        // Both extras default to 0 when missing, so a missing type shows the production layout.
        recordId = bundle.getInt("recordId", 0);
        checkInType = bundle.getInt("checkInType", 0);
        initCheckTypeView(checkInType);
        postGetCheckList(recordId, checkInType);

        // Returns early until both ids are known. It then passes the station id and poId, plus the
        // "from_main" marker, to the device detail screen.
        getBinding().tvStationName.setOnClickListener(view -> {
            Intent intent = new Intent(SignOutRecordDetailActivity.this, FactoryDeviceDetailActivity.class);
            if (wSId == null || poId == null) {
                return;
            }
            Bundle mBundle = new Bundle();
            mBundle.putInt("station", wSId);
            mBundle.putInt("poId", poId);
            mBundle.putString("to_device_detail", "from_main");
            intent.putExtras(mBundle);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Type 0 shows the production block; types 1 to 3 show the repair block with different labels.
     * 1 adds the fault row, 2 the inspection row, and 3 hides the fault type and shows a
     * maintenance-cycle label.
     */
    private void initCheckTypeView(int checkInType) {
        switch (checkInType) {
            case 0:
                getBinding().rlProduction.setVisibility(View.VISIBLE);
                getBinding().rlRepair.setVisibility(View.GONE);
                getBinding().tvRemark.setText("备注");
                break;
            case 1:
                getBinding().rlProduction.setVisibility(View.GONE);
                getBinding().rlRepair.setVisibility(View.VISIBLE);
                getBinding().tvReset.setText("是否恢复正常");
                getBinding().tvFaultType.setText("故障类型");
                getBinding().tvRemark.setText("说明");
                getBinding().rlFault.setVisibility(View.VISIBLE);
                break;
            case 2:
                getBinding().rlProduction.setVisibility(View.GONE);
                getBinding().rlRepair.setVisibility(View.VISIBLE);
                getBinding().tvReset.setText("是否正常");
                getBinding().tvFaultType.setText("巡检类型");
                getBinding().rlXunJian.setVisibility(View.VISIBLE);
                getBinding().rlFault.setVisibility(View.GONE);
                getBinding().tvRemark.setText("说明");
                break;
            case 3:
                getBinding().rlProduction.setVisibility(View.GONE);
                getBinding().rlRepair.setVisibility(View.VISIBLE);
                getBinding().tvReset.setText("保养周期");
                getBinding().rlFaultType.setVisibility(View.GONE);
                getBinding().tvRemark.setText("说明");
                getBinding().vFault.setVisibility(View.GONE);
                // Placeholder text; setViewData replaces it with the week name for type 3.
                getBinding().tvIsNormal.setText("日");
                break;
            default:
                break;
        }
    }

    /**
     * Sends the user's token and id with the record id and type. The dialog is closed on both
     * success and error, and a network error shows a fixed failure toast.
     */
    private void postGetCheckList(Integer jid, Integer type) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getCheckDetails(
                SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId()
                , jid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SignRecordResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SignRecordResponse signRecordResponse) {
                        dismissDialog(SignOutRecordDetailActivity.this);
                        // 200 is the success code, and other codes show the server message.
                        if (signRecordResponse.getCode() == 200) {
                            setViewData(signRecordResponse);
                        } else {
                            ToastUtils.showErrorImageToast(SignOutRecordDetailActivity.this, signRecordResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(SignOutRecordDetailActivity.this);
                        ToastUtils.showErrorImageToast(SignOutRecordDetailActivity.this, "获取签出详情失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * poId equal to 1 turns the station name into an enabled link in the highlight colour. Any
     * other value shows it grey and disabled.
     */
    private void setViewData(SignRecordResponse signRecordResponse) {
        poId = signRecordResponse.getData().getPoId();
        wSId = signRecordResponse.getData().getWsid();
        if (poId == 1) {
            getBinding().tvStationName.setTextColor(getResources().getColor(R.color.color_5C78FF));
            getBinding().tvStationName.setEnabled(true);
        } else {
            getBinding().tvStationName.setTextColor(getResources().getColor(R.color.color_333333));
            getBinding().tvStationName.setEnabled(false);
        }
        getBinding().tvType.setText(signRecordResponse.getData().getCheckInTypeName());
        getBinding().tvStationName.setText(signRecordResponse.getData().getStationName());
        getBinding().tvStationCode.setText(signRecordResponse.getData().getWorkCode());
        // 签出位置
        getBinding().tvLocation.setText(signRecordResponse.getData().getOutAddress());
        getBinding().tvYear.setText(Util.getDate(signRecordResponse.getData().getInTime()));
        getBinding().tvHour.setText(Util.getTime(signRecordResponse.getData().getInTime()));
        getBinding().tvEndYear.setText(Util.getDate(signRecordResponse.getData().getOutTime()));
        getBinding().tvEndHour.setText(Util.getTime(signRecordResponse.getData().getOutTime()));
        // The numbers are concatenated with "" so setText gets a String; an int argument would be
        // read as a string resource id.
        getBinding().etGoodNum.setText(signRecordResponse.getData().getGood() + "");
        getBinding().etNoGoodNum.setText(signRecordResponse.getData().getNoGood() + "");
        getBinding().edRemark.setText(signRecordResponse.getData().getNotes());
        getBinding().tvSignInTime.setText("" + signRecordResponse.getData().getInDuration());
        // Joins the duration and state name with a dash, for example duration 30 and state X give
        // "30-X".
        getBinding().tvSignOutTime.setText(signRecordResponse.getData().getOutDuration() + "-" + signRecordResponse.getData().getOutStateName());
        getBinding().tvWorkTime.setText(signRecordResponse.getData().getWork() + "");

        // Fills the type-specific fields: types 1 and 2 show the normal state plus the fault or
        // inspection type, and type 3 shows the week name. Type 0 adds nothing here.
        if (checkInType == 1) {
            getBinding().tvIsNormal.setText(signRecordResponse.getData().getNormalName());
            getBinding().etFault.setText(signRecordResponse.getData().getWsfTypeName());
        } else if (checkInType == 2) {
            getBinding().tvIsNormal.setText(signRecordResponse.getData().getNormalName());
            getBinding().tvXunjian.setText(signRecordResponse.getData().getTypeName());
        } else if (checkInType == 3) {
            getBinding().tvIsNormal.setText(signRecordResponse.getData().getWeekName());
        }
    }
}
