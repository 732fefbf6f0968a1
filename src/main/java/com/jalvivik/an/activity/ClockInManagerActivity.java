/*
 * Lets the user switch five clock-in options for one station, given by the extra wSId, and saves
 * each change to the server. getCheckSet loads the settings into mCheckResponse and sets the
 * checkboxes; a field value of 0 means checked and 1 unchecked. Each checkbox listener writes the
 * new value into that stored settings object and posts the whole object through postCheckSet.
 * Along with it goes an undo action that restores the field and the box if the request fails.
 */
package com.jalvivik.an.activity;

import android.os.Bundle;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.CheckResponse;
import com.jalvivik.an.bean.CheckSetBean;
import com.jalvivik.an.databinding.ActivityClockInManagerBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClockInManagerActivity extends BaseBindingActivity<ActivityClockInManagerBinding> {

    /**
     * Latest settings from the server. It stays null until the first load succeeds, and until then
     * taps on the boxes send nothing.
     */
    private CheckResponse mCheckResponse;
    private int wSId;
    @Override
    protected void initView() {
        Bundle b = getIntent().getExtras();
        // Missing extras make this throw; a missing wSId key yields 0.
        wSId = b.getInt("wSId");
        getCheckSet(SettingSP.getUserInfo().getData().getToken(),wSId);
        getBinding().titleBar.setTitle("打卡管理");
        getBinding().titleBar.setLeftBtnListener(v -> {
            this.finish();
        });
        getBinding().cbBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only real taps post. The setChecked calls made when a response arrives do not count
            // as presses, so they don't loop back into new requests.
            if (buttonView.isPressed()){
                if (mCheckResponse != null){
                    CheckSetBean bean = mCheckResponse.getData();
                    // Checked maps to 0. The shared settings object is changed before the request,
                    // so every later post also carries this value unless undo restores it.
                    bean.setIsAllOpen(isChecked?0:1);
                    postCheckSet(bean, () -> { bean.setIsAllOpen(isChecked?1:0); buttonView.setChecked(!isChecked); });
                }
            }
        });
        getBinding().cbBoxSign.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()){
                if (mCheckResponse != null){
                    CheckSetBean bean = mCheckResponse.getData();
                    bean.setIsManyOpen(isChecked?0:1);
                    postCheckSet(bean, () -> { bean.setIsManyOpen(isChecked?1:0); buttonView.setChecked(!isChecked); });
                }
            }
        });
        getBinding().cbBoxNfc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()){
                if (mCheckResponse != null){
                    CheckSetBean bean = mCheckResponse.getData();
                    bean.setIsNfcOpen(isChecked?0:1);
                    postCheckSet(bean, () -> { bean.setIsNfcOpen(isChecked?1:0); buttonView.setChecked(!isChecked); });
                }
            }
        });
        getBinding().cbBoxScan.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                if (mCheckResponse != null){
                    CheckSetBean bean = mCheckResponse.getData();
                    bean.setIsScanOpen(isChecked?0:1);
                    postCheckSet(bean, () -> { bean.setIsScanOpen(isChecked?1:0); buttonView.setChecked(!isChecked); });
                }
            }
        });
        getBinding().cbBoxIdCard.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()){
                if (mCheckResponse != null){
                    CheckSetBean bean = mCheckResponse.getData();
                    bean.setIsIdOpen(isChecked?0:1);
                    postCheckSet(bean, () -> { bean.setIsIdOpen(isChecked?1:0); buttonView.setChecked(!isChecked); });
                }
            }
        });
    }
    /**
     * Loads the settings for a station and sets all five boxes on code 200; any other code shows
     * the server's message. The dialog is dismissed in every case, including a network error.
     */
    public void getCheckSet(String token, int wSId) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getCheckSet(token,wSId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckResponse bean) {
                        if(bean.getCode() == 200){
                            mCheckResponse = bean;
                            getBinding().cbBox.setChecked(bean.getData().getIsAllOpen() == 0);
                            getBinding().cbBoxNfc.setChecked(bean.getData().getIsNfcOpen() == 0);
                            //是否多人：0是，1否
                            getBinding().cbBoxSign.setChecked(bean.getData().getIsManyOpen() == 0);
                            //是否扫码 0是，1否
                            getBinding().cbBoxScan.setChecked(bean.getData().getIsScanOpen() == 0);
                            //是否人脸 0是，1否
                            getBinding().cbBoxIdCard.setChecked(bean.getData().getIsIdOpen() == 0);
                        }else{
                            ToastUtils.showErrorImageToast(ClockInManagerActivity.this,bean.getMessage());
                        }
                        dismissDialog(ClockInManagerActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(ClockInManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * undo puts the tapped switch and the stored settings back when the request fails.
     */
    public void postCheckSet(CheckSetBean bean, Runnable undo) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postCheckSet(SettingSP.getUserInfo().getData().getToken(), bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckResponse bean) {
                        // Dismisses first, so every reply hides the dialog. On code 200, the
                        // returned settings replace the stored ones and all boxes are repainted. A
                        // non-200 code only shows the message; undo runs only on a network error
                        // below.
                        dismissDialog(ClockInManagerActivity.this);
                        if(bean.getCode() == 200){
                            mCheckResponse = bean;
                            getBinding().cbBox.setChecked(bean.getData().getIsAllOpen() == 0);
                            getBinding().cbBoxNfc.setChecked(bean.getData().getIsNfcOpen() == 0);
                            //是否多人：0是，1否
                            getBinding().cbBoxSign.setChecked(bean.getData().getIsManyOpen() == 0);
                            //是否扫码 0是，1否
                            getBinding().cbBoxScan.setChecked(bean.getData().getIsScanOpen() == 0);
                            //是否人脸 0是，1否
                            getBinding().cbBoxIdCard.setChecked(bean.getData().getIsIdOpen() == 0);
                            ToastUtils.showImageToast(ClockInManagerActivity.this,"设置成功");
                        }else{
                            ToastUtils.showErrorImageToast(ClockInManagerActivity.this,bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(ClockInManagerActivity.this);
                        ToastUtils.showErrorImageToast(ClockInManagerActivity.this,"设置失败");
                        // Restores the local state at once, then reloads from the server so the
                        // boxes match what was actually saved.
                        undo.run();
                        getCheckSet(SettingSP.getUserInfo().getData().getToken(),wSId);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    protected void initData() {

    }
}
