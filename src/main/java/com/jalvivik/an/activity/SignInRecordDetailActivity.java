/*
 * Loads one record from getCheckDetails using the stored token and user id plus the recordId and
 * checkInType extras. It then fills in the check type, station name and code, sign-in address, and
 * the date and time of the sign-in. A progress dialog shows while the request runs. Errors and
 * non-200 codes end in a toast and leave the labels unfilled. After a load, the station name acts
 * as a link only when poId is 1.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.os.Bundle;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.SignRecordResponse;
import com.jalvivik.an.databinding.ActivitySignInDetailBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Read-only view of one sign-in record that has no sign-out yet (recordId, checkInType). The
 * station name links to the device detail screen when poId is 1.
 */
public class SignInRecordDetailActivity extends BaseBindingActivity<ActivitySignInDetailBinding> {
    /**
     * Both default to 0 when the extra is missing.
     */
    private int recordId, checkInType;
    /**
     * Stay null until a response arrives; the click handler checks them, so a tap before loading
     * does nothing.
     */
    private Integer poId = null, wSId = null;

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("签入详情");
        getBinding().titleBar.setLeftBtnListener(view -> finish());
        Bundle bundle = getIntent().getExtras();
        recordId = bundle.getInt("recordId", 0);
        checkInType = bundle.getInt("checkInType", 0);
        postGetCheckList(recordId, checkInType);

        // The listener is attached for every record; setViewData disables the view when poId is
        // not 1, so a disabled label does not fire it.
        getBinding().tvStationName.setOnClickListener(view -> {
            if (poId == null || wSId == null) {
                return;
            }
            Intent intent = new Intent(SignInRecordDetailActivity.this, FactoryDeviceDetailActivity.class);
            Bundle mBundle = new Bundle();
            // FactoryDeviceDetailActivity receives the wsid as "station", the poId, and
            // to_device_detail set to from_main.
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
                        dismissDialog(SignInRecordDetailActivity.this);
                        if (signRecordResponse.getCode() == 200) {
                            setViewData(signRecordResponse);
                        } else {
                            ToastUtils.showErrorImageToast(SignInRecordDetailActivity.this, signRecordResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(SignInRecordDetailActivity.this);
                        ToastUtils.showErrorImageToast(SignInRecordDetailActivity.this, "获取签入详情失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void setViewData(SignRecordResponse signRecordResponse) {
        poId = signRecordResponse.getData().getPoId();
        wSId = signRecordResponse.getData().getWsid();
        // poId 1 gets the link colour and is enabled; any other value gets the plain colour and is
        // disabled.
        if (poId == 1) {
            getBinding().tvStationName.setTextColor(getResources().getColor(R.color.color_5C78FF));
            getBinding().tvStationName.setEnabled(true);
        } else {
            getBinding().tvStationName.setTextColor(getResources().getColor(R.color.color_333333));
            getBinding().tvStationName.setEnabled(false);
        }
        getBinding().tvCheckName.setText(signRecordResponse.getData().getCheckInTypeName());
        getBinding().tvStationName.setText(signRecordResponse.getData().getStationName());
        getBinding().tvStationCode.setText(signRecordResponse.getData().getWorkCode());
        // 签入位置
        getBinding().tvLocation.setText(signRecordResponse.getData().getInAddress());
        // Util.getDate and Util.getTime split the same sign-in time into the date label and the
        // time label.
        getBinding().tvYear.setText(Util.getDate(signRecordResponse.getData().getInTime()));
        getBinding().tvHour.setText(Util.getTime(signRecordResponse.getData().getInTime()));
    }
}
