package com.jalvivik.an.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.FilterAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.CheckVerifyBean;
import com.jalvivik.an.bean.FilterTypeBean;
import com.jalvivik.an.bean.InviteBean;
import com.jalvivik.an.bean.InviteParam;
import com.jalvivik.an.bean.InviteResponse;
import com.jalvivik.an.bean.ShareEvent;
import com.jalvivik.an.databinding.ActivityMainBinding;
import com.jalvivik.an.event.MessageCountEvent;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.event.SignEvent;
import com.jalvivik.an.fragment.AttentionFragment;
import com.jalvivik.an.fragment.HomeFragment;
import com.jalvivik.an.fragment.MessageFragment2;
import com.jalvivik.an.fragment.MineFragment;
import com.jalvivik.an.fragment.SignDialogFragment;
import com.jalvivik.an.utils.MyFloatDialog;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：首页、关注、消息、我的四个页签，中间的签到按钮，未读角标和筛选侧栏
 */
public class MainActivity extends BaseBindingActivity<ActivityMainBinding> {

    private HomeFragment homeFragment;
    private AttentionFragment attentionFragment;
    private MessageFragment2 messageFragment;
    private MineFragment mineFragment;
    private Fragment currentFragment;
    private SignDialogFragment signDialogFragment;
    private MyFloatDialog floatDialog;
    private NfcAdapter nfcAdapter;
    private PendingIntent nfcPendingIntent;
    /**
     * 收到群消息时刷新消息页签的未读角标
     */
    private final com.netease.nimlib.sdk.Observer<List<IMMessage>> incomingMessageObserver = messages -> updateNoReadNum();

    @Override
    protected void initView() {
        // 以当前用户的手机号登录云信，群聊和未读数都在此账号下
        NIMClient.getService(AuthService.class).login(new LoginInfo(SettingSP.getUserInfo().getData().getPhone()));
        // Fragments that the system restored here after a recreation are dropped; the screen adds
        // its own again, so none is shown twice.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == getBinding().frameLayout.getId()) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            }
        }
        homeFragment = new HomeFragment();
        attentionFragment = new AttentionFragment();
        messageFragment = new MessageFragment2();
        mineFragment = new MineFragment();

        getBinding().rlHome.setOnClickListener(v -> showTab(homeFragment));
        getBinding().rlAttention.setOnClickListener(v -> showTab(attentionFragment));
        getBinding().rlMeeasge.setOnClickListener(v -> showTab(messageFragment));
        getBinding().rlMine.setOnClickListener(v -> showTab(mineFragment));
        // 中间按钮：NFC/扫码签到
        getBinding().rlSignIn.setOnClickListener(v -> {
            signDialogFragment = new SignDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("fromSearchOrSign", "Sign");
            signDialogFragment.setArguments(bundle);
            signDialogFragment.show(getSupportFragmentManager(), "SignDialogFragment");
        });

        // 筛选侧栏，由首页的筛选按钮打开
        homeFragment.setDrawerCallback(() -> getBinding().drawerLayout.openDrawer(getBinding().rlSliding.getRoot()));
        getBinding().rlSliding.rvType.setLayoutManager(new LinearLayoutManager(this));
        FilterAdapter filterAdapter = new FilterAdapter();
        getBinding().rlSliding.rvType.setAdapter(filterAdapter);
        filterAdapter.setList(FilterTypeBean.getFilterTypeBeanList());
        getBinding().rlSliding.btnOk.setOnClickListener(v -> {
            homeFragment.setFilter(filterAdapter.getData(), getBinding().rlSliding.cbBoxShaixuan.isChecked(),
                    getBinding().rlSliding.cbBoxOnlyRim.isChecked());
            getBinding().drawerLayout.closeDrawer(getBinding().rlSliding.getRoot());
        });

        // 首页的悬浮搜索球：搜索和扫码交给首页
        floatDialog = new MyFloatDialog(this) {
            @Override
            public void floatScanClick() {
                homeFragment.scan();
            }

            @Override
            public void floatSearchClick(String content) {
                homeFragment.floatViewSearchClick(content);
            }
        };

        showTab(homeFragment);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        updateNoReadNum();
    }

    /**
     * Each tab is added once and then only shown or hidden, so the fragments keep their state and
     * react in onHiddenChanged.
     */
    private void showTab(Fragment fragment) {
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(getBinding().frameLayout.getId(), fragment);
        }
        transaction.commitNow();
        currentFragment = fragment;
        if (fragment == homeFragment) {
            floatDialog.show();
        } else {
            floatDialog.dismiss();
        }

        int selected = getResources().getColor(R.color.color_5C78FF);
        int normal = getResources().getColor(R.color.color_999999);
        getBinding().tvHome.setTextColor(fragment == homeFragment ? selected : normal);
        getBinding().tvAttention.setTextColor(fragment == attentionFragment ? selected : normal);
        getBinding().tvMessage.setTextColor(fragment == messageFragment ? selected : normal);
        getBinding().tvMine.setTextColor(fragment == mineFragment ? selected : normal);
        getBinding().ivHome.setSelected(fragment == homeFragment);
        getBinding().ivAttention.setSelected(fragment == attentionFragment);
        getBinding().ivMessage.setSelected(fragment == messageFragment);
        getBinding().ivMine.setSelected(fragment == mineFragment);
    }

    /**
     * true restores the window's keyboard handling after the home search loses focus; false
     * lets the keyboard resize the window while the search is typed into.
     */
    public void updateWindowFlags(boolean restore) {
        getWindow().setSoftInputMode(restore ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 消息页签的未读角标：群聊未读总数
     */
    public void updateNoReadNum() {
        int noReadNum = 0;
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            noReadNum = NIMClient.getService(MsgService.class).getUnreadCountBySessionType(SessionTypeEnum.Team);
        }
        if (noReadNum > 0) {
            getBinding().rlNoReadNum.setVisibility(View.VISIBLE);
            getBinding().tvNoticeNum.setText(noReadNum > 99 ? "99+" : String.valueOf(noReadNum));
        } else {
            getBinding().rlNoReadNum.setVisibility(View.GONE);
        }
    }

    public int getHomeFragmentFactoryId() {
        return homeFragment.getFactoryId();
    }

    public Integer getHomeFragmentRoomId() {
        return homeFragment.getChooseRoomId();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateNoReadNum();
        // NFC tags read while this screen is in front come back through onNewIntent.
        if (nfcAdapter != null) {
            nfcPendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
            nfcAdapter.enableForegroundDispatch(this, nfcPendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                && signDialogFragment != null && signDialogFragment.isAdded()) {
            signDialogFragment.handleNfcIntent(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountEvent(MessageCountEvent event) {
        updateNoReadNum();
    }

    /**
     * 签到弹框识别出的终端，校验能否签到或签出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(SignEvent event) {
        getCheckVerify(event.getDeId());
    }

    /**
     * 打开app链接中带的邀请码(30)，加入邀请的工站
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShareEvent(ShareEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        getOtherParameters(event.getShareCode());
    }

    private void getCheckVerify(String deId) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient()
                .getApiService()
                .getCheckVerify(SettingSP.getUserInfo().getData().getToken(),
                        null, deId, SettingSP.getUserInfo().getData().getId(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckVerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CheckVerifyBean bean) {
                        dismissDialog(MainActivity.this);
                        if (bean.getCode() != 200) {
                            ToastUtils.showErrorImageToast(MainActivity.this, bean.getMessage());
                            return;
                        }
                        Intent intent;
                        if (bean.getData().getState() == 1) {
                            // 跳转到签到页面
                            intent = new Intent(MainActivity.this, SignInActivity.class);
                            if (bean.getData().getDataVo() != null) {
                                intent.putExtra("stationName", bean.getData().getDataVo().getStationName());
                                intent.putExtra("stationCode", bean.getData().getDataVo().getWorkCode());
                                intent.putExtra("tId", bean.getData().getDataVo().getTId());
                                intent.putExtra("id", bean.getData().getDataVo().getId());
                                intent.putExtra("TiLockBean", bean.getData().getTiClockBean());
                                intent.putExtra("wSId", bean.getData().getDataVo().getWSId());
                            }
                        } else {
                            // 跳转到签退页面
                            intent = new Intent(MainActivity.this, SignOutActivity.class);
                            intent.putExtra("TiLockBean", bean.getData().getTiClockBean());
                            intent.putExtra("currentState", bean.getData().getCurrentStatus());
                            CheckVerifyBean.DataData.DataVoData dataVo = bean.getData().getDataVo();
                            if (dataVo != null) {
                                intent.putExtra("inTime", dataVo.getInTime());
                                intent.putExtra("stationName", dataVo.getStationName());
                                intent.putExtra("stationCode", dataVo.getWorkCode());
                                intent.putExtra("tId", dataVo.getTId());
                                intent.putExtra("checkInType", dataVo.getCheckInType());
                                intent.putExtra("id", dataVo.getId());
                                intent.putExtra("wSId", dataVo.getWSId());
                                intent.putExtra("checkInName", dataVo.getCheckInName());
                                if (dataVo.getCheckInType() == 0) {
                                    intent.putExtra("tiSetProduceBean", (Serializable) dataVo.getTiSetProduceBean());
                                } else if (dataVo.getCheckInType() == 1) {
                                    intent.putExtra("tiSetMaintainBean", (Serializable) dataVo.getTiSetMaintainBean());
                                } else if (dataVo.getCheckInType() == 2) {
                                    intent.putExtra("tiSetInspectBean", (Serializable) dataVo.getTiSetInspectBean());
                                } else {
                                    intent.putExtra("tiSetUpkeepBean", (Serializable) dataVo.getTiSetUpkeepBean());
                                }
                                if (dataVo.getCheckSystemVo() != null) {
                                    intent.putExtra("inStateName", dataVo.getCheckSystemVo().getInStateName());
                                    intent.putExtra("outStateName", dataVo.getCheckSystemVo().getOutStateName());
                                    intent.putExtra("inDuration", dataVo.getCheckSystemVo().getInDuration());
                                    intent.putExtra("inState", dataVo.getCheckSystemVo().getInState());
                                    intent.putExtra("outState", dataVo.getCheckSystemVo().getOutState());
                                    intent.putExtra("tiEntry", (Serializable) dataVo.getTiEntrys());
                                    intent.putExtra("WsfTypeBean", (Serializable) dataVo.getWsfTypeBeans());
                                }
                            }
                        }
                        intent.putExtra("poId", bean.getData().getPoId());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(MainActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getOtherParameters(String shareCode) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getOtherParameters(SettingSP.getUserInfo().getData().getToken(), shareCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InviteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InviteResponse inviteResponse) {
                        if (inviteResponse.getCode() != 200) {
                            dismissDialog(MainActivity.this);
                            ToastUtils.showErrorImageToast(MainActivity.this, inviteResponse.getMessage());
                            return;
                        }
                        Gson gson = new Gson();
                        InviteParam inviteParam = gson.fromJson(inviteResponse.getData(), InviteParam.class);
                        InviteBean inviteBean = gson.fromJson(inviteParam.getData(), InviteBean.class);
                        inviteBean.setrUId(SettingSP.getUserInfo().getData().getId());
                        //判断邀请是否过期，2小时
                        long hours = (System.currentTimeMillis() - inviteBean.getTime()) / (long) (3600 * 1000);
                        if (hours > 2) {
                            dismissDialog(MainActivity.this);
                            ToastUtils.showErrorImageToast(MainActivity.this, "二维码失效,无法加入");
                        } else if (inviteBean.getSUId() != SettingSP.getUserInfo().getData().getId()) {
                            postInvite(inviteBean);
                        } else {
                            dismissDialog(MainActivity.this);
                            ToastUtils.showErrorImageToast(MainActivity.this, "不能重复添加");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(MainActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void postInvite(InviteBean inviteBean) {
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postInvitePermission(SettingSP.getUserInfo().getData().getToken(), inviteBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(MainActivity.this);
                        if (baseResponse.getCode() == 200) {
                            ToastUtils.showImageToast(MainActivity.this, "加入成功");
                            EventBus.getDefault().post(new RefreshEvent());
                        } else {
                            ToastUtils.showErrorImageToast(MainActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(MainActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
