/*
 * Shows the terminals from the version-list endpoint in two lists, online devices with their
 * upgrade state above and offline devices below, and lets the user push an upgrade to one device
 * or to all of them. The first load fills otaListMap, which fixes which devices appear in the
 * upper list. Later loads, run every 30 seconds by a Timer, refresh only otaCurMap and the offline
 * list, and a reconciliation loop then updates each remembered device's otaType from the latest
 * server data. Pushing an upgrade marks devices locally as 1, sends their ids, and schedules the
 * polling timer to restart 30 seconds later; onDestroy cancels both the Timer and the Handler's
 * pending posts.
 */
package com.jalvivik.an.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.TerminalOtaAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.ListVersionFileVo;
import com.jalvivik.an.bean.OtaVersionResponse;
import com.jalvivik.an.databinding.ActivityTerminalOtaManagerBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TerminalOTAManagerActivity extends BaseBindingActivity<ActivityTerminalOtaManagerBinding> {

    /**
     * Snapshot of otaListMap's values that backs the upper adapter; the click handlers index it by
     * adapter position, so each rebuild must be followed by adapter.setList with the same list.
     */
    private List<OtaVersionResponse.DataData> otaListFirst = new ArrayList<>();
    /**
     * Values of otaCurMap, rebuilt whenever an online entry is stored.
     */
    private List<OtaVersionResponse.DataData> otaList = new ArrayList<>();
    /**
     * Online devices from the first load, keyed by deId; entries are never removed on refresh,
     * only their otaType changes.
     */
    private Map<String,OtaVersionResponse.DataData> otaListMap = new HashMap<>();
    /**
     * Online devices from the most recent response, keyed by deId; cleared at the start of every
     * response.
     */
    private Map<String, OtaVersionResponse.DataData> otaCurMap = new HashMap<>();
    /**
     * Offline devices from the most recent response, cleared and refilled on each one.
     */
    private List<OtaVersionResponse.DataData> otaOfflineList = new ArrayList<>();
    private TerminalOtaAdapter adapter, offlineAdapter;

    /**
     * Device ids sent by the last one-key upgrade.
     */
    private ArrayList<String> voList;
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void initView() {
        // Keeps the display awake while this screen is shown.
        KEEP_SCREEN(true);
        getBinding().titleBar.setTitle("终端升级");
        getBinding().titleBar.setLeftBtnListener(view -> finish());
        // The right title button is the one-key upgrade; after each refresh it is enabled only
        // while some device has otaType 0 or 2.
        getBinding().titleBar.setTvRight("一键升级");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setTvRightClickAndAlpha(true);

        LinearLayoutManager linearLayoutManager_listen = new LinearLayoutManager(this);
        getBinding().rvTerminalList.setLayoutManager(linearLayoutManager_listen);
        adapter = new TerminalOtaAdapter();
        getBinding().rvTerminalList.setAdapter(adapter);

        // Still the initial empty list here; onNext replaces it once the first response arrives.
        adapter.setList(otaListFirst);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, pos) -> {
            // 点击升级按钮 执行升级操作
            OtaVersionResponse.DataData cur = otaCurMap.get(otaListFirst.get(pos).getDeId());
            // Sends only when the latest server entry for this device is online with otaState 0; a
            // device missing from otaCurMap gives null and the tap does nothing.
            if (cur != null && cur.getInfo().getOtaState() == 0 && cur.getInfo().getOnline() == 1) {
                // Keys are deIds, so at most one entry matches; marking it 1 lets a later refresh
                // turn it into 2 once the server state is back at 0.
                for (String s : otaListMap.keySet()) {
                    if (otaListMap.get(s).getDeId().equals(otaListFirst.get(pos).getDeId())) {
                        otaListMap.get(s).setOtaType(1);
                    }
                }
                // 当前可升级
                ArrayList<String> voList = new ArrayList<>();
                voList.add(otaListFirst.get(pos).getDeId());
                otaListVersion(voList);
            }
        });
        // Tapping the whole row opens the single-device confirmation only for otaType 0 or 2.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (otaListFirst.get(i).getOtaType() == 0 || otaListFirst.get(i).getOtaType() == 2) {
                showUpdateDialog(2,otaListFirst.get(i).getDeId());
            }
        });

        LinearLayoutManager linearLayoutManager_offline = new LinearLayoutManager(this);
        getBinding().rvTerminalListOffline.setLayoutManager(linearLayoutManager_offline);
        offlineAdapter = new TerminalOtaAdapter();
        getBinding().rvTerminalListOffline.setAdapter(offlineAdapter);

        offlineAdapter.setList(otaOfflineList);

        // First load: isFirst seeds otaListMap and schedules polling.
        getListVersion(null, null, null, true);

        getBinding().titleBar.setTvRightListener(view -> showUpdateDialog(1,null));

    }
    /**
     * Fetches the version list and rebuilds both lists on the main thread; isFirst decides whether
     * online devices are added to otaListMap or only to otaCurMap.
     */
    private void getListVersion(Integer wfid, Integer wrid, Integer wsid, boolean isFirst) {
        ListVersionFileVo listVersionFileVo = new ListVersionFileVo();
        listVersionFileVo.setWfid(wfid);
        listVersionFileVo.setWrid(wrid);
        listVersionFileVo.setWsid(wsid);
        // Every caller in this class passes null for all three ids.
        listVersionFileVo.setFileType(0);
        listVersionFileVo.setDeIDList(null);
        RestClientFactory.getInstance().createRestClient().getApiService().getListVersion(SettingSP.getUserInfo().getData().getToken(), listVersionFileVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OtaVersionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OtaVersionResponse otaVersionResponse) {
                        dismissDialog(TerminalOTAManagerActivity.this);
                        // Cleared before the code check, so a device missing from this response
                        // counts as gone in the reconciliation below.
                        otaOfflineList.clear();
                        otaCurMap.clear();
                        if (otaVersionResponse.getCode() == 200) {
                            if (isFirst) {
                                for (int i = 0; i < otaVersionResponse.getData().size(); i++) {
                                    // 筛选在线
                                    if (otaVersionResponse.getData().get(i).getInfo().getOnline() == 1) {
                                        // Seeds the local otaType from the server's otaState.
                                        otaVersionResponse.getData().get(i).setOtaType(otaVersionResponse.getData().get(i).getInfo().getOtaState());
                                        otaListMap.put(otaVersionResponse.getData().get(i).getDeId(), otaVersionResponse.getData().get(i));
                                        otaCurMap.put(otaVersionResponse.getData().get(i).getDeId(), otaVersionResponse.getData().get(i));
                                        // Rebuilt on every online entry; the order follows HashMap
                                        // iteration, not the response order.
                                        otaListFirst = new ArrayList<>(otaListMap.values());
                                        otaList = new ArrayList<>(otaCurMap.values());
                                    } else {
                                        // 筛选离线
                                        otaOfflineList.add(otaVersionResponse.getData().get(i));
                                    }
                                }
                                // Polling starts 30 s after the first load, and startTimer then
                                // fetches immediately and every 30 s after that.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 30秒后开始定时刷新
                                        startTimer();
                                    }
                                }, 30000);

                            } else {
                                // On later loads, a device first seen now goes into otaCurMap only
                                // and never shows in the upper list.
                                for (int i = 0; i < otaVersionResponse.getData().size(); i++) {
                                    // 筛选在线
                                    if (otaVersionResponse.getData().get(i).getInfo().getOnline() == 1) {
                                        otaCurMap.put(otaVersionResponse.getData().get(i).getDeId(), otaVersionResponse.getData().get(i));
                                        otaList = new ArrayList<>(otaCurMap.values());
                                    } else {
                                        // 筛选离线
                                        otaOfflineList.add(otaVersionResponse.getData().get(i));
                                    }
                                }
                            }

                            // Reconciliation, for example: device A is marked 1 and the server now
                            // reports otaState 0, so it becomes 2; device B is absent from this
                            // response, so it becomes 3; device C was 3 and is back online with
                            // otaState 1, so it becomes 1.
                            for (String s : otaListMap.keySet()) {
                                // 如果不存在则为离线 下线
                                if (!otaCurMap.containsKey(otaListMap.get(s).getDeId())) {
                                    otaListMap.get(s).setOtaType(3);
                                } else {
                                    if (otaListMap.get(s).getOtaType() == 3) {
                                        // otaCurMap is keyed by deId, the same key as s, so this
                                        // reads the fresh server entry.
                                        otaListMap.get(s).setOtaType(otaCurMap.get(s).getInfo().getOtaState());
                                    }
                                    if (otaListMap.get(otaListMap.get(s).getDeId()).getOtaType() == 1 && otaCurMap.get(s).getInfo().getOtaState() == 0) {
                                        otaListMap.get(otaCurMap.get(s).getDeId()).setOtaType(2);
                                    }
                                }
                            }
                            otaListFirst = new ArrayList<>(otaListMap.values());


                            adapter.setList(otaListFirst);
                            // The count is drawn black, bold and enlarged, followed by the unit
                            // text.
                            Spanned textStr = Html.fromHtml("<font color='#000000'><b><big>" + otaListFirst.size() + "</big></b></font>个终端");
                            getBinding().tvCount.setText(textStr);

                            offlineAdapter.setList(otaOfflineList);
                            Spanned textStr1 = Html.fromHtml("<font color='#000000'><b><big>" + otaOfflineList.size() + "</big></b></font>个终端");
                            getBinding().tvCountOffline.setText(textStr1);
                            // The offline header is hidden when there are no offline devices.
                            getBinding().clTopOffline.setVisibility(otaOfflineList.size() == 0 ? View.GONE : View.VISIBLE);

                            // True as soon as any device is 0 or 2, e.g. types [1, 3, 2] stop at
                            // index 2 with true; an empty list leaves it false.
                            boolean isAll = false;
                            for (int i = 0; i < otaListFirst.size(); i++) {
                                if (otaListFirst.get(i).getOtaType() == 0 || otaListFirst.get(i).getOtaType() == 2) {
                                    isAll = true;
                                    break;
                                } else {
                                    isAll = false;
                                }
                            }
                            getBinding().titleBar.setTvRightClickAndAlpha(isAll);
                        } else {
                            // A non-200 code shows the server message and leaves the adapters and
                            // the title button as they were.
                            ToastUtils.showErrorImageToast(TerminalOTAManagerActivity.this, otaVersionResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the progress dialog; the lists keep their
                        // previous content.
                        dismissDialog(TerminalOTAManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Posts to the main looper, so the delayed startTimer and dismissDialog calls run on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Sends the given device ids for upgrade; the response body is not read, and success and
     * failure both only close the progress dialog.
     */
    private void otaListVersion(ArrayList<String> voList) {
        RestClientFactory.getInstance().createRestClient().getApiService().otaListVersion(SettingSP.getUserInfo().getData().getToken(), voList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(TerminalOTAManagerActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(TerminalOTAManagerActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 一键升级
    private ArrayList<String> getVoList() {
        // Resets each listed device's otaType to its last-known otaState and collects every deId
        // in otaListFirst, including devices currently marked 3; the only caller then sets all
        // types to 1.
        ArrayList<String> voList = new ArrayList<>();
        for (OtaVersionResponse.DataData datum : otaListFirst) {
            datum.setOtaType(datum.getInfo().getOtaState());
            voList.add(datum.getDeId());
        }
        return voList;
    }

    /**
     * Adds or clears FLAG_KEEP_SCREEN_ON on this window; any exception is printed and ignored.
     */
    private void KEEP_SCREEN(boolean isKeep) {
        try {
            if (isKeep) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Cancels any running schedule first, so repeated calls from the first load and from each
     * upgrade confirmation leave a single timer.
     */
    public void startTimer() {
        // 停止定时器
        if (timer != null) {
            timerTask.cancel();
            timer.purge();
            timer.cancel();
            timer = null;
            timerTask = null;
        }

        if (timer == null) {
            // timer is always null at this point, since any earlier one was just cancelled and
            // cleared.
            timer = new Timer();
        }
        // Runs on the Timer's background thread; getListVersion moves the result to the main
        // thread through observeOn.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                getListVersion(null, null, null, false);
            }
        };
        // 立即执行 30秒刷新一次
        timer.schedule(timerTask, 0, 30 * 1000);
    }

    // 停止定时器
    public void stopTimer() {
        // Can be called twice, because both fields are nulled after they are cancelled.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Linear scan that returns the first index whose deId equals name, or -1 if none does.
     */
    public static int getIndexById(List<OtaVersionResponse.DataData> nameList, String name) {
        for (int i = 0; i < nameList.size(); i++) {
            if (nameList.get(i).getDeId().equals(name)) {
                return i;
            }
        }
        return -1;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the Handler's pending posts stops a delayed startTimer from restarting polling
        // after the activity is destroyed.
        stopTimer();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Confirmation dialog: type 1 upgrades every device in the upper list, and any other type
     * upgrades only deId.
     */
    public void showUpdateDialog(int type, String deId) {
        CommonDialog commonDialog = new CommonDialog(this,R.layout.dialog_sign_in_tips,new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER,true);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        commonDialog.dismiss();
                        break;
                    case R.id.tv_ok:
                        if (type == 1) {
                            // With an empty upper list, confirming only closes the dialog.
                            if (otaListFirst != null && otaListFirst.size() > 0) {
                                // 一键推送
                                voList = getVoList();
                                otaListVersion(voList);
                                showDialog(TerminalOTAManagerActivity.this);
                                for (String s : otaListMap.keySet()) {
                                    // Every remembered device is shown as 1, including devices
                                    // currently marked 3.
                                    otaListMap.get(s).setOtaType(1);
                                }
                                otaListFirst = new ArrayList<>(otaListMap.values());
                                adapter.setList(otaListFirst);
                                // Disabled until a later refresh finds a device at 0 or 2.
                                getBinding().titleBar.setTvRightClickAndAlpha(false);
                                // Polling restarts 30 s after the push; startTimer replaces any
                                // timer that is still running.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 30秒后开始定时刷新
                                        startTimer();
                                    }
                                }, 30000);

                                // The progress dialog closes after 1 s even if the upgrade
                                // response has not arrived.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissDialog(TerminalOTAManagerActivity.this);
                                    }
                                }, 1000);
                            }
                        } else {
                            if (otaListFirst != null && otaListFirst.size() > 0) {
                                ArrayList<String> voList = new ArrayList<>();
                                voList.add(deId);
                                otaListVersion(voList);
                                showDialog(TerminalOTAManagerActivity.this);

                                // deId comes from an otaListFirst entry, and those entries are
                                // otaListMap's values, so this lookup finds it.
                                otaListMap.get(deId).setOtaType(1);
                                otaListFirst = new ArrayList<>(otaListMap.values());
                                adapter.setList(otaListFirst);
                                getBinding().titleBar.setTvRightClickAndAlpha(false);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 30秒后开始定时刷新
                                        startTimer();
                                    }
                                }, 30000);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissDialog(TerminalOTAManagerActivity.this);
                                    }
                                }, 1000);
                            }
                        }
                        commonDialog.dismiss();
                        break;

                    default:
                        break;
                }
            }
        });
        commonDialog.show();
        TextView tv_title = commonDialog.findViewById(R.id.tv_title);
        TextView tv_tips = commonDialog.findViewById(R.id.tv_tips);
        TextView tv_ok = commonDialog.findViewById(R.id.tv_ok);
        tv_title.setText("升级");
        // Only the prompt text differs between the one-key and single-device cases.
        if (type == 1) {
            tv_tips.setText("确定一键升级当前所有待升级终端吗?");
        } else {
            tv_tips.setText("确定升级当前终端吗?");
        }
        tv_ok.setText("确定");

    }

}
