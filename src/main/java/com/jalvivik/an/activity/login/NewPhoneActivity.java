/*
 * Second step of the phone-number change. The user types a new number, which must be a valid phone
 * number and differ from the number stored for the logged-in user, and the server is asked to send
 * a code to it. The screen reuses the old-phone layout and relabels its title and prompt. On a 200
 * reply the typed number goes to NewPhoneVerificationCodeActivity as the "phone" extra, and this
 * screen registers with ActivityManager so the verification screen can close it after a successful
 * change.
 */
package com.jalvivik.an.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.LoginBean;
import com.jalvivik.an.databinding.ActivityOldPhoneBinding;
import com.jalvivik.an.utils.ActivityManager;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewPhoneActivity extends BaseBindingActivity<ActivityOldPhoneBinding> {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getBinding().tvLoginTitle.setText("请输入新手机号");
        getBinding().titleBar.setTitle("更换手机号");
        getBinding().titleBar.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getBinding().etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled and the keyboard hidden only at exactly 11 characters. Any
                // other length, for example 10 while typing or 12 after a paste, dims the button
                // to 0.7 alpha and blocks clicks. Length alone is not validation; the click
                // handler checks the format.
                if (editable.length() == 11) {

                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getBinding().etPhone.getWindowToken(), 0);
                    getBinding().btnGetCode.setAlpha(1f);
                    getBinding().btnGetCode.setClickable(true);
                } else {
                    getBinding().btnGetCode.setAlpha(0.7f);
                    getBinding().btnGetCode.setClickable(false);
                }
            }
        });

        getBinding().btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The format check comes first, then the comparison with the stored user's phone,
                // so a change to the same number never reaches the server.
                if (!Util.isPhoneNumber(getBinding().etPhone.getText().toString().trim())) {

                    ToastUtils.showErrorImageToast(NewPhoneActivity.this, getString(R.string.login_7));
                    return;
                }
                if (SettingSP.getUserInfo().getData().getPhone().equals(getBinding().etPhone.getText().toString().trim())) {

                    ToastUtils.showErrorImageToast(NewPhoneActivity.this, "此手机号为当前登录的手机号");
                    return;
                }
                getLoginCode(getBinding().etPhone.getText().toString());
            }
        });
    }

    private void getLoginCode(String loginPhone) {
        // The loading dialog opened here is closed in onNext and onComplete on success, and in
        // onError on failure.
        showDialog(this);
        // The request carries the stored login token and the target number. It runs on the io
        // scheduler and delivers on the main thread because the callbacks touch views.
        RestClientFactory.getInstance().createRestClient().getApiService().getVerifyCode(SettingSP.getUserInfo().getData().getToken(), loginPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {

                        dismissDialog(NewPhoneActivity.this);
                        // A 200 code in the response body means the code was sent. Any other code
                        // is shown to the user as the server's message, and the screen stays open.
                        if (loginBean.getCode() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", getBinding().etPhone.getText().toString());
                            startActivity(NewPhoneActivity.this, NewPhoneVerificationCodeActivity.class, false, bundle);
                            // Registering after starting the next screen lets
                            // ActivityManager.finishAllActivities in the verification screen close
                            // this one as well.
                            ActivityManager.addActivity(NewPhoneActivity.this);
                        } else {

                            ToastUtils.showErrorImageToast(NewPhoneActivity.this, loginBean.getMessage());
                        }
                    }

                    // Network failures close the loading dialog and show an error message.
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(NewPhoneActivity.this);
                        ToastUtils.showErrorImageToast(NewPhoneActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog(NewPhoneActivity.this);
                    }
                });
    }
}
