/*
 * Shows and edits one station's message settings: its member grids, a notice switch with a
 * quiet-time link, six push-timing rows and a chat switch. initView reads the ids from the intent
 * extras and starts a load chain; a server response for the notice, push and chat settings fills
 * the switches, the rows and the record fields. Each record field holds the server id that the
 * next save sends back, so a change made before its record loads is posted with a null id. Each
 * subscription goes into one CompositeDisposable, which onDestroy clears.
 */
package com.jalvivik.an.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.ManagerUserAdapter;
import com.jalvivik.an.adapter.MessagePushAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.ChatParam;
import com.jalvivik.an.bean.ChatSettingResponse;
import com.jalvivik.an.bean.MsgSetTStateParam;
import com.jalvivik.an.bean.NoticeBeanResponse;
import com.jalvivik.an.bean.NoticeParam;
import com.jalvivik.an.bean.PerUserResponse;
import com.jalvivik.an.bean.PushBeanResponse;
import com.jalvivik.an.bean.PushStateBean;
import com.jalvivik.an.bean.StationPermissionResponse;
import com.jalvivik.an.databinding.ActivityMessageDetailSettingBinding;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.contrarywind.view.WheelView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailSettingActivity extends BaseBindingActivity<ActivityMessageDetailSettingBinding> {
    /**
     * Six rows in fixed order: index 0 run, 1 waiting, 2 halt, 3 upkeep, 4 fault, 5 maintain.
     * getPushSetting, postPushSetting and the time dialog all rely on these indices, so the list
     * must keep exactly six entries in this order.
     */
    List<PushStateBean> pushStateBeanList = new ArrayList<>();
    private MessagePushAdapter adapter;
    /**
     * Station id read from the "wSid" extra; it keys every load and save on this screen.
     */
    private Integer wSId;
    private ManagerUserAdapter managerUserAdapter;
    private ManagerUserAdapter managerUserAdapter2;
    /**
     * Backing lists for the two member grids; sortUser replaces both with new lists and hands them
     * to the adapters.
     */
    private List<StationPermissionResponse.DataData.PerUsersData> managerUserList = new ArrayList<>();
    private List<StationPermissionResponse.DataData.PerUsersData> checkUserList = new ArrayList<>();
    /**
     * Read from the "wFid" and "wRid" extras and only forwarded to the member request.
     */
    private Integer wFId = null;
    private Integer wRId = null;
    /**
     * Last notice record from a load or save; its data id is sent when cbBox is toggled.
     */
    private NoticeBeanResponse mNoticeBean;
    /**
     * Last push-timing record from the server; its id goes with each push save so the server
     * updates that record.
     */
    private MsgSetTStateParam msgSetTStateParam;
    /**
     * Last chat record from a load; its id is sent when cbBoxChat is toggled.
     */
    private ChatSettingResponse.DataData chatData;
    /**
     * Holds every request's Disposable so that onDestroy can drop all pending callbacks at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initData() {
        // Placeholder rows with empty labels and minute 0; they stay like this if the push load
        // returns no data or fails.
        pushStateBeanList.add(new PushStateBean("", 0, ""));
        pushStateBeanList.add(new PushStateBean("", 0, ""));
        pushStateBeanList.add(new PushStateBean("", 0, ""));
        pushStateBeanList.add(new PushStateBean("", 0, ""));
        pushStateBeanList.add(new PushStateBean("", 0, ""));
        pushStateBeanList.add(new PushStateBean("", 0, ""));
        adapter.setList(pushStateBeanList);
    }

    @Override
    protected void initView() {
        // The three ids come in as Serializable Integers, so a missing key leaves that field null.
        Bundle bundle = getIntent().getExtras();
        wFId = (Integer) bundle.getSerializable("wFid");
        wRId = (Integer) bundle.getSerializable("wRid");
        wSId = (Integer) bundle.getSerializable("wSid");
        // Callbacks are delivered through the main-thread scheduler, so they run only after
        // initView returns, when the adapters built below already exist.
        getPerUser(wFId, wRId, wSId);
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        getBinding().titleBar.setTitle("");
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessagePushAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        // Tapping a row opens the time picker for that row's index.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            showTimeDialog(position);
        });
        setManagerUserData();
        setCheckUserData();
        getBinding().cbBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // isPressed is true only for a user tap, so the setChecked calls made after a load or
            // in the revert on error still animate the panel but send no request.
            if (buttonView.isPressed()) {
                if (mNoticeBean != null) {
                    postSetMsgSetnotice(isChecked ? 1 : 0, mNoticeBean.getData().getId(), wSId);
                } else {
                    // Without a loaded notice record there is no id, so the post goes out with a null id.
                    postSetMsgSetnotice(isChecked ? 1 : 0, null, wSId);
                }
            }
            // Checking shows the quiet-time row and fades it in over 50 ms; unchecking fades it
            // out and hides it only in the end action, so it takes no space once the fade is over.
            if (isChecked) {
                getBinding().rlDisturbTime.setVisibility(View.VISIBLE);
                getBinding().rlDisturbTime.animate().alpha(1.0F).setDuration(50L).start();
            } else {
                getBinding().rlDisturbTime.animate().alpha(0).setDuration(50L).withEndAction(() -> {
                    getBinding().rlDisturbTime.setVisibility(View.GONE);
                }).start();
            }
        });
        // Passes the station id under the key "wSId" to the quiet-time screen.
        getBinding().rlDisturbTime.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putSerializable("wSId", wSId);
            startActivity(this, MessageDisturbSettingActivity.class, false, bundle1);
        });
        // putInt takes an int, so wSId is unboxed here and must be set by then.
        getBinding().rlSync.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("id", wSId);
            bundle1.putInt("typeSync", 3);
            startActivity(this, TerminalConfigSyncActivity.class, false, bundle1);
        });
        // Same pattern as cbBox: only taps post, and the id comes from the loaded chat record or
        // is null.
        getBinding().cbBoxChat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                if (chatData != null) {
                    postChatSetting(wSId, isChecked ? 1 : 0, chatData.getId());
                } else {
                    postChatSetting(wSId, isChecked ? 1 : 0, null);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests stops their callbacks from touching views after the activity
        // is gone.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * 管理权限人员
     */
    private void setManagerUserData() {
        // Three-column grid. It starts with the empty field list, and sortUser later fills it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        getBinding().rvManager.setLayoutManager(gridLayoutManager);
        managerUserAdapter = new ManagerUserAdapter();
        getBinding().rvManager.setAdapter(managerUserAdapter);
        managerUserAdapter.setList(managerUserList);
    }

    /**
     * Second three-column grid, for the users that sortUser puts in checkUserList.
     */
    private void setCheckUserData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        getBinding().rvCheck.setLayoutManager(gridLayoutManager);
        managerUserAdapter2 = new ManagerUserAdapter();
        getBinding().rvCheck.setAdapter(managerUserAdapter2);
        managerUserAdapter2.setList(checkUserList);
    }

    /**
     * 请求主内容
     */
    private void getPerUser(Integer wFId, Integer wRId, Integer wSId) {
        // The dialog shown here stays up across the whole chain. It is dismissed by
        // getChatSetting's onNext or onError.
        showDialog(this);
        // Token and user id come from the stored login info; the three ids are passed as read from
        // the extras, nulls included.
        RestClientFactory.getInstance().createRestClient().getApiService().getPerUser(
                SettingSP.getUserInfo().getData().getToken(),
                wFId,
                wRId,
                wSId,
                SettingSP.getUserInfo().getData().getId()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PerUserResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PerUserResponse perUserResponse) {

                        // Only code 200 fills the grids. Any other code shows the server message,
                        // and onComplete still runs, so the chain goes on.
                        if (perUserResponse.getCode() == 200) {
                            sortUser(perUserResponse.getData());
                        } else {
                            ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, perUserResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, "加载失败");
                        getMsgSetnotice();
                    }

                    @Override
                    public void onComplete() {
                        // Loading runs as a chain: members, then the notice setting, then push
                        // timings, then the chat setting. Each step starts from the previous
                        // step's onComplete. RxJava never calls onComplete after onError, so
                        // each onError shows a toast and starts the next step itself.
                        getMsgSetnotice();
                    }
                });
    }


    /**
     * 获得推送设置
     */
    private void getPushSetting(int wSId) {
        RestClientFactory.getInstance().createRestClient().getApiService().getMsgSetTState(
                SettingSP.getUserInfo().getData().getToken(),
                SettingSP.getUserInfo().getData().getId(),
                wSId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PushBeanResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PushBeanResponse perUserResponse) {
                        if (perUserResponse.getCode() == 200) {
                            if (perUserResponse.getData() != null) {
                                msgSetTStateParam = perUserResponse.getData();
                                // Minutes are copied in row order, for example run goes to row 0
                                // and maintain to row 5.
                                pushStateBeanList.get(0).setMinute(perUserResponse.getData().getRun());
                                pushStateBeanList.get(1).setMinute(perUserResponse.getData().getWaiting());
                                pushStateBeanList.get(2).setMinute(perUserResponse.getData().getHalt());
                                pushStateBeanList.get(3).setMinute(perUserResponse.getData().getUpkeep());
                                pushStateBeanList.get(4).setMinute(perUserResponse.getData().getFault());
                                pushStateBeanList.get(5).setMinute(perUserResponse.getData().getMaintain());
                                // A row label is the server alias when one is set, otherwise the
                                // fixed default text for that state.
                                pushStateBeanList.get(0).setState(TextUtils.isEmpty(perUserResponse.getData().getTiSetStateVo().getRalias()) ? "运行" : perUserResponse.getData().getTiSetStateVo().getRalias());
                                pushStateBeanList.get(1).setState(TextUtils.isEmpty(perUserResponse.getData().getTiSetStateVo().getWalias()) ? "待料" : perUserResponse.getData().getTiSetStateVo().getWalias());
                                pushStateBeanList.get(2).setState(TextUtils.isEmpty(perUserResponse.getData().getTiSetStateVo().getHalias()) ? "停机" : perUserResponse.getData().getTiSetStateVo().getHalias());
                                pushStateBeanList.get(3).setState(TextUtils.isEmpty(perUserResponse.getData().getTiSetStateVo().getUalias()) ? "保养" : perUserResponse.getData().getTiSetStateVo().getUalias());
                                pushStateBeanList.get(4).setState(TextUtils.isEmpty(perUserResponse.getData().getTiSetStateVo().getFalias()) ? "故障" : perUserResponse.getData().getTiSetStateVo().getFalias());
                                pushStateBeanList.get(5).setState(TextUtils.isEmpty(perUserResponse.getData().getTiSetStateVo().getMalias()) ? "维修" : perUserResponse.getData().getTiSetStateVo().getMalias());
                                // Rows are changed in place, so the adapter must be told to
                                // redraw.
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, perUserResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, "加载失败");
                        // Without the loaded timings a save would send the default rows, so the
                        // rows are not editable on this screen.
                        adapter.setOnItemClickListener(null);
                        getChatSetting(wSId);
                    }

                    @Override
                    public void onComplete() {
                        getChatSetting(wSId);
                    }
                });
    }

    /**
     * 设置推送设置
     */
    private void postPushSetting(Integer id, List<PushStateBean> pushStateBeans) {
        showDialog(this);
        // This local shadows the field, so onNext below must write through
        // MessageDetailSettingActivity.this to update the stored record.
        MsgSetTStateParam msgSetTStateParam = new MsgSetTStateParam();
        // All six rows are sent on every save, not only the row that changed.
        msgSetTStateParam.setRun(pushStateBeans.get(0).getMinute());
        msgSetTStateParam.setWaiting(pushStateBeans.get(1).getMinute());
        msgSetTStateParam.setHalt(pushStateBeans.get(2).getMinute());
        msgSetTStateParam.setUpkeep(pushStateBeans.get(3).getMinute());
        msgSetTStateParam.setFault(pushStateBeans.get(4).getMinute());
        msgSetTStateParam.setMaintain(pushStateBeans.get(5).getMinute());
        // Null when no timing record has loaded yet; otherwise the id of the last loaded or saved
        // record.
        msgSetTStateParam.setId(id);
        msgSetTStateParam.setUId(SettingSP.getUserInfo().getData().getId());
        msgSetTStateParam.setwSId(wSId);
        RestClientFactory.getInstance().createRestClient().getApiService().postSetMsgSetTState(
                SettingSP.getUserInfo().getData().getToken(),
                msgSetTStateParam
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PushBeanResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(PushBeanResponse perUserResponse) {
                        dismissDialog(MessageDetailSettingActivity.this);
                        if (perUserResponse.getCode() == 200) {
                            if (perUserResponse.getData() != null) {
                                // Keeping the returned record means the next save carries its id.
                                MessageDetailSettingActivity.this.msgSetTStateParam = perUserResponse.getData();
                            }

                        } else {
                            ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, perUserResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog closes with no message, and the picked value stays
                        // in the row on screen.
                        dismissDialog(MessageDetailSettingActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 聊天设置
     */
    private void getChatSetting(int wSId) {
        RestClientFactory.getInstance().createRestClient().getApiService().getMsgChatSet(
                SettingSP.getUserInfo().getData().getToken(),
                SettingSP.getUserInfo().getData().getId(),
                wSId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChatSettingResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ChatSettingResponse chatSettingResponse) {
                        // This dismiss closes the dialog opened in getPerUser, since chat is the
                        // last step of the chain.
                        dismissDialog(MessageDetailSettingActivity.this);
                        if (chatSettingResponse.getCode() == 200) {
                            chatData = chatSettingResponse.getData();
                            // open == 1 means checked, and missing data counts as unchecked.
                            // This setChecked goes through the cbBoxChat listener,
                            // which posts only on a tap.
                            getBinding().cbBoxChat.setChecked(chatData != null && chatData.getOpen() == 1);
                        } else {
                            ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, chatSettingResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(MessageDetailSettingActivity.this);
                        ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, "加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * 聊天设置
     */
    private void postChatSetting(Integer wSId, Integer open, Integer id) {
        showDialog(this);
        // A new ChatParam is built for each toggle, with open as 1 or 0 from the switch.
        ChatParam msgSetTStateParam = new ChatParam();
        msgSetTStateParam.setOpen(open);
        msgSetTStateParam.setWSId(wSId);
        msgSetTStateParam.setId(id);
        msgSetTStateParam.setUId(SettingSP.getUserInfo().getData().getId());
        RestClientFactory.getInstance().createRestClient().getApiService().setMsgChatSet(
                SettingSP.getUserInfo().getData().getToken(),
                msgSetTStateParam
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(MessageDetailSettingActivity.this);
                        if (baseResponse.getCode() == 200) {
                            ToastUtils.showImageToast(MessageDetailSettingActivity.this, "设置成功");
                        } else {
                            ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, baseResponse.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(MessageDetailSettingActivity.this);
                        // Reverts the switch: a failed open 1 sets it to unchecked, and a failed 0
                        // sets it to checked. It is not pressed, so no new post follows.
                        getBinding().cbBoxChat.setChecked(open != 1);
                        ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, "设置失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void getMsgSetnotice() {
        RestClientFactory.getInstance().createRestClient().getApiService().getMsgSetnotice(
                SettingSP.getUserInfo().getData().getToken(),
                SettingSP.getUserInfo().getData().getId(),
                wSId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NoticeBeanResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(NoticeBeanResponse noticeBeanResponse) {
                        // With code 200 and data, isNotice 1 checks cbBox and shows the quiet-time
                        // row; any other value unchecks it and hides the row.
                        if (noticeBeanResponse.getCode() == 200) {
                            if (noticeBeanResponse.getData() != null) {
                                mNoticeBean = noticeBeanResponse;
                                getBinding().cbBox.setChecked(noticeBeanResponse.getData().getIsNotice() == 1);
                                // Visibility is set here directly as well as by the listener's
                                // animation, so the row's state is right as soon as this line
                                // runs.
                                getBinding().rlDisturbTime.setVisibility(noticeBeanResponse.getData().getIsNotice() == 1 ? View.VISIBLE : View.GONE);
                            } else {
                                // mNoticeBean is left unchanged here, so while it is unset, later
                                // toggles of cbBox are posted with a null id.
                                getBinding().cbBox.setChecked(false);
                            }

                        } else {
                            ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, noticeBeanResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, "加载失败");
                        getPushSetting(wSId);
                    }

                    @Override
                    public void onComplete() {
                        getPushSetting(wSId);
                    }
                });
    }

    /**
     * Shows the loading dialog, then posts the notice flag with the station id, the stored user id
     * and the record id. The id may be null, as described at the cbBox listener.
     */
    public void postSetMsgSetnotice(Integer isNotice, Integer id, Integer wSId) {
        showDialog(this);
        NoticeParam noticeParam = new NoticeParam();
        noticeParam.setIsNotice(isNotice);
        noticeParam.setId(id);
        noticeParam.setUId(SettingSP.getUserInfo().getData().getId());
        noticeParam.setwSId(wSId);
        RestClientFactory.getInstance().createRestClient().getApiService().postSetMsgSetnotice(
                SettingSP.getUserInfo().getData().getToken(),
                noticeParam
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NoticeBeanResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(NoticeBeanResponse perUserResponse) {
                        dismissDialog(MessageDetailSettingActivity.this);
                        if (perUserResponse.getCode() == 200) {
                            if (perUserResponse.getData() != null) {
                                // Storing the returned record gives later toggles its id, even if
                                // the first load had no data.
                                mNoticeBean = perUserResponse;
                            }
                        } else {
                            ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, perUserResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(MessageDetailSettingActivity.this);
                        // Sets the switch back to the state before the tap, for example isNotice 1
                        // becomes unchecked. That also fades out the quiet-time row but sends no
                        // post.
                        getBinding().cbBox.setChecked(isNotice != 1);
                        ToastUtils.showErrorImageToast(MessageDetailSettingActivity.this, "设置失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Splits the returned users by poId: 1 goes to the manager grid and 2 to the check grid. Any
     * other value appears in neither, and an empty list clears both grids.
     */
    private void sortUser(ArrayList<StationPermissionResponse.DataData.PerUsersData> data) {
        managerUserList = new ArrayList<>();
        checkUserList = new ArrayList<>();
        for (StationPermissionResponse.DataData.PerUsersData item : data) {
            if (item.getPoId() == 1) {
                managerUserList.add(item);
            } else if (item.getPoId() == 2) {
                checkUserList.add(item);
            }
        }
        // Both fields now point at the new lists, so the adapters and fields stay the same
        // objects.
        managerUserAdapter.setList(managerUserList);
        managerUserAdapter2.setList(checkUserList);
    }

    private void showTimeDialog(int position) {
        // A bottom-anchored full-width dialog with no title and a transparent background, so only
        // the picker layout shows.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (null != window) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        // The layout must contain wheel_view, tv_title, tv_cancel and tv_ok, or the lookups below
        // return null.
        dialog.setContentView(R.layout.dialog_sign_state);
        WheelView wheelView = dialog.findViewById(R.id.wheel_view);
        wheelView.setCyclic(false);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        List<String> dataList = new ArrayList<>();
        // Wheel indices 0 to 6 follow this order, and the switch below turns each index into
        // minutes.
        dataList.add("即时");
        dataList.add("1分钟");
        dataList.add("3分钟");
        dataList.add("5分钟");
        dataList.add("10分钟");
        dataList.add("30分钟");
        dataList.add("禁用");
        wheelView.setAdapter(new SignRecordActivity.SignStateAdapter(dataList));
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(view -> {
            int currentItem = wheelView.getCurrentItem();
            int minute = 0;
            // Index to minutes: 0 gives 0, 1 gives 1, 2 gives 3, 3 gives 5, 4 gives 10, 5 gives
            // 30, 6 gives -1. For example, index 4 on row 1 stores 10 as the waiting minutes. An
            // index with no case keeps 0.
            switch (currentItem) {
                case 1:
                    minute = 1;
                    break;
                case 2:
                    minute = 3;
                    break;
                case 3:
                    minute = 5;
                    break;
                case 4:
                    minute = 10;
                    break;
                case 5:
                    minute = 30;
                    break;
                case 6:
                    minute = -1;
                    break;
            }
            // The row is updated before the post, so the list sent holds the new value along with
            // the other five rows.
            pushStateBeanList.get(position).setMinute(minute);
            adapter.notifyDataSetChanged();
            // Uses the id of the timing record last loaded or saved, or null if none has arrived.
            if (msgSetTStateParam != null) {
                postPushSetting(msgSetTStateParam.getId(), pushStateBeanList);
            } else {
                postPushSetting(null, pushStateBeanList);
            }
            dialog.dismiss();
        });
        dialog.show();
    }
}
