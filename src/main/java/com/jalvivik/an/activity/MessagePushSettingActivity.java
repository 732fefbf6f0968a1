/*
 * Lets the user set a minute value for six fixed state categories, each row starting at 0. The
 * rows are created in a fixed order that matches the server record's fields by position. Loading
 * copies run, maintain, fault, upkeep, waiting and halt into rows 0 to 5, and saving reads them
 * back in the same order. Picking a value in the popup changes that row and immediately posts all
 * six values, reusing the id of the last record the server returned.
 */
package com.jalvivik.an.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.MessagePushAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.MsgSetTStateParam;
import com.jalvivik.an.bean.PushBeanResponse;
import com.jalvivik.an.bean.PushStateBean;
import com.jalvivik.an.databinding.ActivityMessagePushSettingBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.ChooseContinueTimePopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MessagePushSettingActivity extends BaseBindingActivity<ActivityMessagePushSettingBinding> {

    private MessagePushAdapter adapter;

    /**
     * Exactly six rows; their positions are the index contract used by both the load and the save.
     */
    List<PushStateBean> pushStateBeanList = new ArrayList<>();

    /**
     * Last record returned by the server; while it is null, saves go out with a null id.
     */
    private MsgSetTStateParam msgSetTStateParam;

    /**
     * Uses adapter, which initView creates, so this needs initView to have run first; the load
     * started there also expects these six rows to exist by the time its response arrives.
     */
    @Override
    protected void initData() {
        pushStateBeanList.add(new PushStateBean("运行", 0, "即时"));
        pushStateBeanList.add(new PushStateBean("维修", 0, "即时"));
        pushStateBeanList.add(new PushStateBean("故障", 0, "即时"));
        pushStateBeanList.add(new PushStateBean("保养", 0, "即时"));
        pushStateBeanList.add(new PushStateBean("待料", 0, "即时"));
        pushStateBeanList.add(new PushStateBean("停机", 0, "即时"));
        adapter.setList(pushStateBeanList);
    }

    @Override
    protected void initView() {
        getPushSetting();
        getBinding().titleBar.setTitle("推送设置");
        getBinding().titleBar.setLeftBtnListener(v -> finish());

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessagePushAdapter();
        getBinding().recyclerView.setAdapter(adapter);

        // The popup anchors to the tapped row's time view, and the list position picks which row's
        // minutes change.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            TextView textView = view.findViewById(R.id.tv_time);
            new ChooseContinueTimePopup(this, new ChooseContinueTimePopup.OnChoose() {
                @Override
                public void choose(int minute) {
                    // The row is changed locally before the save, so after a rejected or failed
                    // save the screen still shows the new value.
                    pushStateBeanList.get(position).setMinute(minute);
                    // All six values are sent each time, not only the changed one; the stored id,
                    // when known, identifies the existing record.
                    if (msgSetTStateParam != null) {
                        postPushSetting(msgSetTStateParam.getId(), pushStateBeanList);
                    } else {
                        postPushSetting(null, pushStateBeanList);
                    }
                    adapter.notifyDataSetChanged();
                }
            })
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.RIGHT)
                    .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                    .setBackgroundColor(Color.TRANSPARENT)
                    .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    })
                    .showPopupWindow(textView);
        });
    }

    /**
     * Loads the saved minutes for the logged-in user, showing the loading dialog until a response
     * or an error arrives.
     */
    private void getPushSetting() {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getMsgSetTState(
                        SettingSP.getUserInfo().getData().getToken(),
                        SettingSP.getUserInfo().getData().getId(),
                        null
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PushBeanResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PushBeanResponse responseBody) {
                        dismissDialog(MessagePushSettingActivity.this);
                        if (responseBody.getCode() == 200) {
                            // A 200 without data keeps the default rows and leaves
                            // msgSetTStateParam null, so the first save goes out without an id.
                            if (responseBody.getData() != null) {
                                msgSetTStateParam = responseBody.getData();
                                pushStateBeanList.get(0).setMinute(responseBody.getData().getRun());
                                pushStateBeanList.get(1).setMinute(responseBody.getData().getMaintain());
                                pushStateBeanList.get(2).setMinute(responseBody.getData().getFault());
                                pushStateBeanList.get(3).setMinute(responseBody.getData().getUpkeep());
                                pushStateBeanList.get(4).setMinute(responseBody.getData().getWaiting());
                                pushStateBeanList.get(5).setMinute(responseBody.getData().getHalt());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showErrorImageToast(MessagePushSettingActivity.this, responseBody.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(MessagePushSettingActivity.this);
                        ToastUtils.showErrorImageToast(MessagePushSettingActivity.this, "加载失败");
                        // Without the loaded timings a save would send the default rows, so the
                        // rows are not editable on this screen.
                        adapter.setOnItemChildClickListener(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds the full record from the six rows by position plus the id and user id; the local
     * record shadows the field, which is replaced only from the server's reply.
     */
    private void postPushSetting(Integer id, List<PushStateBean> pushStateBeanList) {
        showDialog(this);
        MsgSetTStateParam msgSetTStateParam = new MsgSetTStateParam();
        msgSetTStateParam.setRun(pushStateBeanList.get(0).getMinute());
        msgSetTStateParam.setMaintain(pushStateBeanList.get(1).getMinute());
        msgSetTStateParam.setFault(pushStateBeanList.get(2).getMinute());
        msgSetTStateParam.setUpkeep(pushStateBeanList.get(3).getMinute());
        msgSetTStateParam.setWaiting(pushStateBeanList.get(4).getMinute());
        msgSetTStateParam.setHalt(pushStateBeanList.get(5).getMinute());
        msgSetTStateParam.setId(id);
        msgSetTStateParam.setUId(SettingSP.getUserInfo().getData().getId());
        RestClientFactory.getInstance().createRestClient().getApiService().postSetMsgSetTState(
                        SettingSP.getUserInfo().getData().getToken(),
                        msgSetTStateParam
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PushBeanResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PushBeanResponse responseBody) {
                        dismissDialog(MessagePushSettingActivity.this);
                        if (responseBody.getCode() == 200) {
                            if (responseBody.getData() != null) {
                                // Keeps the server's copy so that its id is reused by the next
                                // save.
                                MessagePushSettingActivity.this.msgSetTStateParam = responseBody.getData();
                            }
                        } else {
                            ToastUtils.showErrorImageToast(MessagePushSettingActivity.this, responseBody.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the dialog; no message is shown and the rows
                        // keep the locally chosen value.
                        dismissDialog(MessagePushSettingActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
