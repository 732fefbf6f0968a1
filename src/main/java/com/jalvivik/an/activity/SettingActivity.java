/*
 * Fills the settings screen with the version and the current cache size. It opens the about page,
 * or WebViewActivity with isFrom set to setting or yonghu for the two documents. Tapping the cache
 * row clears the cache. Logout goes through a confirm dialog and then a server call. Only a 200
 * answer drops the stored user, stops MqttService and restarts the app at LoginActivity.
 */
package com.jalvivik.an.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.login.LoginActivity;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.databinding.ActivitySettingBinding;
import com.jalvivik.an.service.MqttService;
import com.jalvivik.an.utils.CacheUtil;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置：版本号、关于、隐私政策和用户协议、清除缓存、退出登录
 */
public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> {

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("设置");
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        getBinding().tvCode.setText("版本号:" + Util.packageCode(this));
        // Read once when the screen opens; only the clear action below refreshes it.
        getBinding().tvCache.setText(CacheUtil.getCacheSize(this));

        getBinding().rlGuanyu.setOnClickListener(v -> startActivity(this, AboutSettingActivity.class, false));
        getBinding().rlYinsi.setOnClickListener(v -> startActivity(this, WebViewActivity.class, false, "isFrom", "setting"));
        getBinding().rlYonghu.setOnClickListener(v -> startActivity(this, WebViewActivity.class, false, "isFrom", "yonghu"));
        getBinding().rlCache.setOnClickListener(v -> {
            // Clears first, then reads the size again, so the label shows what is left after
            // clearing.
            CacheUtil.clearAppCache(this);
            getBinding().tvCache.setText(CacheUtil.getCacheSize(this));
            ToastUtils.showImageToast(this, "清除成功");
        });
        getBinding().btnLoginOut.setOnClickListener(v -> showLoginOutDialog());
    }

    @Override
    protected void initData() {
    }

    private void showLoginOutDialog() {
        CommonDialog dialog = new CommonDialog(this, R.layout.dialog_login_out, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        // Either button closes the dialog; only tv_ok goes on to the logout call.
        dialog.setOnCenterItemClickListener((commonDialog, view) -> {
            if (view.getId() == R.id.tv_ok) {
                logoutUser();
            }
            dialog.dismiss();
        });
        dialog.show();
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvTips = dialog.findViewById(R.id.tv_tips);
        tvTitle.setText("退出登录");
        tvTips.setText("确定要退出登录吗?");
    }

    /**
     * Sends the stored token and user id. The progress dialog closes in both onNext and onError. A
     * failed call or a non-200 code leaves the user logged in and shows a toast.
     */
    private void logoutUser() {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .logoutUser(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(SettingActivity.this);
                        if (baseResponse.getCode() == 200) {
                            SettingSP.setUserInfo(null);
                            stopService(new Intent(SettingActivity.this, MqttService.class));
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes every activity of the
                            // current task, including this one, so Back from the login screen
                            // cannot return to logged-in screens.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            ToastUtils.showErrorImageToast(SettingActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(SettingActivity.this);
                        ToastUtils.showErrorImageToast(SettingActivity.this, "退出登录失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
