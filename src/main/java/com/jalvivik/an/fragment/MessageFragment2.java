package com.jalvivik.an.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.MessageResetActivity;
import com.jalvivik.an.activity.MessageSettingActivity;
import com.jalvivik.an.activity.MyChatTeamActivity;
import com.jalvivik.an.activity.SignRecordActivity;
import com.jalvivik.an.adapter.MessageAdapter2;
import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.bean.MessageListBean2;
import com.jalvivik.an.bean.MessageSetBean;
import com.jalvivik.an.bean.MessageSetParam;
import com.jalvivik.an.bean.MyChatTeamListBean;
import com.jalvivik.an.bean.MyChatTeamStationUpdateBean;
import com.jalvivik.an.bean.MyChatTeamSystemInfoBean;
import com.jalvivik.an.databinding.FragmentMessage2Binding;
import com.jalvivik.an.event.MessageEvent;
import com.jalvivik.an.service.MqttService;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CommonDialog;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 消息列表
 */
public class MessageFragment2 extends BaseBindingFragment<FragmentMessage2Binding> {
    public static MessageFragment2 instance;
    List<MessageListBean2> inFactMessageDataBeanList2 = new ArrayList<>();
    List<MessageListBean2> messageDataBeanList2 = new ArrayList<>();
    public List<MyChatTeamListBean.DataDTO> teamBeanList = new ArrayList<>();
    private MessageAdapter2 adapter;
    private CommonDialog messageDialog;
    private int fast = 1;
    private MessageSetBean messageSetBean;
    private int noReadNum = 0;
    Gson gson = new Gson();
    List<Team> teams = new ArrayList<>();
    public String systemInfo = "";
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getBinding().ivLeft.setClickable(true);
                    getBinding().rlReset.setVisibility(View.GONE);
                }
            });
    private Observer<List<IMMessage>> incomingMessageObserver =
            new Observer<List<IMMessage>>() {
                @Override
                public void onEvent(List<IMMessage> messages) {
                    for (IMMessage imMessage : messages) {
                        if (isDelete(imMessage.getSessionId())) {
                            SettingSP.deleteTeamListItem(imMessage.getSessionId());
                        }
                    }
                    updateList();
                    updateNoReadNum();
                }
            };

    @Override
    public void onResume() {
        super.onResume();
        getNewVerNotify();
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(incomingMessageObserver, true);
    }

    @Override
    public void initView() {
        Intent intent1 = new Intent(getActivity(), MqttService.class);
        getActivity().startService(intent1);
        getBinding().ivLeft.setOnClickListener(view -> showMessageDialog());

        getBinding().rlSignIn.setOnClickListener(view -> startActivity(getActivity(), SignRecordActivity.class, false));
        getBinding().ivTeamInfo.setOnClickListener(view -> startActivity(getActivity(), MessageSettingActivity.class, false));

        getBinding().rlReset.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), MessageResetActivity.class);
            if (messageSetBean != null && messageSetBean.getData() != null) {
                intent.putExtra("endTime", messageSetBean.getData().getEndTime());
                intent.putExtra("id", messageSetBean.getData().getId());
            }
            launcher.launch(intent);
        });

        getBinding().smartRefresh.autoRefresh();
        getBinding().smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                updateList();
                updateNoReadNum();
            }
        });
        updateNoReadNum();

        getBinding().tvAllRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noReadNum > 0) {
                    NIMClient.getService(MsgService.class).clearUnreadCount(SessionTypeEnum.Team)
                            .setCallback(new RequestCallback<List<SessionAckInfo>>() {
                                @Override
                                public void onSuccess(List<SessionAckInfo> param) {
                                    updateList();
                                    updateNoReadNum();
                                    ((MainActivity) requireActivity()).updateNoReadNum();
                                    ToastUtils.showImageToast(requireActivity(), "全部已读");
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {
                                    Objects.toString(exception);
                                }
                            });
                }

            }
        });

        //搜索功能
        getBinding().etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //开始过滤
                if (editable.toString().equals("")) {
                    messageDataBeanList2.clear();
                    for (MessageListBean2 bean : inFactMessageDataBeanList2
                    ) {
                        if (!isDelete(bean.getId())) {
                            messageDataBeanList2.add(bean);
                        }
                    }
                    adapter.setList(messageDataBeanList2);
                    if (messageDataBeanList2.size() == 0) {
                        getBinding().rlNoData.setVisibility(View.VISIBLE);
                        getBinding().recyclerView.setVisibility(View.GONE);
                    } else {
                        getBinding().rlNoData.setVisibility(View.GONE);
                        getBinding().recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    List<MessageListBean2> messageDataBeenList = new ArrayList<>();
                    //填充新的数组信息
                    for (MessageListBean2 mes : inFactMessageDataBeanList2) {
                        if (mes.getStationName().contains(editable.toString())) {
                            messageDataBeenList.add(mes);
                        }
                    }
                    //刷新数据源
                    adapter.setList(messageDataBeenList);
                    if (messageDataBeenList.size() == 0) {
                        getBinding().rlNoData.setVisibility(View.VISIBLE);
                        getBinding().recyclerView.setVisibility(View.GONE);
                    } else {
                        getBinding().rlNoData.setVisibility(View.GONE);
                        getBinding().recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        getBinding().llInfoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().llInfo.setVisibility(View.GONE);
                SettingSP.setDeleteSystemInfo(systemInfo);
            }
        });
    }

    @Override
    public void initData() {
        instance = this;
        EventBus.getDefault().register(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageAdapter2(messageDataBeanList2);
        getBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Log.e("position", "" + position);
            List<MessageListBean2> messageDataBeen = (List<MessageListBean2>) adapter1.getData();
            int viewId = view.getId();
            if (viewId == R.id.rl_layout) {
                //跳转到群聊详情页
                if (messageDataBeen.size() > 0) {
                    Intent intent1 = new Intent(getContext(), MyChatTeamActivity.class);
                    intent1.putExtra("team_id", messageDataBeen.get(position).getId());
                    intent1.putExtra("station_name", messageDataBeen.get(position).getStationName());
                    if (teamBeanList.size() > 0) {
                        for (MyChatTeamListBean.DataDTO d : teamBeanList
                        ) {
                            if (d.getTid().equals(messageDataBeen.get(position).getId())) {
                                intent1.putExtra("manager_id", d.getAccid());
                                intent1.putExtra("wFId", d.getwFId());
                                intent1.putExtra("wRId", d.getwRId());
                                intent1.putExtra("wSId", d.getwSId());
                                intent1.putExtra("poId", d.getPoId());
                                intent1.putExtra("now_announcement", d.getAnnouncement());
                                break;
                            }
                        }

                    }
                    startActivity(intent1);
                    ((MainActivity) requireActivity()).updateNoReadNum();
                    if (isDelete(messageDataBeen.get(position).getId())) {
                        SettingSP.deleteTeamListItem(messageDataBeen.get(position).getId());
                    }
                    getBinding().etText.setText("");
                    NIMClient.getService(MsgServiceObserve.class)
                            .observeReceiveMessage(incomingMessageObserver, false);
                }
            } else if (viewId == R.id.tv_delete) {
                //删除聊天记录和群聊
                if (messageDataBeen.size() > 0) {
                    NIMClient.getService(MsgService.class)
                            .clearChattingHistory(messageDataBeen.get(position).getId(),
                                    SessionTypeEnum.Team, false);
                    if (!isDelete(messageDataBeen.get(position).getId())) {
                        List<MessageListBean2> messageListBean2List = SettingSP.getDeleteTeamList();
                        messageListBean2List.add(messageDataBeen.get(position));
                        SettingSP.setDeleteTeamList(messageListBean2List);
                    }
                    getBinding().smartRefresh.autoRefresh();
                }
            } else if (viewId == R.id.tv_toTop) {
                if (teamBeanList.size() > 0) {
                    for (MyChatTeamListBean.DataDTO d : teamBeanList
                    ) {
                        if (d.getTid().equals(messageDataBeen.get(position).getId())) {
                            Map<String, String> map = new HashMap<>();
                            if (TextUtils.isEmpty(d.getExpandContent())) {
                                map.put(SettingSP.getUserInfo().getData().getPhone(), String.valueOf((System.currentTimeMillis() * 2) / 1000));
                                JSONObject json = new JSONObject(map);
                                postUpdateYxImGroup(messageDataBeen.get(position).getId(), json.toString());
                            } else {
                                try {
                                    JSONObject object = new JSONObject(d.getExpandContent());
                                    Iterator<String> iterator = object.keys();
                                    while (iterator.hasNext()) {
                                        String key = iterator.next();
                                        String value = object.getString(key);
                                        map.put(key, value);
                                    }
                                } catch (JSONException e) {
                                }
                                if (!map.containsKey(SettingSP.getUserInfo().getData().getPhone())) {
                                    map.put(SettingSP.getUserInfo().getData().getPhone(), String.valueOf((System.currentTimeMillis() * 2) / 1000));
                                } else
                                    map.remove(SettingSP.getUserInfo().getData().getPhone());
                                JSONObject json = new JSONObject(map);
                                postUpdateYxImGroup(messageDataBeen.get(position).getId(), json.toString());
                            }
                            break;
                        }
                    }

                }
            }


        });
        // 添加订阅
        NIMClient.getService(MsgServiceObserve.class)
                .observeReceiveMessage(incomingMessageObserver, true);
    }

    private void updateList() {
        messageDataBeanList2.clear();
        inFactMessageDataBeanList2.clear();

        if ((NIMClient.getStatus() == StatusCode.LOGINED)) {
            teams = NIMClient.getService(TeamService.class).queryTeamListBlock();
        }
        if (teams == null || teams.size() == 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBinding().smartRefresh.finishRefresh();
                }
            }, 1500);
            getBinding().rlNoData.setVisibility(View.VISIBLE);//空布局展示
            getBinding().recyclerView.setVisibility(View.GONE);
        } else {
            getBinding().rlNoData.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.VISIBLE);
            for (Team team : teams
            ) {
                MessageListBean2 bean = new MessageListBean2();
                bean.setId(team.getId());
                bean.setStationName(team.getName());
                bean.setState("");
                bean.setStateName("");
                if (!TextUtils.isEmpty(team.getIntroduce()))
                    bean.setFactoryAddress(Arrays.asList(team.getIntroduce().split(",")).get(0));
                RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(team.getId(), SessionTypeEnum.Team);
                if (contact != null) {
                    bean.setNoReadNum(contact.getUnreadCount());
                    if (contact.getMsgType().equals(MsgTypeEnum.text)) {
                        if (contact.getFromNick() != null)
                            bean.setRecentMessage(contact.getFromNick() + "：" + contact.getContent());
                        if (teamBeanList.size() > 0) {
                            for (MyChatTeamListBean.DataDTO d : teamBeanList
                            ) {
                                if (d.getTid().equals(team.getId()) && contact.getFromAccount().equals(d.getAccid())) {
                                    List<String> uuid = new ArrayList<>();
                                    uuid.add(contact.getRecentMessageId());
                                    List<IMMessage> uuid2 = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuid);
                                    for (IMMessage imm : uuid2) {
                                        try {
                                            MyChatTeamStationUpdateBean myChatTeamStationUpdateBean = gson.fromJson(imm.getContent(), MyChatTeamStationUpdateBean.class);
                                            if ("1".equals(myChatTeamStationUpdateBean.getType())) {
                                                String recentMessage = "[" + myChatTeamStationUpdateBean.getName() + "：" + myChatTeamStationUpdateBean.getStateName() + "]";
                                                bean.setState(myChatTeamStationUpdateBean.getState());
                                                bean.setStateName(myChatTeamStationUpdateBean.getStateName());
                                                bean.setRecentMessage(recentMessage);
                                                bean.setSystemMsgType(1);
                                            } else if ("2".equals(myChatTeamStationUpdateBean.getType())) {
                                                String recentMessage = "[" + myChatTeamStationUpdateBean.getName() + "电量不足：" + myChatTeamStationUpdateBean.getPower() + "%]";
                                                bean.setPower(myChatTeamStationUpdateBean.getPower());
                                                bean.setPowerName(myChatTeamStationUpdateBean.getPowerName());
                                                bean.setRecentMessage(recentMessage);
                                                bean.setSystemMsgType(2);
                                            }

                                        } catch (Exception e) {
                                            bean.setRecentMessage("");
                                        }
                                        break;
                                    }
                                    break;
                                }
                            }
                        }
                    } else if (contact.getMsgType().equals(MsgTypeEnum.audio)) {
                        List<String> uuid = new ArrayList<>();
                        uuid.add(contact.getRecentMessageId());
                        List<IMMessage> uuid2 = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuid);
                        for (IMMessage imm : uuid2) {
                            AudioAttachment audioAttachment = (AudioAttachment) imm.getAttachment();
                            String voiceTitle = contact.getContent() + " " + audioAttachment.getDuration() / 1000 + "s";
                            bean.setRecentMessage(voiceTitle);
                            break;
                        }

                    } else
                        bean.setRecentMessage(contact.getContent());
                    if (TextUtils.isEmpty(contact.getContent()))
                        bean.setRecentTime(0L);
                    else
                        bean.setRecentTime(contact.getTime());

                    if (contact.getUnreadCount() > 0) {
                        IMMessage anchor = NIMClient.getService(MsgService.class).queryLastMessage(team.getId(), SessionTypeEnum.Team);
                        List<IMMessage> anchorMsg = new ArrayList<>();
                        int messageNum = contact.getUnreadCount();
                        if (messageNum > 1) {
                            if (messageNum > 99)
                                messageNum = 100;
                            anchorMsg = NIMClient.getService(MsgService.class).queryMessageListExBlock(anchor, QueryDirectionEnum.QUERY_OLD, messageNum - 1, true);


                        }
                        //添加最新的一条
                        anchorMsg.add(anchor);
                        if (anchorMsg.size() > 0) {
                            for (IMMessage message : anchorMsg
                            ) {
                                if (message.getMemberPushOption() != null && message.getMemberPushOption().getForcePushList() != null && message.getMemberPushOption().getForcePushList().size() > 0
                                        && message.getMemberPushOption().isForcePush()) {
                                    List<String> ids = message.getMemberPushOption().getForcePushList();
                                    if (ids.size() > 0) {
                                        for (String s : ids
                                        ) {
                                            if (s.equals(SettingSP.getUserInfo().getData().getPhone())) {
                                                bean.setAit(true);
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }

                }
                bean.setNotice(true);

                //是否置顶
                bean.setToTop(false);
                bean.setSortTime(bean.getRecentTime() / 1000);
                if (teamBeanList.size() > 0) {
                    for (MyChatTeamListBean.DataDTO d : teamBeanList
                    ) {
                        if (d.getTid().equals(team.getId())) {
                            if (TextUtils.isEmpty(isToTop(d.getExpandContent()))) {
                                bean.setToTop(false);
                                bean.setSortTime(bean.getRecentTime() / 1000);
                            } else {
                                bean.setToTop(true);
                                try {
                                    bean.setSortTime(Long.parseLong(isToTop(d.getExpandContent())));
                                } catch (NumberFormatException e) {
                                }


                            }
                            break;
                        }
                    }
                }
                inFactMessageDataBeanList2.add(0, bean);
                if (!isDelete(bean.getId()))
                    messageDataBeanList2.add(0, bean);
            }
            if (messageDataBeanList2.size() == 0) {
                getBinding().rlNoData.setVisibility(View.VISIBLE);
                getBinding().recyclerView.setVisibility(View.GONE);
            } else {
                getBinding().rlNoData.setVisibility(View.GONE);
                getBinding().recyclerView.setVisibility(View.VISIBLE);
            }
            //置顶在前，其次按未读数，最后按时间倒序排序
            sortList(messageDataBeanList2);
            sortList(inFactMessageDataBeanList2);
            //刷新数据源
            if (null != adapter)
                adapter.setList(messageDataBeanList2);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getBinding().smartRefresh != null)
                        getBinding().smartRefresh.finishRefresh();
                }
            }, 1000);
        }
    }

    private boolean isDelete(String id) {
        List<MessageListBean2> mess = SettingSP.getDeleteTeamList();
        if (mess.size() > 0) {
            for (MessageListBean2 bean : mess
            ) {
                if (id.equals(bean.getId())) {
                    return true;
                }
            }
        }

        return false;
    }

    private void updateNoReadNum() {
        if ((NIMClient.getStatus() == StatusCode.LOGINED)) {
            noReadNum = NIMClient.getService(MsgService.class).getUnreadCountBySessionType(SessionTypeEnum.Team);

            if (noReadNum > 0) {
                getBinding().tvAllRead.setTextColor(getResources().getColor(R.color.color_5C78FF));
            } else
                getBinding().tvAllRead.setTextColor(getResources().getColor(R.color.color_999999));
        }

    }

    /*
     * 显示全部维护方式弹窗
     * */
    public void showMessageDialog() {

        if (messageDialog == null) {
            messageDialog = new CommonDialog(getActivity(), R.layout.dialog_message, new int[]{R.id.rl_reset, R.id.rl_dayshift, R.id.rl_nightshift}, Gravity.CENTER, true);
        }
        messageDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                int viewId = view.getId();
                if (viewId == R.id.rl_dayshift) {
                    fast = 2;
                    setPost();
                    messageDialog.dismiss();
                } else if (viewId == R.id.rl_nightshift) {
                    fast = 3;
                    setPost();
                    messageDialog.dismiss();
                } else if (viewId == R.id.rl_reset) {
                    fast = 1;
                    setPost();
                    messageDialog.dismiss();
                }
            }
        });
        messageDialog.show();
    }

    public void getMessageSet() {

        String token = SettingSP.getUserInfo().getData().getToken();
        Integer uId = SettingSP.getUserInfo().getData().getId();
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .getMsgSet(token, uId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<MessageSetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MessageSetBean baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            messageSetBean = baseResponse;
                            if (baseResponse.getData() == null || baseResponse.getData().getFast() == 0) {
                                getBinding().rlReset.setVisibility(View.GONE);
                                getBinding().ivLeft.setClickable(true);
                            } else {
                                getBinding().rlReset.setVisibility(View.VISIBLE);
                                getBinding().ivLeft.setClickable(false);
                            }
                        } else {
                            ToastUtils.showErrorImageToast(requireActivity(), baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorImageToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        postQueryTeams();
                    }
                });

    }


    public void postSetMessageSet(int fast, Integer id) {
        MessageSetParam messageSetParam = new MessageSetParam();
        messageSetParam.setFast(fast);
        messageSetParam.setId(id);
        messageSetParam.setUId(SettingSP.getUserInfo().getData().getId());
        ((MainActivity) getActivity()).showDialog(getActivity());
        String token = SettingSP.getUserInfo().getData().getToken();
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .postSetMsgSet(token, messageSetParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<MessageSetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MessageSetBean baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            getBinding().rlReset.setVisibility(View.VISIBLE);
                            getBinding().ivLeft.setClickable(false);
                            messageSetBean = baseResponse;
                            ToastUtils.showImageToast(getActivity(), "设置成功");
                        } else {

                            ToastUtils.showImageToast(getActivity(), baseResponse.getMessage());
                        }
                        ((MainActivity) getActivity()).dismissDialog(getActivity());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((MainActivity) getActivity()).dismissDialog(getActivity());
                        ToastUtils.showErrorImageToast(getActivity(), "设置失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            getParentFragmentManager().beginTransaction().setMaxLifecycle(this, Lifecycle.State.STARTED).commit();
        } else {
            getParentFragmentManager().beginTransaction().setMaxLifecycle(this, Lifecycle.State.RESUMED).commit();
            getMessageSet();
        }
    }

    private void setPost() {
        if (messageSetBean == null || messageSetBean.getData() == null) {
            postSetMessageSet(fast, null);
        } else
            postSetMessageSet(fast, messageSetBean.getData().getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(MessageEvent messageEvent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
        EventBus.getDefault().unregister(this);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
    }

    public void postQueryTeams() {
        teamBeanList.clear();
        String token = SettingSP.getUserInfo().getData().getToken();
        Integer uId = SettingSP.getUserInfo().getData().getId();
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .postQueryTeams(token, uId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<MyChatTeamListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MyChatTeamListBean baseResponse) {
                        Log.d("baseResponse", baseResponse.getMessage());
                        if (baseResponse.getCode() == 200) {
                            if (baseResponse.getData().size() > 0) {
                                for (MyChatTeamListBean.DataDTO data : baseResponse.getData()
                                ) {
                                    MyChatTeamListBean.DataDTO bean = new MyChatTeamListBean.DataDTO();
                                    bean.setAccid(data.getAccid());
                                    bean.setAccidtoken(data.getAccidtoken());
                                    bean.setAnnouncement(data.getAnnouncement());
                                    bean.setBeinvitemode(data.getBeinvitemode());
                                    bean.setCreatetime(data.getCreatetime());
                                    bean.setIntro(data.getIntro());
                                    bean.setJoinmode(data.getJoinmode());
                                    bean.setMaxusers(data.getMaxusers());
                                    bean.setMembers(data.getMembers());
                                    bean.setMute(data.getMute());
                                    bean.setMuteType(data.getMuteType());
                                    bean.setOpen(data.getOpen());
                                    bean.setOwner(data.getOwner());
                                    bean.setSize(data.getSize());
                                    bean.setTid(data.getTid());
                                    bean.setTname(data.getTname());
                                    bean.setUpcustommode(data.getUpcustommode());
                                    bean.setUpdatetime(data.getUpdatetime());
                                    bean.setUptinfomode(data.getUptinfomode());
                                    bean.setwFId(data.getwFId());
                                    bean.setwRId(data.getwRId());
                                    bean.setwSId(data.getwSId());
                                    bean.setPoId(data.getPoId());
                                    bean.setExpandContent(data.getExpandContent());
                                    teamBeanList.add(bean);
                                }
                            }
                        }


                    }


                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorImageToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        updateList();

                    }
                });
    }

    public void getNewVerNotify() {
        String token = SettingSP.getUserInfo().getData().getToken();
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .getNewSysNotify(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<MyChatTeamSystemInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MyChatTeamSystemInfoBean baseResponse) {
                        Log.d("baseResponse", baseResponse.getMessage());
                        if (baseResponse.getCode() == 200) {
                            if (baseResponse.getData() != null && !"".equals(baseResponse.getData())) {
                                systemInfo = baseResponse.getData().getNotice();
                                if (SettingSP.getDeleteSystemInfo().equals(systemInfo)) {
                                    getBinding().llInfo.setVisibility(View.GONE);
                                } else {
                                    if (TextUtils.isEmpty(systemInfo)) {
                                        getBinding().llInfo.setVisibility(View.GONE);
                                        return;
                                    }
                                    getBinding().tvSystemInfo.setText(systemInfo);
                                    getBinding().llInfo.setVisibility(View.VISIBLE);
                                    getBinding().tvSystemInfo.setSelected(true);
                                    getBinding().tvSystemInfo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                                    getBinding().tvSystemInfo.setMarqueeRepeatLimit(-1);
                                }
                            }
                        }


                    }


                    @Override
                    public void onError(Throwable e) {

                        ToastUtils.showErrorImageToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        getMessageSet();

                    }
                });
    }

    public String isToTop(String str) {
        if (TextUtils.isEmpty(str))
            return "";
        try {
            JSONObject object = new JSONObject(str);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key.equals(SettingSP.getUserInfo().getData().getPhone()))
                    return object.getString(key);
            }
        } catch (JSONException e) {
        }
        return "";
    }
    public void postUpdateYxImGroup(String tid,String content) {
        String token = SettingSP.getUserInfo().getData().getToken();
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .postUpdateYxImGroup(token, tid,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {


                    }


                    @Override
                    public void onError(Throwable e) {

                        ToastUtils.showErrorImageToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        postQueryTeams();

                    }
                });
    }

    /**
     * 对会话列表进行排序
     *
     * @param contactsList 会话列表
     */
    private void sortList(List<MessageListBean2> contactsList) {
        Collections.sort(contactsList, new Comparator<MessageListBean2>() {
            @Override
            public int compare(MessageListBean2 lhs, MessageListBean2 rhs) {
                boolean isTop1 = lhs.isToTop();
                boolean isTop2 = rhs.isToTop();
                if (isTop1 && !isTop2) {
                    //置顶在前
                    return -1;
                } else if (!isTop1 && isTop2) {
                    //置顶在前
                    return 1;
                } else {
                    int noReadNum = Integer.compare(rhs.getNoReadNum(), lhs.getNoReadNum());
                    if (noReadNum == 0) {
                        long time = Long.compare(rhs.getSortTime(), lhs.getSortTime());
                        return (int) time;
                    }
                    return noReadNum;
                }
            }
        });
    }
}
