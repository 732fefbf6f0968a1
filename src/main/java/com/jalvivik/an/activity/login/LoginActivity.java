/*
 * Handles login by phone number. The get-code button is dimmed until the field holds exactly 11
 * characters. Tapping it requires the agreement checkbox and a valid number, then opens
 * VerificationCodeActivity with the phone number. Two links open WebViewActivity with different
 * "isFrom" values to show the privacy policy or the user agreement. A separate button opens a
 * bottom sheet that switches the server base URL on the RestClientFactory singleton, which other
 * screens also use to build their clients.
 */
package com.jalvivik.an.activity.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.WebViewActivity;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivityLoginBinding;
import com.jalvivik.an.utils.ActivityManager;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.RestClientFactory;

public class LoginActivity extends BaseBindingActivity<ActivityLoginBinding> {

    /**
     * Only the length is checked while typing; the number's format is checked by
     * Util.isPhoneNumber when the button is tapped.
     */
    private static final int NUMBER_LENGTH = 11;

    @Override
    protected void initView() {
        //回退按钮
        getBinding().titleBar.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //手机号输入满11位时收起键盘并启用获取验证码按钮
        getBinding().etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, so 11 characters of any kind re-enable the button and
                // hide the keyboard.
                if (s.length() == NUMBER_LENGTH) {
                    //关闭软键盘
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getBinding().etPhone.getWindowToken(),
                            0);
                    getBinding().btnGetCode.setAlpha(1.0f);
                    getBinding().btnGetCode.setClickable(true);
                } else {
                    // Any other length, including deleting down from 11, dims the button again.
                    getBinding().btnGetCode.setAlpha(0.5f);
                    getBinding().btnGetCode.setClickable(false);
                }
            }
        });

        //获取验证码
        getBinding().btnGetCode.setOnClickListener(v -> {
            // The agreement checkbox is checked first, so an unchecked box shows its message even
            // when the number is invalid.
            if (!getBinding().cbBox.isChecked()) {
                ToastUtils.showErrorImageToast(this, getString(R.string.login_6));
                return;
            }
            //手机号不满足
            if (!Util.isPhoneNumber(getBinding().etPhone.getText().toString())) {
                ToastUtils.showErrorImageToast(this, getString(R.string.login_7));
                return;
            } else {
                //进入验证码页面
                Bundle bundle = new Bundle();
                bundle.putString("phone", getBinding().etPhone.getText().toString());
                startActivity(LoginActivity.this, VerificationCodeActivity.class, false, bundle);
                // Registers this activity with ActivityManager right after the code screen is
                // started.
                ActivityManager.addActivity(LoginActivity.this);
            }
        });

        //隐私
        getBinding().ivGoWeb.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
            // "login" makes WebViewActivity load the privacy policy page.
            intent.putExtra("isFrom", "login");
            startActivity(intent);
        });

        //用户协议
        getBinding().ivGoYonghu.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
            // "yonghu" matches neither privacy value in WebViewActivity, so its else branch loads
            // the user agreement.
            intent.putExtra("isFrom", "yonghu");
            startActivity(intent);
        });

        getBinding().btnUrl.setOnClickListener(v -> showChooseUrl());

    }

    @Override
    protected void initData() {

    }

    /**
     * Builds a full-width dialog anchored to the bottom of the screen, with five options. Each
     * option sets a different server base URL and closes the dialog. Closing the dialog any other
     * way leaves the URL unchanged.
     */
    private void showChooseUrl() {
        Dialog dialog = new Dialog(LoginActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window backwindow = dialog.getWindow();
        if (backwindow != null) {
            // Zero padding lets the MATCH_PARENT width reach both screen edges.
            backwindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = backwindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            backwindow.setAttributes(lp);
            // A fully transparent background lets the layout's own background show through.
            backwindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        // The content must be set before the findViewById calls below, which look up views inside
        // this layout.
        dialog.setContentView(R.layout.dialog_choose_url);
        dialog.findViewById(R.id.tv_1).setOnClickListener(v -> {
            // The new base URL goes to the shared factory instance, the same one
            // ThirdPartyActivity asks for a client.
            RestClientFactory.getInstance().updateBaseUrl("http://192.168.1.194:7001/");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_2).setOnClickListener(v -> {
            RestClientFactory.getInstance().updateBaseUrl("http://192.168.1.148:7001/");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_3).setOnClickListener(v -> {
            RestClientFactory.getInstance().updateBaseUrl("https://www.app.example/api/");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_4).setOnClickListener(v -> {
            RestClientFactory.getInstance().updateBaseUrl("http://203.0.113.10/api/");
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_5).setOnClickListener(v -> {
            RestClientFactory.getInstance().updateBaseUrl("http://192.168.1.27:7001/");
            dialog.dismiss();
        });
        dialog.show();
    }
}
