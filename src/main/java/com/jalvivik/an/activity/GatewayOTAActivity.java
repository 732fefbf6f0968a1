/*
 * Shows firmware upgrade status for one gateway and lets the user start an upgrade. On start it
 * reads the gateway id from the "deId" extra and asks the server, with the saved user token, for
 * version info. The reply selects one of three views: a server state other than 0 shows the
 * updating view; a newer version shows the button; an equal version hides the button. The upgrade
 * button reuses the record id stored from that reply, so it does nothing until the query has
 * succeeded.
 */
package com.jalvivik.an.activity;

import android.view.View;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.UpgradeBean;
import com.jalvivik.an.databinding.ActivityGatewayOtaBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GatewayOTAActivity extends BaseBindingActivity<ActivityGatewayOtaBinding> {
    /**
     * Gateway id from the launching intent; it is sent with both the version query and the upgrade
     * request.
     */
    private String deviceId;
    /**
     * Id of the version record from the latest query reply; it stays null until a reply with code
     * 200 arrives.
     */
    private Integer id;
    private String newVersion;

    @Override
    protected void initData() {
        deviceId = getIntent().getExtras().getString("deId");

        // The version type string is passed to the server exactly as written.
        postUpdateLastUser("010101", deviceId);
    }

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("固件升级");
        getBinding().titleBar.setLeftBtnListener(view -> finish());
        getBinding().btnUpgrade.setOnClickListener(view -> {
            // Both values must be set; a tap before the query succeeds is ignored.
            if (id != null && deviceId != null) {
                startGatewayUpgrade(id, deviceId);
            }
        });
    }

    /**
     * 获取有没有更新的版本
     *
     * @param versionType  版本类型
     * @param gatewayIdStr 网关id
     */
    private void postUpdateLastUser(String versionType, String gatewayIdStr) {
        // A progress dialog is shown; both onNext and onError dismiss it, so a failed request
        // still clears it.
        showDialog(this);
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .postGetVersion(SettingSP.getUserInfo().getData().getToken(), versionType, gatewayIdStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpgradeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpgradeBean web) {
                        dismissDialog(GatewayOTAActivity.this);
                        // Only code 200 is handled as success; any other code shows the server
                        // message in an error toast.
                        if (web.getCode() == 200) {
                            id = web.getData().getId();
                            newVersion = web.getData().getVersion();
                            // State 0 leads to the version view; any other state shows the
                            // updating view instead.
                            if (web.getData().getState() == 0) {
                                showSuc();
                                getBinding().tvCurVersion.setText("当前版本:" + web.getData().getOldVersion());
                                getBinding().tvLog.setText(web.getData().getRemark());
                                // Any exception from the version comparison is caught and ignored,
                                // leaving the view as showSuc set it.
                                try {// 最新版本
                                    // Versions are compared segment by segment. A newer value shows
                                    // the button; an equal value hides it. An older value matches
                                    // neither branch and leaves the view as showSuc set it.
                                    int versionCompare = OTAActivity.compareVersion(web.getData().getVersion(), web.getData().getOldVersion());
                                    if (versionCompare > 0) {
                                        getBinding().tvNewVersion.setText("最新版本:" + web.getData().getVersion());
                                        getBinding().btnUpgrade.setVisibility(View.VISIBLE);
                                        getBinding().rlLog.setVisibility(View.VISIBLE);
                                        getBinding().rlVersion.setVisibility(View.VISIBLE);
                                    } else if (versionCompare == 0) {
                                        getBinding().tvNewVersion.setText("当前已是最新版本");
                                        getBinding().btnUpgrade.setVisibility(View.GONE);
                                        getBinding().rlVersion.setVisibility(View.VISIBLE);
                                        getBinding().rlLog.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {

                                }

                            } else {
                                showUpdating();
                            }
                        } else {
                            ToastUtils.showErrorImageToast(GatewayOTAActivity.this, web.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(GatewayOTAActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server to upgrade the gateway to the given version record. With code 200 the screen
     * switches to the updating view; any other code shows the server message in an error toast. A
     * network error only dismisses the progress dialog.
     */
    private void startGatewayUpgrade(Integer id, String deviceId) {
        showDialog(this);
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .startGatewayUpgrade(SettingSP.getUserInfo().getData().getToken(), id, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse web) {
                        dismissDialog(GatewayOTAActivity.this);
                        if (web.getCode() == 200) {
                            showUpdating();
                        } else {
                            ToastUtils.showErrorImageToast(GatewayOTAActivity.this, web.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(GatewayOTAActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hides the button, log and version rows and shows only the updating notice, so no second
     * upgrade can be started from this view.
     */
    private void showUpdating() {
        getBinding().btnUpgrade.setVisibility(View.GONE);
        getBinding().rlLog.setVisibility(View.GONE);
        getBinding().rlVersion.setVisibility(View.GONE);
        getBinding().tvUpdating.setVisibility(View.VISIBLE);
    }

    /**
     * Resets to the full version view with the button shown; callers then adjust it from the
     * version comparison.
     */
    private void showSuc() {
        getBinding().btnUpgrade.setVisibility(View.VISIBLE);
        getBinding().rlLog.setVisibility(View.VISIBLE);
        getBinding().rlVersion.setVisibility(View.VISIBLE);
        getBinding().tvUpdating.setVisibility(View.GONE);
    }
}
