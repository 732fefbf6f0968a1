/*
 * Shows the user's message history as a pull-to-refresh list and keeps it current from server
 * pages and pushed events. A refresh clears messageDataBeanList and loads page 1, load-more
 * appends later pages, and EventBus MessageEvent pushes insert rows at the top. Successful loads,
 * pushes and share replies all hand that same list to adapter.setList. Row buttons call the server
 * to accept or reject a share, or to verify a time-out check before opening the sign-in or
 * sign-out screen. A message setting is fetched after each completed history request and whenever
 * the fragment is shown again; it decides whether the mode dialog behind ivLeft can be used or the
 * reset row is shown instead.
 */
package com.jalvivik.an.fragment;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.MessageResetActivity;
import com.jalvivik.an.activity.MessageSettingActivity;
import com.jalvivik.an.activity.SignInActivity;
import com.jalvivik.an.activity.SignOutActivity;
import com.jalvivik.an.activity.SignRecordActivity;
import com.jalvivik.an.adapter.MessageAdapter;
import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.bean.CheckTimeOutBean;
import com.jalvivik.an.bean.CheckVerifyBean;
import com.jalvivik.an.bean.MessageBeanResponse;
import com.jalvivik.an.bean.MessageDataBean;
import com.jalvivik.an.bean.MessageListBean;
import com.jalvivik.an.bean.MessageSetBean;
import com.jalvivik.an.bean.MessageSetParam;
import com.jalvivik.an.bean.MsgDeviceBean;
import com.jalvivik.an.bean.MsgShareAndUnShareBean;
import com.jalvivik.an.databinding.FragmentMessageBinding;
import com.jalvivik.an.event.MessageEvent;
import com.jalvivik.an.event.MqttRefreshEvent;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on its host being MainActivity: each request that shows a loading dialog casts
 * getActivity() to it. EventBus registration in initData is paired with the unregister in
 * onDestroy.
 */
public class MessageFragment extends BaseBindingFragment<FragmentMessageBinding> {
    /**
     * Created in initData; the row listeners, the handler and every response callback use it, so
     * they assume initData has already run.
     */
    private MessageAdapter adapter;
    /**
     * The one list backing the adapter: server pages are appended in order, pushed messages go in
     * at index 0, and row click positions index straight into it, so its order must match what the
     * adapter shows.
     */
    List<MessageListBean> messageDataBeanList = new ArrayList<>();
    /**
     * Both are built lazily on first use and then reused; their click listeners are replaced on
     * every show so each listener sees the current position.
     */
    private CommonDialog commonDialog, messageDialog;
    /**
     * Mode picked in the message dialog (1 from rl_reset, 2 from rl_dayshift, 3 from
     * rl_nightshift) and read by setPost; the initial 1 is only sent after a dialog choice
     * overwrites it.
     */
    private int fast = 1;
    /**
     * Page requested last. Load-more increments it before requesting and failures step it back: if
     * page 3 fails it returns to 2, so the next load-more asks for 3 again.
     */
    private int pageNum = 1;
    /**
     * Set back to 100 by resetPage; nothing else in this class changes it.
     */
    private int pageSize = 100;
    /**
     * Last message setting from getMessageSet or postSetMessageSet; its data id feeds the reset
     * screen and setPost, and it stays null until one of those requests returns code 200.
     */
    private MessageSetBean messageSetBean;
    /**
     * Only the history request adds its Disposable here, so onDestroy cancels pending page loads
     * but not the other requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Looper of the thread that constructs the fragment; the handler below delivers its messages
     * there.
     */
    Looper looper = Looper.myLooper();

    /**
     * getMessage adds a pushed row and then posts here; the message's what value is ignored, and
     * the handler just hands the whole list back to the adapter.
     */
    Handler handler = new Handler(looper) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            adapter.setList(messageDataBeanList);
        }
    };

    /**
     * Result of MessageResetActivity. Only RESULT_OK undoes what getMessageSet does for a set
     * mode, making ivLeft clickable again and hiding the reset row; any other result leaves both
     * as they were.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            getBinding().ivLeft.setClickable(true);
            getBinding().rlReset.setVisibility(View.GONE);
        }
    });

    @Override
    public void initView() {
        // While getMessageSet or postSetMessageSet has made ivLeft unclickable, this dialog cannot
        // be opened; a successful reset re-enables it.
        getBinding().ivLeft.setOnClickListener(v -> showMessageDialog());

        getBinding().ivSetting.setOnClickListener(v -> startActivity(getActivity(), MessageSettingActivity.class, false));

        getBinding().rlSignIn.setOnClickListener(v -> startActivity(getActivity(), SignRecordActivity.class, false));

        // The setting's end time and id are added only when a setting with data is loaded;
        // otherwise the screen starts without those extras. Its result comes back through
        // launcher.
        getBinding().rlReset.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MessageResetActivity.class);
            if (messageSetBean != null && messageSetBean.getData() != null) {
                intent.putExtra("endTime", messageSetBean.getData().getEndTime());
                intent.putExtra("id", messageSetBean.getData().getId());
            }
            launcher.launch(intent);
        });

        getBinding().smartRefresh.autoRefresh();
        // A refresh empties the list and resets paging before asking for page 1, so page 1
        // replaces the rows shown instead of adding to them.
        getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> {
            resetPage();
            getShareRecordList(pageNum, pageSize);
        });
        // Pre-increments pageNum so the field already names the page in flight; getShareRecordList
        // compares against it to undo the step on failure.
        getBinding().smartRefresh.setOnLoadMoreListener(refreshLayout -> getShareRecordList(++pageNum, pageSize));
    }

    /**
     * Empties the backing list at once and returns paging to page 1 with 100 rows per page; the
     * adapter is given the list again only when the next successful response calls setList.
     */
    public void resetPage() {
        messageDataBeanList.clear();
        pageNum = 1;
        pageSize = 100;
    }

    @Override
    public void initData() {
        // EventBus throws if the same subscriber registers twice, so initData must run only once
        // per instance.
        EventBus.getDefault().register(this);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        // The adapter gets the same list object that later loads and pushes change.
        adapter.setList(messageDataBeanList);

        //入厂确认，出厂确认
        adapter.setShowDelete(false);
        // position indexes messageDataBeanList directly. Each button assumes its row holds the
        // matching bean: time-out data for sign-out, share data for accept and reject.
        adapter.setOnItemChildClickListener((adapters, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_sign_out:
                    CheckTimeOutBean checkTimeOutBean = messageDataBeanList.get(position).getCheckTimeOutBean();
                    // mesHisId is filled from the history entry id in setDataToMsgList; pushed
                    // time-out rows get no value there and send whatever their bean already holds.
                    getCheckVerify(checkTimeOutBean.getCheckId(), checkTimeOutBean.getMesHisId(), checkTimeOutBean.getCheckInType());
                    break;
                case R.id.btn_accept:
                    // State 1 means accept and 2 reject (see showRejectDialog); accepting asks for
                    // no confirmation.
                    postAcceptDenyShare(messageDataBeanList.get(position).getShareBean().getShareId(), 1, position);
                    break;
                case R.id.btn_reject:
                    showRejectDialog(position);
                    break;
            }
        });
    }

    /**
     * Confirms before rejecting a share. The listener is installed again on every call so it
     * captures this call's position; OK dismisses and sends state 2, and cancel only dismisses.
     */
    public void showRejectDialog(int position) {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(getActivity(), R.layout.dialog_sign_in_tips,
                    new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        }
        commonDialog.setOnCenterItemClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_ok:
                    MsgShareAndUnShareBean shareBean = messageDataBeanList.get(position).getShareBean();
                    commonDialog.dismiss();
                    postAcceptDenyShare(shareBean.getShareId(), 2, position);
                    break;
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    break;
            }
        });
        commonDialog.show();
        // Title, tip and OK texts are written again on every show, after the dialog is displayed.
        TextView tv_title = commonDialog.findViewById(R.id.tv_title);
        TextView tv_tips = commonDialog.findViewById(R.id.tv_tips);
        TextView tv_ok = commonDialog.findViewById(R.id.tv_ok);
        tv_title.setText("拒绝");
        tv_tips.setText("确定拒绝分享吗?");
        tv_ok.setText("确定");
    }

    /**
     * Lets the user pick a mode; each row stores its value in fast, sends it through setPost and
     * closes the dialog.
     */
    public void showMessageDialog() {
        if (messageDialog == null) {
            messageDialog = new CommonDialog(getActivity(), R.layout.dialog_message,
                    new int[]{R.id.rl_reset, R.id.rl_dayshift, R.id.rl_nightshift}, Gravity.CENTER, true);
        }
        messageDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.rl_reset:
                        fast = 1;
                        setPost();
                        messageDialog.dismiss();
                        break;
                    case R.id.rl_dayshift:
                        fast = 2;
                        setPost();
                        messageDialog.dismiss();
                        break;
                    case R.id.rl_nightshift:
                        fast = 3;
                        setPost();
                        messageDialog.dismiss();
                        break;
                }
            }
        });
        messageDialog.show();
    }

    /**
     * Fetches the user's message setting. On code 200 it stores the bean: no data or fast 0 hides
     * the reset row and enables ivLeft, while any other fast shows the reset row and disables
     * ivLeft, so a set mode must be reset before another can be chosen. Other codes show the
     * server message; errors are ignored.
     */
    public void getMessageSet() {
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .getMsgSet(SettingSP.getUserInfo().getData().getToken(),
                        SettingSP.getUserInfo().getData().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageSetBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MessageSetBean messageSetBean) {
                        if (messageSetBean.getCode() == 200) {
                            // Stored even when its data is null, so setPost and the reset click
                            // then fall back to no id.
                            MessageFragment.this.messageSetBean = messageSetBean;
                            if (messageSetBean.getData() == null || messageSetBean.getData().getFast() == 0) {
                                getBinding().rlReset.setVisibility(View.GONE);
                                getBinding().ivLeft.setClickable(true);
                            } else {
                                getBinding().rlReset.setVisibility(View.VISIBLE);
                                getBinding().ivLeft.setClickable(false);
                            }
                        } else {
                            ToastUtils.showErrorImageToast(getActivity(), messageSetBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves the chosen mode. id is the loaded setting's id, or null when none is loaded, and the
     * user id comes from the stored login. The loading dialog shown here is dismissed on both a
     * reply and an error.
     */
    public void postSetMessageSet(int fast, Integer id) {
        MessageSetParam param = new MessageSetParam();
        param.setFast(fast);
        param.setId(id);
        param.setUId(SettingSP.getUserInfo().getData().getId());
        ((MainActivity) getActivity()).showDialog(getActivity());
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .postSetMsgSet(SettingSP.getUserInfo().getData().getToken(), param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageSetBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MessageSetBean messageSetBean) {
                        if (messageSetBean.getCode() == 200) {
                            // Success puts the UI into the same set state that getMessageSet shows
                            // for a non-zero mode, without fetching again.
                            getBinding().rlReset.setVisibility(View.VISIBLE);
                            getBinding().ivLeft.setClickable(false);
                            MessageFragment.this.messageSetBean = messageSetBean;
                            ToastUtils.showImageToast(getActivity(), "设置成功");
                        } else {
                            ToastUtils.showImageToast(getActivity(), messageSetBean.getMessage());
                        }
                        ((MainActivity) getActivity()).dismissDialog(getActivity());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((MainActivity) getActivity()).dismissDialog(getActivity());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Accepts (state 1) or rejects (state 2) the share at position and marks that row's share bean
     * with the same state. The row is fetched before the request, so a row inserted at the top in
     * the meantime cannot change which bean is updated.
     */
    public void postAcceptDenyShare(Integer shareId, Integer state, int position) {
        ((MainActivity) getActivity()).showDialog(getActivity());
        MessageListBean target = messageDataBeanList.get(position);
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .postAcceptDenyShare(SettingSP.getUserInfo().getData().getToken(), shareId, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        ((MainActivity) getActivity()).dismissDialog(getActivity());
                        if (response.getCode() == 200) {
                            if (state == 1) {
                                // The row is the entry of messageDataBeanList captured when the
                                // request was sent.
                                MsgShareAndUnShareBean bean1 = target.getShareBean();
                                bean1.setState(1);
                                target.setShareBean(bean1);
                                adapter.setList(messageDataBeanList);
                                // Only acceptance posts RefreshEvent; this fragment's own
                                // refreshMsg receives it too and reloads the list from page 1.
                                EventBus.getDefault().post(new RefreshEvent());
                            } else if (state == 2) {
                                MsgShareAndUnShareBean bean1 = target.getShareBean();
                                bean1.setState(2);
                                target.setShareBean(bean1);
                                adapter.setList(messageDataBeanList);
                            }
                        } else {
                            // On a non-200 code the row keeps its old state and the server message
                            // is shown.
                            ToastUtils.showErrorImageToast(getActivity(), response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((MainActivity) getActivity()).dismissDialog(getActivity());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment is capped at STARTED so it gets paused. Showing it again restores
        // RESUMED and fetches the message setting again.
        if (hidden) {
            getParentFragmentManager().beginTransaction()
                    .setMaxLifecycle(this, Lifecycle.State.STARTED).commit();
        } else {
            getParentFragmentManager().beginTransaction()
                    .setMaxLifecycle(this, Lifecycle.State.RESUMED).commit();
            getMessageSet();
        }
    }

    /**
     * Sends the loaded setting's id when there is one, so the server gets either an existing id or
     * null.
     */
    private void setPost() {
        if (messageSetBean != null && messageSetBean.getData() != null) {
            postSetMessageSet(fast, messageSetBean.getData().getId());
        } else {
            postSetMessageSet(fast, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(MessageEvent event) {
        MessageDataBean<Object> message = new Gson().fromJson(event.getMessage(), new TypeToken<MessageDataBean<Object>>() {
        }.getType());
        switch (message.getType()) {
            case "share":
            case "unshare":
                MessageDataBean<MsgShareAndUnShareBean> shareBeanMessageDataBean = new Gson().fromJson(event.getMessage(), new TypeToken<MessageDataBean<MsgShareAndUnShareBean>>() {
                }.getType());
                MessageListBean bean = new MessageListBean("share", shareBeanMessageDataBean.getData());
                // Pushed rows have no server time, so a fixed label is set and the row goes to
                // index 0, the newest position.
                bean.getShareBean().setShowTime("刚刚");
                messageDataBeanList.add(0, bean);
                break;
            case "deviceState":
                MessageDataBean<MsgDeviceBean> msgDeviceBeanMessageDataBean = new Gson().fromJson(event.getMessage(), new TypeToken<MessageDataBean<MsgDeviceBean>>() {
                }.getType());
                MessageListBean bean1 = new MessageListBean("deviceState", msgDeviceBeanMessageDataBean.getData());
                bean1.getMsgDeviceBean().setShowTime("刚刚");
                messageDataBeanList.add(0, bean1);
                break;
            case "checkTimeOut":
                MessageDataBean<CheckTimeOutBean> checkTimeOutBeanMessageDataBean = new Gson().fromJson(event.getMessage(), new TypeToken<MessageDataBean<CheckTimeOutBean>>() {
                }.getType());
                // Unlike history rows, no mesHisId is set here, so a sign-out click on this row
                // sends whatever the pushed bean carries.
                MessageListBean bean2 = new MessageListBean("checkTimeOut", checkTimeOutBeanMessageDataBean.getData());
                bean2.getCheckTimeOutBean().setShowTime("刚刚");
                messageDataBeanList.add(0, bean2);
                break;
        }
        handler.sendEmptyMessage(1);
    }

    /**
     * Loads one history page. The callbacks read the parameter pageNum, not the field, so the
     * rollback applies only when the field still names this page: a failed page 3 sets the field
     * to 2, but if a refresh reset it to 1 in the meantime nothing changes. Page 1 failures never
     * decrement.
     */
    public void getShareRecordList(int pageNum, int pageSize) {
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .getSelectMessageHistory(SettingSP.getUserInfo().getData().getToken(),
                        SettingSP.getUserInfo().getData().getId(), pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageBeanResponse<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull MessageBeanResponse<Object> messageBeanResponse) {
                        // Rows are appended before the empty check, so the no-data view shows only
                        // when the whole list is empty, not when a later page comes back empty.
                        if (messageBeanResponse.getCode() == 200) {
                            if (messageBeanResponse.getData() != null) {
                                setDataToMsgList(messageBeanResponse.getData().getList());
                            }
                            if (messageDataBeanList.size() == 0) {
                                getBinding().recyclerView.setVisibility(View.GONE);
                                getBinding().rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                getBinding().recyclerView.setVisibility(View.VISIBLE);
                                getBinding().rlNoData.setVisibility(View.GONE);
                            }
                            adapter.setList(messageDataBeanList);
                        } else {
                            // Same rollback as onError, applied when the server answers with a
                            // non-200 code.
                            if (pageNum > 1 && MessageFragment.this.pageNum == pageNum) {
                                MessageFragment.this.pageNum--;
                            }
                            ToastUtils.showErrorImageToast(getActivity(), messageBeanResponse.getMessage());
                        }
                        // Both finish calls run whichever gesture started the request.
                        getBinding().smartRefresh.finishRefresh();
                        getBinding().smartRefresh.finishLoadMore();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (pageNum > 1 && MessageFragment.this.pageNum == pageNum) {
                            MessageFragment.this.pageNum--;
                        }
                        if (getBinding().smartRefresh != null) {
                            getBinding().smartRefresh.finishRefresh();
                            getBinding().smartRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after a successful stream; RxJava skips onComplete after
                        // onError, so a failed load does not fetch the setting again.
                        getMessageSet();
                    }
                });
    }

    /**
     * Turns history entries into list rows. Each entry's data was parsed as Object, so it is
     * written back to JSON and read again with the concrete TypeToken to get typed beans. The
     * entry's showTime is copied onto each bean, and time-out beans also take the entry id as
     * mesHisId for the sign-out flow. Types other than the three handled are skipped.
     */
    private void setDataToMsgList(List<MessageBeanResponse.DataDTO.ListDTO<Object>> listBeans) {
        Gson gson = new Gson();
        for (int i = 0; i < listBeans.size(); i++) {
            MessageDataBean<Object> dataBean = listBeans.get(i).getMessageParamJson();
            String str = gson.toJson(dataBean);
            long id = listBeans.get(i).getId();
            String showTime = listBeans.get(i).getShowTime();
            switch (dataBean.getType()) {
                case "share":
                case "unshare":
                    MessageDataBean<MsgShareAndUnShareBean> shareBeanMessageDataBean = gson.fromJson(str, new TypeToken<MessageDataBean<MsgShareAndUnShareBean>>() {
                    }.getType());
                    MsgShareAndUnShareBean bean1 = shareBeanMessageDataBean.getData();
                    bean1.setShowTime(showTime);
                    MessageListBean listBean1 = new MessageListBean("share", bean1);
                    messageDataBeanList.add(listBean1);
                    break;
                case "deviceState":
                    MessageDataBean<MsgDeviceBean> msgDeviceBeanMessageDataBean = gson.fromJson(str, new TypeToken<MessageDataBean<MsgDeviceBean>>() {
                    }.getType());
                    MsgDeviceBean bean2 = msgDeviceBeanMessageDataBean.getData();
                    bean2.setShowTime(showTime);
                    MessageListBean listBean2 = new MessageListBean("deviceState", bean2);
                    messageDataBeanList.add(listBean2);
                    break;
                case "checkTimeOut":
                    MessageDataBean<CheckTimeOutBean> checkTimeOutBeanMessageDataBean = gson.fromJson(str, new TypeToken<MessageDataBean<CheckTimeOutBean>>() {
                    }.getType());
                    CheckTimeOutBean bean3 = checkTimeOutBeanMessageDataBean.getData();
                    bean3.setMesHisId(id);
                    bean3.setShowTime(showTime);
                    MessageListBean listBean3 = new MessageListBean("checkTimeOut", bean3);
                    messageDataBeanList.add(listBean3);
                    break;
            }

        }
    }

    //获取核验出厂
    private void getCheckVerify(Integer checkId, long mesHisId, Integer checkInType) {
        ((MainActivity) getActivity()).showDialog(getActivity());
        // Sends checkId, user id, mesHisId and checkInType to the server. Data with state 1 opens
        // SignInActivity; any other state, or no data, opens SignOutActivity with mesHisId plus
        // whichever check details are present.
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .getVerifyOut(SettingSP.getUserInfo().getData().getToken(),
                        checkId, SettingSP.getUserInfo().getData().getId(), mesHisId, checkInType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckVerifyBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CheckVerifyBean checkVerifyBean) {
                        ((MainActivity) getActivity()).dismissDialog(getActivity());
                        if (checkVerifyBean.getCode() == 200) {
                            Intent intent;
                            // Missing data counts as not state 1, so it goes to the sign-out
                            // screen.
                            if (checkVerifyBean.getData() != null && checkVerifyBean.getData().getState() == 1) {
                                intent = new Intent(getActivity(), SignInActivity.class);
                                if (checkVerifyBean.getData() != null && checkVerifyBean.getData().getDataVo() != null) {
                                    intent.putExtra("stationName", checkVerifyBean.getData().getDataVo().getStationName());
                                    intent.putExtra("stationCode", checkVerifyBean.getData().getDataVo().getWorkCode());
                                    intent.putExtra("tId", checkVerifyBean.getData().getDataVo().getTId());
                                    intent.putExtra("id", checkVerifyBean.getData().getDataVo().getId());
                                    intent.putExtra("TiLockBean", checkVerifyBean.getData().getTiClockBean());
                                    intent.putExtra("wSId", checkVerifyBean.getData().getDataVo().getWSId());
                                }
                            } else {
                                intent = new Intent(getActivity(), SignOutActivity.class);
                                intent.putExtra("mesHisId", mesHisId);
                                if (checkVerifyBean.getData() != null && checkVerifyBean.getData().getDataVo() != null) {
                                    intent.putExtra("stationName", checkVerifyBean.getData().getDataVo().getStationName());
                                    intent.putExtra("stationCode", checkVerifyBean.getData().getDataVo().getWorkCode());
                                    intent.putExtra("tId", checkVerifyBean.getData().getDataVo().getTId());
                                    intent.putExtra("checkInType", checkVerifyBean.getData().getDataVo().getCheckInType());
                                    intent.putExtra("id", checkVerifyBean.getData().getDataVo().getId());
                                    intent.putExtra("inTime", checkVerifyBean.getData().getDataVo().getInTime());
                                    intent.putExtra("wSId", checkVerifyBean.getData().getDataVo().getWSId());
                                    intent.putExtra("checkInName", checkVerifyBean.getData().getDataVo().getCheckInName());
                                    // The response's own checkInType picks one extra: 0, 1 and 2
                                    // map to the produce, maintain and inspect beans, and any
                                    // other value to the upkeep bean.
                                    if (checkVerifyBean.getData().getDataVo().getCheckInType() == 0) {
                                        intent.putExtra("tiSetProduceBean", checkVerifyBean.getData().getDataVo().getTiSetProduceBean());
                                    } else if (checkVerifyBean.getData().getDataVo().getCheckInType() == 1) {
                                        intent.putExtra("tiSetMaintainBean", checkVerifyBean.getData().getDataVo().getTiSetMaintainBean());
                                    } else if (checkVerifyBean.getData().getDataVo().getCheckInType() == 2) {
                                        intent.putExtra("tiSetInspectBean", checkVerifyBean.getData().getDataVo().getTiSetInspectBean());
                                    } else {
                                        intent.putExtra("tiSetUpkeepBean", checkVerifyBean.getData().getDataVo().getTiSetUpkeepBean());
                                    }
                                }
                                // Check-system fields are added only when that sub-object exists;
                                // without it the sign-out screen gets no in and out states.
                                if (checkVerifyBean.getData() != null && checkVerifyBean.getData().getDataVo() != null && checkVerifyBean.getData().getDataVo().getCheckSystemVo() != null) {
                                    intent.putExtra("inStateName", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getInStateName());
                                    intent.putExtra("inDuration", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getInDuration());
                                    intent.putExtra("inState", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getInState());
                                    intent.putExtra("outState", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getOutState());
                                    intent.putExtra("tiEntry", checkVerifyBean.getData().getDataVo().getTiEntrys());
                                    intent.putExtra("WsfTypeBean", checkVerifyBean.getData().getDataVo().getWsfTypeBeans());
                                }
                            }
                            // Reached only on code 200; the loading dialog was already dismissed
                            // at the top of onNext.
                            startActivity(intent);
                        } else {
                            ToastUtils.showErrorImageToast(getActivity(), checkVerifyBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ((MainActivity) getActivity()).dismissDialog(getActivity());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMsg(RefreshEvent event) {
        // Any RefreshEvent, including the one posted after a share is accepted, reloads from page
        // 1 through the refresh listener.
        getBinding().smartRefresh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMqttMsg(MqttRefreshEvent event) {
        // MqttRefreshEvent triggers the same reload from page 1.
        getBinding().smartRefresh.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels history loads still in flight and drops the EventBus registration made in
        // initData.
        disposables.clear();
        EventBus.getDefault().unregister(this);
    }
}
