/*
 * Final step of the phone-number change. It shows the target number received as the "phone" extra,
 * runs a 60-second resend countdown, and submits once the code input reports completion. The
 * update call sends the stored old phone, the new phone and the code with the user's token. On
 * success, the response replaces the stored user info, activities registered with ActivityManager
 * are finished, and MainActivity opens. The countdown and the resend link share the tvTime view:
 * the link stays unclickable while the timer counts and is re-enabled by onFinish.
 */
package com.jalvivik.an.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.MainActivity;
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

public class NewPhoneVerificationCodeActivity extends BaseBindingActivity<ActivityVerificationCodeBinding> {
    /**
     * Created in initData and restarted on each resend. onDestroy cancels it so ticks stop
     * updating views after the activity is gone.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Starts at 60000 ms. onTick overwrites it with the time remaining, and updateCountdownText
     * reads it from there.
     */
    private long mTimeLeftInMillis = 60000;
    private String phone;

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();

        // Without extras, phone stays null and the phone label keeps its layout text.
        if (extras != null) {
            phone = extras.getString("phone");
            getBinding().tvPhone.setText(getString(R.string.login_9) + "  " + phone);
        }
        // NewPhoneActivity sent the code before opening this screen; the countdown runs for it.

        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            // The timer ticks every 1000 ms. Each tick stores the remaining time and redraws the
            // label.
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
                updateCountdownText();
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the label becomes a clickable resend link in the accent
                // color.
                getBinding().tvTime.setTextColor(getResources().getColor(R.color.color_5975FF));
                getBinding().tvTime.setText(getString(R.string.login_12));
                getBinding().tvTime.setClickable(true);
            }
        }.start();
    }

    @Override
    protected void initView() {
        getBinding().titleBar.setRightBtnVisible(View.GONE);
        getBinding().titleBar.setLeftBtnListener(view -> finish());
        // The link is disabled first so repeated taps cannot fire while counting. Then a new code
        // is requested and the same timer restarts from its constructed 60-second duration.
        getBinding().tvTime.setOnClickListener(view -> {
            getBinding().tvTime.setClickable(false);
            getLoginCode(phone);
            mCountDownTimer.start();
        });
        // The link starts disabled because a countdown is already running when the screen opens.
        getBinding().tvTime.setClickable(false);

        getBinding().vcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getBinding().vcivCode.getWindowToken(), 0);

                // The old phone comes from the stored user info, the new phone from the extra, and
                // the code from the input view.
                postUpdatePhone(SettingSP.getUserInfo().getData().getPhone(), phone, code);
            }

            @Override
            public void onInput() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void updateCountdownText() {
        // Converts to whole seconds, wraps to 0 to 59 and pads to two digits. Example: 45300 ms
        // left gives 45, shown as "45" plus the login_10 suffix.
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d", seconds);
        getBinding().tvTime.setText(timeLeftFormatted + getString(R.string.login_10));
    }

    /**
     * Resend request. A 200 reply changes nothing on screen because the countdown has already
     * restarted; any other code shows the server message.
     */
    private void getLoginCode(String loginPhone) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getVerifyCode(SettingSP.getUserInfo().getData().getToken(), loginPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginBean loginBean) {

                        dismissDialog(NewPhoneVerificationCodeActivity.this);
                        if (loginBean.getCode() != 200) {

                            ToastUtils.showErrorImageToast(NewPhoneVerificationCodeActivity.this, loginBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(NewPhoneVerificationCodeActivity.this);
                        ToastUtils.showErrorImageToast(NewPhoneVerificationCodeActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                        dismissDialog(NewPhoneVerificationCodeActivity.this);
                    }
                });
    }

    /**
     * No loading dialog is shown for this call; network errors show a toast.
     */
    private void postUpdatePhone(String oldPhone, String newPhone, String code) {
        RestClientFactory.getInstance().createRestClient().getApiService().postUpdatePhone(SettingSP.getUserInfo().getData().getToken(), oldPhone, newPhone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginPhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginPhoneBean loginPhoneBean) {

                        if (loginPhoneBean.getCode() == 200) {
                            // The response object replaces the stored user info, so later reads of
                            // SettingSP.getUserInfo see the updated account.
                            SettingSP.setUserInfo(loginPhoneBean);

                            getBinding().tvError.setVisibility(View.INVISIBLE);
                            // Screens registered during the flow, such as OldPhoneActivity and
                            // NewPhoneActivity, are finished before MainActivity opens with the
                            // "to_main" and "all_to_main" strings. This screen then finishes
                            // itself.
                            ActivityManager.finishAllActivities();
                            startActivity(NewPhoneVerificationCodeActivity.this, MainActivity.class, true, "to_main", "all_to_main");
                            finish();
                        } else {

                            ToastUtils.showErrorImageToast(NewPhoneVerificationCodeActivity.this, loginPhoneBean.getMessage());
                            // A rejected code shows the server message and makes tvError visible.
                            // tvError is hidden again only on a later success.
                            getBinding().tvError.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorImageToast(NewPhoneVerificationCodeActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
