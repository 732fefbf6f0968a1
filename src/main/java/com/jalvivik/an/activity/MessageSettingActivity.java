/*
 * Shows the message settings screen: a master notice switch plus rows leading to the push,
 * do-not-disturb and notification-manager screens. On start it fetches the user's notice settings,
 * caches the reply in mNoticeBean and sets the switch from it. A user toggle posts the new value
 * with the cached id and isCare, and a failed post flips the switch back. mNoticeBean is shared by
 * the fetch, the post, the EventBus refresh and the notification-manager row.
 */
package com.jalvivik.an.activity;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.NoticeBeanResponse;
import com.jalvivik.an.bean.NoticeParam;
import com.jalvivik.an.databinding.ActivityMessageSettingBinding;
import com.jalvivik.an.event.MessageCareEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageSettingActivity extends BaseBindingActivity<ActivityMessageSettingBinding> {
    /**
     * Last server reply that had settings data. It stays null until a fetch, post or
     * MessageCareEvent supplies one, and while null the notification-manager row does nothing.
     */
    NoticeBeanResponse mNoticeBean;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // This registration is what lets refresh receive MessageCareEvent, and it is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        getBinding().titleBar.setTitle("消息设置");
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        getBinding().rlMessagePush.setOnClickListener(v -> {
            startActivity(this, MessagePushSettingActivity.class, false);
        });
        getBinding().rlMessageTvDisturb.setOnClickListener(v -> {
            startActivity(this, MessageDisturbSettingActivity.class, false);
        });
        getBinding().rlMessageNotifyManager.setOnClickListener(v -> {
            if (mNoticeBean != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("isCare", mNoticeBean.getData().getIsCare());
                bundle.putInt("isNotice", mNoticeBean.getData().getIsNotice());
                // The id is an Integer that can be null, and unboxing null into putInt would throw
                // a NullPointerException, so the key is left out instead.
                if (mNoticeBean.getData().getId() != null) {
                    bundle.putInt("id", mNoticeBean.getData().getId());
                }
                startActivity(this, MessageNotificationManagerActivity.class, false, bundle);
            }
        });
        getBinding().cbBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reacts only to presses by the user. The setChecked calls after a fetch or after
                // a failed post also fire this listener, and without this check they would send
                // another update request.
                if (buttonView.isPressed()) {
                    if (mNoticeBean != null) {
                        // Sends the new isNotice (checked 1, unchecked 0) with the cached id and
                        // isCare; with nothing cached, both are sent as null.
                        postSetMsgSetnotice(isChecked ? 1 : 0, mNoticeBean.getData().getId(), mNoticeBean.getData().getIsCare());
                    } else {
                        postSetMsgSetnotice(isChecked ? 1 : 0, null, null);
                    }
                }
            }
        });
        getMsgSetnotice();
    }

    // 获取消息通知设置
    public void getMsgSetnotice() {
        // The loading dialog is dismissed in onNext or onError, whichever ends the request.
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getMsgSetnotice(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId(), null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NoticeBeanResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NoticeBeanResponse noticeBeanResponse) {
                        dismissDialog(MessageSettingActivity.this);
                        if (noticeBeanResponse.getCode() == 200) {
                            if (noticeBeanResponse.getData() != null) {
                                mNoticeBean = noticeBeanResponse;
                                // Only an isNotice of exactly 1 checks the switch; 0 or any other
                                // value leaves it off. A 200 reply without data also turns it off
                                // and keeps the previous cache.
                                getBinding().cbBox.setChecked(noticeBeanResponse.getData().getIsNotice() == 1 ? true : false);
                            } else {
                                getBinding().cbBox.setChecked(false);
                            }
                        } else {
                            ToastUtils.showErrorImageToast(MessageSettingActivity.this, noticeBeanResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog is closed, and the switch keeps whatever
                        // state it had.
                        dismissDialog(MessageSettingActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * No loading dialog is shown here, and the switch already shows the new state before the reply
     * arrives.
     */
    public void postSetMsgSetnotice(Integer isNotice, Integer id, Integer isCare) {
        NoticeParam noticeParam = new NoticeParam();
        noticeParam.setIsNotice(isNotice);
        noticeParam.setId(id);
        noticeParam.setUId(SettingSP.getUserInfo().getData().getId());
        noticeParam.setIsCare(isCare);
        RestClientFactory.getInstance().createRestClient().getApiService().postSetMsgSetnotice(SettingSP.getUserInfo().getData().getToken(), noticeParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NoticeBeanResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NoticeBeanResponse noticeBeanResponse) {
                        if (noticeBeanResponse.getCode() == 200) {
                            if (noticeBeanResponse.getData() != null) {
                                // The reply replaces the cache, so the next notification-manager
                                // launch passes the values the server returned.
                                mNoticeBean = noticeBeanResponse;
                            }
                        } else {
                            ToastUtils.showErrorImageToast(MessageSettingActivity.this, noticeBeanResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls the switch back to its state before the toggle: a failed request
                        // for isNotice 1 unchecks it, and one for 0 checks it again. A non-200
                        // reply only shows its message and leaves the switch as toggled.
                        getBinding().cbBox.setChecked(isNotice != 1);
                        ToastUtils.showErrorImageToast(MessageSettingActivity.this, "设置失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs on the main thread and replaces the cached reply with the one carried by the event,
     * even if that one is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MessageCareEvent event) {
        this.mNoticeBean = event.getNoticeBeanResponse();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
