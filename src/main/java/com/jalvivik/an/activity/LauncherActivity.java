/*
 * Serves as the app's start screen: it either asks for agreement to the user terms on first launch
 * or goes straight to a short countdown, then opens the main screen or the login screen. Accepting
 * the dialog is the only path here that initialises the IM kit and the push SDK and clears the
 * first-run flag, and it then starts the same countdown. Separately, a launch URI carrying a
 * "data=" value with a known prefix is parsed and its share code is posted as a sticky ShareEvent
 * for later screens.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.jalvivik.an.NimSDKOptionConfig;
import com.jalvivik.an.R;
import com.jalvivik.an.activity.login.LoginActivity;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.ShareEvent;
import com.jalvivik.an.databinding.ActivityLauncherBinding;
import com.jalvivik.an.utils.DataUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动页面
 */
public class LauncherActivity extends BaseBindingActivity<ActivityLauncherBinding> {

    /**
     * Countdown length in milliseconds; onTick overwrites it with the time still remaining. With a
     * 500 ms duration and a 500 ms interval, the timer finishes after about half a second.
     */
    private long mTimeLeftInMillis = 500;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        // On a first launch the countdown waits until the dialog is accepted, so the SDKs are
        // initialised before any navigation.
        if (SettingSP.getIsFirst()) {
            showDialog();
        } else {
            showCustom();
        }

        //处理打开app包含的参数值
        Uri uri = getIntent().getData();
        if (uri != null) {
            String uriStr = uri.toString();
            uriStr = uriStr.substring(uriStr.indexOf("data=") + 5);
            // The prefix is accepted in upper or lower case.
            if (uriStr.startsWith("5A51") || uriStr.startsWith("5a51")) {
                Map<String, String> qrCodePermissionMap = Util.getQRCodePermission(uriStr);
                if (qrCodePermissionMap.containsKey("30")) {
                    String shareCode = qrCodePermissionMap.get("30");
                    // A sticky post keeps the event so a subscriber that registers after
                    // navigation still receives it.
                    EventBus.getDefault().postSticky(new ShareEvent(shareCode));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null while the first-run dialog is still waiting; cancelling stops onFinish from opening
        // a screen after this one is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * 首次弹框
     */
    public void showDialog() {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_agree, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER,
                false);
        commonDialog.setOnCenterItemClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    // Declining ends the whole process, not just this screen.
                    System.exit(0);
                    break;
                case R.id.tv_ok:
                    // Runs only on acceptance; the first-run flag is cleared before showCustom so
                    // later launches skip the dialog.
                    SDKOptions sdkOptions = NimSDKOptionConfig.getSDKOptions(LauncherActivity.this,
                            DataUtils.readAppKey(LauncherActivity.this));

                    IMKitClient.init(LauncherActivity.this, null, sdkOptions);

                    //同意极光隐私授权
                    JCollectionAuth.setAuth(LauncherActivity.this, true);
                    //初始化极光的sdk
                    JPushInterface.init(LauncherActivity.this);
                    //关闭极光调试模式
                    JPushInterface.setDebugMode(false);
                    //记录为非首次安装
                    SettingSP.setIsFirst(false);

                    showCustom();

                    commonDialog.dismiss();
                    break;
            }
        });
        commonDialog.show();
        TextView textView = commonDialog.findViewById(R.id.tv_tips);
        // Span offsets below depend on this exact text: characters 10–15 are 《用户协议》 and 17–22 are
        // 《隐私政策》, with each end index exclusive; changing the wording means changing the offsets.
        SpannableString spannableString = new SpannableString("进入应用前你需先同意《用户协议》和《隐私政策》否则将退出应用。");
        //两个参数 一个点击的event 另一个ds 就是你点击后 你的textview的状态 颜色啊 这些


        //用户协议
        ClickableSpan userAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LauncherActivity.this, WebViewActivity.class);
                // Both spans open WebViewActivity and differ only in the "isFrom" extra.
                intent.putExtra("isFrom", "yonghu");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link styling from super but clears the background colour in
                // the draw state.
                ds.bgColor = Color.TRANSPARENT;
            }
        };
        //隐私政策
        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LauncherActivity.this, WebViewActivity.class);
                intent.putExtra("isFrom", "login");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.bgColor = Color.TRANSPARENT;
            }
        };

        //索引10到16为《用户协议》，点击后的事件为userAgreementClick
        spannableString.setSpan(userAgreementClick, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //索引17到23为《隐私政策》
        spannableString.setSpan(privacyClick, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //指定位置文字颜色
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(Color.BLUE);
        // Colours the same two ranges blue as the clickable spans.
        spannableString.setSpan(whiteSpan, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan whiteSpan2 = new ForegroundColorSpan(Color.BLUE);
        spannableString.setSpan(whiteSpan2, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan onClick
        // handlers.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    private void showCustom() {

        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimeLeftInMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                Intent intent = getIntent();
                String type = intent.getType();
                // True when the activity was started with ACTION_VIEW and the intent type is not
                // "text/html".
                boolean isNotSharePath = intent != null && Intent.ACTION_VIEW.equals(intent.getAction())
                        && !"text/html".equals(type);

                // A stored user whose data has a name counts as logged in; otherwise the login
                // screen opens.
                if (SettingSP.getUserInfo() != null && SettingSP.getUserInfo().getData().getName() != null) {//已登录直接跳转到首页
                    if (isNotSharePath) {
                        Intent mintent = new Intent(LauncherActivity.this, MainActivity.class);
                        // This branch marks the main screen as opened from a view intent and
                        // finishes this activity itself.
                        mintent.putExtra("isFromShortCuts", true);
                        startActivity(mintent);
                        finish();
                    } else {
                        startActivity(LauncherActivity.this, MainActivity.class, true);
                    }
                } else {
                    startActivity(LauncherActivity.this, LoginActivity.class, true);
                }
            }
        };
        mCountDownTimer.start();
    }
}
