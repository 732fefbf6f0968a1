/*
 * Shows a full-screen report chart for one station's work stations or terminals, with the mode set
 * by the "type" extra. Types 1 and 2 load the station list and then a station detail report. Types
 * 3, 4 and 7 load the terminal list and then a terminal report. Each network call runs on an io
 * thread and delivers on the main thread, where it posts a Message to the handler; the handler
 * picks a chart helper by message code, redraws the chart and installs a gesture listener.
 * Dragging a chart to its left edge requests an earlier range with drag set to true, so the helper
 * lists are not cleared first. Both report calls end by fetching the state aliases, and every
 * subscription is held in one CompositeDisposable that onDestroy clears.
 */
package com.jalvivik.an.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.LandStationAdapter;
import com.jalvivik.an.adapter.LandTerminalAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.bean.SetStateResponse;
import com.jalvivik.an.bean.StationDetailReportBean;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.bean.TermpWiuBean;
import com.jalvivik.an.bean.TimeType;
import com.jalvivik.an.databinding.LandActivityChartReportBinding;
import com.jalvivik.an.utils.BarChartHelper;
import com.jalvivik.an.utils.CombinedChartHelper;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CombinedCustomMarkerView;
import com.jalvivik.an.viewmodel.StationViewModel;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LandReportChartActivity extends BaseBindingActivity<LandActivityChartReportBinding> {
    /**
     * Static list shared by the station adapter and the LiveData observer. The observer clears and
     * refills it in place, and initStationRv hands this same list to the adapter. Because it is
     * static, its rows stay in memory after this activity instance is gone.
     */
    public static ArrayList<RoomDataListBean.DataData.ListData> stationDataList = new ArrayList<>();
    /**
     * Touch start point of the current gesture on the combined chart. onChartGestureStart sets it,
     * and onChartGestureEnd reads it to measure horizontal travel.
     */
    private float startY1;
    private float startX1;
    /**
     * Created only for type 7 and null in every other mode, so the tab listener and getTermpwiu
     * check it before using it.
     */
    private BarChartHelper barChartHelper;
    /**
     * Touch start point on the bar chart. It is kept apart from startX1 and startY1 so that the
     * two charts' gestures never share state.
     */
    private float startY;
    private float startX;
    /**
     * Last terminal report payload stored by getTermpwiu. Handler cases 0 to 4 read it, and each
     * gesture listener keeps its own reference, so a later reload does not change what an
     * installed listener reads.
     */
    private TermpWiuBean.DataDTO data;
    /**
     * Latest state alias payload stored by getSetState.
     */
    private SetStateResponse.DataData tiSetStateData;
    /**
     * Zero-based index of the selected time tab. Requests send chooseTab + 1, so tab 0 becomes
     * search type 1. TimeType.values()[chooseTab] picks the bar chart's y-axis formatter.
     */
    private int chooseTab;
    /**
     * Current station id. It starts from the "wSid" extra, changes when a station row is clicked,
     * and is passed to getSetState after each report. It stays null when the extra is absent.
     */
    private Integer wSid;
    private int wFId;
    private int wRId;
    private LandStationAdapter landStationAdapter;
    private StationViewModel stationViewModel;
    /**
     * Value of the "checkType" extra. getTermpwiu sends it and turns it into handler message codes
     * 0 to 4.
     */
    private int checkType;
    /**
     * Selected terminal id, taken from the "tId" extra or from a terminal row click. getListTer
     * requests a report only when it is non-null.
     */
    private Integer tId;
    private int click;
    private LandTerminalAdapter adapter;
    /**
     * Rows behind LandTerminalAdapter. getListTer clears and refills this list, and terminal row
     * clicks index into it.
     */
    private ArrayList<TerminalBean.DataData> terminalBeanList = new ArrayList<>();
    /**
     * Product chart helper, built for types 1 and 3. It stays null in the other modes, and the
     * handler checks for that before using it.
     */
    private CombinedChartHelper combinedChartHelperProduct;
    /**
     * Check chart helper, built for types 2 and 4 and null otherwise.
     */
    private CombinedChartHelper combinedChartHelperOther;
    /**
     * Last station detail payload, read by handler cases 6 and 7.
     */
    private StationDetailReportBean.DataDTO productData;
    /**
     * Boxed "standardNum" extra, passed to the product chart update. It stays null when the extra
     * is missing.
     */
    private Integer standardNum;
    /**
     * Report mode from the "type" extra, defaulting to 1. It chooses which list, chart, helper and
     * request path the screen uses.
     */
    private int type;
    private String stationName;
    /**
     * Collects every network subscription so that onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initView() {
        // Blank no-data text keeps both charts empty while the first request is still pending.
        getBinding().combinedChartReport.setNoDataText("");
        getBinding().chart.setNoDataText("");
        Window window = getWindow();
        //设置全屏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //点击关闭
        getBinding().ivClose.setOnClickListener(view -> {
            finish();
        });
        //获取传递的intent
        Intent intent = getIntent();

        //获取传递的设备id
        if (intent.getExtras().containsKey("wSid")) {
            // The three location ids are read only when "wSid" is present. Otherwise wSid stays
            // null and wFId and wRId stay 0.
            wSid = intent.getIntExtra("wSid", 0);
            wFId = intent.getIntExtra("wFId", 0);
            wRId = intent.getIntExtra("wRId", 0);
        }

        //获取传递的类型
        type = intent.getIntExtra("type", 1);
        // Read with get() and a cast instead of getIntExtra, so a missing extra leaves standardNum
        // null rather than 0.
        Object standardNumObject = intent.getExtras().get("standardNum");
        standardNum = (Integer) standardNumObject;

        //获取传递站名称
        if (intent.getExtras().containsKey("stationName")) {
            stationName = intent.getStringExtra("stationName");
            getBinding().tvTitle.setText(stationName);
        }
        //根据type来判断展示哪个类型的图表
        if (type == 1) {
            // Types 1 and 2 both use the station list. They differ in the summary row shown
            // (llData for 1, llHour for 2) and in the helper built: the product helper for type 1
            // and the check helper for type 2.
            initStationRv();
            getBinding().chart.setVisibility(View.GONE);
            getBinding().combinedChartReport.setVisibility(View.VISIBLE);
            getBinding().llData.setVisibility(View.VISIBLE);
            getBinding().llHour.setVisibility(View.GONE);
            getBinding().tabLayoutSelect.setVisibility(View.VISIBLE);
            getBinding().rlStateData.setVisibility(View.GONE);
            getBinding().rlLef.setVisibility(View.VISIBLE);
            getBinding().stationRecyclerview.setVisibility(View.VISIBLE);
            getBinding().tvStationName.setText("工站列表");
            combinedChartHelperProduct = new CombinedChartHelper(getBinding().combinedChartReport, LandReportChartActivity.this);
            // initializeCombinedChart(true) sets up the product chart, and the false call below
            // sets up the check chart. Only one of the two helpers exists for any type.
            combinedChartHelperProduct.initializeCombinedChart(true);
            chooseTab = intent.getIntExtra("chooseTab", 0);
            // The tab is selected before the tab listener is attached further down, so this
            // selection does not start a request. The first report comes from the list call's
            // onComplete instead.
            TabLayout.Tab tabAt = getBinding().tabLayoutSelect.getTabAt(chooseTab);
            getBinding().tabLayoutSelect.selectTab(tabAt);
            //主动请求工站数据,获取到工站数据集合后，请求详情数据
            getStationList(SettingSP.getUserInfo().getData().getToken(), 1, 1000, wFId, SettingSP.getUserInfo().getData().getId(), wRId, "");
        } else if (type == 2) {
            initStationRv();
            getBinding().chart.setVisibility(View.GONE);
            getBinding().combinedChartReport.setVisibility(View.VISIBLE);
            getBinding().llData.setVisibility(View.GONE);
            getBinding().llHour.setVisibility(View.VISIBLE);
            getBinding().tabLayoutSelect.setVisibility(View.VISIBLE);
            getBinding().rlStateData.setVisibility(View.GONE);
            getBinding().rlLef.setVisibility(View.VISIBLE);
            getBinding().stationRecyclerview.setVisibility(View.VISIBLE);
            getBinding().tvStationName.setText("工站列表");

            chooseTab = intent.getIntExtra("chooseTab", 0);
            TabLayout.Tab tabAt = getBinding().tabLayoutSelect.getTabAt(chooseTab);
            getBinding().tabLayoutSelect.selectTab(tabAt);

            combinedChartHelperOther = new CombinedChartHelper(getBinding().combinedChartReport, LandReportChartActivity.this);
            combinedChartHelperOther.initializeCombinedChart(false);

            //主动请求工站数据,获取到工站数据集合后，请求详情数据
            getStationList(SettingSP.getUserInfo().getData().getToken(), 1, 1000, wFId, SettingSP.getUserInfo().getData().getId(), wRId, "");
        } else if (type == 3) {
            // Types 3 and 4 use the terminal list, with the product helper for type 3 and the
            // check helper for type 4. getListTer(wSid) loads the station's terminals, and its
            // onComplete then requests the report for tId.
            initTerminalRv();
            getBinding().chart.setVisibility(View.GONE);
            getBinding().combinedChartReport.setVisibility(View.VISIBLE);
            getBinding().llData.setVisibility(View.VISIBLE);
            getBinding().llHour.setVisibility(View.GONE);
            getBinding().rlLef.setVisibility(View.VISIBLE);
            getBinding().rlStateData.setVisibility(View.GONE);
            getBinding().tvStationName.setText("终端列表");
            checkType = intent.getIntExtra("checkType", 0);
            click = intent.getIntExtra("click", 0);

            combinedChartHelperProduct = new CombinedChartHelper(getBinding().combinedChartReport, LandReportChartActivity.this);
            //先展示产量的
            combinedChartHelperProduct.initializeCombinedChart(true);

            chooseTab = intent.getIntExtra("chooseTab", 0);
            TabLayout.Tab tabAt = getBinding().tabLayoutSelect.getTabAt(chooseTab);
            getBinding().tabLayoutSelect.selectTab(tabAt);
            //先主动获取终端列表数据,获取到工站数据以后，查询详情数据，展示到列表上
            Object tIdObject = intent.getExtras().get("tId");
            // Cast from the raw extra, so tId is null when the extra is missing. In that case
            // getListTer shows the list but requests no report.
            tId = (Integer) tIdObject;
            getListTer(wSid);
        } else if (type == 4) {
            initTerminalRv();
            getBinding().chart.setVisibility(View.GONE);
            getBinding().combinedChartReport.setVisibility(View.VISIBLE);
            getBinding().llData.setVisibility(View.GONE);
            getBinding().llHour.setVisibility(View.VISIBLE);
            getBinding().rlLef.setVisibility(View.VISIBLE);
            getBinding().rlStateData.setVisibility(View.GONE);
            getBinding().tvStationName.setText("终端列表");
            checkType = intent.getIntExtra("checkType", 0);
            click = intent.getIntExtra("click", 0);
            Object tIdObject = intent.getExtras().get("tId");
            tId = (Integer) tIdObject;

            chooseTab = intent.getIntExtra("chooseTab", 0);
            TabLayout.Tab tabAt = getBinding().tabLayoutSelect.getTabAt(chooseTab);
            getBinding().tabLayoutSelect.selectTab(tabAt);
            combinedChartHelperOther = new CombinedChartHelper(getBinding().combinedChartReport, LandReportChartActivity.this);
            combinedChartHelperOther.initializeCombinedChart(false);


            //先主动获取终端列表数据,获取到工站数据以后，查询详情数据，展示到列表上
            getListTer(wSid);
        } else if (type == 7) {
            // Type 7 shows the terminal list with the bar chart, its y axis sized to the chosen
            // granularity.
            initTerminalRv();
            // Type 7 is the only mode that shows the state legend rlStateData, whose labels
            // getSetState fills. It is also the only mode that hides the combined chart in favour
            // of the bar chart.
            getBinding().tvMinuteTitle.setVisibility(View.VISIBLE);
            getBinding().chart.setVisibility(View.VISIBLE);
            getBinding().combinedChartReport.setVisibility(View.GONE);
            getBinding().llData.setVisibility(View.GONE);
            getBinding().llHour.setVisibility(View.GONE);
            getBinding().rlLef.setVisibility(View.VISIBLE);
            getBinding().rlStateData.setVisibility(View.VISIBLE);
            getBinding().tvStationName.setText("终端列表");
            checkType = intent.getIntExtra("checkType", 0);
            click = intent.getIntExtra("click", 0);
            Object tIdObject = intent.getExtras().get("tId");
            tId = (Integer) tIdObject;
            chooseTab = intent.getIntExtra("chooseTab", 0);
            TabLayout.Tab tabAt = getBinding().tabLayoutSelect.getTabAt(chooseTab);
            getBinding().tabLayoutSelect.selectTab(tabAt);

            barChartHelper = new BarChartHelper(getBinding().chart, LandReportChartActivity.this);
            barChartHelper.initializeChart();
            // 设置自定义的Y轴最大值格式化器
            barChartHelper.setMaxYValueFormatter(TimeType.values()[chooseTab]);
            getListTer(wSid);

        }
        // Each tab change shows the dialog, stores the position and, for type 7, swaps the y-axis
        // formatter. It then reloads with drag false so the helpers clear their lists. For
        // example, picking tab 2 sends selectType 3. Types 1 and 2 reload the station detail for
        // wSid, and all other types reload the terminal report for tId.
        getBinding().tabLayoutSelect.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showDialog(LandReportChartActivity.this);
                int position = tab.getPosition();
                chooseTab = position;
                if (barChartHelper != null) {
                    barChartHelper.setMaxYValueFormatter(TimeType.values()[position]);
                }
                if (type == 1 || type == 2) {
                    //实时查询详情数据
                    getDeviceDetailReportListBySelectType(SettingSP.getUserInfo().getData().getId(), wSid, position + 1, null, null, false);
                } else {
                    // Uses the current checkType, so the reply comes back under the same handler
                    // case as before.
                    getTermpwiu(tId, chooseTab + 1, checkType, null, null, false);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //先观察livedata
        stationViewModel = new ViewModelProvider(this).get(StationViewModel.class);
        // Registered in the same main-thread call that started getStationList. That request's
        // result reaches the main thread only afterwards, so this observer is already in place
        // when the ViewModel is updated.
        stationViewModel.getRoomDataListBeanMutableLiveData().observe(this, new Observer<RoomDataListBean>() {
            @Override
            public void onChanged(RoomDataListBean listBean) {
                // The static list is cleared before refilling, so rows from an earlier load are
                // not duplicated.
                stationDataList.clear();
                List<RoomDataListBean.DataData.ListData> listBeanList = listBean.getData().getList();
                stationDataList.addAll(listBeanList);
                if (landStationAdapter != null) {
                    landStationAdapter.setList(stationDataList);
                    // Finds the row whose id matches wSid and marks it, so the station shown in
                    // the chart is highlighted in the list.
                    int stationIndexById = Util.getStationIndexById(stationDataList, wSid);
                    //把选中的站修改状态
                    landStationAdapter.setPosition(stationIndexById);

                }
            }
        });
        //点击其他站
        if (landStationAdapter != null) {
            // landStationAdapter exists only for types 1 and 2. Clicking a row resets zoom and
            // markers on both charts so the new station's data starts unzoomed. It then updates
            // the title and wSid and reloads the detail for the current tab with drag false.
            landStationAdapter.setOnItemClickListener(position -> {
                if (stationDataList != null) {
                    getBinding().chart.setDrawMarkers(false);
                    getBinding().chart.fitScreen();
                    getBinding().chart.resetZoom();
                    getBinding().combinedChartReport.setDrawMarkers(false);
                    getBinding().combinedChartReport.fitScreen();
                    getBinding().combinedChartReport.resetZoom();
                    showDialog(LandReportChartActivity.this);
                    getBinding().tvTitle.setText(stationDataList.get(position).getName());
                    wSid = stationDataList.get(position).getwSId();
                    if (type == 1 || type == 2) {
                        getDeviceDetailReportListBySelectType(SettingSP.getUserInfo().getData().getId(), wSid, chooseTab + 1, null, null, false);

                    }
                }
            });
        }
        if (adapter != null) {
            // Only the terminal modes create this adapter. A click stores the clicked row's id in
            // tId and reloads the report for the current tab; wSid does not change.
            adapter.setOnItemClickListener(position -> {
                showDialog(LandReportChartActivity.this);
                tId = terminalBeanList.get(position).getId();
                getTermpwiu(tId, chooseTab + 1, checkType, null, null, false);

            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Disposing the pending subscriptions stops their callbacks from touching the binding or
        // dialog after the activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    //获取终端的详情
    public void getDeviceDetailReportListBySelectType(Integer userId, Integer wSId, Integer selectType, String startTime, String endTime, boolean drag) {
        // drag is true when an earlier range is loaded after a left-edge drag; that path shows the
        // dialog itself and keeps the helper lists. drag false clears both helpers first, and the
        // callers show the dialog themselves.
        if (drag) {
            showDialog(this);
        } else {
            if (combinedChartHelperProduct != null) {
                combinedChartHelperProduct.clearList();
            }
            if (combinedChartHelperOther != null) {
                combinedChartHelperOther.clearOtherList();
            }
        }
        // selectType is the tab index plus one. A normal load passes null for both times. A drag
        // reload passes the earlier bound as startTime and the current first timestamp as endTime.
        RestClientFactory.getInstance().createRestClient().getApiService().getDeviceDetailReportListBySelectType2(SettingSP.getUserInfo().getData().getToken(),
                        userId, wSId, selectType, startTime, endTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<StationDetailReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(StationDetailReportBean bean) {
                        // The dialog is dismissed as soon as any reply arrives, whatever its code.
                        dismissDialog(LandReportChartActivity.this);
                        if (bean.getCode() == 200) {
                            // Type 1 posts code 6 and draws the product chart; any other type
                            // posts code 7 and draws the check chart. message.obj carries the drag
                            // flag, which the handler unboxes and passes on to the helper.
                            if (type == 1) {
                                productData = bean.getData();
                                if (productData != null) {
                                    Message message = new Message();
                                    message.obj = drag;
                                    message.what = 6;
                                    handler.sendMessage(message);
                                    // A drag reload also posts a dismissal after 4000 ms. The
                                    // dialog shown by the drag path then closes again even if it
                                    // reappears while the chart is redrawn.
                                    if (drag) {
                                        handler.postDelayed(() -> {
                                            dismissDialog(LandReportChartActivity.this);
                                        }, 4000);
                                    }
                                } else {
                                    dismissDialog(LandReportChartActivity.this);
                                }
                            } else {
                                productData = bean.getData();
                                if (productData != null) {
                                    Message message = new Message();
                                    message.obj = drag;
                                    message.what = 7;
                                    handler.sendMessage(message);
                                    if (drag) {
                                        handler.postDelayed(() -> {
                                            dismissDialog(LandReportChartActivity.this);
                                        }, 4000);
                                    }
                                } else {
                                    dismissDialog(LandReportChartActivity.this);
                                }
                            }
                        } else {
                            // A non-200 reply only shows the server message, and the chart keeps
                            // whatever it drew before.
                            ToastUtils.showErrorImageToast(LandReportChartActivity.this, bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(LandReportChartActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        // onComplete runs only when the stream ends without an error, whatever the
                        // reply code, so the state aliases refresh after each report request that
                        // did not fail.
                        getSetState(wSid);
                    }
                });
    }


    //Message handler
    Looper looper = Looper.myLooper();
    /**
     * Built while the activity is constructed, which Android does on the main thread, so the
     * looper is the main one and every message runs there. Codes 0 to 4 come from getTermpwiu and
     * codes 6 and 7 from the station detail call; in all these senders obj is the Boolean drag
     * flag.
     */
    Handler handler = new Handler(looper) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Code 0 can update both charts: the product part runs only when that helper
                    // exists and sheetVos is non-empty, and the check part only when its helper
                    // exists.
                    if (data != null) {
                        boolean dataType = (boolean) msg.obj;
                        TermpWiuBean.DataDTO shownData = data;
                        if (data.getSheetVos() != null && data.getSheetVos().size() > 0 && combinedChartHelperProduct != null) {
                            combinedChartHelperProduct.updateProductChartData(data.getSheetVos(), dataType, getBinding().tvLeftTime, getBinding().tvRightTime, standardNum, chooseTab + 1);
                            // A chart holds a single gesture listener, so each install replaces
                            // the previous one. The listener for the data drawn last is the one
                            // that handles drags.
                            getBinding().combinedChartReport.setOnChartGestureListener(new OnChartGestureListener() {
                                @Override
                                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    startX1 = me.getX();
                                    startY1 = me.getY();
                                }

                                @Override
                                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    // A drag or fling that leaves the lowest visible x at 0 or
                                    // below has reached the left edge. That loads an earlier
                                    // range: Util.getPreviousDate(startDate, 7) becomes the
                                    // request start and the current first timeStart becomes the
                                    // end, with drag true. This product listener has no
                                    // minimum-distance check.
                                    if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                        if (getBinding().combinedChartReport.getLowestVisibleX() <= 0) {
                                            String startDate = shownData.getSheetVos().get(0).getTimeStart();
                                            String endDate = Util.getPreviousDate(startDate, 7);
                                            Log.e("ReportChart", endDate + "," + startDate);
                                            getTermpwiu(tId, chooseTab + 1, checkType, endDate, startDate, true);
                                        }
                                    }
                                    // The cast truncates the bounds. A visible range of 3.7 to
                                    // 10.2 reads the labels at indices 3 and 10 into tvLeftTime
                                    // and tvRightTime. These labels update after every gesture,
                                    // not only after drags.
                                    int i = (int) getBinding().combinedChartReport.getLowestVisibleX();
                                    int xAxisMaxRange = (int) getBinding().combinedChartReport.getHighestVisibleX();
                                    String leftTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(i);
                                    String lastTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(xAxisMaxRange);
                                    getBinding().tvLeftTime.setText(leftTime);
                                    getBinding().tvRightTime.setText(lastTime);
                                }

                                @Override
                                public void onChartLongPressed(MotionEvent me) {

                                }

                                @Override
                                public void onChartDoubleTapped(MotionEvent me) {

                                }

                                @Override
                                public void onChartSingleTapped(MotionEvent me) {

                                }

                                @Override
                                public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                                }

                                @Override
                                public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                                }

                                @Override
                                public void onChartTranslate(MotionEvent me, float dX, float dY) {

                                }


                            });
                        }
                        // Only the check chart's list is used here, and the reload below reuses
                        // tId and checkType, so the earlier range is fetched for the same terminal
                        // and check type.
                        if (data.getSheetCheckVos() != null && data.getSheetCheckVos().size() > 0 && combinedChartHelperOther != null) {
                            combinedChartHelperOther.updateOtherChartData(data.getSheetCheckVos(), dataType, getBinding().tvLeftTime, getBinding().tvRightTime);
                            getBinding().combinedChartReport.setOnChartGestureListener(new OnChartGestureListener() {
                                @Override
                                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    startX1 = me.getX();
                                    startY1 = me.getY();
                                }

                                @Override
                                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                        float endY = me.getY();
                                        float endX = me.getX();
                                        float distanceX = endX - startX1;
                                        float distanceY = endY - startY1;
                                        // Only horizontal travel beyond 20 pixels triggers a
                                        // reload. A start x of 300 with an end x of 310 gives 10,
                                        // so nothing loads; an end x of 340 gives 40, so earlier
                                        // data loads.
                                        float minimumMoveDistance = 20;
                                        if (getBinding().combinedChartReport.getLowestVisibleX() <= 0) {

                                            if (Math.abs(distanceX) > minimumMoveDistance) {
                                                String startDate = shownData.getSheetCheckVos().get(0).getTimeStart();
                                                String endDate = Util.getPreviousDate(startDate, 7);
                                                getTermpwiu(tId, chooseTab + 1, checkType, endDate, startDate, true);
                                            }
                                        }
                                    }
                                    int i = (int) getBinding().combinedChartReport.getLowestVisibleX();
                                    int xAxisMaxRange = (int) getBinding().combinedChartReport.getHighestVisibleX();
                                    String leftTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(i);
                                    String lastTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(xAxisMaxRange);
                                    getBinding().tvLeftTime.setText(leftTime);
                                    getBinding().tvRightTime.setText(lastTime);

                                }

                                @Override
                                public void onChartLongPressed(MotionEvent me) {

                                }

                                @Override
                                public void onChartDoubleTapped(MotionEvent me) {

                                }

                                @Override
                                public void onChartSingleTapped(MotionEvent me) {

                                }

                                @Override
                                public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                                }

                                @Override
                                public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                                }

                                @Override
                                public void onChartTranslate(MotionEvent me, float dX, float dY) {

                                }


                            });
                        }
                    }
                    break;
                // Codes 1, 2 and 3 draw in the same way, from sheetCheckVos into the check helper.
                // They differ only in the checkType that was sent.
                case 1:
                    if (data != null) {
                        boolean dataType = (boolean) msg.obj;
                        TermpWiuBean.DataDTO shownData = data;
                        if (data.getSheetCheckVos() != null && data.getSheetCheckVos().size() > 0) {
                            combinedChartHelperOther.updateOtherChartData(data.getSheetCheckVos(), dataType, getBinding().tvLeftTime, getBinding().tvRightTime);
                            getBinding().combinedChartReport.setOnChartGestureListener(new OnChartGestureListener() {
                                @Override
                                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    startX1 = me.getX();
                                    startY1 = me.getY();
                                }

                                @Override
                                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                        float endY = me.getY();
                                        float endX = me.getX();
                                        float distanceX = endX - startX1;
                                        float distanceY = endY - startY1;
                                        float minimumMoveDistance = 20;
                                        if (getBinding().combinedChartReport.getLowestVisibleX() <= 0) {

                                            if (Math.abs(distanceX) > minimumMoveDistance) {
                                                // Uses the first entry of the payload that built
                                                // this chart, so the requested range always ends
                                                // where the drawn data begins.
                                                String startDate = shownData.getSheetCheckVos().get(0).getTimeStart();
                                                String endDate = Util.getPreviousDate(startDate, 7);
                                                getTermpwiu(tId, chooseTab + 1, checkType, endDate, startDate, true);
                                            }
                                        }
                                    }
                                    int i = (int) getBinding().combinedChartReport.getLowestVisibleX();
                                    int xAxisMaxRange = (int) getBinding().combinedChartReport.getHighestVisibleX();
                                    String leftTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(i);
                                    String lastTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(xAxisMaxRange);
                                    getBinding().tvLeftTime.setText(leftTime);
                                    getBinding().tvRightTime.setText(lastTime);

                                }

                                @Override
                                public void onChartLongPressed(MotionEvent me) {

                                }

                                @Override
                                public void onChartDoubleTapped(MotionEvent me) {

                                }

                                @Override
                                public void onChartSingleTapped(MotionEvent me) {

                                }

                                @Override
                                public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                                }

                                @Override
                                public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                                }

                                @Override
                                public void onChartTranslate(MotionEvent me, float dX, float dY) {

                                }


                            });
                        }
                    }
                    break;
                case 2:

                    // Same drawing and left-edge reload as code 1.
                    if (data != null) {
                        boolean dataType = (boolean) msg.obj;
                        TermpWiuBean.DataDTO shownData = data;
                        if (data.getSheetCheckVos() != null && data.getSheetCheckVos().size() > 0) {
                            combinedChartHelperOther.updateOtherChartData(data.getSheetCheckVos(), dataType, getBinding().tvLeftTime, getBinding().tvRightTime);
                            getBinding().combinedChartReport.setOnChartGestureListener(new OnChartGestureListener() {
                                @Override
                                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    startX1 = me.getX();
                                    startY1 = me.getY();
                                }

                                @Override
                                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                        float endY = me.getY();
                                        float endX = me.getX();
                                        float distanceX = endX - startX1;
                                        float distanceY = endY - startY1;
                                        float minimumMoveDistance = 20;
                                        if (getBinding().combinedChartReport.getLowestVisibleX() <= 0) {

                                            if (Math.abs(distanceX) > minimumMoveDistance) {
                                                String startDate = shownData.getSheetCheckVos().get(0).getTimeStart();
                                                String endDate = Util.getPreviousDate(startDate, 7);
                                                getTermpwiu(tId, chooseTab + 1, checkType, endDate, startDate, true);
                                            }
                                        }
                                    }
                                    int i = (int) getBinding().combinedChartReport.getLowestVisibleX();
                                    int xAxisMaxRange = (int) getBinding().combinedChartReport.getHighestVisibleX();
                                    String leftTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(i);
                                    String lastTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(xAxisMaxRange);
                                    getBinding().tvLeftTime.setText(leftTime);
                                    getBinding().tvRightTime.setText(lastTime);

                                }

                                @Override
                                public void onChartLongPressed(MotionEvent me) {

                                }

                                @Override
                                public void onChartDoubleTapped(MotionEvent me) {

                                }

                                @Override
                                public void onChartSingleTapped(MotionEvent me) {

                                }

                                @Override
                                public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                                }

                                @Override
                                public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                                }

                                @Override
                                public void onChartTranslate(MotionEvent me, float dX, float dY) {

                                }


                            });
                        }


                    }
                    break;
                case 3:
                    // Same drawing and left-edge reload as code 1.
                    if (data != null) {
                        boolean dataType = (boolean) msg.obj;
                        TermpWiuBean.DataDTO shownData = data;
                        if (data.getSheetCheckVos() != null && data.getSheetCheckVos().size() > 0) {
                            combinedChartHelperOther.updateOtherChartData(data.getSheetCheckVos(), dataType, getBinding().tvLeftTime, getBinding().tvRightTime);
                            getBinding().combinedChartReport.setOnChartGestureListener(new OnChartGestureListener() {
                                @Override
                                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    startX1 = me.getX();
                                    startY1 = me.getY();
                                }

                                @Override
                                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                        float endY = me.getY();
                                        float endX = me.getX();
                                        float distanceX = endX - startX1;
                                        float distanceY = endY - startY1;
                                        float minimumMoveDistance = 20;
                                        if (getBinding().combinedChartReport.getLowestVisibleX() <= 0) {

                                            if (Math.abs(distanceX) > minimumMoveDistance) {
                                                String startDate = shownData.getSheetCheckVos().get(0).getTimeStart();
                                                String endDate = Util.getPreviousDate(startDate, 7);
                                                getTermpwiu(tId, chooseTab + 1, checkType, endDate, startDate, true);
                                            }
                                        }
                                    }
                                    int i = (int) getBinding().combinedChartReport.getLowestVisibleX();
                                    int xAxisMaxRange = (int) getBinding().combinedChartReport.getHighestVisibleX();
                                    String leftTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(i);
                                    String lastTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(xAxisMaxRange);
                                    getBinding().tvLeftTime.setText(leftTime);
                                    getBinding().tvRightTime.setText(lastTime);

                                }

                                @Override
                                public void onChartLongPressed(MotionEvent me) {

                                }

                                @Override
                                public void onChartDoubleTapped(MotionEvent me) {

                                }

                                @Override
                                public void onChartSingleTapped(MotionEvent me) {

                                }

                                @Override
                                public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                                }

                                @Override
                                public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                                }

                                @Override
                                public void onChartTranslate(MotionEvent me, float dX, float dY) {

                                }


                            });
                        }

                    }
                    break;
                case 4:
                    // Code 4 draws the bar chart from recoresSheetVos. Only a null list is
                    // skipped, so an empty list still reaches the helper.
                    if (data != null) {
                        boolean dataType = (boolean) msg.obj;
                        if (data.getRecoresSheetVos() != null) {
                            setChartData(data.getRecoresSheetVos(), dataType);
                        }
                    }
                    break;
                case 6:
                case 7:
                    // Codes 6 and 7 share one case and split on msg.what here: 6 for the product
                    // chart and 7 for the check chart.
                    if (Integer.valueOf(msg.what) == 6) {
                        if (productData != null) {
                            boolean dataType = (boolean) msg.obj;
                            StationDetailReportBean.DataDTO shownData = productData;
                            // The station product chart, filled from sheetVos with standardNum and
                            // the search type chooseTab + 1.
                            if (productData.getSheetVos() != null && productData.getSheetVos().size() > 0) {
                                combinedChartHelperProduct.updateProductChartData(productData.getSheetVos(), dataType, getBinding().tvLeftTime, getBinding().tvRightTime, standardNum, chooseTab + 1);
                                getBinding().combinedChartReport.setOnChartGestureListener(new OnChartGestureListener() {
                                    @Override
                                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                        startX1 = me.getX();
                                        startY1 = me.getY();
                                    }

                                    @Override
                                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                        if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                            // Unlike the check listeners, this one reloads at the
                                            // left edge without any minimum travel.
                                            if (getBinding().combinedChartReport.getLowestVisibleX() <= 0) {
                                                String startDate = shownData.getSheetVos().get(0).getTimeStart();
                                                String endDate = Util.getPreviousDate(startDate, 7);
                                                Log.e("ReportChart", endDate + "," + startDate);
                                                // The station detail reload uses the current wSid
                                                // and tab with drag true, so the helper lists are
                                                // kept.
                                                getDeviceDetailReportListBySelectType(SettingSP.getUserInfo().getData().getId(), wSid, chooseTab + 1, endDate, startDate, true);

                                            }
                                        }
                                        int i = (int) getBinding().combinedChartReport.getLowestVisibleX();
                                        int xAxisMaxRange = (int) getBinding().combinedChartReport.getHighestVisibleX();
                                        String leftTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(i);
                                        String lastTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(xAxisMaxRange);
                                        getBinding().tvLeftTime.setText(leftTime);
                                        getBinding().tvRightTime.setText(lastTime);
                                    }

                                    @Override
                                    public void onChartLongPressed(MotionEvent me) {

                                    }

                                    @Override
                                    public void onChartDoubleTapped(MotionEvent me) {

                                    }

                                    @Override
                                    public void onChartSingleTapped(MotionEvent me) {

                                    }

                                    @Override
                                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                                    }

                                    @Override
                                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                                    }

                                    @Override
                                    public void onChartTranslate(MotionEvent me, float dX, float dY) {

                                    }


                                });
                            }
                        }
                    } else {
                        //工站数据
                        if (productData != null) {
                            boolean dataType = (boolean) msg.obj;
                            StationDetailReportBean.DataDTO shownData = productData;
                            // The station check chart is drawn from sheetCheckVos into the check
                            // helper.
                            if (productData.getSheetCheckVos() != null && productData.getSheetCheckVos().size() > 0) {
                                combinedChartHelperOther.updateOtherChartData(productData.getSheetCheckVos(), dataType, getBinding().tvLeftTime, getBinding().tvRightTime);
                                getBinding().combinedChartReport.setOnChartGestureListener(new OnChartGestureListener() {
                                    @Override
                                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                        startX1 = me.getX();
                                        startY1 = me.getY();
                                    }

                                    @Override
                                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                        if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                            float endY = me.getY();
                                            float endX = me.getX();
                                            float distanceX = endX - startX1;
                                            float distanceY = endY - startY1;
                                            // The same 20-pixel horizontal threshold as the
                                            // terminal check listeners.
                                            float minimumMoveDistance = 20;
                                            if (getBinding().combinedChartReport.getLowestVisibleX() <= 0) {

                                                if (Math.abs(distanceX) > minimumMoveDistance) {
                                                    String startDate = shownData.getSheetCheckVos().get(0).getTimeStart();
                                                    String endDate = Util.getPreviousDate(startDate, 7);
                                                    getDeviceDetailReportListBySelectType(SettingSP.getUserInfo().getData().getId(), wSid, chooseTab + 1, endDate, startDate, true);
                                                }
                                            }
                                        }
                                        int i = (int) getBinding().combinedChartReport.getLowestVisibleX();
                                        int xAxisMaxRange = (int) getBinding().combinedChartReport.getHighestVisibleX();
                                        String leftTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(i);
                                        String lastTime = getBinding().combinedChartReport.getXAxis().getValueFormatter().getFormattedValue(xAxisMaxRange);
                                        getBinding().tvLeftTime.setText(leftTime);
                                        getBinding().tvRightTime.setText(lastTime);

                                    }

                                    @Override
                                    public void onChartLongPressed(MotionEvent me) {

                                    }

                                    @Override
                                    public void onChartDoubleTapped(MotionEvent me) {

                                    }

                                    @Override
                                    public void onChartSingleTapped(MotionEvent me) {

                                    }

                                    @Override
                                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                                    }

                                    @Override
                                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

                                    }

                                    @Override
                                    public void onChartTranslate(MotionEvent me, float dX, float dY) {

                                    }


                                });
                            }
                        }

                    }
                    break;
            }
        }
    };

    //获取工站列表
    public void getStationList(String token, int pageNumber, int pageSize, int fId, int id, Integer rId, String name) {
        // The dialog opened here is not closed on success in this method. For types 1 and 2 it is
        // closed when the detail request that onComplete starts returns; onError closes it
        // directly.
        showDialog(this);
        // Page 1 with a page size of 1000 asks for the station list in a single page.
        RestClientFactory.getInstance().createRestClient().getApiService().getHomeList(token, pageNumber, pageSize, fId, id, rId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<RoomDataListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(RoomDataListBean listBean) {
                        if (listBean.getCode() == 200) {
                            // The list reaches the screen only through the ViewModel, whose
                            // observer in initView refills stationDataList and highlights wSid.
                            stationViewModel.setRoomDataListBeanMutableLiveData(listBean);

                        } else {
                            ToastUtils.showErrorImageToast(LandReportChartActivity.this, listBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog(LandReportChartActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after the list stream ends without an error, so the first
                        // detail report follows the station list.
                        if (type == 1 || type == 2) {
                            //实时查询详情数据
                            getDeviceDetailReportListBySelectType(SettingSP.getUserInfo().getData().getId(), wSid, chooseTab + 1, null, null, false);
                        }


                    }

                });
    }

    //设备查询
    private void getTermpwiu(Integer tId, Integer searchType, Integer checkInType, String
            start, String end, boolean drag) {
        // Same drag rule as the station call, but this also clears the bar chart helper, because
        // terminal reports can feed any of the three helpers.
        if (drag) {
            showDialog(this);
        } else {
            if (barChartHelper != null) {
                barChartHelper.clearList();
            }
            if (combinedChartHelperProduct != null) {
                combinedChartHelperProduct.clearList();
            }
            if (combinedChartHelperOther != null) {
                combinedChartHelperOther.clearOtherList();
            }
        }

        // start and end are null for a normal load; a drag reload passes the earlier bound first.
        RestClientFactory.getInstance().createRestClient().getApiService().getTermpwiu(SettingSP.getUserInfo().getData().getToken(), tId, searchType, checkInType, start, end)
                .subscribeOn(Schedulers.io())
                // 在主线程中进行结果处理
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<TermpWiuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(TermpWiuBean bean) {
                        if (bean.getCode() == 200) {
                            data = bean.getData();
                            if (data != null) {
                                // checkInType 0 to 4 becomes the same message code, for example 2
                                // becomes code 2. Any other value leaves what at its default of 0,
                                // so that reply is drawn as code 0. obj carries the drag flag.
                                Message message = new Message();
                                message.obj = drag;
                                if (checkInType == 4) {
                                    message.what = 4;
                                } else if (checkInType == 0) {
                                    message.what = 0;
                                } else if (checkInType == 1) {
                                    message.what = 1;
                                } else if (checkInType == 2) {
                                    message.what = 2;
                                } else if (checkInType == 3) {
                                    message.what = 3;
                                }
                                handler.sendMessage(message);
                                // The 3000 ms dismissal is posted for both normal and drag loads.
                                handler.postDelayed(() -> {
                                    dismissDialog(LandReportChartActivity.this);
                                }, 3000);
                            } else {
                                dismissDialog(LandReportChartActivity.this);
                            }

                        } else {
                            // A non-200 reply closes the dialog and shows the server message,
                            // leaving data unchanged.
                            dismissDialog(LandReportChartActivity.this);
                            ToastUtils.showErrorImageToast(LandReportChartActivity.this, bean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog(LandReportChartActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        // Refreshes the state aliases for the station id wSid, even in terminal
                        // modes.
                        getSetState(wSid);
                    }
                });
    }

    //获取状态颜色
    public int getStateColor(int state) {
        // Maps a state code to a fixed colour resource, with codes 0 to 5 each having their own
        // entry. For example, state 3 gives color_CC1B00, and any code outside 0 to 5 falls back
        // to black.
        switch (state) {
            case 1:
                return getResources().getColor(R.color.color_25E89D);
            case 3:
                return getResources().getColor(R.color.color_CC1B00);
            case 4:
                return getResources().getColor(R.color.color_00CCFF);
            case 0:
                return getResources().getColor(R.color.color_E8CC2C);
            case 2:
                return getResources().getColor(R.color.color_554C59);
            case 5:
                return getResources().getColor(R.color.color_2348DB);

            default:
                return getResources().getColor(R.color.black);
        }
    }

    //显示当前状态
    //调用状态查询接口，展示文字
    public void getSetState(Integer wSId) {
        // Asks for the state aliases of one station; on success the payload is stored and written
        // into the legend labels.
        RestClientFactory.getInstance().createRestClient().getApiService().getsetstate(SettingSP.getUserInfo().getData().getToken(),
                        wSId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<SetStateResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull SetStateResponse response) {

                        if (response.getCode() == 200) {
                            tiSetStateData = response.getData();
                            setStateNickname(response.getData());
                        } else {
                            ToastUtils.showErrorImageToast(LandReportChartActivity.this, response.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(LandReportChartActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //接口查询
    public void getListTer(Integer wSId) {
        // Sends the token, the station id and the user id, with null for the last filter, to list
        // that station's terminals.
        RestClientFactory.getInstance().createRestClient().getApiService().getListTer(SettingSP.getUserInfo().getData().getToken(),
                        wSId, SettingSP.getUserInfo().getData().getId(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<TerminalBean>() {

                    @SuppressLint("CheckResult")
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull TerminalBean terminalBean) {

                        if (terminalBean.getCode() == 200) {
                            //设备列表
                            //缓存之前，先清空之前的----原始个数
                            terminalBeanList.clear();
                            // The list was cleared just above, so a null or empty payload leaves
                            // it empty, and a full payload replaces the old rows instead of adding
                            // to them.
                            List<TerminalBean.DataData> data = terminalBean.getData();

                            if (data != null && data.size() > 0) {
                                terminalBeanList.addAll(data);
                                adapter.setList(terminalBeanList);
                                // Util.getTerminalIndexById gives -1 when tId is not among the
                                // rows; then no row is highlighted and the title is not changed.
                                // If tId sits at index 2, row 2 is highlighted and its name
                                // becomes the title.
                                if (terminalBeanList != null && Util.getTerminalIndexById(terminalBeanList, tId) != -1) {
                                    adapter.setPosition(Util.getTerminalIndexById(terminalBeanList, tId));
                                    getBinding().tvTitle.setText(terminalBeanList.get(Util.getTerminalIndexById(terminalBeanList, tId)).getName());
                                }
                            }

                        } else {
                            dismissDialog(LandReportChartActivity.this);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissDialog(LandReportChartActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after the list stream ends without an error. It starts the
                        // first terminal report for the current tab and checkType.
                        if (tId != null) {
                            //通过终端id和时间请求  设备查询
                            getTermpwiu(tId, chooseTab + 1, checkType, null, null, false);
                        }
                    }
                });
    }

    /**
     * Each of the six legend labels shows the server alias when that alias is non-empty, and a
     * fixed default label otherwise. A null payload leaves all labels unchanged.
     */
    private void setStateNickname(SetStateResponse.DataData data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getRalias())) {
                getBinding().tvYunxing.setText(data.getRalias());
            } else {
                getBinding().tvYunxing.setText("运行");
            }
            if (!TextUtils.isEmpty(data.getMalias())) {
                getBinding().tvFengcun.setText(data.getMalias());
            } else {
                getBinding().tvFengcun.setText("维修");
            }

            if (!TextUtils.isEmpty(data.getFalias())) {
                getBinding().tvFaultData.setText(data.getFalias());
            } else {
                getBinding().tvFaultData.setText("故障");
            }

            if (!TextUtils.isEmpty(data.getUalias())) {
                getBinding().tvBaoyang.setText(data.getUalias());
            } else {
                getBinding().tvBaoyang.setText("保养");
            }

            if (!TextUtils.isEmpty(data.getWalias())) {
                getBinding().tvDailiao.setText(data.getWalias());
            } else {
                getBinding().tvDailiao.setText("待料");
            }

            if (!TextUtils.isEmpty(data.getHalias())) {
                getBinding().tvLixian.setText(data.getHalias());
            } else {
                getBinding().tvLixian.setText("停机");
            }
        }
    }

    private void setChartData(List<TermpWiuBean.DataDTO.RecoresSheetVosDTO> recoresSheetVos, boolean flag) {
        // Draws the bar chart first and then installs its gesture listener, which keeps this
        // recoresSheetVos list for its reload range.
        barChartHelper.updateChartData(recoresSheetVos, flag, getBinding().tvLeftTime, getBinding().tvRightTime);
        getBinding().chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                startX = me.getX();
                startY = me.getY();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                    float endY = me.getY();
                    float endX = me.getX();
                    float distanceX = endX - startX;
                    float distanceY = endY - startY;
                    float minimumMoveDistance = 20;
                    // The left-edge reload mirrors the combined chart listeners: more than 20
                    // pixels of horizontal travel, an earlier range ending at the first drawn
                    // timestamp, and drag true.
                    if (getBinding().chart.getLowestVisibleX() <= 0) {

                        if (Math.abs(distanceX) > minimumMoveDistance) {
                            String startDate = recoresSheetVos.get(0).getTimeStart();
                            //查询传入7个时间点
                            String endDate = Util.getPreviousDate(startDate, 7);
                            getTermpwiu(tId, chooseTab + 1, checkType, endDate, startDate, true);
                        }
                    }
                }
                // The cast truncates the visible bounds before the labels are looked up, as in the
                // combined chart listeners.
                int i = (int) getBinding().chart.getLowestVisibleX();
                int xAxisMaxRange = (int) getBinding().chart.getHighestVisibleX();
                String leftTime = getBinding().chart.getXAxis().getValueFormatter().getFormattedValue(i);
                String lastTime = getBinding().chart.getXAxis().getValueFormatter().getFormattedValue(xAxisMaxRange);
                getBinding().tvLeftTime.setText(leftTime);
                getBinding().tvRightTime.setText(lastTime);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }


        });
    }

    /**
     * Puts the station adapter on the shared RecyclerView, backed by the static station list. Only
     * types 1 and 2 call it.
     */
    private void initStationRv() {
        LinearLayoutManager landStationLinearLayoutManager = new LinearLayoutManager(LandReportChartActivity.this);
        getBinding().stationRecyclerview.setLayoutManager(landStationLinearLayoutManager);
        landStationAdapter = new LandStationAdapter();
        getBinding().stationRecyclerview.setAdapter(landStationAdapter);
        landStationAdapter.setList(stationDataList);
    }

    /**
     * Puts the terminal adapter on the same RecyclerView, so only one list is shown; types 3, 4
     * and 7 call this instead of initStationRv.
     */
    private void initTerminalRv() {
        LinearLayoutManager landStationLinearLayoutManager = new LinearLayoutManager(LandReportChartActivity.this);
        getBinding().stationRecyclerview.setLayoutManager(landStationLinearLayoutManager);
        adapter = new LandTerminalAdapter();
        getBinding().stationRecyclerview.setAdapter(adapter);
        adapter.setList(terminalBeanList);
    }

    /**
     * Installs a value-selection listener on the given chart that shows a CombinedCustomMarkerView
     * for the selected check entry. The marker is cleared first on each selection and again when
     * nothing is selected.
     */
    private void setMarksHoursAndPeople(CombinedChart combinedChart, TermpWiuBean.DataDTO data) {
        combinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // 当用户选择数据点时处理逻辑
                // 比如显示选定数据点的详细信息
                // 清除之前设置的标记样式
                combinedChart.setMarker(null);
                // The x value is the entry's position on the axis, and it is used below as a list
                // index.
                float x = e.getX(); // 获取选定的X轴值
                float y = e.getY(); // 获取选定的Y轴值
                // 判断选定的数据点是否满足条件
                // 根据条件来决定是否显示标记
                if (data.getSheetCheckVos() != null && data.getSheetCheckVos().size() > 0) {
                    // Truncating x picks the matching check entry, for example x 4.0 selects entry
                    // 4 of sheetCheckVos.
                    TermpWiuBean.DataDTO.SheetCheckVosDTO sheetCheckVos = data.getSheetCheckVos().get((int) x);
                    if (sheetCheckVos != null) {
                        // The marker is skipped only when both work and peopleNum are 0, so empty
                        // time slots show no popup.
                        if (!(sheetCheckVos.getWork() == 0 && sheetCheckVos.getPeopleNum() == 0)) {
                            // 在满足条件时，设置标记样式并显示标记
                            CombinedCustomMarkerView marker = new CombinedCustomMarkerView(LandReportChartActivity.this);

                            combinedChart.setMarker(marker);
                            marker.setReportRightTextViewData1(sheetCheckVos);
                        }
                    }

                }

            }

            // Clearing the marker here removes the popup once the selection is dropped.
            @Override
            public void onNothingSelected() {
                // 当没有选中任何数据点时处理逻辑
                // 清除之前设置的标记样式
                combinedChart.setMarker(null);
            }
        });
    }

}
