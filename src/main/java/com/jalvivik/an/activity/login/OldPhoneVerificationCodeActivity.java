/*
 * Verifies the user's current phone number before it is changed. When the screen opens, the number
 * passed in the intent extras is shown, a code is requested for it, and a 60-second countdown
 * starts on tvTime. Once the countdown ends, tapping tvTime requests another code and restarts the
 * countdown. When the full code is typed, it is sent with the stored user token to
 * postUpdatePhone. On a 200 reply, the returned data replaces the saved user info and
 * NewPhoneActivity opens.
 */
package com.jalvivik.an.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.LoginBean;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.databinding.ActivityVerificationCodeBinding;
import com.jalvivik.an.utils.ActivityManager;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class OldPhoneVerificationCodeActivity extends BaseBindingActivity<ActivityVerificationCodeBinding> {

    /**
     * Number read from the "phone" extra. It stays null when the intent has no extras, and it is
     * reused for both resend and submit.
     */
    private String phone;
    /**
     * Created once in initData, restarted on each resend and cancelled in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    // 倒计时总时间，单位为毫秒，例如60秒
    private long mTimeLeftInMillis = 60000;

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone");
            getBinding().tvPhone.setText(getString(R.string.login_9) + "  " + phone);
        }

        // No code is requested without a number, but the countdown below still starts.
        if (!TextUtils.isEmpty(phone)) {
            getLoginCode(phone);
        }


        // The duration is the field's value when the timer is built, 60000 ms. Each restart
        // therefore runs the full minute, even though onTick keeps overwriting the field.
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountdownText();
            }

            @Override
            public void onFinish() {
                // Turns tvTime into a clickable resend link in the accent colour.
                getBinding().tvTime.setTextColor(getResources().getColor(R.color.color_5975FF));
                getBinding().tvTime.setText(getString(R.string.login_12));
                getBinding().tvTime.setClickable(true);
            }
        }.start();
    }

    @Override
    protected void initView() {
        getBinding().titleBar.setRightBtnVisible(View.GONE);
        getBinding().titleBar.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getBinding().tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the click first stops repeated taps from sending extra requests while
                // the new countdown runs.
                getBinding().tvTime.setClickable(false);
                getLoginCode(phone);
                mCountDownTimer.start();
            }
        });
        // Starts disabled, so no resend is possible until the first countdown finishes.
        getBinding().tvTime.setClickable(false);

        getBinding().vcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                //隐藏软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getBinding().vcivCode.getWindowToken(), 0);

                // This screen always sends an empty country code.
                postUpdatePhone(phone, "", code);

            }

            @Override
            public void onInput() {

            }
        });
    }

    // 更新倒计时文本的方法
    private void updateCountdownText() {
        // Whole seconds left, wrapped to 0–59. For example, 9400 ms gives 9, which is formatted as
        // "09" before the suffix string is appended.
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String text = String.format(Locale.getDefault(), "%02d", seconds);
        getBinding().tvTime.setText(text + getString(R.string.login_10));
    }


    private void getLoginCode(String phone) {
        // The progress dialog stays up until the request succeeds, fails or completes, and each of
        // those paths dismisses it.
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getLoginCode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBean loginBean) {
                dismissDialog(OldPhoneVerificationCodeActivity.this);
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog(OldPhoneVerificationCodeActivity.this);
                ToastUtils.showErrorImageToast(OldPhoneVerificationCodeActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {
                dismissDialog(OldPhoneVerificationCodeActivity.this);
            }
        });
    }

    private void postUpdatePhone(String phone, String countryCode, String code) {
        // The token is read from the saved user info, so this needs user data to be stored
        // already.
        RestClientFactory.getInstance().createRestClient().getApiService().postUpdatePhone(SettingSP.getUserInfo().getData().getToken(), phone, countryCode, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginPhoneBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginPhoneBean loginPhoneBean) {
                // Only code 200 counts as success. Any other code shows the server's message and
                // reveals tvError so the user can retype.
                if (loginPhoneBean.getCode() == 200) {
                    SettingSP.setUserInfo(loginPhoneBean);
                    getBinding().tvError.setVisibility(View.INVISIBLE);
                    startActivity(OldPhoneVerificationCodeActivity.this, NewPhoneActivity.class, false);
                    // This screen is not finished here; instead it is registered with
                    // ActivityManager.
                    ActivityManager.addActivity(OldPhoneVerificationCodeActivity.this);
                } else {
                    ToastUtils.showErrorImageToast(OldPhoneVerificationCodeActivity.this, loginPhoneBean.getMessage());
                    getBinding().tvError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network failure only shows a toast and leaves tvError as it was.
                ToastUtils.showErrorImageToast(OldPhoneVerificationCodeActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and onFinish from touching the binding after the activity
        // is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

}
