/*
 * Shows firmware upgrade status for one terminal, whose id comes from the "deId" intent extra.
 * getListVersion queries the server and switches the screen between up to date, upgrade available
 * and upgrading. The upgrade button sends otaListVersion and starts a Timer that repeats
 * getListVersion every 30 seconds, and a reply showing an upgrade in progress also starts it.
 * timer and timerTask are created together in startTimer and cleared together in stopTimer.
 * Polling ends when the server returns an empty list, which is shown as success, or when the
 * activity is destroyed.
 */
package com.jalvivik.an.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.jalvivik.an.R;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.ListVersionFileVo;
import com.jalvivik.an.bean.OtaVersionResponse;
import com.jalvivik.an.databinding.ActivityGatewayOtaBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TerminalOTAActivity extends BaseBindingActivity<ActivityGatewayOtaBinding> {

    private TimerTask timerTask;
    private Timer timer;
    /**
     * Holds the single id read in initView; every query, the upgrade command and the polling task
     * reuse this same list.
     */
    private ArrayList<String> deIdList = new ArrayList<>();

    @Override
    protected void initView() {
        KEEP_SCREEN(true);
        getBinding().titleBar.setTitle("固件升级");
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        Bundle extras = getIntent().getExtras();
        String deId = extras.getString("deId");
        deIdList.add(deId);
        getListVersion(deIdList);
        // The click sends the upgrade command and starts polling together; polling begins whatever
        // the command's reply turns out to be.
        getBinding().btnUpgrade.setOnClickListener(view -> {
            otaListVersion(deIdList);
            startTimer();
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Queries with file type 1 and the given ids, leaving the three id filters null; only the
     * first element of the returned data is ever read.
     */
    private void getListVersion(List<String> deIds) {
        ListVersionFileVo versionFileVo = new ListVersionFileVo();
        versionFileVo.setWfid(null);
        versionFileVo.setWrid(null);
        versionFileVo.setWsid(null);
        versionFileVo.setFileType(1);
        versionFileVo.setDeIDList(deIds);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getListVersion(SettingSP.getUserInfo().getData().getToken(), versionFileVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OtaVersionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OtaVersionResponse response) {
                        dismissDialog(TerminalOTAActivity.this);
                        // Any code other than 200 only shows the server message; the screen and
                        // any running timer are left as they were.
                        if (response.getCode() == 200) {
                            if (response.getData().size() > 0) {
                                OtaVersionResponse.DataData dataData = response.getData().get(0);
                                // A null product bean is shown as already up to date: the
                                // changelog and button are hidden, the current version is shown
                                // and the spin stops.
                                if (dataData.getVersionProductBean() == null) {
                                    getBinding().rlLog.setVisibility(View.GONE);
                                    getBinding().rlVersion.setVisibility(View.VISIBLE);
                                    getBinding().tvNewVersion.setVisibility(View.GONE);
                                    getBinding().tvUpdating.setVisibility(View.VISIBLE);
                                    getBinding().tvUpdating.setText("已是最新版本");
                                    getBinding().btnUpgrade.setVisibility(View.GONE);
                                    getBinding().tvCurVersion.setText("当前版本：" + dataData.getInfo().getVersion());
                                    getBinding().ivIcon.setImageResource(R.drawable.upgrade);
                                    stopAnima();
                                } else {
                                    // An otaState of 0 shows the changelog and an enabled upgrade
                                    // button; any other value is treated as an upgrade in
                                    // progress.
                                    if (dataData.getInfo().getOtaState() == 0) {
                                        getBinding().rlLog.setVisibility(View.VISIBLE);
                                        getBinding().tvLog.setText(dataData.getVersionProductBean().getRemark());
                                        getBinding().rlVersion.setVisibility(View.VISIBLE);
                                        getBinding().btnUpgrade.setVisibility(View.VISIBLE);
                                        getBinding().btnUpgrade.setAlpha(1.0f);
                                        getBinding().btnUpgrade.setEnabled(true);
                                        getBinding().tvUpdating.setVisibility(View.GONE);
                                        getBinding().tvNewVersion.setText("最新版本：" + dataData.getVersionProductBean().getVersion());
                                        getBinding().tvCurVersion.setText("当前版本：" + dataData.getInfo().getVersion());
                                        getBinding().ivIcon.setImageResource(R.drawable.upgrade);
                                        stopAnima();
                                    } else {
                                        getBinding().btnUpgrade.setVisibility(View.VISIBLE);
                                        getBinding().rlVersion.setVisibility(View.GONE);
                                        getBinding().tvUpdating.setVisibility(View.VISIBLE);
                                        getBinding().tvUpdating.setText("终端正在升级中");
                                        getBinding().btnUpgrade.setText("正在升级中");
                                        getBinding().btnUpgrade.setAlpha(0.5f);
                                        getBinding().btnUpgrade.setEnabled(false);
                                        getBinding().ivIcon.setImageResource(R.drawable.loding_upgrade);
                                        startAnima();
                                        // Opening the page mid-upgrade starts polling here; the
                                        // check avoids a second timer, and a reply that comes
                                        // after the page closed starts none.
                                        if (timer == null && timerTask == null && !isDestroyed()) {
                                            startTimer();
                                        }
                                    }
                                }

                            } else {
                                // An empty data list is taken as a finished upgrade: the success
                                // icon and text are shown and polling stops.
                                getBinding().rlLog.setVisibility(View.GONE);
                                getBinding().tvUpdating.setVisibility(View.VISIBLE);
                                getBinding().ivIcon.setImageResource(R.drawable.ok_upgrade);
                                getBinding().tvUpdating.setText("升级成功");
                                stopTimer();
                            }
                        } else {
                            ToastUtils.showErrorImageToast(TerminalOTAActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(TerminalOTAActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Set only by startAnima; stopAnima and onDestroy read a non-null value as the sign that a
     * spin was started.
     */
    private RotateAnimation rotateAnimation;

    /**
     * Each call builds a fresh animation: one full turn every 4000 ms about the icon's centre,
     * repeating until cleared. Every poll that still reports an upgrade in progress calls this
     * again, so the spin restarts from 0 degrees.
     */
    private void startAnima() {
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(4000);//设置动画持续时间
        rotateAnimation.setInterpolator(new LinearInterpolator());//不停顿
        rotateAnimation.setRepeatCount(Animation.INFINITE);//不断重复
        if (getBinding().ivIcon != null && rotateAnimation != null) {
            getBinding().ivIcon.startAnimation(rotateAnimation);
        }
    }

    /**
     * Clears any animation on the icon; it does nothing if startAnima never ran.
     */
    private void stopAnima() {
        if (getBinding().ivIcon != null && rotateAnimation != null) {
            getBinding().ivIcon.clearAnimation();
        }
    }


    /**
     * Sends the upgrade command for the ids. Only code 200 locks the button at half opacity and
     * starts the spin; other codes and errors leave the screen unchanged while the polling started
     * by the click carries on.
     */
    private void otaListVersion(ArrayList<String> deIds) {
        RestClientFactory.getInstance().createRestClient().getApiService()
                .otaListVersion(SettingSP.getUserInfo().getData().getToken(), deIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse s) {
                        dismissDialog(TerminalOTAActivity.this);
                        if (s.getCode() == 200) {
                            getBinding().btnUpgrade.setText("正在升级中");
                            getBinding().btnUpgrade.setAlpha(0.5f);
                            getBinding().btnUpgrade.setEnabled(false);
                            getBinding().tvUpdating.setText("终端正在升级中");
                            getBinding().btnUpgrade.setText("正在升级中");
                            getBinding().btnUpgrade.setAlpha(0.5f);
                            getBinding().btnUpgrade.setEnabled(false);
                            getBinding().ivIcon.setImageResource(R.drawable.loding_upgrade);
                            startAnima();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(TerminalOTAActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Keeps the screen on while this window is shown; initView is the only caller and passes true.
     * A failure is only printed.
     */
    private void KEEP_SCREEN(boolean value) {
        try {
            if (value) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持
            else getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //不保持
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 开始轮询
    public void startTimer() {
        // Only timer is checked, so a running timer makes repeat calls from the button or from
        // onNext a no-op. The first run is immediate (delay 0), then one every 30000 ms.
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread and only starts the request; the
                    // observeOn(mainThread) in getListVersion brings the view updates back to the
                    // main thread.
                    getListVersion(deIdList);
                }
            };
            timer.schedule(timerTask, 0, 30000L);
        }
    }

    // 结束轮询
    public void stopTimer() {
        // Cancelling the Timer drops its pending runs, and nulling both fields lets startTimer, or
        // the check in onNext, create a new timer later. A request already sent still delivers its
        // reply.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ending polling with the page stops new requests; a reply already in flight meets the
        // isDestroyed check in onNext, so it cannot restart the timer.
        stopTimer();
        if (rotateAnimation != null) {
            stopAnima();
        }
    }
}
