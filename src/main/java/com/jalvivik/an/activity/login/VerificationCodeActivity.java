/*
 * Second login step: takes the number passed as "phone", requests a verification code for it and
 * signs in with the code the user types. initData asks the server for a code and starts a
 * countdown whose end turns the time label into a resend button. initView wires that button, the
 * back button and the code input. When the input is full, the code goes to the login endpoint, and
 * a success passes through handler, which saves the user and opens the next screen before clearing
 * the activity stack. onDestroy releases the network subscriptions, the timer and any pending
 * messages.
 */
package com.jalvivik.an.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.jpush.android.api.JPushInterface;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.LoginBean;
import com.jalvivik.an.bean.LoginParam;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.databinding.ActivityVerificationCodeBinding;
import com.jalvivik.an.utils.ActivityManager;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

/**
 * 功能: 填写验证码的Activity
 */
public class VerificationCodeActivity extends BaseBindingActivity<ActivityVerificationCodeBinding> {

    /**
     * Read from the launch extras in initData. It stays null when no extras came, and then no code
     * is requested at start.
     */
    private String phone;
    private CountDownTimer mCountDownTimer;
    /**
     * Starting length of the countdown. The timer is built from this value once; onTick then
     * overwrites it with the time remaining, which only feeds the label.
     */
    private long mTimeLeftInMillis = 60000;
    private String isFrom;
    /**
     * Collects each network subscription made here so onDestroy can cancel them all at once and no
     * callback reaches the views of a destroyed screen.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    Looper looper = Looper.myLooper();

    /**
     * A successful postLoginPhone is routed through this handler, which is bound to the looper
     * current when the activity object was created. Navigation therefore runs in a later pass of
     * that looper, and removeCallbacksAndMessages in onDestroy can still drop it.
     */
    Handler handler = new Handler(looper) {
        @Override
        public void handleMessage(Message message) {
            LoginPhoneBean loginPhoneBean = (LoginPhoneBean) message.obj;
            SettingSP.setUserInfo(loginPhoneBean);
            // A non-empty name goes straight to MainActivity. An empty one opens UserInfoActivity
            // with from=login.
            if (!TextUtils.isEmpty(loginPhoneBean.getData().getName())) {
                startActivity(VerificationCodeActivity.this, MainActivity.class, true);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("from", "login");
                startActivity(VerificationCodeActivity.this, UserInfoActivity.class, true, bundle);
            }
            ActivityManager.finishAllActivities();
            ActivityManager.clearActivity();
        }
    };
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone");
            getBinding().tvPhone.setText(getString(R.string.login_9) + "  " + phone);
        }
        if (!TextUtils.isEmpty(phone)) {
            getLoginCode(phone);
        }
        // Built with the 60000 ms from mTimeLeftInMillis and ticks once per second. Calling
        // start() again from the resend button counts down from that same length.
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {

            @Override
            public void onTick(long l) {
                mTimeLeftInMillis = l;
                updateCountdownText();
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label becomes a clickable resend link in the accent
                // colour. Its click handler is set in initView.
                getBinding().tvTime.setTextColor(getResources().getColor(R.color.color_5975FF));
                getBinding().tvTime.setText(getString(R.string.login_12));
                getBinding().tvTime.setClickable(true);
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void initView() {
        getBinding().titleBar.setRightBtnVisible(View.GONE);
        getBinding().titleBar.setLeftBtnListener(view -> finish());
        // Disables itself first so repeated taps cannot request several codes, then asks for a new
        // code and restarts the countdown, whose onFinish enables it again.
        getBinding().tvTime.setOnClickListener(view -> {
            view.setClickable(false);
            getLoginCode(phone);
            mCountDownTimer.start();
        });
        // Resend stays disabled until a countdown finishes (after setOnClickListener, which makes
        // the view clickable).
        getBinding().tvTime.setClickable(false);
        getBinding().vcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onComplete(String content) {
                // Runs once every digit is entered: hides the keyboard, then sends the phone and
                // the typed code to log in. Each completed entry triggers a new request.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getBinding().vcivCode.getWindowToken(), 0);
                postLoginPhone(phone, content);
            }
        });
    }

    private void updateCountdownText() {
        // Whole seconds left, zero-padded to two digits. For example, 45300 ms gives 45, shown as
        // "45" followed by the login_10 text.
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d", seconds);
        getBinding().tvTime.setText(timeLeftFormatted + getString(R.string.login_10));
    }

    /**
     * Shows a loading dialog that every terminal callback dismisses. A non-200 code shows the
     * server's message, and a network error a toast.
     */
    private void getLoginCode(String phone) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getLoginCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered so onDestroy's dispose can cancel this request.
                        mDisposables.add(disposable);

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // The dialog closes before the code is checked. A 200 needs no further
                        // step here, because the countdown is already running.
                        dismissDialog(VerificationCodeActivity.this);
                        int code = loginBean.getCode();
                        loginBean.getData();
                        if (code != 200) {
                            ToastUtils.showErrorImageToast(VerificationCodeActivity.this, loginBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog(VerificationCodeActivity.this);
                        ToastUtils.showErrorImageToast(VerificationCodeActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog(VerificationCodeActivity.this);
                    }
                });
    }

    private void postLoginPhone(String phone, String code) {
        showDialog(this);
        // Bundles the typed code, this device's JPush registration ID, the constant 1 and the
        // phone into the login request.
        LoginParam loginParam = new LoginParam(code, JPushInterface.getRegistrationID(this), 1, phone);
        RestClientFactory.getInstance().createRestClient().getApiService().postLoginPhone(loginParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginPhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposables.add(disposable);

                    }

                    @Override
                    public void onNext(LoginPhoneBean loginPhoneBean) {
                        dismissDialog(VerificationCodeActivity.this);
                        // Success is handed to handler as a message instead of navigating here.
                        // The what value of 1 is not read by handleMessage.
                        if (loginPhoneBean.getCode() == 200) {

                            Message message = new Message();
                            message.obj = loginPhoneBean;
                            message.what = 1;
                            handler.sendMessage(message);

                        } else {
                            ToastUtils.showErrorImageToast(VerificationCodeActivity.this, loginPhoneBean.getMessage());
                            // A rejected code shows the server's message and also reveals the
                            // error label under the input.
                            getBinding().tvError.setVisibility(View.VISIBLE);
                        }
                    }

                    // A network failure dismisses the dialog and shows a toast. The entered code
                    // stays and the error label is not shown.
                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog(VerificationCodeActivity.this);
                        ToastUtils.showErrorImageToast(VerificationCodeActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests first so their callbacks cannot touch the views. It then
        // stops the timer so onTick no longer updates the label, and drops any queued login
        // message so no navigation starts after the screen is gone.
        mDisposables.dispose();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // 如果有消息没处理，先要回收了
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void postUpdatePhone(String oldPhone, String oldPhoneCode, String newPhone) {
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postUpdatePhone(SettingSP.getUserInfo().getData().getToken(), oldPhone, newPhone, oldPhoneCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object obj) {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
