/*
 * Shows one user's clock-in records for a single day and lets them filter those records by day, by
 * sign status and by factory, workshop or station. Every filter change ends in postGetCheckList,
 * which reads the shared fields dataTime, state and wSids and replaces the rows shown. A completed
 * list request then fetches the user's permitted factory tree into parentList, which feeds the
 * three-step picker dialog. That dialog reports its choice through the onChoose callbacks, which
 * rebuild wSids and request the list again. Tapping a row opens a record detail screen, and
 * tapping a row's child view first asks the server for the current clock state, then opens the
 * sign-in or sign-out screen.
 */
package com.jalvivik.an.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.FactoryChooseAdapter;
import com.jalvivik.an.adapter.MySignRecordAdapter;
import com.jalvivik.an.adapter.RoomChooseAdapter;
import com.jalvivik.an.adapter.StationChooseAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：签到记录
 */
public class SignRecordActivity extends BaseBindingActivity<ActivitySignRecordBinding> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    /**
     * Nothing in this class changes pageNum or pageSize, so every request asks for page 1 with up
     * to 100 rows, and this screen does no paging.
     */
    private int pageNum = 1;
    private int pageSize = 100;
    private MySignRecordAdapter adapter;
    /**
     * Rows currently shown. Each code-200 list response replaces them. Both item click handlers
     * read this list by adapter position, so it must hold the same rows, in the same order, as the
     * adapter.
     */
    private List<SignRecordBean.DataDTO.ListDTO> recordList = new ArrayList<>();
    /**
     * Factory tree from getSelectList, with factories holding workshops and workshops holding
     * stations. It stays empty until that request succeeds, and while empty the picker offers only
     * the "全部" entry.
     */
    private List<FactorySubsetBean.DataData> parentList = new ArrayList<>();
    /**
     * onComplete reads this flag before fetching the factory tree. Nothing in this class sets it
     * to false, so each completed list request fetches the tree again.
     */
    private boolean isFirst = true;
    /**
     * Station id filter sent with every list request. It is empty after "全部", holds the chosen
     * stations' ids after a factory, workshop or station pick, and holds the single value -1 when
     * a chosen factory or workshop has no stations.
     */
    private List<Integer> wSids = new ArrayList<>();
    /**
     * Sign status filter set by the status wheel: -1 for all, 1 for "已签到完成" and 0 for "未签到完成".
     */
    private Integer state = -1;
    /**
     * Selected day as year-MM-dd, with month and day padded to two digits.
     */
    private String dataTime;
    /**
     * Collects every request's subscription so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initView() {
        getBinding().titleBar.setTitle("打卡记录");
        getBinding().titleBar.setTvRightVisible(View.VISIBLE);
        getBinding().titleBar.setTvRight("历史记录");
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        // The right title button opens the history screen and passes type 1 as an extra.
        getBinding().titleBar.setTvRightListener(v -> {
            Intent intent = new Intent(this, DeriveSignRecordActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        getBinding().calendarView.setOnYearChangeListener(this);
        getBinding().calendarView.setOnCalendarSelectListener(this);
        // The header shows the calendar's current year and month, not the day.
        getBinding().tvYear.setText(getBinding().calendarView.getCurYear() + "年" + getBinding().calendarView.getCurMonth() + "月");
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pads month and day below 10 with a leading zero. For example, month 3 and day 5 give
        // "-03-05", and month 11 and day 12 give "-11-12".
        dataTime = getBinding().calendarView.getCurYear() + "-" + (getBinding().calendarView.getCurMonth() >= 10 ? getBinding().calendarView.getCurMonth() : "0" + getBinding().calendarView.getCurMonth()) + "-" + (getBinding().calendarView.getCurDay() >= 10 ? getBinding().calendarView.getCurDay() : "0" + getBinding().calendarView.getCurDay());
        // The request is issued before the adapter is created. Its callbacks are delivered on the
        // main thread, so they cannot run until initView has returned and the adapter is set.
        postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
        adapter = new MySignRecordAdapter();
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setList(recordList);
        // A child view click on a row checks that record's current clock state on the server and
        // opens the matching sign-in or sign-out screen.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            getCheckVerify(recordList.get(position).getTId(), recordList.get(position).getwSId());
        });
        // The status row flips its arrow to the retracted icon here. The dialog's dismiss listener
        // flips it back.
        getBinding().rlRecordSign.rlSign.setOnClickListener(v -> {
            getBinding().rlRecordSign.ivSignDirection.setImageResource(R.drawable.icon_retract);
            showSignStateDialog();
        });
        // Collapses the calendar before opening the picker, so the record list stays visible under
        // the bottom dialog.
        getBinding().rlRecordSign.rlFactory.setOnClickListener(v -> {
            getBinding().rlRecordSign.ivFactoryDirection.setImageResource(R.drawable.icon_retract);
            getBinding().calendarLayout.shrink();
            if (parentList != null) {
                showSignChooseDialog(parentList, new onChoose() {
                    @Override
                    public void onChooseFactory(int factoryPosition) {
                        wSids.clear();
                        // Picker positions count the synthetic "全部" entry at index 0, and -1 means
                        // nothing was picked. Either one clears the factory filter, so an empty
                        // wSids list is sent.
                        if (factoryPosition == 0 || factoryPosition == -1) {
                            getBinding().rlRecordSign.tvFactory.setText("全部");
                            postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
                        } else {
                            // Position 0 is "全部", so a real factory sits at position - 1 in
                            // parentList. For example, position 2 maps to parentList.get(1).
                            getBinding().rlRecordSign.tvFactory.setText(parentList.get(factoryPosition - 1).getName());
                            // Collects every station id under every workshop of the chosen
                            // factory.
                            for (FactorySubsetBean.DataData.ChildlistDataX child : parentList.get(factoryPosition - 1).getChildlist()) {
                                for (FactorySubsetBean.DataData.ChildlistDataX.ChildlistData child1 : child.getChildlist()) {
                                    wSids.add(child1.getId());
                                }
                            }

                            // An empty list is what "全部" sends. Adding -1 keeps a factory without
                            // stations from being requested the same way as "全部".
                            if (wSids == null || wSids.size() == 0) {
                                wSids.add(-1);
                            }

                            postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
                        }
                    }

                    @Override
                    public void onChooseRoom(int factoryPosition, int roomPosition) {
                        wSids.clear();
                        if (factoryPosition == 0 || factoryPosition == -1) {
                            getBinding().rlRecordSign.tvFactory.setText("全部");
                            return;
                        }
                        if (roomPosition == -1) {
                            return;
                        }
                        // Workshop position 0 is "全部", so the filter covers every station in the
                        // chosen factory, the same as picking the factory alone, but the label
                        // names it "全部车间".
                        if (roomPosition == 0) {
                            for (FactorySubsetBean.DataData.ChildlistDataX child : parentList.get(factoryPosition - 1).getChildlist()) {
                                for (FactorySubsetBean.DataData.ChildlistDataX.ChildlistData child1 : child.getChildlist()) {
                                    wSids.add(child1.getId());
                                }
                            }
                            if (wSids == null || wSids.size() == 0) {
                                wSids.add(-1);
                            }
                            getBinding().rlRecordSign.tvFactory.setText(parentList.get(factoryPosition - 1).getName() + " | " + "全部车间");
                            postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
                        } else {
                            // A specific workshop is taken from index roomPosition - 1. Only its
                            // own stations are sent, and the filter falls back to -1 when that
                            // workshop has none.
                            getBinding().rlRecordSign.tvFactory.setText(parentList.get(factoryPosition - 1).getName() + " | " + parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1).getName());
                            FactorySubsetBean.DataData.ChildlistDataX children = parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1);
                            for (int i = 0; i < children.getChildlist().size(); i++) {
                                wSids.add(children.getChildlist().get(i).getId());
                            }
                            if (wSids == null || wSids.size() == 0) {
                                wSids.add(-1);
                            }
                            postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
                        }
                    }

                    @Override
                    public void onChooseStation(int factoryPosition, int roomPosition, int stationPosition) {
                        wSids.clear();
                        if (factoryPosition == 0 || factoryPosition == -1) {
                            getBinding().rlRecordSign.tvFactory.setText("全部");
                            return;
                        }
                        if (roomPosition == -1) {
                            return;
                        }
                        if (stationPosition == -1) {
                            return;
                        }
                        // Station position 0 is "全部", so every station of the chosen workshop is
                        // sent.
                        if (stationPosition == 0) {
                            FactorySubsetBean.DataData.ChildlistDataX children = parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1);
                            for (int i = 0; i < children.getChildlist().size(); i++) {
                                wSids.add(children.getChildlist().get(i).getId());
                            }
                            getBinding().rlRecordSign.tvFactory.setText(parentList.get(factoryPosition - 1).getName() + " | " + parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1).getName() + " | " + "全部工站");
                            if (wSids == null || wSids.size() == 0) {
                                wSids.add(-1);
                            }
                            postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
                        } else {
                            getBinding().rlRecordSign.tvFactory.setText(parentList.get(factoryPosition - 1).getName() + " | " + parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1).getName() + " | " + parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1).getChildlist().get(stationPosition - 1).getName());
                            // A single station needs no -1 fallback, because exactly one id is
                            // always added.
                            wSids.add(parentList.get(factoryPosition - 1).getChildlist().get(roomPosition - 1).getChildlist().get(stationPosition - 1).getId());
                            postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
                        }
                    }
                });
            }
        });
        // Collapses the calendar, then opens the screen for choosing a time range and factory.
        getBinding().rlRecordSign.btnDerive.setOnClickListener(v -> {
            getBinding().calendarLayout.shrink();
            startActivity(SignRecordActivity.this, SignRecordChooseTimeAndFactoryActivity.class, false);
        });
        getBinding().rlRecordSign.rlTop.setOnClickListener(v -> {
            getBinding().calendarLayout.shrink();
        });
        // Passes the record id and clock-in type so the detail screen can load that record.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("recordId", recordList.get(position).getId());
            bundle.putInt("checkInType", recordList.get(position).getCheckInType());
            // A row with no out time has only been signed into, so it opens the sign-in detail.
            // Otherwise it opens the sign-out detail.
            if (TextUtils.isEmpty(recordList.get(position).getOutTime())) {
                //跳转到签到
                startActivity(this, SignInRecordDetailActivity.class, false, bundle);
            } else {
                startActivity(this, SignOutRecordDetailActivity.class, false, bundle);
            }
        });
    }

    /**
     * Every caller passes the current field values. The parameters shadow the fields of the same
     * name, so only these arguments reach the request.
     */
    private void postGetCheckList(String dataTime, Integer state, int pageNum, int pageSize, List<Integer> wsids) {
        // The old rows are kept until a successful response replaces them, so recordList keeps
        // matching the rows still shown if the request fails.
        showDialog(this);
        GetCheckParam getCheckParam = new GetCheckParam();
        getCheckParam.setDataTime(dataTime);
        getCheckParam.setState(state);
        getCheckParam.setPageNum(pageNum);
        getCheckParam.setPageSize(pageSize);
        getCheckParam.setWsIds(wsids);
        // The user id and token come from the stored login info, so this expects a logged-in user
        // whose data is present.
        getCheckParam.setUId(SettingSP.getUserInfo().getData().getId());
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .postGetCheckList(SettingSP.getUserInfo().getData().getToken(), getCheckParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<SignRecordBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(SignRecordBean signRecordBean) {
                        // Only code 200 replaces the rows. Any other code shows the server's
                        // message and leaves the old rows in place.
                        if (signRecordBean.getCode() == 200) {
                            recordList.clear();
                            recordList.addAll(signRecordBean.getData().getList());
                            // An empty result hides the list and shows the no-data view. Any
                            // non-empty result shows the list again.
                            if (recordList.size() == 0) {
                                getBinding().recyclerView.setVisibility(View.GONE);
                                getBinding().rlNoData.setVisibility(View.VISIBLE);
                            } else {
                                getBinding().recyclerView.setVisibility(View.VISIBLE);
                                getBinding().rlNoData.setVisibility(View.GONE);
                            }
                            adapter.setList(recordList);
                        } else {
                            ToastUtils.showErrorImageToast(SignRecordActivity.this, signRecordBean.getMessage());
                        }
                        // Closed after either branch, so a rejected response does not leave the
                        // loading dialog open.
                        dismissDialog(SignRecordActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only closes the loading dialog. The list keeps
                        // the rows it already had.
                        dismissDialog(SignRecordActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after a normal completion, so a failed list request does not
                        // fetch the factory tree.
                        if (isFirst) {
                            getSelectList(SettingSP.getUserInfo().getData().getToken(), SettingSP.getUserInfo().getData().getId());
                        }
                    }
                });
    }

    /**
     * 校验状态
     */
    private void getCheckVerify(int tId, int gId) {
        // tId and gId come from the tapped row, and the third argument is sent as null. This
        // request shows no loading dialog.
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .getCheckVerify(SettingSP.getUserInfo().getData().getToken(), tId, null, SettingSP.getUserInfo().getData().getId(), gId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<CheckVerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CheckVerifyBean checkVerifyBean) {
                        if (checkVerifyBean.getCode() == 200) {
                            Intent intent;
                            // State 1 opens the sign-in screen with only station and record
                            // identifiers. Any other state opens the sign-out screen with the full
                            // record.
                            if (checkVerifyBean.getData().getState() == 1) {
                                intent = new Intent(SignRecordActivity.this, SignInActivity.class);
                                intent.putExtra("stationName", checkVerifyBean.getData().getDataVo().getStationName());
                                intent.putExtra("stationCode", checkVerifyBean.getData().getDataVo().getWorkCode());
                                intent.putExtra("tId", checkVerifyBean.getData().getDataVo().getTId());
                                intent.putExtra("id", checkVerifyBean.getData().getDataVo().getId());
                                intent.putExtra("wSId", checkVerifyBean.getData().getDataVo().getWSId());
                            } else {
                                // The sign-out screen also receives the current status, in time,
                                // clock-in type and name, plus the settings bean for that type.
                                intent = new Intent(SignRecordActivity.this, SignOutActivity.class);
                                intent.putExtra("currentState", checkVerifyBean.getData().getCurrentStatus());
                                intent.putExtra("stationName", checkVerifyBean.getData().getDataVo().getStationName());
                                intent.putExtra("stationCode", checkVerifyBean.getData().getDataVo().getWorkCode());
                                intent.putExtra("tId", checkVerifyBean.getData().getDataVo().getTId());
                                intent.putExtra("checkInType", checkVerifyBean.getData().getDataVo().getCheckInType());
                                intent.putExtra("id", checkVerifyBean.getData().getDataVo().getId());
                                intent.putExtra("inTime", checkVerifyBean.getData().getDataVo().getInTime());
                                intent.putExtra("wSId", checkVerifyBean.getData().getDataVo().getWSId());
                                intent.putExtra("checkInName", checkVerifyBean.getData().getDataVo().getCheckInName());
                                // Exactly one settings bean extra is added. Type 0 adds the
                                // produce bean, 1 the maintain bean, 2 the inspect bean, and any
                                // other value the upkeep bean.
                                if (checkVerifyBean.getData().getDataVo().getCheckInType() == 0) {
                                    intent.putExtra("tiSetProduceBean", checkVerifyBean.getData().getDataVo().getTiSetProduceBean());
                                } else if (checkVerifyBean.getData().getDataVo().getCheckInType() == 1) {
                                    intent.putExtra("tiSetMaintainBean", checkVerifyBean.getData().getDataVo().getTiSetMaintainBean());
                                } else if (checkVerifyBean.getData().getDataVo().getCheckInType() == 2) {
                                    intent.putExtra("tiSetInspectBean", checkVerifyBean.getData().getDataVo().getTiSetInspectBean());
                                } else {
                                    intent.putExtra("tiSetUpkeepBean", checkVerifyBean.getData().getDataVo().getTiSetUpkeepBean());
                                }
                                // The check-system extras are added only when that object is
                                // present. Otherwise the receiving screen gets none of these keys.
                                if (checkVerifyBean.getData().getDataVo() != null) {
                                    if (checkVerifyBean.getData().getDataVo().getCheckSystemVo() != null) {
                                        intent.putExtra("inStateName", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getInStateName());
                                        intent.putExtra("outStateName", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getOutStateName());
                                        intent.putExtra("inDuration", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getInDuration());
                                        intent.putExtra("inState", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getInState());
                                        intent.putExtra("outState", checkVerifyBean.getData().getDataVo().getCheckSystemVo().getOutState());
                                        intent.putExtra("tiEntry", checkVerifyBean.getData().getDataVo().getTiEntrys());
                                        intent.putExtra("WsfTypeBean", checkVerifyBean.getData().getDataVo().getWsfTypeBeans());
                                    }
                                }
                            }
                            // poId and the station's clock-in types are added in both branches, after
                            // the intent has been chosen.
                            intent.putExtra("poId", checkVerifyBean.getData().getPoId());
                            // The clock bean is put under the key "TiLockBean". The receiving
                            // screen must read that exact key.
                            intent.putExtra("TiLockBean", checkVerifyBean.getData().getTiClockBean());
                            startActivity(intent);
                        } else {
                            ToastUtils.showErrorImageToast(SignRecordActivity.this, checkVerifyBean.getMessage());
                        }
                    }

                    // A failed verify request shows an error toast and starts no activity.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorImageToast(SignRecordActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {
        // Registration makes refresh receive RefreshEvent. onDestroy unregisters the activity.
        EventBus.getDefault().register(this);
    }


    /**
     * Carries the picker's result back to the caller. Each position indexes the dialog's own
     * lists, which hold a "全部" entry at index 0, so real items sit at position - 1, and -1 means
     * nothing was picked.
     */
    public interface onChoose {

        public void onChooseFactory(int position);

        public void onChooseRoom(int factoryPosition, int roomPosition);

        public void onChooseStation(int factoryPosition, int roomPosition, int stationPosition);
    }

    //获取有权限的工厂、车间、工站列表
    public void getSelectList(String token, int uId) {
        // The tree lands in parentList only on code 200. Other codes and failures show a toast and
        // keep the previous tree.
        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .getAllStationPermissions(token, uId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FactorySubsetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(FactorySubsetBean factorySubsetBean) {
                        if (factorySubsetBean.getCode() == 200) {
                            // Contents are replaced in place, so code that already holds the
                            // parentList reference sees the new tree.
                            parentList.clear();
                            parentList.addAll(factorySubsetBean.getData());
                        } else {
                            ToastUtils.showErrorImageToast(SignRecordActivity.this, factorySubsetBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showErrorImageToast(SignRecordActivity.this, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 签到 选择工位
     */
    private void showSignChooseDialog(List<FactorySubsetBean.DataData> list, onChoose mcallBack) {
        //选中的工厂 lambda 中赋值需要引用类型 故使用数组
        final int[] pos = {-1};
        //选中的车间
        final int[] posSecond = {-1};
        //选中的工站
        final int[] posThird = {-1};
        // Copies the tree and puts "全部" in front, so parentList itself is never changed. Every
        // factory position in this dialog is therefore one higher than its parentList index.
        List<FactorySubsetBean.DataData> mList = new ArrayList<>();
        mList.addAll(list);
        FactorySubsetBean.DataData dataData = new FactorySubsetBean.DataData();
        dataData.setName("全部");
        mList.add(0, dataData);
        // Current dialog step: 1 shows factories, 2 shows workshops, 3 shows stations. tvOk moves
        // one step back and tvNext moves one step forward.
        AtomicInteger flag = new AtomicInteger(1);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            // A ColorDrawable with color 0 is fully transparent, so only the layout's own
            // background shows at the screen bottom.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setContentView(R.layout.dialog_choose_factory);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        TextView tvNext = dialog.findViewById(R.id.tv_next);
        RecyclerView recyclerViewFactory = dialog.findViewById(R.id.recyclerview_factory);
        RecyclerView recyclerViewRoom = dialog.findViewById(R.id.recyclerview_room);
        RecyclerView recyclerViewStation = dialog.findViewById(R.id.recyclerview_station);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManagerRoom = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManagerStation = new LinearLayoutManager(this);
        recyclerViewFactory.setLayoutManager(linearLayoutManager);
        recyclerViewRoom.setLayoutManager(linearLayoutManagerRoom);
        recyclerViewStation.setLayoutManager(linearLayoutManagerStation);
        FactoryChooseAdapter adapterFactory = new FactoryChooseAdapter();
        recyclerViewFactory.setAdapter(adapterFactory);
        adapterFactory.setList(mList);
        // Choosing "全部" relabels the next button "确定", because tvNext then confirms at once
        // instead of opening workshops.
        adapterFactory.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                tvNext.setText("确定");
            } else {
                tvNext.setText("下一步");
            }
            pos[0] = position;
            adapterFactory.setSelectedPosition(position);
        });

        RoomChooseAdapter adapterRoom = new RoomChooseAdapter();
        recyclerViewRoom.setAdapter(adapterRoom);
        // Stores the picked workshop position, which is read when tvNext is pressed on step 2.
        adapterRoom.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                posSecond[0] = position;
                adapterRoom.setSelectedPosition(position);
            }
        });

        StationChooseAdapter adapterStation = new StationChooseAdapter();
        recyclerViewStation.setAdapter(adapterStation);
        // Stores the picked station position, which is read when tvNext is pressed on step 3.
        adapterStation.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                posThird[0] = position;
                adapterStation.setSelectedPosition(position);
            }
        });

        // The left button closes the dialog on step 1 and goes back one step on steps 2 and 3.
        tvOk.setOnClickListener(v -> {
            // With "全部" picked, this button applies the empty filter and closes. With nothing
            // picked, it just closes.
            if (pos[0] == 0 || pos[0] == -1) {
                if (pos[0] == -1) {
                    tvOk.setText("取消");
                    tvOk.setTextColor(getResources().getColor(R.color.color_999999));
                    dialog.dismiss();
                    return;
                } else {
                    mcallBack.onChooseFactory(0);
                    dialog.dismiss();
                    return;
                }
            }
            // On step 1 with a real factory picked, this button applies that factory's filter
            // before closing, the same as onChooseFactory.
            if (flag.get() == 1) {
                tvOk.setText("取消");
                tvOk.setTextColor(getResources().getColor(R.color.color_999999));
                mcallBack.onChooseFactory(pos[0]);
                dialog.dismiss();
            } else if (flag.get() == 2) {
                flag.set(1);
                tvOk.setText("取消");
                tvOk.setTextColor(getResources().getColor(R.color.color_999999));
                recyclerViewFactory.setVisibility(View.VISIBLE);
                recyclerViewStation.setVisibility(View.GONE);
                recyclerViewRoom.setVisibility(View.GONE);
            } else if (flag.get() == 3) {
                flag.set(2);
                tvOk.setText("上一步");
                tvOk.setTextColor(getResources().getColor(R.color.color_5C78FF));
                recyclerViewFactory.setVisibility(View.GONE);
                recyclerViewStation.setVisibility(View.GONE);
                recyclerViewRoom.setVisibility(View.VISIBLE);
            }

        });
        // The next button confirms at once for "全部" and refuses to move on while no factory is
        // picked.
        tvNext.setOnClickListener(v -> {
            if (pos[0] == 0 || pos[0] == -1) {
                if (pos[0] == -1) {
                    ToastUtils.showErrorImageToast(this, "请选择工厂");
                    return;
                } else {
                    mcallBack.onChooseFactory(0);
                    dialog.dismiss();
                    return;
                }
            }

            if (mList == null) {
                return;
            }
            //下一步按钮
            if (flag.get() == 1) {
                // Step 1 to step 2: fills the workshop list for the factory at pos[0], which
                // already counts the "全部" offset of mList.
                recyclerViewFactory.setVisibility(View.GONE);
                recyclerViewStation.setVisibility(View.GONE);
                recyclerViewRoom.setVisibility(View.VISIBLE);
                // The copied workshop list gets its own "全部" at index 0, so workshop positions are
                // also one higher than their getChildlist index.
                List<FactorySubsetBean.DataData.ChildlistDataX> chil = new ArrayList<>();
                chil.addAll(mList.get(pos[0]).getChildlist());
                FactorySubsetBean.DataData.ChildlistDataX dataDataChild = new FactorySubsetBean.DataData.ChildlistDataX();
                dataDataChild.setName("全部");
                chil.add(0, dataDataChild);
                adapterRoom.setList(chil);
                // Clears the workshop pick, so a choice made for an earlier factory cannot carry
                // over to this one.
                posSecond[0] = -1;
                adapterRoom.setSelectedPosition(-1);
                flag.set(2);
                tvOk.setText("上一步");
                tvOk.setTextColor(getResources().getColor(R.color.color_5C78FF));
            } else if (flag.get() == 2) {
                // Step 2: with no workshop picked, the dialog shows a toast and stays open.
                if (posSecond[0] == -1) {
                    ToastUtils.showErrorImageToast(this, "请选择车间");
                    return;
                } else if (posSecond[0] == 0) {
                    // Workshop "全部" confirms at once with room position 0, which selects every
                    // station of the factory.
                    mcallBack.onChooseRoom(pos[0], posSecond[0]);
                    dialog.dismiss();
                    return;
                } else {
                    // A workshop with stations opens step 3. A workshop without stations confirms
                    // at once, and onChooseRoom then sends -1 because it finds no station ids.
                    if (mList.get(pos[0]).getChildlist().get(posSecond[0] - 1).getChildlist() != null && mList.get(pos[0]).getChildlist().get(posSecond[0] - 1).getChildlist().size() > 0) {
                        recyclerViewFactory.setVisibility(View.GONE);
                        recyclerViewStation.setVisibility(View.VISIBLE);
                        recyclerViewRoom.setVisibility(View.GONE);
                        List<FactorySubsetBean.DataData.ChildlistDataX.ChildlistData> child = new ArrayList<>();
                        child.addAll(mList.get(pos[0]).getChildlist().get(posSecond[0] - 1).getChildlist());
                        FactorySubsetBean.DataData.ChildlistDataX.ChildlistData dataDataChild = new FactorySubsetBean.DataData.ChildlistDataX.ChildlistData();
                        dataDataChild.setName("全部");
                        child.add(0, dataDataChild);
                        adapterStation.setList(child);
                        // Clears the station pick for the newly chosen workshop.
                        posThird[0] = -1;
                        adapterStation.setSelectedPosition(-1);
                    } else {
                        mcallBack.onChooseRoom(pos[0], posSecond[0]);
                        dialog.dismiss();
                    }
                    flag.set(3);
                    tvOk.setText("上一步");
                    tvOk.setTextColor(getResources().getColor(R.color.color_5C78FF));
                }
            } else {
                // Step 3 needs a station or "全部" before it confirms.
                if (posThird[0] == -1) {
                    ToastUtils.showErrorImageToast(this, "请选择工站");
                    return;
                }
                mcallBack.onChooseStation(pos[0], posSecond[0], posThird[0]);
                // Resets the step to 1 before closing. Each opening of the picker builds a new
                // dialog.
                flag.set(1);
                dialog.dismiss();
            }
        });
        // Every way of closing the dialog restores the factory row's expand arrow.
        dialog.setOnDismissListener(dialog1 -> getBinding().rlRecordSign.ivFactoryDirection.setImageResource(R.drawable.icon_expand));
        dialog.show();
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The header shows year and month. dataTime keeps the picked day, padded the same way as
        // in initView, and the list is requested again with the current status and station
        // filters.
        getBinding().tvYear.setText(String.valueOf(calendar.getYear()) + "年" + calendar.getMonth() + "月");
        dataTime = calendar.getYear() + "-" + (calendar.getMonth() >= 10 ? calendar.getMonth() : "0" + calendar.getMonth()) + "-" + (calendar.getDay() >= 10 ? calendar.getDay() : "0" + calendar.getDay());
        postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onYearChange(int year) {
        // On a year change the header shows only the year, until the next day selection rewrites
        // it.
        getBinding().tvYear.setText(String.valueOf(year));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent refreshEvent) {
        // Any posted RefreshEvent reloads the list for the current day, status and stations.
        postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
    }

    /**
     * Bottom dialog with a status wheel. Only the OK button changes state and reloads the list.
     * Cancel only closes the dialog.
     */
    private void showSignStateDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.main_menu_animStyle;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setContentView(R.layout.dialog_sign_state);
        WheelView wheelView = dialog.findViewById(R.id.wheel_view);
        // A non-cyclic wheel stops at the first and last entries, so getCurrentItem stays between
        // 0 and 2.
        wheelView.setCyclic(false);
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("已签到完成");
        list.add("未签到完成");
        wheelView.setAdapter(new SignStateAdapter(list));

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            String selectedText = list.get(wheelView.getCurrentItem());
            getBinding().rlRecordSign.tvSign.setText(selectedText);
            // Maps the wheel index to the request status: 0 gives -1 for all, 1 gives 1 for done,
            // and 2 gives 0 for not done. For example, picking "未签到完成" at index 2 sends state 0.
            if (wheelView.getCurrentItem() == 0) {
                state = -1;
                postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
            } else if (wheelView.getCurrentItem() == 1) {
                state = 1;
                postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
            } else {
                state = 0;
                postGetCheckList(dataTime, state, pageNum, pageSize, wSids);
            }
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialog1 -> getBinding().rlRecordSign.ivSignDirection.setImageResource(R.drawable.icon_expand));
        dialog.show();
    }

    /**
     * Serves a fixed list of strings to the wheel. Item count, items and lookups all come straight
     * from the backing list.
     */
    public static class SignStateAdapter implements WheelAdapter<String> {
        private List<String> list;

        public SignStateAdapter(List<String> list) {
            this.list = list;
        }

        public void setList(List<String> l) {
            // Replaces only the list reference. The wheel reads the new list the next time it asks
            // for items.
            list = l;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        public String getItem(int i) {
            return list.get(i);
        }

        @Override
        public int indexOf(String s) {
            // Follows List.indexOf, so a string not in the list gives -1.
            return list.indexOf(s);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending requests, so no callback touches this activity's views after
        // it is destroyed. Any subscription added later is disposed at once.
        disposables.dispose();
        EventBus.getDefault().unregister(this);
    }
}
