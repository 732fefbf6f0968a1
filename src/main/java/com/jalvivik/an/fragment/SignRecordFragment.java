/*
 * Shows one user's clock-in records for the day picked on a calendar, filtered by sign state and
 * by a factory, workshop and station scope, and opens detail, sign-in or sign-out screens from
 * them. Every filter change funnels into postGetCheckList, which cancels any pending list request,
 * clears recordList and reloads it using the fields dataTime, state and wSids. The factory tree in
 * parentList arrives as a follow-up to a completed list load and feeds the cascading chooser
 * dialog, whose callbacks rebuild wSids. Tapping a record's action button fetches its clock data
 * and routes the result through handler to the matching sign screen, carrying ClickType along.
 */
package com.jalvivik.an.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.DeriveSignRecordActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.SignInActivity;
import com.jalvivik.an.activity.SignInRecordDetailActivity;
import com.jalvivik.an.activity.SignOutActivity;
import com.jalvivik.an.activity.SignOutRecordDetailActivity;
import com.jalvivik.an.activity.SignRecordActivity;
import com.jalvivik.an.activity.SignRecordChooseTimeAndFactoryActivity;
import com.jalvivik.an.adapter.FactoryChooseAdapter;
import com.jalvivik.an.adapter.MySignRecordAdapter;
import com.jalvivik.an.adapter.RoomChooseAdapter;
import com.jalvivik.an.adapter.StationChooseAdapter;
import com.jalvivik.an.base.BaseBindingFragment;
import com.jalvivik.an.bean.CheckVerifyBean;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.bean.GetCheckParam;
import com.jalvivik.an.bean.SignRecordBean;
import com.jalvivik.an.databinding.ActivitySignRecordBinding;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to its own calendar for day and year changes; it must be hosted by MainActivity, because
 * loading casts getActivity() to it to show and dismiss the progress dialog.
 */
public class SignRecordFragment extends BaseBindingFragment<ActivitySignRecordBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    /**
     * Neither paging value is reassigned in this class, so every list request asks for page 1 with
     * 100 records.
     */
    private int pageNum = 1;
    private int pageSize = 100;
    private MySignRecordAdapter adapter;
    /**
     * Backs the record list; postGetCheckList clears it before each request and refills it from a
     * 200 response, and the click handlers index into it by adapter position.
     */
    private List<SignRecordBean.DataDTO.ListDTO> recordList = new ArrayList<>();
    /**
     * Holds the subscription of the latest list request so that a new request or onDestroy can
     * cancel it; only postGetCheckList sets it.
     */
    private Disposable listDisposable;
    /**
     * Factory tree with workshops as children and stations as grandchildren, filled by
     * getSelectList; chooser positions are one higher than indexes here because the dialog puts a
     * synthetic "全部" row first.
     */
    private List<FactorySubsetBean.DataData> parentList = new ArrayList<>();
    /**
     * Selected day as year-month-day with zero-padded month and day, rebuilt by initView and
     * onCalendarSelect.
     */
    private String dataTime;
    /**
     * While true, each completed list load also refreshes parentList through getSelectList.
     */
    private boolean isFirst = true;
    /**
     * Station ids sent as the scope filter; an empty list is what the "全部" choice sends, and a
     * lone -1 is put in when a chosen factory or workshop has no stations.
     */
    private List<Integer> wSids = new ArrayList<>();
    private Integer state = -1; // -1 全部打卡记录 0 未签出 1 已签出
    /**
     * Set just before a record action's lookup starts and read later by handler, which forwards it
     * as clickType: 2 for status 0 records looked up by record id, 1 for the rest looked up by
     * task and station.
     */
    private int ClickType = 1;

    @Override
    public void initData() {
        // Balanced by unregister in onDestroy; without this registration refresh never receives
        // RefreshEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        getBinding().titleBar.setTitle("打卡记录");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setTvRight("历史记录");
        getBinding().titleBar.setLeftBtnGone();
        // The right title action opens the history screen with type 1.
        getBinding().titleBar.setTvRightListener(v -> {
            Intent deriveRecord = new Intent(getActivity(), DeriveSignRecordActivity.class);
            deriveRecord.putExtra("type", 1);
            startActivity(deriveRecord);
        });

        getBinding().calendarView.setOnYearChangeListener(this);
        getBinding().calendarView.setOnCalendarSelectListener(this);
        getBinding().tvYear.setText(getBinding().calendarView.getCurYear() + "年" + getBinding().calendarView.getCurMonth() + "月");
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Month and day below 10 get a leading zero, so month 3 and day 7 give a string ending in
        // "-03-07"; onCalendarSelect uses the same rule.
        dataTime = getBinding().calendarView.getCurYear() + "-" + (getBinding().calendarView.getCurMonth() >= 10 ? getBinding().calendarView.getCurMonth() : "0" + getBinding().calendarView.getCurMonth()) + "-" + (getBinding().calendarView.getCurDay() >= 10 ? getBinding().calendarView.getCurDay() : "0" + getBinding().calendarView.getCurDay());
        // The first load starts before the adapter exists; its result is delivered through the
        // Android main-thread scheduler, so when initView runs on the main thread the callback
        // arrives after the adapter below is attached.
        postGetCheckList(dataTime, state, pageNum, pageSize, wSids);

        adapter = new MySignRecordAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setList(recordList);
        // Status 0 rows are looked up by record id and check-in type, all others by task id and
        // station id; ClickType is set before the request because handler reads it only when the
        // result arrives.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (recordList.get(i).getStatus() == 0) {
                ClickType = 2;
                getIDSup(recordList.get(i).getId(), recordList.get(i).getCheckInType());
            } else {
                ClickType = 1;
                getCheckVerify(recordList.get(i).getTId(), recordList.get(i).getwSId());
            }
        });

        // Switches the arrow to the retracted icon while the state wheel is open; the dialog's
        // dismiss listener switches it back.
        getBinding().rlRecordSign.rlSign.setOnClickListener(v -> {
            getBinding().rlRecordSign.ivSignDirection.setImageResource(R.drawable.icon_retract);
            showSignStateDialog();
        });

        getBinding().rlRecordSign.rlFactory.setOnClickListener(v -> {
            getBinding().rlRecordSign.ivFactoryDirection.setImageResource(R.drawable.icon_retract);
            // Collapses the calendar before the chooser opens, as the derive button and the top
            // bar also do.
            getBinding().calendarLayout.shrink();
            if (parentList != null) {
                showSignChooseDialog(parentList, new SignRecordActivity.onChoose() {
                    @Override
                    public void onChooseFactory(int factoryPosition) {
                        // Each choice starts from an empty scope so ids from an earlier choice
                        // never carry over.
                        wSids.clear();
                        // Position 0 is the synthetic "全部" row and -1 means nothing was picked;
                        // both reload with the empty scope.
                        if (factoryPosition == 0 || factoryPosition == -1) {
                            getBinding().rlRecordSign.tvFactory.setText("全部");
                            postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
                            return;
                        }
                        // Dialog positions count the "全部" row, so factory position 2 maps to
                        // parentList index 1.
                        getBinding().rlRecordSign.tvFactory.setText(parentList.get(factoryPosition - 1).getName());
                        // Collects every station id of every workshop under the chosen factory.
                        for (FactorySubsetBean.DataData.ChildlistDataX item : parentList.get(factoryPosition - 1).getChildlist()) {
                            for (FactorySubsetBean.DataData.ChildlistDataX.ChildlistData idItem : item.getChildlist()) {
                                wSids.add(idItem.getId());
                            }
                        }
                        // A factory without stations would otherwise send the same empty scope as
                        // the "全部" choice, so -1 is sent instead to keep the scope narrowed.
                        if (wSids == null || wSids.size() == 0) {
                            wSids.add(-1);
                        }
                        postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
                    }

                    @Override
                    public void onChooseRoom(int factoryPosition, int roomPosition) {
                        wSids.clear();
                        // Here the "全部" factory only relabels; wSids stays cleared and no reload
                        // is made.
                        if (factoryPosition == 0 || factoryPosition == -1) {
                            getBinding().rlRecordSign.tvFactory.setText("全部");
                            return;
                        }
                        // -1 means no workshop was picked; the cleared scope is left in place
                        // without reloading.
                        if (roomPosition == -1) return;
                        // Workshop row 0 is the dialog's "全部" entry, so the whole factory is
                        // taken, as in onChooseFactory.
                        if (roomPosition == 0) {
                            for (FactorySubsetBean.DataData.ChildlistDataX item : parentList.get(factoryPosition - 1).getChildlist()) {
                                for (FactorySubsetBean.DataData.ChildlistDataX.ChildlistData idItem : item.getChildlist()) {
                                    wSids.add(idItem.getId());
                                }
                            }
                            if (wSids == null || wSids.size() == 0) {
                                wSids.add(-1);
                            }
                            getBinding().rlRecordSign.tvFactory.setText(parentList.get(factoryPosition - 1).getName() + " | 全部车间");
                            postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
                            return;
                        }
                        // Workshop positions are shifted by their own "全部" row too: room position
                        // 1 is the factory's first child.
                        getBinding().rlRecordSign.tvFactory.setText(parentList.get(factoryPosition - 1).getName() + " | " + parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1).getName());
                        FactorySubsetBean.DataData.ChildlistDataX factory = parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1);
                        for (int i = 0; i < factory.getChildlist().size(); i++) {
                            wSids.add(factory.getChildlist().get(i).getId());
                        }
                        // Same -1 fallback as above for a workshop that has no stations.
                        if (wSids == null || wSids.size() == 0) {
                            wSids.add(-1);
                        }
                        postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
                    }

                    @Override
                    public void onChooseStation(int factoryPosition, int roomPosition, int stationPosition) {
                        wSids.clear();
                        if (factoryPosition == 0 || factoryPosition == -1) {
                            getBinding().rlRecordSign.tvFactory.setText("全部");
                            return;
                        }
                        // Any unpicked level (-1) returns with wSids cleared and no reload.
                        if (roomPosition == -1) {
                            return;
                        }
                        if (stationPosition == -1) {
                            return;
                        }
                        // Station row 0 is "全部", so every station of the chosen workshop is sent.
                        if (stationPosition == 0) {
                            FactorySubsetBean.DataData.ChildlistDataX factory = parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1);
                            for (int i = 0; i < factory.getChildlist().size(); i++) {
                                wSids.add(factory.getChildlist().get(i).getId());
                            }
                            getBinding().rlRecordSign.tvFactory.setText(parentList.get(factoryPosition - 1).getName() + " | " +
                                    parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1).getName() + " | 全部工站");
                            if (wSids == null || wSids.size() == 0) {
                                wSids.add(-1);
                            }
                            postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
                            return;
                        }
                        getBinding().rlRecordSign.tvFactory.setText(parentList.get(factoryPosition - 1).getName() + " | " +
                                parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1).getName() + " | " +
                                parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1).getChildlist().get(stationPosition - 1).getName());
                        // A single picked station always yields exactly one id, so no -1 fallback
                        // is used on this path.
                        wSids.add(parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1).getChildlist().get(stationPosition - 1).getId());
                        postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
                    }
                });
            }
        });

        getBinding().rlRecordSign.btnDerive.setOnClickListener(v -> {
            getBinding().calendarLayout.shrink();
            startActivity(getActivity(), SignRecordChooseTimeAndFactoryActivity.class, false);
        });

        getBinding().rlRecordSign.rlTop.setOnClickListener(v -> {
            getBinding().calendarLayout.shrink();
        });

        // Row taps open a detail screen keyed by record id and check-in type: rows with an empty
        // out time go to the sign-in detail, rows with one go to the sign-out detail.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("recordId", recordList.get(i).getId());
            bundle.putInt("checkInType", recordList.get(i).getCheckInType());
            if (TextUtils.isEmpty(recordList.get(i).getOutTime())) {
                startActivity(getActivity(), SignInRecordDetailActivity.class, false, bundle);
            } else {
                startActivity(getActivity(), SignOutRecordDetailActivity.class, false, bundle);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names; every caller here passes those fields,
     * so the request reflects the current day, sign state and scope.
     */
    private void postGetCheckList(String dataTime, Integer state, int pageNum, int pageSize, List<Integer> wSIds) {
        // Cancels a still-running list request so its late response cannot add records to the list
        // that is cleared below.
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        // Cleared at once, while the view only updates when a 200 response arrives.
        recordList.clear();
        ((MainActivity) getActivity()).showDialog(getActivity());
        GetCheckParam getCheckParam = new GetCheckParam();
        getCheckParam.setDataTime(dataTime);
        getCheckParam.setState(state);
        getCheckParam.setPageNum(pageNum);
        getCheckParam.setPageSize(pageSize);
        getCheckParam.setWsIds(wSIds);
        // User id and token come from the stored user info, which must already be present when
        // this runs.
        getCheckParam.setUId(SettingSP.getUserInfo().getData().getId());

        RestClientFactory.getInstance().createRestClient().getApiService().postGetCheckList(SettingSP.getUserInfo().getData().getToken(),
                getCheckParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SignRecordBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so the next call or onDestroy can dispose of this request.
                listDisposable = d;
            }

            @Override
            public void onNext(SignRecordBean signRecordBean) {
                ((MainActivity) getActivity()).dismissDialog(getActivity());
                // Only code 200 fills the list; any other code shows the server message and leaves
                // recordList empty.
                if (signRecordBean.getCode() == 200) {
                    recordList.addAll(signRecordBean.getData().getList());
                    // An empty result swaps the list for the no-data view, and a non-empty one
                    // swaps it back.
                    if (recordList.size() == 0) {
                        getBinding().recyclerView.setVisibility(View.GONE);
                        getBinding().rlNoData.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().recyclerView.setVisibility(View.VISIBLE);
                        getBinding().rlNoData.setVisibility(View.GONE);
                    }
                    adapter.setList(recordList);
                } else {
                    ToastUtils.showErrorImageToast(getActivity(), signRecordBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ((MainActivity) getActivity()).dismissDialog(getActivity());
            }

            @Override
            public void onComplete() {
                // RxJava calls onComplete after success but not after onError, so the factory tree
                // is fetched only after a list call that completed.
                if (isFirst) {
                    getSelectList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId());
                }
            }
        });
    }

    /**
     * 根据任务Id和车间Id查询打卡信息，成功后跳转签到或签出页
     */
    private void getCheckVerify(Integer tId, int wsId) {
        // Both record lookups post their result to handler as message 2, and handler picks and
        // starts the sign screen.
        RestClientFactory.getInstance().createRestClient().getApiService().getCheckVerify(SettingSP.getUserInfo().getData().getToken(),
                tId, null, SettingSP.getUserInfo().getData().getId(), wsId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CheckVerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckVerifyBean checkVerifyBean) {
                        // Only code 200 is forwarded; other codes show the server message, and
                        // transport errors are dropped silently in onError.
                        if (checkVerifyBean.getCode() == 200) {
                            Message message = new Message();
                            message.what = 2;
                            message.obj = checkVerifyBean;
                            handler.sendMessage(message);
                        } else {
                            ToastUtils.showErrorImageToast(getActivity(), checkVerifyBean.getMessage());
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

    /**
     * 根据签到记录Id和签到类型查询打卡信息，成功后跳转签到或签出页
     */
    private void getIDSup(Integer id, Integer checkInType) {
        // Looks up by sign record id and check-in type instead of task and station, then follows
        // the same handler path as getCheckVerify.
        RestClientFactory.getInstance().createRestClient().getApiService().getIDSup(SettingSP.getUserInfo().getData().getToken(),
                id, checkInType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CheckVerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckVerifyBean checkVerifyBean) {
                        if (checkVerifyBean.getCode() == 200) {
                            Message message = new Message();
                            message.what = 2;
                            message.obj = checkVerifyBean;
                            handler.sendMessage(message);
                        } else {
                            ToastUtils.showErrorImageToast(requireActivity(), checkVerifyBean.getMessage());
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

    /**
     * Captured during field initialisation, so handler is bound to the looper of the thread that
     * constructs the fragment; Looper.myLooper() returns null on a thread that has none.
     */
    Looper looper = Looper.myLooper();
    /**
     * Acts only on message 2, starting the sign-in screen when the data state is 1 and the
     * sign-out screen otherwise.
     */
    Handler handler = new Handler(looper) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                Intent intent;
                CheckVerifyBean checkVerifyBean = (CheckVerifyBean) msg.obj;
                // State 1 routes to sign-in; any other state routes to sign-out, which also
                // receives the current status.
                if (checkVerifyBean.getData().getState() == 1) {
                    intent = new Intent(requireActivity(), SignInActivity.class);
                    // Station and record extras are added only when both data and its data view
                    // are present.
                    if (checkVerifyBean.getData() != null && checkVerifyBean.getData().getDataVo() != null) {
                        intent.putExtra("stationName", checkVerifyBean.getData().getDataVo().getStationName());
                        intent.putExtra("stationCode", checkVerifyBean.getData().getDataVo().getWorkCode());
                        intent.putExtra("tId", checkVerifyBean.getData().getDataVo().getTId());
                        intent.putExtra("id", checkVerifyBean.getData().getDataVo().getId());
                        intent.putExtra("TiLockBean", checkVerifyBean.getData().getTiClockBean());
                        intent.putExtra("wSId", checkVerifyBean.getData().getDataVo().getWSId());
                    }
                } else {
                    intent = new Intent(requireActivity(), SignOutActivity.class);
                    intent.putExtra("TiLockBean", checkVerifyBean.getData().getTiClockBean());
                    intent.putExtra("currentState", checkVerifyBean.getData().getCurrentStatus());
                    if (checkVerifyBean.getData() != null && checkVerifyBean.getData().getDataVo() != null) {
                        intent.putExtra("stationName", checkVerifyBean.getData().getDataVo().getStationName());
                        intent.putExtra("stationCode", checkVerifyBean.getData().getDataVo().getWorkCode());
                        intent.putExtra("tId", checkVerifyBean.getData().getDataVo().getTId());
                        intent.putExtra("checkInType", checkVerifyBean.getData().getDataVo().getCheckInType());
                        intent.putExtra("id", checkVerifyBean.getData().getDataVo().getId());
                        intent.putExtra("inTime", checkVerifyBean.getData().getDataVo().getInTime());
                        intent.putExtra("wSId", checkVerifyBean.getData().getDataVo().getWSId());
                        intent.putExtra("checkInName", checkVerifyBean.getData().getDataVo().getCheckInName());
                        // Check-in type selects which settings bean is forwarded: 0 puts
                        // tiSetProduceBean, 1 tiSetMaintainBean, 2 tiSetInspectBean and any other
                        // value tiSetUpkeepBean, so exactly one of them is sent.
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
                    // The check-system extras need a further null check on the check-system view,
                    // so the sign-out screen still starts when they are absent.
                    if (checkVerifyBean.getData() != null && checkVerifyBean.getData().getDataVo() != null && checkVerifyBean.getData().getDataVo().getCheckSystemVo() != null) {
                        intent.putExtra("inStateName", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getInStateName());
                        intent.putExtra("outStateName", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getOutStateName());
                        intent.putExtra("inDuration", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getInDuration());
                        intent.putExtra("inState", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getInState());
                        intent.putExtra("outState", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getOutState());
                        intent.putExtra("tiEntry", checkVerifyBean.getData().getDataVo().getTiEntrys());
                        intent.putExtra("WsfTypeBean", checkVerifyBean.getData().getDataVo().getWsfTypeBeans());
                    }
                }
                // These extras go on both target screens; isFromShortCuts is always true from here
                // and clickType carries the value set by the row click.
                intent.putExtra("poId", checkVerifyBean.getData().getPoId());
                intent.putExtra("isFromShortCuts", true);
                intent.putExtra("clickType", ClickType);
                startActivity(intent);
            }
        }
    };

    /**
     * Loads the stations the user may access; a 200 response replaces parentList's contents, and
     * anything else keeps the previous tree and shows the message.
     */
    public void getSelectList(String token, int uId) {
        RestClientFactory.getInstance().createRestClient().getApiService().getAllStationPermissions(token, uId, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FactorySubsetBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FactorySubsetBean factorySubsetBean) {
                if (factorySubsetBean.getCode() == 200) {
                    // Cleared and refilled rather than reassigned, so the same list object stays
                    // referenced by the field.
                    parentList.clear();
                    parentList.addAll(factorySubsetBean.getData());
                } else {
                    ToastUtils.showErrorImageToast(getActivity(), factorySubsetBean.getMessage());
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

    /**
     * Three-step chooser: factories, then workshops of the picked factory, then stations of the
     * picked workshop, each list headed by a synthetic "全部" row. Results leave only through
     * onChoose; the dialog never touches wSids itself.
     */
    private void showSignChooseDialog(List<FactorySubsetBean.DataData> items, SignRecordActivity.onChoose onChoose) {
        // Single-element arrays let the click lambdas update the picks; -1 means nothing has been
        // chosen at that level.
        int[] factoryPosition = {-1};
        int[] roomPosition = {-1};
        int[] stationPosition = {-1};
        // A copy, so the "全部" row is not inserted into parentList; positions in this list
        // therefore equal the parentList index plus one.
        List<FactorySubsetBean.DataData> list = new ArrayList<>();
        list.addAll(items);
        FactorySubsetBean.DataData allItem = new FactorySubsetBean.DataData();
        allItem.setName("全部");
        list.add(0, allItem);
        // Current step: 1 shows factories, 2 workshops, 3 stations; it is local to this call, so
        // each opening starts at step 1.
        AtomicInteger allCount = new AtomicInteger(1);
        Dialog dialog = new Dialog(getActivity());

        // 无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置Dialog宽度为全屏
        Window window = dialog.getWindow();
        // Makes a bottom-anchored, full-width sheet with a transparent background and the menu
        // animation; the no-title feature is requested before setContentView, which Android
        // requires.
        if (window != null) {
            // 去除dialog默认的padding
            window.getDecorView().setPadding(0, 0, 0, 0);
            // WindowManager.LayoutParams.WRAP_CONTENT 自适应
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_choose_factory);

        TextView mTvOk = dialog.findViewById(R.id.tv_ok);
        TextView mTvNext = dialog.findViewById(R.id.tv_next);
        RecyclerView factoryRecyclerView = dialog.findViewById(R.id.recyclerview_factory);
        RecyclerView roomRecyclerView = dialog.findViewById(R.id.recyclerview_room);
        RecyclerView stationRecyclerView = dialog.findViewById(R.id.recyclerview_station);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager mLinearLayoutManagerRoom = new LinearLayoutManager(getActivity());
        LinearLayoutManager mLinearLayoutManagerStation = new LinearLayoutManager(getActivity());
        factoryRecyclerView.setLayoutManager(mLinearLayoutManager);
        roomRecyclerView.setLayoutManager(mLinearLayoutManagerRoom);
        stationRecyclerView.setLayoutManager(mLinearLayoutManagerStation);
        FactoryChooseAdapter adapter = new FactoryChooseAdapter();
        factoryRecyclerView.setAdapter(adapter);
        adapter.setList(list);
        // Picking the "全部" factory relabels the forward button to confirm, since no further step
        // follows it.
        adapter.setOnItemClickListener((adapter1, view2, position) -> {
            if (position == 0) {
                mTvNext.setText("确定");
            } else {
                mTvNext.setText("下一步");
            }
            // Taps only record and highlight a pick; moving between steps happens on the two
            // buttons.
            factoryPosition[0] = position;
            adapter.setSelectedPosition(position);
        });

        RoomChooseAdapter roomChooseAdapter = new RoomChooseAdapter();
        roomRecyclerView.setAdapter(roomChooseAdapter);
        roomChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                roomPosition[0] = position;
                roomChooseAdapter.setSelectedPosition(position);
            }
        });

        StationChooseAdapter stationChooseAdapter = new StationChooseAdapter();
        stationRecyclerView.setAdapter(stationChooseAdapter);
        stationChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                stationPosition[0] = position;
                stationChooseAdapter.setSelectedPosition(position);
            }
        });

        // 取消 / 上一步
        mTvOk.setOnClickListener(view -> {
            // The left button cancels at step 1 and goes back at steps 2 and 3; with the "全部"
            // factory picked it reports position 0 and closes.
            if (factoryPosition[0] == 0 || factoryPosition[0] == -1) {
                if (factoryPosition[0] == -1) {
                    mTvOk.setText("取消");
                    mTvOk.setTextColor(getResources().getColor(R.color.color_999999));
                    dialog.dismiss();
                    return;
                }
                onChoose.onChooseFactory(0);
                dialog.dismiss();
            } else {
                // At step 1 with a real factory picked, this button reports that factory through
                // onChooseFactory before closing.
                if (allCount.get() == 1) {
                    mTvOk.setText("取消");
                    mTvOk.setTextColor(getResources().getColor(R.color.color_999999));
                    onChoose.onChooseFactory(factoryPosition[0]);
                    dialog.dismiss();
                } else if (allCount.get() == 2) {
                    allCount.set(1);
                    mTvOk.setText("取消");
                    mTvOk.setTextColor(getResources().getColor(R.color.color_999999));
                    factoryRecyclerView.setVisibility(View.VISIBLE);
                    stationRecyclerView.setVisibility(View.GONE);
                    roomRecyclerView.setVisibility(View.GONE);
                } else if (allCount.get() == 3) {
                    allCount.set(2);
                    mTvOk.setText("上一步");
                    mTvOk.setTextColor(getResources().getColor(R.color.color_5C78FF));
                    factoryRecyclerView.setVisibility(View.GONE);
                    stationRecyclerView.setVisibility(View.GONE);
                    roomRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        mTvNext.setOnClickListener(view -> {
            // Forward with nothing picked asks for a factory; with "全部" picked it reports position
            // 0 and closes.
            if (factoryPosition[0] == 0 || factoryPosition[0] == -1) {
                if (factoryPosition[0] == -1) {
                    ToastUtils.showErrorImageToast(getActivity(), "请选择工厂");
                    return;
                }
                onChoose.onChooseFactory(0);
                dialog.dismiss();
            } else {
                if (list == null) return;
                // Step 1 to 2: the workshop list is built from the copied list, so the picked
                // position indexes it directly, and the workshop pick is reset.
                if (allCount.get() == 1) {
                    factoryRecyclerView.setVisibility(View.GONE);
                    stationRecyclerView.setVisibility(View.GONE);
                    roomRecyclerView.setVisibility(View.VISIBLE);
                    List<FactorySubsetBean.DataData.ChildlistDataX> roomList = new ArrayList<>();
                    roomList.addAll(list.get(factoryPosition[0]).getChildlist());
                    FactorySubsetBean.DataData.ChildlistDataX allRoomData = new FactorySubsetBean.DataData.ChildlistDataX();
                    allRoomData.setName("全部");
                    roomList.add(0, allRoomData);
                    roomChooseAdapter.setList(roomList);
                    roomPosition[0] = -1;
                    roomChooseAdapter.setSelectedPosition(-1);
                    allCount.set(2);
                    mTvOk.setText("上一步");
                    mTvOk.setTextColor(getResources().getColor(R.color.color_5C78FF));
                } else if (allCount.get() == 2) {
                    if (roomPosition[0] == -1) {
                        ToastUtils.showErrorImageToast(getActivity(), "请选择车间");
                        return;
                    }
                    // Workshop row 0 reports the whole factory and closes.
                    if (roomPosition[0] == 0) {
                        onChoose.onChooseRoom(factoryPosition[0], roomPosition[0]);
                        dialog.dismiss();
                        return;
                    } else {
                        // A workshop with stations moves on to step 3; one without stations
                        // reports the workshop and closes.
                        if (list.get(factoryPosition[0]).getChildlist().get(roomPosition[0] - 1).getChildlist() != null &&
                                list.get(factoryPosition[0]).getChildlist().get(roomPosition[0] - 1).getChildlist().size() > 0) {
                            factoryRecyclerView.setVisibility(View.GONE);
                            stationRecyclerView.setVisibility(View.VISIBLE);
                            roomRecyclerView.setVisibility(View.GONE);
                            List<FactorySubsetBean.DataData.ChildlistDataX.ChildlistData> stationList = new ArrayList<>();
                            stationList.addAll(list.get(factoryPosition[0]).getChildlist().get(roomPosition[0] - 1).getChildlist());
                            FactorySubsetBean.DataData.ChildlistDataX.ChildlistData allRoomData = new FactorySubsetBean.DataData.ChildlistDataX.ChildlistData();
                            allRoomData.setName("全部");
                            stationList.add(0, allRoomData);
                            stationChooseAdapter.setList(stationList);
                            stationPosition[0] = -1;
                            stationChooseAdapter.setSelectedPosition(-1);
                        } else {
                            onChoose.onChooseRoom(factoryPosition[0], roomPosition[0]);
                            dialog.dismiss();
                        }
                    }
                    allCount.set(3);
                    mTvOk.setText("上一步");
                    mTvOk.setTextColor(getResources().getColor(R.color.color_5C78FF));
                } else {
                    // Step 3 needs a station; then all three positions go to onChooseStation, each
                    // still offset by its "全部" row.
                    if (stationPosition[0] == -1) {
                        ToastUtils.showErrorImageToast(getActivity(), "请选择工站");
                        return;
                    }
                    onChoose.onChooseStation(factoryPosition[0], roomPosition[0], stationPosition[0]);
                    allCount.set(1);
                    dialog.dismiss();
                }
            }
        });
        // 页面消失回调事件
        dialog.setOnDismissListener(dialogInterface -> {
            // Restores the arrow whichever button closed the dialog.
            getBinding().rlRecordSign.ivFactoryDirection.setImageResource(R.drawable.icon_expand);
        });
        dialog.show();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar date, boolean isClick) {
        // The header shows year and month; onYearChange replaces it with the year alone.
        getBinding().tvYear.setText(String.valueOf(date.getYear()) + "年" + date.getMonth() + "月");
        // Selecting a day reloads with the current sign state and scope kept.
        dataTime = date.getYear() + "-" + (date.getMonth() >= 10 ? date.getMonth() : "0" + date.getMonth()) + "-" + (date.getDay() >= 10 ? date.getDay() : "0" + date.getDay());
        postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
    }

    @Override
    public void onYearChange(int year) {
        getBinding().tvYear.setText(String.valueOf(year));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // Delivered on the main thread, so the reload can touch views directly.
        postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus and cancels an in-flight list load so its callback no longer
        // runs against this fragment.
        EventBus.getDefault().unregister(this);
        if (listDisposable != null) {
            listDisposable.dispose();
        }
    }

    /**
     * Wheel adapter over a list of labels; every method reads the current list, so setList changes
     * what the wheel shows.
     */
    public static class SignStateAdapter implements WheelAdapter<String> {
        private List<String> list;

        public SignStateAdapter(List<String> list) {
            this.list = list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        public String getItem(int index) {
            return list.get(index);
        }

        @Override
        public int indexOf(String o) {
            return list.indexOf(o);
        }
    }

    /**
     * Bottom sheet with a wheel of three sign states; confirming stores the choice in state and
     * reloads.
     */
    private void showSignStateDialog() {
        Dialog dialog = new Dialog(getActivity());
        // 无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置Dialog宽度为全屏
        Window window = dialog.getWindow();
        if (window != null) {
            // 去除dialog默认的padding
            window.getDecorView().setPadding(0, 0, 0, 0);
            // WindowManager.LayoutParams.WRAP_CONTENT 自适应
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setContentView(R.layout.dialog_sign_state);
        WheelView wheelView = dialog.findViewById(R.id.wheel_view);
        // Non-cyclic, so the wheel stops at its first and last labels.
        wheelView.setCyclic(false);
        List<String> stateList = new ArrayList<>();
        stateList.add("全部打卡记录");
        stateList.add("已签出");
        stateList.add("未签出");
        // Wheel index maps to the state that is sent: 0 "全部打卡记录" gives -1, 1 "已签出" gives 1, 2
        // "未签出" gives 0, matching the codes noted on the state field.
        wheelView.setAdapter(new SignRecordActivity.SignStateAdapter(stateList));
        (dialog.findViewById(R.id.tv_cancel)).setOnClickListener(view -> {
            dialog.dismiss();
        });

        (dialog.findViewById(R.id.tv_ok)).setOnClickListener(view -> {
            // This local name shadows the field, which is why the field is written as this.state
            // below.
            String state = stateList.get(wheelView.getCurrentItem());
            getBinding().rlRecordSign.tvSign.setText(state);
            if (wheelView.getCurrentItem() == 0) {
                this.state = -1;
                postGetCheckList(dataTime, this.state, pageNum, pageSize, wSids);
            } else if (wheelView.getCurrentItem() == 1) {
                this.state = 1;
                postGetCheckList(dataTime, this.state, pageNum, pageSize, wSids);
            } else {
                this.state = 0;
                postGetCheckList(dataTime, this.state, pageNum, pageSize, wSids);
            }
            dialog.dismiss();
        });

        // 页面消失回调事件
        dialog.setOnDismissListener(dialogInterface -> {
            getBinding().rlRecordSign.ivSignDirection.setImageResource(R.drawable.icon_expand);
        });
        dialog.show();
    }

    @Override
    public void onHiddenChanged(boolean isHideen) {
        super.onHiddenChanged(isHideen);
        // Reloads each time the fragment is shown again, keeping the current filters.
        if (!isHideen) {
            postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
        }
    }

    /**
     * Chooser callbacks in the shape used by the factory dialog: each position counts the "全部" row
     * at index 0, and -1 means nothing was picked at that level.
     */
    public interface onChoose {
        void onChooseFactory(int factoryPosition);

        void onChooseRoom(int factoryPosition, int roomPosition);

        void onChooseStation(int factoryPosition, int roomPosition, int stationPosition);
    }
}
