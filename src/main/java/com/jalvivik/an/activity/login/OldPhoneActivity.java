/*
 * First step of the phone-number change: the user confirms the number currently stored for the
 * logged-in account. The button unlocks at 11 characters, and the entry must then be a valid phone
 * number equal to the stored one. No server call is made here. The number is passed as the "phone"
 * extra to OldPhoneVerificationCodeActivity, and this screen registers with ActivityManager so a
 * later successful update can close it.
 */
package com.jalvivik.an.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityOldPhoneBinding;
import com.jalvivik.an.utils.ActivityManager;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.sharepreference.SettingSP;

public class OldPhoneActivity extends BaseBindingActivity<ActivityOldPhoneBinding> {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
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

                // The same 11-character gate as the new-phone screen: at exactly 11 the keyboard
                // is hidden and the button enabled; any other length dims and disables it.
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

                if (!Util.isPhoneNumber(getBinding().etPhone.getText().toString().trim())) {

                    ToastUtils.showErrorImageToast(OldPhoneActivity.this, getString(R.string.login_7));
                    return;
                }
                // Unlike NewPhoneActivity, the entered number must match the stored one. A
                // mismatch stops here with a toast and does not open the next screen.
                if (!SettingSP.getUserInfo().getData().getPhone().equals(getBinding().etPhone.getText().toString().trim())) {

                    ToastUtils.showErrorImageToast(OldPhoneActivity.this, "输入的手机号与当前登录的手机号不一致");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phone", getBinding().etPhone.getText().toString());
                startActivity(OldPhoneActivity.this, OldPhoneVerificationCodeActivity.class, false, bundle);
                // Registering after starting the next screen lets finishAllActivities close this
                // screen once the phone change succeeds.
                ActivityManager.addActivity(OldPhoneActivity.this);
            }
        });
    }
}
