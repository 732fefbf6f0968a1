/*
 * Shows the shares offered to the current user in a paged, pull-to-refresh list and lets the user
 * accept, reject or leave a share. Rows enter messageDataBeanList from two sources:
 * getShareRecordList appends server pages, and getMessage inserts event-driven rows at the top.
 * After each change the adapter is given that same list again. Item buttons go straight to
 * postAcceptDenyShare or through a confirmation in showRejectDialog or showShareOut; on success
 * the row's state changes locally and a RefreshEvent is posted. initData creates the adapter and
 * registers with EventBus, and onDestroy unregisters and drops pending requests.
 */
package com.jalvivik.an.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.SharedManagerActivity;
import com.jalvivik.an.adapter.MessageAdapter;
import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.bean.MessageDataBean;
import com.jalvivik.an.bean.MessageListBean;
import com.jalvivik.an.bean.MsgShareAndUnShareBean;
import com.jalvivik.an.bean.ShareRecordListResponse;
import com.jalvivik.an.databinding.FragmentSharedAccptBinding;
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

public class SharedAcceptFragment extends BaseBindingFragment<FragmentSharedAccptBinding> {

    private MessageAdapter adapter;
    /**
     * Backing list shared by the adapter, both network callbacks and the event handler; only
     * resetPage empties it, so load-more pages and pushed rows accumulate until the next refresh.
     */
    List<MessageListBean> messageDataBeanList = new ArrayList();

    /**
     * A single dialog serves both reject and leave; each opening replaces its click listener, so
     * the last method that opened it decides what OK does.
     */
    private CommonDialog commonDialog;

    /**
     * Holds every request subscription so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void initView() {

    }

    Looper looper = Looper.myLooper();
    /**
     * The looper is taken when the fragment object is constructed; handleMessage ignores msg.what,
     * so any message simply re-feeds the adapter with the current list.
     */
    Handler handler = new Handler(looper) {
        @Override
        public void handleMessage(Message msg) {
            adapter.setList(messageDataBeanList);
        }
    };

    /**
     * Page most recently requested: load-more increments it, a refresh sets it to 1, and a failed
     * load-more rolls it back.
     */
    private int pageNum = 1;

    private int pageSize = 100;

    @Override
    public void initData() {
        // Requests the first refresh, which loads page 1 through the refresh listener set further
        // down.
        getBinding().smartRefresh.autoRefresh();
        EventBus.getDefault().register(this);
        getBinding().recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageAdapter();
        getBinding().recyclerview.setAdapter(adapter);
        // The adapter is given the same list object that later code mutates, which is why each
        // change is followed by another setList call.
        adapter.setList(messageDataBeanList);
        adapter.setShowDelete(true);



        // i indexes the rows shown, which a running refresh has not replaced yet. The state codes
        // sent are 1 to accept, 2 to reject (after confirmation) and -2 to leave the share.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            MessageListBean row = (MessageListBean) adapter.getItem(i);
            switch (view.getId()) {
                case R.id.btn_accept:
                    // Accept is sent at once, without a confirmation dialog.
                    postAcceptDenyShare(row.getShareBean().getShareId(), 1, i);
                    break;
                case R.id.btn_reject:
                    // Reject and leave both ask for confirmation before the request is sent.
                    showRejectDialog(i);
                    break;
                case R.id.iv_delete:
                    showShareOut(row.getShareBean().getShareId(), -2, i);
                    break;
            }
        });
        getBinding().smartRefresh.setOnRefreshListener((refreshLayout -> {
            // The list is cleared before the request, so a failed refresh leaves it empty.
            resetPage();
            getShareRecordList(pageNum, pageSize);
        }));
        getBinding().smartRefresh.setOnLoadMoreListener((refreshLayout -> {
            // The page is advanced before the request; onError in getShareRecordList undoes the
            // increment if that page fails.
            ++pageNum;
            getShareRecordList(pageNum, pageSize);
        }));


    }

    public void resetPage() {
        messageDataBeanList.clear();
        pageNum = 1;
        // Restores pageSize to 100, the only value it ever takes.
        pageSize = 100;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(MessageEvent messageEvent) {
        // The message is parsed twice: first with untyped data only to read its type, then again
        // with the concrete data type for the types handled below.
        MessageDataBean messageDataBean = new Gson().fromJson(messageEvent.getMessage(), new TypeToken<MessageDataBean<Object>>() {
        }.getType());
        switch (messageDataBean.getType()) {
            // Both unshare and share messages become rows of type "share".
            case "unshare":
            case "share":
                MessageDataBean<MsgShareAndUnShareBean> shareMsg = new Gson().fromJson(messageEvent.getMessage(), new TypeToken<MessageDataBean<MsgShareAndUnShareBean>>() {
                }.getType());
                MessageListBean messageBean = new MessageListBean("share", shareMsg.getData());
                // Inserting at index 0 shows the newest first but shifts every existing row down
                // by one; this is why postAcceptDenyShare looks rows up by shareId rather than by
                // position.
                messageDataBeanList.add(0, messageBean);

                break;
        }
        // The adapter is updated through a handler message, so it runs on the handler's looper
        // after this method returns; it is sent for every message type, including ones the switch
        // ignores.
        handler.sendEmptyMessage(1);
    }

    public void showRejectDialog(int position) {
        // The shareId is read when the dialog opens, so OK acts on that share even if the list
        // shifts before the user confirms.
        Integer shareId = adapter.getItem(position).getShareBean().getShareId();
        if (commonDialog == null) {
            // Built lazily on first use with the layout and button ids that showShareOut also
            // uses.
            commonDialog = new CommonDialog(getActivity(), R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        }
        commonDialog.setOnCenterItemClickListener((dialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    commonDialog.dismiss();
                    break;
                case R.id.tv_ok:
                    postAcceptDenyShare(shareId, 2, position);
                    commonDialog.dismiss();
                    break;
            }
        });

        commonDialog.show();
        // The views are looked up after show, and the texts are set on every call because
        // showShareOut writes different ones into the same dialog.
        TextView tv_title = commonDialog.findViewById(R.id.tv_title);
        TextView tv_tips = commonDialog.findViewById(R.id.tv_tips);
        TextView tv_ok = commonDialog.findViewById(R.id.tv_ok);
        tv_title.setText("拒绝");
        tv_tips.setText("确定拒绝分享吗?");
        tv_ok.setText("确定");
    }

    /**
     * The item is looked up by shareId when the response arrives. On code 200, that
     * item's state is updated locally and a RefreshEvent is posted. Other codes show the server
     * message.
     */
    public void postAcceptDenyShare(Integer shareId, Integer state, int position) {
        ((SharedManagerActivity) getActivity()).showDialog(getActivity());
        // The token is read from settings at call time; the request runs on the io scheduler and
        // its result is delivered on the main thread.
        RestClientFactory.getInstance().createRestClient().getApiService()
                .postAcceptDenyShare(SettingSP.getUserInfo().getData().getToken(), shareId, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse shareAcceptDenyResponse) {
                        ((SharedManagerActivity) getActivity()).dismissDialog(getActivity());
                        if (shareAcceptDenyResponse.getCode() == 200) {
                            MessageListBean found = findByShareId(shareId);
                            // The three branches differ only in the state written. For example,
                            // accepting shareId 7 sets that row's state to 1 and re-feeds the
                            // adapter. If the row was removed by a refresh in the meantime, found
                            // is null and nothing changes locally.
                            if (found != null && state == 1) {
                                MsgShareAndUnShareBean msg = found.getShareBean();
                                msg.setState(1);
                                found.setShareBean(msg);
                                adapter.setList(messageDataBeanList);

                            } else if (found != null && state == 2) {
                                MsgShareAndUnShareBean msg = found.getShareBean();
                                msg.setState(2);
                                found.setShareBean(msg);
                                adapter.setList(messageDataBeanList);
                            } else if (found != null && state == -2) {
                                MsgShareAndUnShareBean msg = found.getShareBean();
                                msg.setState(-2);
                                found.setShareBean(msg);
                                adapter.setList(messageDataBeanList);
                            }

                            // Posted for every 200 response, even when no row matched the shareId.
                            EventBus.getDefault().post(new RefreshEvent());
                        } else {
                            ToastUtils.showErrorImageToast(getActivity(), shareAcceptDenyResponse.getMessage());
                        }
                    }

                    // A failed request only hides the progress dialog; no message is shown and the
                    // list is left as it was.
                    @Override
                    public void onError(Throwable e) {
                        ((SharedManagerActivity) getActivity()).dismissDialog(getActivity());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getShareRecordList(int pageNum, int pageSize) {
        ((SharedManagerActivity) getActivity()).showDialog(getActivity());
        // The request carries the stored token and user id with the page number and size passed
        // in, which may differ from the fields by the time the response arrives.
        RestClientFactory.getInstance().createRestClient().getApiService()
                .getShareRecordList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId(), pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareRecordListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ShareRecordListResponse shareRecordListResponse) {
                        ((SharedManagerActivity) getActivity()).dismissDialog(getActivity());
                        if (shareRecordListResponse.getCode() == 200) {
                            // With null data nothing is appended, but the empty-state switch below
                            // still runs.
                            if (shareRecordListResponse.getData() != null)
                                setDataToMsgList(shareRecordListResponse.getData().getList());

                            // The empty view is shown only when the list, including rows from
                            // earlier pages and pushed rows, is empty.
                            if (messageDataBeanList.size() == 0) {
                                getBinding().recyclerview.setVisibility(View.GONE);
                                getBinding().rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                getBinding().recyclerview.setVisibility(View.VISIBLE);
                                getBinding().rlNoData.setVisibility(View.GONE);
                            }

                            adapter.setList(messageDataBeanList);
                        } else {
                            ToastUtils.showErrorImageToast(getActivity(), shareRecordListResponse.getMessage());
                        }

                        // Both finish calls run on every response because this one method serves
                        // refresh and load-more alike.
                        getBinding().smartRefresh.finishRefresh();
                        getBinding().smartRefresh.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((SharedManagerActivity) getActivity()).dismissDialog(getActivity());
                        getBinding().smartRefresh.finishRefresh();
                        getBinding().smartRefresh.finishLoadMore();
                        // The pageNum parameter shadows the field. The rollback applies only while
                        // the field still holds the failed page. For example, if page 3 fails
                        // while the field is 3, it returns to 2. If a refresh has meanwhile reset
                        // it to 1, it is left alone. The check pageNum > 1 keeps page 1 from ever
                        // dropping to 0.
                        if (pageNum > 1 && SharedAcceptFragment.this.pageNum == pageNum) {
                            SharedAcceptFragment.this.pageNum = pageNum - 1;
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The int shareId is boxed into the Integer that postAcceptDenyShare and findByShareId compare
     * with equals.
     */
    public void showShareOut(int shareId, int state, int position) {
        if (commonDialog == null) {
            commonDialog = new CommonDialog(getActivity(), R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        }
        // The listener is replaced on every call, so OK sends this share's id with the state
        // passed in, which the item click listener sets to -2.
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {

                switch (view.getId()) {
                    case R.id.tv_cancel:
                        commonDialog.dismiss();
                        break;
                    case R.id.tv_ok:
                        postAcceptDenyShare(shareId, state, position);
                        commonDialog.dismiss();
                        break;
                }

            }
        });

        commonDialog.show();
        TextView tv_title = commonDialog.findViewById(R.id.tv_title);
        TextView tv_tips = commonDialog.findViewById(R.id.tv_tips);
        TextView tv_ok = commonDialog.findViewById(R.id.tv_ok);
        // The texts replace whatever showRejectDialog last wrote into the shared dialog.
        tv_title.setText("退出");
        tv_tips.setText("是否退出共享?");
        tv_ok.setText("确定");
    }


    /**
     * Appends rows after the existing ones in server order, each wrapped with the "share" type, so
     * a load-more page lands below earlier pages.
     */
    private void setDataToMsgList(List<MsgShareAndUnShareBean> list) {
        for (int i = 0; i < list.size(); i++) {
            MsgShareAndUnShareBean msgShareAndUnShareBean = list.get(i);
            MessageListBean messageDataBean = new MessageListBean("share", msgShareAndUnShareBean);
            messageDataBeanList.add(messageDataBean);
        }
    }

    /**
     * A linear search that returns the first row whose share bean has a matching id, or null when
     * no row matches.
     */
    private MessageListBean findByShareId(Integer shareId) {
        for (MessageListBean bean : messageDataBeanList) {
            // Rows without a share bean are skipped. equals compares the Integer ids by value,
            // where == would compare boxed objects and could fail for ids outside the small cached
            // range.
            if (bean.getShareBean() != null && shareId.equals(bean.getShareBean().getShareId())) {
                return bean;
            }
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMqttMsg(MqttRefreshEvent mqttRefreshEvent) {
        // Reloads through the refresh listener, which clears the list and starts again from page
        // 1.
        getBinding().smartRefresh.autoRefresh();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery after destruction, and clearing the disposables
        // cancels any requests still in flight, so their callbacks do not run.
        EventBus.getDefault().unregister(this);
        disposables.clear();
    }
}
