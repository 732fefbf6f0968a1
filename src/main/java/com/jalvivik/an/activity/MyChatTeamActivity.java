/*
 * Runs a team chat screen on the NIM messaging SDK. It reads the team id, station ids and manager
 * account from the launching intent, then loads the newest pageSize messages into
 * myChatTeamBeanList as MyChatTeamBean rows. It rebuilds that whole list whenever a message
 * arrives, a read receipt changes or a send succeeds. The bottom input fragment calls the public
 * methods to send text with @-mentions, send voice clips tagged with a chosen terminal, and open
 * the member, terminal and read-status dialogs. Observers registered in initData are removed in
 * onDestroy, and every reload clears the shared list and the time-label state before it rebuilds
 * them.
 */
package com.jalvivik.an.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.MyChatTeamAdapter;
import com.jalvivik.an.adapter.TeamPeopleChooseAdapter;
import com.jalvivik.an.adapter.TeamReadAdapter;
import com.jalvivik.an.adapter.TeamTerminalChooseAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.MyChatTeamBean;
import com.jalvivik.an.bean.MyChatTeamReadBean;
import com.jalvivik.an.bean.MyChatTeamStationUpdateBean;
import com.jalvivik.an.bean.MyChatTeamTerminalBean;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.databinding.ActivityMyChatTeamBinding;
import com.jalvivik.an.event.MessageCountEvent;
import com.jalvivik.an.fragment.MyChatBottomViewFragment;
import com.jalvivik.an.utils.TimeConverterUtil;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache;
import com.netease.yunxin.kit.chatkit.ui.model.ait.AitBlock;
import com.netease.yunxin.kit.chatkit.ui.model.ait.AitContactsModel;
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitManager;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 团队聊天
 */
public class MyChatTeamActivity extends BaseBindingActivity<ActivityMyChatTeamBinding> {
    public static final int REQUEST_CODE_PERMISSION_REQUEST = 1;
    /**
     * Points at the running screen from initData onwards so that other code can reach it.
     * onDestroy clears it only while it still refers to that same object.
     */
    public static MyChatTeamActivity instance;
    private MyChatTeamAdapter adapter;
    MyChatBottomViewFragment chatBottomViewFragment;
    /**
     * Cursor index after the latest edit reported to afterTextChanged. insertAitMemberInner
     * replaces the character just before this index, which is the typed @, with the chosen
     * mention.
     */
    private int curPos;
    /**
     * Fragment currently shown in fl_bottom_view. switchFragment hides it when a different
     * fragment is shown.
     */
    private Fragment currentFragment;
    /**
     * These ids are set from intent extras in initData. A missing extra becomes 0, except poId,
     * which defaults to 1; after initData none of them is null. wSId also picks the station for
     * the terminal query and the device-detail screen.
     */
    public Integer wSId;
    public Integer wFId;
    public Integer wRId;
    public Integer poId;
    /**
     * Shortest voice clip sendAudio accepts, in milliseconds. A 900 ms recording is rejected with
     * a toast, while a 1000 ms one is sent.
     */
    private static final int AUDIO_MESSAGE_MIN_LENGTH = 1000;
    Dialog bottomPeopleDialog;
    /**
     * Player for the clip last started. It is replaced each time a different clip is tapped, and
     * it is stopped on destroy and on both back paths.
     */
    AudioPlayer player;
    /**
     * Announcement text shown in the marquee banner. Closing the banner stores this text per team
     * in SettingSP, and initData hides the banner while the incoming announcement still equals
     * that stored text.
     */
    private String now_announcement = "";

    private List<MyChatTeamBean> myChatTeamBeanList = new ArrayList<>();
    /**
     * pageSize is how many of the newest messages each getList call fetches. Each pull-to-refresh
     * raises pageNum and sets pageSize to pageNum * 10, so the first pull loads 20 messages and
     * the second loads 30.
     */
    private int pageNum = 1, pageSize = 10;

    /**
     * Static, so every instance of this screen shares these values; whichever instance ran
     * initData last wins.
     */
    static String teamId, teamName;
    /**
     * Manager account from the intent, or "" when absent. Text from this account is parsed as
     * station-status JSON, and the account is left out of the @ member list and both read-status
     * lists.
     */
    private String managerId;
    /**
     * Time of the last message that got a visible time label. getList resets it to 0, so the first
     * message of every rebuild always shows its time.
     */
    private static long lastDisplayedTime;
    /**
     * True only while this class edits the input box itself. afterTextChanged returns early during
     * such edits, so they are not treated as user typing.
     */
    private boolean ignoreTextChange = false;
    /**
     * Tracks the @-mention segments in the input text and the member behind each one. It is
     * shifted on every insert and delete, and sendMessage reads it for the force-push targets.
     */
    private final AitContactsModel aitContactsModel = new AitContactsModel();
    AitManager aitTextManager;
    /**
     * Members offered in the @ picker. They are filled asynchronously in initData, minus the
     * current user and the manager.
     */
    private List<TeamMember> memberList = new ArrayList<>();
    /**
     * The row view, audio path and bubble side of the clip last started. The play listener uses
     * them to reset that row's speaker icon when playback ends.
     */
    private View lastAudioView;
    private String lastAudioFile = "";
    private boolean isLastAudioLeft = true;
    // 岗位选择
    public String selectTerminalName;
    public String selectTerminalCode;
    public String selectDeId;
    /**
     * Filled by getListTerminal and shown by showTerminalChooseDialog.
     */
    private List<MyChatTeamTerminalBean> terminalList = new ArrayList<>();
    /**
     * refreshReadList rebuilds these two lists before each read-status dialog is shown.
     */
    List<MyChatTeamReadBean> readBeanList = new ArrayList<>();
    List<MyChatTeamReadBean> unreadBeanList = new ArrayList<>();
    Gson gson = new Gson();
    /**
     * Registered for message status changes only so that it can be removed again; its handler does
     * nothing.
     */
    private Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {

        }
    };

    /**
     * Runs for each batch of received messages. It updates the banner from team-update
     * notifications, reloads the newest page scrolled to the bottom, clears this team's unread
     * count and posts MessageCountEvent so unread badges elsewhere can refresh. The reload happens
     * for a batch from any session; only showAnnouncement filters by teamId.
     */
    private Observer<List<IMMessage>> incomingMessageObserver =
            messages -> {
                showAnnouncement(messages);
                getList(true);
                NIMClient.getService(MsgService.class).clearUnreadCount(teamId, SessionTypeEnum.Team);
                EventBus.getDefault().post(new MessageCountEvent());
            };

    /**
     * Reloads the list when team read receipts change, so the all-read marks on the user's own
     * messages are recomputed.
     */
    private Observer<List<TeamMessageReceipt>> teamMessageReceiptObserver =
            messages -> {
                getList(true);
            };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps an older instance being destroyed from wiping out a newer instance that
        // has already taken this field.
        if (instance == this) {
            instance = null;
        }
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeTeamMessageReceipt(teamMessageReceiptObserver, false);
        NIMClient.getService(MsgService.class).clearUnreadCount(teamId, SessionTypeEnum.Team);
        EventBus.getDefault().post(new MessageCountEvent());

        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Does part of the onDestroy cleanup as soon as back is pressed. The receipt observer and
        // the MessageCountEvent post are left to onDestroy.
        super.onBackPressed();
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        NIMClient.getService(MsgService.class).clearUnreadCount(teamId, SessionTypeEnum.Team);
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
        }
    }

    @Override
    protected void initView() {
        // The toolbar back arrow does the same cleanup as onBackPressed and then finishes the
        // screen.
        getBinding().ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
                NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
                NIMClient.getService(MsgService.class).clearUnreadCount(teamId, SessionTypeEnum.Team);
                if (player != null) {
                    if (player.isPlaying()) {
                        player.stop();
                    }
                }
                finish();
            }
        });

        getBinding().ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // wSId is boxed from getIntExtra in initData, so after that it is never null, even
                // when the extra was missing and the value is 0.
                if (wSId != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("wFid", wFId);
                    bundle.putSerializable("wRid", wRId);
                    bundle.putSerializable("wSid", wSId);
                    startActivity(MyChatTeamActivity.this, MessageDetailSettingActivity.class, false, bundle);
                }
            }
        });

        // Fragments that the system restored here after a recreation are dropped; the screen adds
        // its own again, so none is shown twice.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_bottom_view) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            }
        }
        // A new bottom fragment is created on every call. The public methods below reach into its
        // binding, so those views must exist before any of them run; switchFragment commits
        // asynchronously.
        chatBottomViewFragment = new MyChatBottomViewFragment();
        switchFragment(chatBottomViewFragment, "chatBottomViewFragment");

        final View decorView = getWindow().getDecorView();
        // An open soft keyboard is detected when the gap between the root view's height and the
        // visible frame's bottom exceeds 15% of that height. For example, a 2000 px root with the
        // visible bottom at 1200 gives 800, which is above 300. The list then scrolls to its end,
        // flMoreKeyboard is shown at 800 px and the more-options panel is hidden; otherwise
        // flMoreKeyboard is hidden.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int keyboardHeight = screenHeight - r.bottom;
                if (keyboardHeight > screenHeight * 0.15) {
                    scrollBottom();
                    chatBottomViewFragment.getBinding().flMoreKeyboard.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = chatBottomViewFragment.getBinding().flMoreKeyboard.getLayoutParams();
                    params.height = keyboardHeight;
                    chatBottomViewFragment.getBinding().flMoreKeyboard.setLayoutParams(params);
                    chatBottomViewFragment.getBinding().inputMoreLayout.setVisibility(View.GONE);
                } else {
                    chatBottomViewFragment.getBinding().flMoreKeyboard.setVisibility(View.GONE);
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        // Pull-to-refresh loads older messages by widening the window rather than fetching
        // separate pages. getList always queries backwards from now and replaces the whole list,
        // and false makes it scroll to the top once loaded.
        getBinding().smartRefresh.setOnRefreshListener(refreshLayout -> {
            pageNum++;
            if (pageNum != 0) {
                pageSize = pageNum * 10;
                getList(false);
            }
        });

        getBinding().tvInfo.requestFocus();

        getBinding().llInfoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().llInfo.setVisibility(View.GONE);
                // Stores the announcement the user dismissed for this team, so initData keeps the
                // banner hidden until a different text arrives.
                SettingSP.setDeleteTeamInfoList(teamId, now_announcement);
            }
        });
        getBinding().tvStationName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // putInt unboxes wSId and poId, which initData has already set from the intent.
                bundle.putInt("station", wSId);
                bundle.putInt("poId", poId);
                bundle.putString("to_device_detail", "from_main");
                startActivity(MyChatTeamActivity.this, FactoryDeviceDetailActivity.class, false, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        instance = this;

        teamId = getIntent().getStringExtra("team_id");
        if (teamId == null) {
            finish();
            return;
        }

        teamName = getIntent().getStringExtra("station_name");
        if (teamName == null) {
            teamName = "";
        }
        getBinding().tvStationName.setText(teamName);

        managerId = getIntent().getStringExtra("manager_id");
        if (managerId == null) {
            managerId = "";
        }

        wFId = getIntent().getIntExtra("wFId", 0);
        wRId = getIntent().getIntExtra("wRId", 0);
        wSId = getIntent().getIntExtra("wSId", 0);
        poId = getIntent().getIntExtra("poId", 1);

        now_announcement = getIntent().getStringExtra("now_announcement");
        // The banner shows only when the announcement is non-empty and differs from the text last
        // dismissed for this team. A repeat limit of -1 scrolls the marquee forever, and
        // setSelected is what starts it.
        if (now_announcement != null && !now_announcement.equals("")) {
            if (!SettingSP.getDeleteTeamInfoByTeamId(teamId).equals(now_announcement)) {
                getBinding().tvInfo.setText(now_announcement);
                getBinding().tvInfo.setSelected(true);
                getBinding().tvInfo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                getBinding().tvInfo.setMarqueeRepeatLimit(-1);
                getBinding().llInfo.setVisibility(View.VISIBLE);
            } else {
                getBinding().llInfo.setVisibility(View.GONE);
            }
        } else {
            getBinding().llInfo.setVisibility(View.GONE);
        }

        aitTextManager = new AitManager(MyChatTeamActivity.this, teamId);

        // getList runs before the adapter is created. updateAdapter only pushes rows into the
        // adapter when it is not null, and setList below attaches the same list.
        getList(true);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyChatTeamAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setList(myChatTeamBeanList);

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            List<MyChatTeamBean> list = (List<MyChatTeamBean>) baseQuickAdapter.getData();
            int id = view.getId();
            // Collects every member account except the user's own, matched on the stored phone
            // number, and fetches read receipts for the tapped message among them. If nobody else
            // is in the team, a toast says the user is alone in the group.
            if (id == R.id.iv_read) {
                NIMClient.getService(TeamService.class).queryMemberList(teamId)
                        .setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                            @Override
                            public void onResult(int i, List<TeamMember> list1, Throwable throwable) {
                                Set<String> accounts = new HashSet<>();
                                for (TeamMember teamMember : list1) {
                                    if (!teamMember.getAccount().equals(SettingSP.getUserInfo().getData().getPhone())) {
                                        accounts.add(teamMember.getAccount());
                                    }
                                }
                                if (accounts.size() > 0) {
                                    refreshReadList(list.get(position).getImMessage(), accounts);
                                } else {
                                    ToastX.showShortToast("群里面只有自己一个人");
                                }
                            }
                        });
            } else if (id == R.id.ll_audio) {
                // Rows with an empty audio path are ignored. If nothing has played yet, a new
                // player starts. Tapping the same clip again stops it, or restarts it if it has
                // already stopped. Tapping a different clip stops the current one, resets that
                // row's icon and starts a new player for the new path.
                if (!list.get(position).getAudioFile().equals("")) {
                    if (lastAudioFile.equals("")) {
                        lastAudioFile = list.get(position).getAudioFile();
                        player = new AudioPlayer(this, list.get(position).getAudioFile(), listener);
                        player.start(3);
                        lastAudioView = view;
                        // The user's own clips use the right-side animation and everyone else's
                        // use the left, matching the bubble side.
                        if (list.get(position).isMyMessage()) {
                            isLastAudioLeft = false;
                        } else {
                            isLastAudioLeft = true;
                        }
                        startAnimation(isLastAudioLeft, lastAudioView);
                    } else if (lastAudioFile.equals(list.get(position).getAudioFile())) {
                        if (player.isPlaying()) {
                            player.stop();
                            stopAnimation(isLastAudioLeft, view);
                        } else {
                            player.start(3);
                            if (list.get(position).isMyMessage()) {
                                isLastAudioLeft = false;
                            } else {
                                isLastAudioLeft = true;
                            }
                            startAnimation(isLastAudioLeft, view);
                        }
                    } else {
                        if (player.isPlaying()) {
                            player.stop();
                            stopAnimation(isLastAudioLeft, lastAudioView);
                        }
                        lastAudioFile = list.get(position).getAudioFile();
                        player = new AudioPlayer(this, list.get(position).getAudioFile(), listener);
                        player.start(3);
                        lastAudioView = view;
                        if (list.get(position).isMyMessage()) {
                            isLastAudioLeft = false;
                        } else {
                            isLastAudioLeft = true;
                        }
                        startAnimation(isLastAudioLeft, view);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Tapping any row takes the bottom bar out of terminal-voice mode and back to the
                // text input, and closes the more-options panel.
                chatBottomViewFragment.getBinding().flTerminalAudio.setVisibility(View.GONE);
                chatBottomViewFragment.getBinding().inputBarLayout.setVisibility(View.VISIBLE);
                chatBottomViewFragment.getBinding().inputMoreLayout.setVisibility(View.GONE);
            }
        });
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);

        // Removes the current user, matched on phone number, and then the manager, each at most
        // once. The break right after each remove stops the for-each loop before it can hit a
        // ConcurrentModificationException on the changed list.
        NIMClient.getService(TeamService.class).queryMemberList(teamId)
                .setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int i, List<TeamMember> list1, Throwable throwable) {
                        memberList = list1;
                        for (TeamMember teamMember : memberList) {
                            if (teamMember.getAccount().equals(SettingSP.getUserInfo().getData().getPhone())) {
                                memberList.remove(teamMember);
                                break;
                            }
                        }

                        for (TeamMember teamMember : memberList) {
                            if (teamMember.getAccount().equals(managerId)) {
                                memberList.remove(teamMember);
                                break;
                            }
                        }
                    }
                });
        NIMClient.getService(MsgServiceObserve.class).observeTeamMessageReceipt(teamMessageReceiptObserver, true);
    }

    /**
     * Swaps the row's speaker icon background for the left or right animation drawable and starts
     * it. The cast requires both drawables to be AnimationDrawable resources.
     */
    private void startAnimation(boolean isLeft, View view) {
        ImageView imageView = view.findViewById(R.id.iv_icon_noice);
        if (isLeft) {
            imageView.setBackgroundResource(R.drawable.animation_left_audio);
        } else {
            imageView.setBackgroundResource(R.drawable.animation_right_audio);
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        animationDrawable.start();
    }

    /**
     * Replacing the animated background with a static first frame is what stops the animation,
     * because the running drawable is dropped.
     */
    private void stopAnimation(boolean isLeft, View view) {
        ImageView imageView = view.findViewById(R.id.iv_icon_noice);
        if (isLeft) {
            imageView.setBackgroundResource(R.drawable.icon_left_noice_1);
        } else {
            imageView.setBackgroundResource(R.drawable.icon_right_noice_1);
        }
    }

    /**
     * Shows the fragment in fl_bottom_view, adding it on first use and hiding the previously shown
     * one. Passing null or the current fragment does nothing. commit is asynchronous, so the
     * fragment's views may not exist yet when this returns.
     */
    public void switchFragment(final Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        if (fragment != currentFragment) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            if (fragment.isAdded()) {
                ft.show(fragment);
            } else {
                ft.add(R.id.fl_bottom_view, fragment);
            }
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.commit();
            currentFragment = fragment;
        }
    }

    /**
     * Builds a team text message that asks for read receipts. When the model holds mentioned
     * accounts, the mention data goes into the remote extension under yxAitMsg, and a forced push
     * carrying the message text is sent to those accounts.
     */
    public void sendMessage(String message) {
        IMMessage imMessage = MessageBuilder.createTextMessage(teamId, SessionTypeEnum.Team, message);
        imMessage.setMsgAck();
        List<String> accounts = aitContactsModel.getAitTeamMember();
        if (accounts.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("yxAitMsg", aitTextManager.getAitData());
            imMessage.setRemoteExtension(map);
            MemberPushOption memberPushOption = new MemberPushOption();
            memberPushOption.setForcePush(true);
            memberPushOption.setForcePushContent(imMessage.getContent());
            memberPushOption.setForcePushList(accounts);
            imMessage.setMemberPushOption(memberPushOption);
        }
        sendMessage(imMessage);
    }

    private void getList(boolean isDown) {
        // The list is emptied right away, before the asynchronous query returns, and refilled in
        // updateAdapter.
        myChatTeamBeanList.clear();
        lastDisplayedTime = 0;
        // The anchor is an empty message timed 5 s after now. QUERY_OLD from it therefore returns
        // the newest pageSize messages, including any stamped up to 5 s ahead of the device clock.
        IMMessage anchor = MessageBuilder.createEmptyMessage(teamId, SessionTypeEnum.Team, new Date().getTime() + 5000);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, pageSize, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // The result is handed on whatever the result code is. isDown chooses
                        // whether the list scrolls to its newest or oldest row.
                        updateAdapter(result, isDown);
                        // The refresh indicator closes one second after any result, including an
                        // empty one, because updateAdapter's early return does not skip this step.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getBinding().smartRefresh != null) {
                                    getBinding().smartRefresh.finishRefresh();
                                }
                            }
                        }, 1000);
                    }
                });
    }

    /**
     * Turns each message into a row bean. Along the way it sends a read receipt for any message
     * that needs one and has not been acked yet. Row types are 1 for notification, 2 for manager
     * station-status text, 3 for others' audio, 4 for own audio, 5 for others' text and 6 for own
     * text. Only beans whose message text ends up non-empty are kept, and the adapter is updated
     * only when at least one row survives.
     */
    private void updateAdapter(List<IMMessage> resultList, boolean isClickBottom) {
        // An empty result returns without touching the adapter, while getList has already cleared
        // the list.
        if (resultList.size() == 0) {
            return;
        }
        for (IMMessage imMessage : resultList) {
            if (imMessage.needMsgAck() && !imMessage.hasSendAck()) {
                NIMSDK.getTeamService().sendTeamMessageReceipt(imMessage);
            }
            MyChatTeamBean bean = new MyChatTeamBean();
            bean.setTeamId(imMessage.getSessionId());
            bean.setName(imMessage.getFromNick());
            bean.setImMessage(imMessage);
            NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(imMessage.getFromAccount());
            bean.setAvatar(userInfo.getAvatar());
            // A time label appears only when more than 3 minutes (180000 ms) have passed since the
            // last labelled message. With messages at t = 0, 2 and 4 minutes, the first and third
            // get labels: the second is 2 minutes after t = 0, and the third is 4 minutes after
            // it.
            if ((imMessage.getTime() - lastDisplayedTime) > 3 * 60 * 1000) {
                bean.setTime(TimeConverterUtil.convertTime(imMessage.getTime(), true));
                lastDisplayedTime = imMessage.getTime();
            } else {
                bean.setTime("");
            }

            if (imMessage.getMsgType() == MsgTypeEnum.notification) {
                NotificationAttachment notificationAttachment = (NotificationAttachment) imMessage.getAttachment();
                bean.setType(1);
                bean.setMessage(notificationToMessage(imMessage.getFromAccount(), notificationAttachment));
            } else {
                if (imMessage.getDirect() == MsgDirectionEnum.Out) {
                    // An own message counts as all read when no member still has to ack it. It
                    // also counts when exactly one member is left and managerId is non-empty, so
                    // the manager's missing receipt is tolerated.
                    if (imMessage.getTeamMsgUnAckCount() == 0) {
                        bean.setAllRead(true);
                    } else if (imMessage.getTeamMsgUnAckCount() == 1 && !managerId.equals("")) {
                        bean.setAllRead(true);
                    }
                    bean.setMyMessage(true);

                    if (imMessage.getMsgType() == MsgTypeEnum.text) {
                        bean.setType(6);
                        bean.setMessage(imMessage.getContent());
                    } else if (imMessage.getMsgType() == MsgTypeEnum.audio) {
                        bean.setType(4);
                        AudioAttachment audioAttachment = (AudioAttachment) imMessage.getAttachment();
                        bean.setAudioFile(audioAttachment.getPath());
                        Log.i("我的音频文件", "" + audioAttachment.getUrl());
                        // The duration is in milliseconds and is shown in whole seconds, so a 2500
                        // ms clip shows "2".
                        bean.setMessage(String.valueOf(audioAttachment.getDuration() / 1000));
                        // displayName uses the comma format written by sendAudio: user name, user
                        // id, terminal name, terminal code. Index 2 is the terminal name, so
                        // "u,7,Gate,T1" from sender N becomes "Gate <- N".
                        if (audioAttachment.getDisplayName() == null) {
                            bean.setName("");
                        } else {
                            if (!audioAttachment.getDisplayName().equals("")) {
                                List<String> list = Arrays.asList(audioAttachment.getDisplayName().split(","));
                                bean.setName(list.get(2) + " <- " + imMessage.getFromNick());
                            }
                        }
                    }
                } else {
                    bean.setMyMessage(false);
                    if (imMessage.getMsgType() == MsgTypeEnum.text) {
                        bean.setType(5);
                        bean.setMessage(imMessage.getContent());
                        if (managerId != null) {
                            // In effect this passes only when the sender's account equals
                            // managerId, so manager text goes down the station-status path.
                            if (!(imMessage.equals("") || !imMessage.getFromAccount().equals(managerId))) {
                                bean.setType(2);
                                try {
                                    // The content is parsed as a station-update bean. Type "1"
                                    // reports a state change, and type "2" reports a low battery
                                    // with its power percentage; for example, name S1 with power
                                    // 15 gives "S1电量不足(15%)请及时充电！". Any other type gives a failure
                                    // text, and a parse exception gives an error text, so the row
                                    // still shows something.
                                    MyChatTeamStationUpdateBean myChatTeamStationUpdateBean = gson.fromJson(imMessage.getContent(), MyChatTeamStationUpdateBean.class);
                                    if ("1".equals(myChatTeamStationUpdateBean.getType())) {
                                        bean.setMessage(myChatTeamStationUpdateBean.getName() + "变更状态为：" + myChatTeamStationUpdateBean.getStateName());
                                        bean.setSystemMsgType(1);
                                        bean.setState(myChatTeamStationUpdateBean.getState());
                                        bean.setStateName(myChatTeamStationUpdateBean.getStateName());
                                    } else if ("2".equals(myChatTeamStationUpdateBean.getType())) {
                                        bean.setMessage(myChatTeamStationUpdateBean.getName() + "电量不足(" + myChatTeamStationUpdateBean.getPower() + "%)请及时充电！");
                                        bean.setSystemMsgType(2);
                                        bean.setPower(myChatTeamStationUpdateBean.getPower());
                                        bean.setPowerName(myChatTeamStationUpdateBean.getPowerName());
                                    } else {
                                        bean.setMessage("获取工站状态失败！");
                                    }
                                } catch (Exception e) {
                                    bean.setMessage("获取工站状态异常！");
                                }
                            }
                        }
                    } else if (imMessage.getMsgType() == MsgTypeEnum.audio) {
                        bean.setType(3);
                        AudioAttachment audioAttachment = (AudioAttachment) imMessage.getAttachment();
                        bean.setAudioFile(audioAttachment.getPath());
                        Log.i("别人的音频文件", "" + audioAttachment.getUrl());
                        bean.setMessage(String.valueOf(audioAttachment.getDuration() / 1000));
                        // Others' clips show the sender first: displayName "u,7,Gate,T1" from
                        // sender N becomes "N -> Gate". A null or empty displayName leaves the
                        // bean's name as the sender nick set above.
                        if (audioAttachment.getDisplayName() != null) {
                            if (!audioAttachment.getDisplayName().equals("")) {
                                List<String> list = Arrays.asList(audioAttachment.getDisplayName().split(","));
                                bean.setName(imMessage.getFromNick() + " -> " + list.get(2));
                            }
                        }
                    }
                }
            }
            if (!bean.getMessage().equals("")) {
                myChatTeamBeanList.add(bean);
            }
        }
        // isClickBottom true scrolls to the newest row; false scrolls to the top, which
        // pull-to-refresh uses to reveal the older messages.
        if (myChatTeamBeanList.size() > 0) {
            if (adapter != null) {
                adapter.setList(myChatTeamBeanList);
                if (isClickBottom) {
                    getBinding().recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                } else {
                    getBinding().recyclerView.smoothScrollToPosition(0);
                }
            }
        }
    }

    /**
     * Renders a team notification as one line. For invites, the inviter and each target are joined
     * with "、", the trailing separator is cut off and "加入群聊" is appended, so inviter A with
     * targets B and C gives "A邀请B、C加入群聊". A user whose name is "tester" is rendered as "你". Team
     * updates go to buildUpdateTeamNotification, and other notification types return "", so
     * updateAdapter drops their rows.
     */
    private String notificationToMessage(String sender, NotificationAttachment attachment) {
        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(sender);
        String text = "";
        if (attachment.getType() == NotificationType.InviteMember) {
            if (nimUserInfo.getName().equals("tester")) {
                text = "你邀请";
            } else {
                text = nimUserInfo.getName() + "邀请";
            }
            MemberChangeAttachment memberChangeAttachment = (MemberChangeAttachment) attachment;
            memberChangeAttachment.getTargets();
            for (String s : memberChangeAttachment.getTargets()) {
                NimUserInfo acceptUserInfo = NIMClient.getService(UserService.class).getUserInfo(s);
                if (acceptUserInfo.getName().equals("tester")) {
                    text += "你、";
                } else {
                    text += acceptUserInfo.getName() + "、";
                }
            }
            text = text.substring(0, text.length() - 1) + "加入群聊";
        } else if (attachment.getType() == NotificationType.LeaveTeam) {
            text = nimUserInfo.getName() + "退出了群聊";
        } else if (attachment.getType() == NotificationType.UpdateTeam) {
            Log.i("", "");
            text = buildUpdateTeamNotification(nimUserInfo.getAccount(), (UpdateTeamAttachment) attachment);
        }
        return text;
    }

    public void showPeopleChooseDialog() {
        // Each call builds a new bottom sheet and stores it in bottomPeopleDialog, which
        // insertAitMemberInner dismisses after a pick. The window is stretched full-width at the
        // bottom with a transparent background, so only the layout's own background shows.
        bottomPeopleDialog = new Dialog(this);
        bottomPeopleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = bottomPeopleDialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        bottomPeopleDialog.setContentView(R.layout.dialog_choose_team_people);
        TextView et_text = bottomPeopleDialog.findViewById(R.id.et_text);
        TextView tv_cancel = bottomPeopleDialog.findViewById(R.id.tv_cancel);
        RecyclerView recyclerview_people = bottomPeopleDialog.findViewById(R.id.recyclerview_people);
        recyclerview_people.setLayoutManager(new LinearLayoutManager(this));
        TeamPeopleChooseAdapter teamPeopleChooseAdapter = new TeamPeopleChooseAdapter();
        recyclerview_people.setAdapter(teamPeopleChooseAdapter);
        teamPeopleChooseAdapter.setList(memberList);
        teamPeopleChooseAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            List<TeamMember> selectedMembers = new ArrayList<>();
            List<TeamMember> teamMemberList = teamPeopleChooseAdapter.getData();
            String account = teamMemberList.get(i).getAccount();
            // This local holds the member's display name for the mention and shadows the static
            // team name.
            String teamName = ChatUserCache.getAitName(teamId, account);
            insertAitMemberInner(account, teamName, curPos, true);
        });
        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters with a case-sensitive substring match on each member's user name, or on
                // the account when no user info is cached. Clearing the text shows the whole
                // memberList again.
                if (editable.toString().equals("")) {
                    teamPeopleChooseAdapter.setList(memberList);
                } else {
                    List<TeamMember> selectedMembers = new ArrayList<>();
                    List<TeamMember> teamMemberList = new ArrayList<>();
                    for (TeamMember teamMember : memberList) {
                        NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(teamMember.getAccount());
                        if ((nimUserInfo != null ? nimUserInfo.getName() : teamMember.getAccount()).contains(editable.toString())) {
                            teamMemberList.add(teamMember);
                        }
                    }
                    teamPeopleChooseAdapter.setList(teamMemberList);
                }
            }
        });
        tv_cancel.setOnClickListener(view -> {
            bottomPeopleDialog.dismiss();
        });
        bottomPeopleDialog.show();
    }

    /**
     * Receives an edit of the input box, where start and count give the changed range and
     * isRemoved marks a deletion. curPos is updated first, even for this class's own edits, so the
     * picker always inserts at the latest cursor. A single-character backspace may delete a whole
     * mention. Inserting exactly "@" opens the member picker; typing "@" at index 5 gives start 5,
     * count 1 and curPos 6.
     */
    public void afterTextChanged(Editable s, int start, int count, boolean isRemoved) {
        int selectionIndex = start + count;
        if (isRemoved) {
            selectionIndex = start;
        }
        curPos = selectionIndex;

        if (ignoreTextChange) {
            return;
        }
        if (isRemoved) {
            if (deleteSegment(start + count, count)) {
                return;
            }
            // A deletion that did not remove a whole mention still shifts the positions of the
            // mention segments after it.
            aitContactsModel.onDeleteText(start + count, count);
        } else {
            if (count > 0) {
                final int end = start + count;
                if (s.length() >= end) {
                    CharSequence sequence = s.subSequence(start, end);
                    if (sequence.toString().equals(String.valueOf('@'))) {
                        // 输入@时弹出群成员选择
                        if (!TextUtils.isEmpty(teamId)) {
                            showPeopleChooseDialog();
                        }
                    }
                }
            }
        }
    }

    private boolean deleteSegment(int cursor, int count) {
        if (count != 1) {
            return false;
        }
        AitBlock.AitSegment segment = aitContactsModel.findAitSegmentByEndPos(cursor);
        if (segment != null) {
            count = cursor - segment.start;
            // The flag is raised around the replace so that the nested afterTextChanged call
            // returns early instead of treating this edit as user input.
            ignoreTextChange = true;
            Editable editable = chatBottomViewFragment.getBinding().inputEt.getEditableText();
            editable.replace(segment.start, cursor - 1, "");
            ignoreTextChange = false;
            aitContactsModel.onDeleteText(cursor, count);
            return true;
        }
        return false;
    }

    private void insertAitMemberInner(String account, String name, int curPos, boolean insertSymbol) {
        String blank = " ";
        name += blank;
        String aitName = insertSymbol ? "@" + name : name;
        ignoreTextChange = true;
        SpannableString item = generateAtSpanString(aitName);
        Editable editable = chatBottomViewFragment.getBinding().inputEt.getEditableText();
        editable.replace(curPos - 1, curPos, item);
        ignoreTextChange = false;
        aitContactsModel.onInsertText(curPos, aitName);

        aitContactsModel.addAitMember(account, name, curPos - 1);
        aitTextManager.setAitContactsModel(aitContactsModel);
        bottomPeopleDialog.dismiss();
    }

    /**
     * Colours the whole mention blue. SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right before or
     * after the mention from taking the colour.
     */
    public SpannableString generateAtSpanString(String aitName) {
        SpannableString ss = new SpannableString(aitName);
        int color = Color.BLUE;
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        ss.setSpan(span, 0, aitName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Clips shorter than AUDIO_MESSAGE_MIN_LENGTH get a toast, and a null file is ignored. When a
     * terminal is chosen, displayName gets the four comma-separated fields that updateAdapter
     * splits, and a non-empty deId goes into the extension as {"news": {"deId": ...}}.
     * selectTerminalCode and selectTerminalName are null until showTerminalChooseDialog first
     * runs, and equals is called on them here.
     */
    public void sendAudio(File file, long duration) {
        if (duration < AUDIO_MESSAGE_MIN_LENGTH) {
            ToastX.showShortToast(R.string.chat_message_audio_to_short);
        } else {
            if (file != null) {
                IMMessage imMessage = MessageBuilder.createAudioMessage(
                        teamId,
                        SessionTypeEnum.Team,
                        file,
                        duration
                );
                imMessage.setMsgAck();
                if (!selectTerminalCode.equals("") && !selectTerminalName.equals("")) {
                    // 格式：用户名,用户id,终端名称,终端编码
                    AudioAttachment audioAttachment = (AudioAttachment) (imMessage.getAttachment());
                    audioAttachment.setDisplayName(SettingSP.getUserInfo().getData().getName() + "," + SettingSP.getUserInfo().getData().getId() + "," + selectTerminalName + "," + selectTerminalCode);
                    if (!selectDeId.equals("")) {
                        Map<String, Object> map = new HashMap<>();
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("deId", selectDeId);
                        map.put("news", map2);
                        imMessage.setRemoteExtension(map);
                    }
                }
                sendMessage(imMessage);
            }
        }
    }

    /**
     * false marks this as a first send, not a resend. Success reloads the list scrolled to the
     * bottom, so the new message appears; failures and exceptions are only logged.
     */
    private void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        Log.i("发送成功", "");
                        getList(true);
                    }

                    @Override
                    public void onFailed(int i) {
                        Log.i("发送失败", "");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        Log.i("发送异常", "");
                    }
                });
    }

    /**
     * Resets the selection fields and opens a bottom sheet of terminalList. Tapping a row records
     * its name, code and deId right away. OK switches the bottom bar into terminal-voice mode only
     * when a row is selected. Cancel just dismisses, and any values recorded by an earlier tap
     * remain.
     */
    public void showTerminalChooseDialog() {
        selectTerminalName = "";
        selectTerminalCode = "";
        selectDeId = "";
        Dialog bottomTerminalDialog = new Dialog(this);
        bottomTerminalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = bottomTerminalDialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        bottomTerminalDialog.setContentView(R.layout.dialog_choose_team_terminal);
        TextView tv_cancel = bottomTerminalDialog.findViewById(R.id.tv_cancel);
        TextView tv_ok = bottomTerminalDialog.findViewById(R.id.tv_ok);
        RecyclerView recyclerview_terminal = bottomTerminalDialog.findViewById(R.id.recyclerview_terminal);
        recyclerview_terminal.setLayoutManager(new LinearLayoutManager(this));
        TeamTerminalChooseAdapter teamTerminalChooseAdapter = new TeamTerminalChooseAdapter();
        recyclerview_terminal.setAdapter(teamTerminalChooseAdapter);
        teamTerminalChooseAdapter.setList(terminalList);
        teamTerminalChooseAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            List<MyChatTeamTerminalBean> selectedTerminals = new ArrayList<>();
            List<MyChatTeamTerminalBean> myChatTeamTerminalBeanList = teamTerminalChooseAdapter.getData();
            selectTerminalName = myChatTeamTerminalBeanList.get(i).getName();
            selectTerminalCode = myChatTeamTerminalBeanList.get(i).getCode();
            selectDeId = myChatTeamTerminalBeanList.get(i).getDeId();
            teamTerminalChooseAdapter.setSelectedPosition(i);
        });
        tv_cancel.setOnClickListener(view -> {
            bottomTerminalDialog.dismiss();
        });
        tv_ok.setOnClickListener(view -> {
            if (teamTerminalChooseAdapter.getSelectedPosition() != -1) {
                chatBottomViewFragment.getBinding().flTerminalAudio.setVisibility(View.VISIBLE);
                chatBottomViewFragment.getBinding().inputBarLayout.setVisibility(View.GONE);
                chatBottomViewFragment.getBinding().rlTerminalView.setVisibility(View.GONE);
            }
            bottomTerminalDialog.dismiss();
        });
        bottomTerminalDialog.show();
    }

    /**
     * Fetches the terminals of station wSId for the current user. A null or 0 station id gets a
     * toast and no request. On code 200 the rows are copied into terminalList and the picker
     * opens, or a "无终端" toast appears when there are none. Other codes and errors end silently.
     */
    public void getListTerminal() {
        terminalList.clear();
        String token = SettingSP.getUserInfo().getData().getToken();
        Log.i("tester", "终端id:" + wSId);
        if (wSId == null || wSId == 0) {
            ToastX.showShortToast("没有工站id");
            return;
        }
        Integer id = SettingSP.getUserInfo().getData().getId();
        Observable<TerminalBean> observable = RestClientFactory.getInstance().createRestClient().getApiService().getListTer(token, wSId, id, 0);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<TerminalBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TerminalBean bean) {
                if (bean.getCode() == 200) {
                    if (bean.getData().size() == 0) {
                        Log.i("tester", "无终端");
                        ToastX.showShortToast("无终端");
                    } else {
                        for (TerminalBean.DataData dataData : bean.getData()) {
                            MyChatTeamTerminalBean myChatTeamTerminalBean = new MyChatTeamTerminalBean();
                            myChatTeamTerminalBean.setCode(dataData.getTerminalCode());
                            myChatTeamTerminalBean.setName(dataData.getName());
                            myChatTeamTerminalBean.setDeId(dataData.getDeId());
                            terminalList.add(myChatTeamTerminalBean);
                        }
                        showTerminalChooseDialog();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void showReadAndUnreadDialog() {
        // Shows readBeanList first, and the tab titles carry both counts, for example "已读（3)" and
        // "未读（2)". The dialog layout must provide at least two tabs, or getTabAt returns null
        // here.
        Dialog readDialog = new Dialog(this);
        readDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = readDialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        readDialog.setContentView(R.layout.dialog_team_read);
        ImageView iv_cancel = readDialog.findViewById(R.id.iv_cancel);
        TabLayout tabLayout = readDialog.findViewById(R.id.tabLayout);
        RecyclerView recyclerView = readDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TeamReadAdapter teamReadAdapter = new TeamReadAdapter();
        recyclerView.setAdapter(teamReadAdapter);
        teamReadAdapter.setList(readBeanList);
        tabLayout.getTabAt(0).setText("已读（" + readBeanList.size() + ")");
        tabLayout.getTabAt(1).setText("未读（" + unreadBeanList.size() + ")");
        iv_cancel.setOnClickListener(view -> {
            readDialog.dismiss();
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs clears the rows first and then shows the chosen list only if it
                // has entries.
                if (tab.getPosition() == 0) {
                    teamReadAdapter.setList(new ArrayList<>());
                    if (readBeanList.size() > 0) {
                        teamReadAdapter.setList(readBeanList);
                    }
                } else {
                    teamReadAdapter.setList(new ArrayList<>());
                    if (unreadBeanList.size() > 0) {
                        teamReadAdapter.setList(unreadBeanList);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        readDialog.show();
    }

    /**
     * Fetches receipt details for the given accounts and turns the acked and unacked accounts into
     * read and unread rows, skipping the manager. The dialog then opens with those lists. A
     * failure shows a network-error toast when offline and a server-failure toast otherwise.
     */
    private void refreshReadList(IMMessage imMessage, Set<String> accounts) {
        NIMSDK.getTeamService().fetchTeamMessageReceiptDetail(imMessage, accounts)
                .setCallback(new RequestCallback<TeamMsgAckInfo>() {
                    @Override
                    public void onSuccess(TeamMsgAckInfo teamMsgAckInfo) {
                        Log.i("成功", "" + teamMsgAckInfo);
                        readBeanList.clear();
                        unreadBeanList.clear();
                        if (teamMsgAckInfo.getAckAccountList().size() > 0) {
                            for (String account : teamMsgAckInfo.getAckAccountList()) {
                                MyChatTeamReadBean myChatTeamReadBean = new MyChatTeamReadBean();
                                NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(account);
                                myChatTeamReadBean.setAvatar(nimUserInfo.getAvatar());
                                myChatTeamReadBean.setName(nimUserInfo.getName());
                                if (!nimUserInfo.getAccount().equals(managerId)) {
                                    readBeanList.add(myChatTeamReadBean);
                                }
                            }
                        }
                        if (teamMsgAckInfo.getUnAckAccountList().size() > 0) {
                            for (String account : teamMsgAckInfo.getUnAckAccountList()) {
                                MyChatTeamReadBean myChatTeamReadBean = new MyChatTeamReadBean();
                                NimUserInfo nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(account);
                                myChatTeamReadBean.setAvatar(nimUserInfo.getAvatar());
                                myChatTeamReadBean.setName(nimUserInfo.getName());
                                if (!nimUserInfo.getAccount().equals(managerId)) {
                                    unreadBeanList.add(myChatTeamReadBean);
                                }
                            }
                        }
                        showReadAndUnreadDialog();
                    }

                    @Override
                    public void onFailed(int i) {
                        if (!NetworkUtils.isConnected()) {
                            ToastX.showShortToast(R.string.chat_network_error_tip);
                        } else {
                            ToastX.showShortToast(R.string.chat_server_request_fail);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (!NetworkUtils.isConnected()) {
                            ToastX.showShortToast(R.string.chat_network_error_tip);
                        } else {
                            ToastX.showShortToast(R.string.chat_server_request_fail);
                        }
                    }
                });
    }

    /**
     * Writes one line per changed team field, each ending in "\r\n". For a name change by N to X,
     * the result is "N更新群名称为：X\r\n" with the last two characters cut. An unhandled field adds only
     * "\r\n", so a single unhandled field ends up as "", and updateAdapter drops that row. "未知通知"
     * is returned only when nothing at all was appended.
     */
    private static String buildUpdateTeamNotification(String username, UpdateTeamAttachment updateTeamAttachment) {
        StringBuilder sb = new StringBuilder();
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(username);
        for (Map.Entry<TeamFieldEnum, Object> field : updateTeamAttachment.getUpdatedFields().entrySet()) {
            if (field.getKey() == TeamFieldEnum.Name) {
                sb.append(userInfo.getName() + "更新群名称为：" + field.getValue());
            } else if (field.getKey() == TeamFieldEnum.Introduce) {
                // The team introduction field is presented as the station's location.
                sb.append(userInfo.getName() + "将工站位置变更为：" + field.getValue());
            } else if (field.getKey() == TeamFieldEnum.Announcement) {
                sb.append(userInfo.getName() + "修改了群公告");
            } else if (field.getKey() == TeamFieldEnum.ICON) {
                sb.append("群头像已更新");
            } else if (field.getKey() == TeamFieldEnum.InviteMode) {
                sb.append("群邀请他人权限被更新为 " + field.getValue());
            } else if (field.getKey() == TeamFieldEnum.TeamUpdateMode) {
                sb.append("群资料修改权限被更新为 " + field.getValue());
            } else if (field.getKey() == TeamFieldEnum.BeInviteMode) {
                sb.append("群被邀请人身份验证权限被更新为 " + field.getValue());
            } else if (field.getKey() == TeamFieldEnum.AllMute) {
                TeamAllMuteModeEnum teamAllMuteModeEnum = (TeamAllMuteModeEnum) field.getValue();
                if (teamAllMuteModeEnum == TeamAllMuteModeEnum.Cancel) {
                    sb.append("取消群全员禁言");
                } else {
                    sb.append("群全员禁言");
                }
            }
            sb.append("\r\n");
        }
        if (sb.length() < 2) {
            return "未知通知";
        } else {
            return sb.delete(sb.length() - 2, sb.length()).toString();
        }
    }

    /**
     * Only team-update notifications for this teamId that change the announcement affect the
     * banner. The banner reappears even if the user dismissed an earlier announcement, and closing
     * it now stores the new text.
     */
    private void showAnnouncement(List<IMMessage> messages) {
        for (IMMessage imMessage : messages) {
            if (imMessage.getMsgType() == MsgTypeEnum.notification
                    && teamId != null && teamId.equals(imMessage.getSessionId())) {
                NotificationAttachment notificationAttachment = (NotificationAttachment) imMessage.getAttachment();
                if (notificationAttachment.getType() == NotificationType.UpdateTeam) {
                    UpdateTeamAttachment updateTeamAttachment = (UpdateTeamAttachment) notificationAttachment;
                    for (Map.Entry<TeamFieldEnum, Object> field : updateTeamAttachment.getUpdatedFields().entrySet()) {
                        if (field.getKey() == TeamFieldEnum.Announcement) {
                            now_announcement = field.getValue().toString();
                            getBinding().tvInfo.setText(now_announcement);
                            getBinding().tvInfo.setSelected(true);
                            getBinding().tvInfo.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            getBinding().tvInfo.setMarqueeRepeatLimit(-1);
                            getBinding().llInfo.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Jumps straight to the newest row, without the smooth scrolling that updateAdapter uses. The
     * keyboard listener calls this each time it sees the keyboard open.
     */
    public void scrollBottom() {
        if (myChatTeamBeanList.size() > 0) {
            if (adapter != null) {
                getBinding().recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Completion, interruption and errors all stop the player and reset the icon of lastAudioView;
     * progress callbacks are only logged. The icon reset assumes lastAudioView and isLastAudioLeft
     * still describe the clip that was playing.
     */
    OnPlayListener listener = new OnPlayListener() {
        @Override
        public void onPrepared() {
            Log.i("audio", "音频转码解码完成，会马上开始播放了");
        }

        @Override
        public void onCompletion() {
            Log.i("audio", "播放结束");
            player.stop();
            stopAnimation(isLastAudioLeft, lastAudioView);
        }

        @Override
        public void onInterrupt() {
            Log.i("audio", "播放被中断了");
            player.stop();
            stopAnimation(isLastAudioLeft, lastAudioView);
        }

        @Override
        public void onError(String s) {
            Log.i("audio", "播放过程中出错。参数为出错原因描述");
            player.stop();
            stopAnimation(isLastAudioLeft, lastAudioView);
        }

        @Override
        public void onPlaying(long l) {
            Log.i("audio", "播放进度报告，每隔 500ms 会回调一次，告诉当前进度。 参数为当前进度，单位为毫秒，可用于更新 UI");
        }
    };
}
