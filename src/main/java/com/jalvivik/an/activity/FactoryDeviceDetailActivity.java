package com.jalvivik.an.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.adapter.FaultAdapter;
import com.jalvivik.an.adapter.LeftScreenAdapter;
import com.jalvivik.an.adapter.ReportContentAdapter;
import com.jalvivik.an.adapter.ReportHistory2Adapter;
import com.jalvivik.an.adapter.ReportHistoryAdapter;
import com.jalvivik.an.adapter.ReportTopTabAdpater;
import com.jalvivik.an.adapter.TerminalAdapter;
import com.jalvivik.an.base.BaseBindingActivity;
import com.jalvivik.an.bean.AddTerminalBean;
import com.jalvivik.an.bean.AddTerminalResponse;
import com.jalvivik.an.bean.CheckHistoryListResponse;
import com.jalvivik.an.bean.DataFormulaBean;
import com.jalvivik.an.bean.DelStationOrresParam;
import com.jalvivik.an.bean.GWPairDataResponse;
import com.jalvivik.an.bean.GatewayInfo;
import com.jalvivik.an.bean.LeftScreenBean;
import com.jalvivik.an.bean.ReportHistoryBean;
import com.jalvivik.an.bean.ReversalParam;
import com.jalvivik.an.bean.StateListBeanResponse;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.StationDetailReportBean;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.bean.TermpWiuBean;
import com.jalvivik.an.bean.TiEntry;
import com.jalvivik.an.bean.TiSetStateData;
import com.jalvivik.an.bean.TimeType;
import com.jalvivik.an.bean.UpStation;
import com.jalvivik.an.databinding.ActivityDeviceDetailBinding;
import com.jalvivik.an.event.DeviceDetailConfigEvent;
import com.jalvivik.an.event.RefreshEvent;
import com.jalvivik.an.event.RefreshTerminalEvent;
import com.jalvivik.an.utils.BarChartHelper;
import com.jalvivik.an.utils.ChineseEnglishInputFilter;
import com.jalvivik.an.utils.CombinedChartHelper;
import com.jalvivik.an.view.item.LoadingDialog;
import com.jalvivik.an.utils.ToastUtils;
import com.jalvivik.an.utils.Util;
import com.jalvivik.an.utils.network.BaseResponse;
import com.jalvivik.an.utils.network.RestClientFactory;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.jalvivik.an.view.CombinedCustomMarkerView;
import com.jalvivik.an.view.CommonDialog;
import com.jalvivik.an.view.ConfigManagerPopup;
import com.jalvivik.an.view.CustomHorizontalScrollView;
import com.jalvivik.an.view.EditTextCount;
import com.jalvivik.an.view.TipsPopup;
import com.jalvivik.an.view.TitleBar;
import com.jalvivik.an.viewmodel.StationDetailViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * Extends BaseBindingActivity, from which getBinding(), showDialog(Context),
 * dismissDialog(Context) and the static startActivity helper used throughout are inherited.
 * initData registers with EventBus and initView builds every listener and starts the first
 * request.
 */
public class FactoryDeviceDetailActivity extends BaseBindingActivity<ActivityDeviceDetailBinding> {

    /**
     * Wraps the bar chart shown while checkInType is 4. Its lists are cleared by getTermpwiu on
     * every request that is not a range load, and they are refilled through setChartData.
     */
    private BarChartHelper barChartHelper;
    /**
     * Wraps the product combined chart. Its data comes only from handler case 0, which reads
     * sheetVos.
     */
    private CombinedChartHelper combinedChartHelperProduct;
    /**
     * Wraps the other combined chart, fed by handler cases 0 to 3 from sheetCheckVos. getTermpwiu
     * empties it with clearOtherList, where the product helper uses clearList.
     */
    private CombinedChartHelper combinedChartHelperOther;
    /**
     * Data-source lists for the good, not-good, check-in-people and working-hours rows. setData
     * clears and refills them from each detail response, and an empty list hides its row.
     */
    private List<DataFormulaBean> goodList = new ArrayList<>();
    private List<DataFormulaBean> noGoodList = new ArrayList<>();
    private List<DataFormulaBean> checkInPeopleList = new ArrayList<>();
    private List<DataFormulaBean> workingHoursList = new ArrayList<>();
    /**
     * Terminals of this station, shared by reference with terminalAdapter. Click positions from
     * the adapter index straight into this list, so it is changed only by clearing and refilling
     * it in place, as getListTer does.
     */
    private ArrayList<TerminalBean.DataData> terminalBeanList = new ArrayList<>();
    /**
     * Last non-null payload from getTermpwiu. The handler and the combined-chart gesture listeners
     * read this field at the moment they run, so a newer reply replaces what an older listener
     * sees.
     */
    private TermpWiuBean.DataDTO data;
    /**
     * Filled by initScreen from LeftScreenBean's static list; each call appends again.
     */
    private List<LeftScreenBean> leftScreenBeanList = new ArrayList<>();
    private LeftScreenAdapter adapterLeft;

    private List<LeftScreenBean> rightScreenBeanList = new ArrayList<>();
    private LeftScreenAdapter adapterRight;

    /**
     * Created in setReportData and used by listeners installed later in initView, so setReportData
     * has to run before those listeners are set.
     */
    private ReportContentAdapter contentAdapter;
    private List<GatewayInfo> gatewayInfoList = new ArrayList<>();
    private TerminalAdapter terminalAdapter;
    /**
     * Station id from the "station" extra. It keeps its default 0 when the extra is absent, and it
     * is sent with most requests on this page.
     */
    private int wSId;
    /**
     * The add-terminal dialog. It is kept in a field so that postAddTerminal can close it after a
     * successful add.
     */
    private CommonDialog commonDialog1;
    /**
     * Code field of the current add-terminal dialog, looked up after show() so that the OK handler
     * reads what the user typed.
     */
    private EditText etTerminalCode;
    /**
     * Terminal returned by the scan lookup. showAddTerminal writes the edited code into it, and
     * getSelectGWPairDataByDeviceID adds wSId and a token before passing it on.
     */
    private AddTerminalBean terminalBean;
    private RecyclerView terminalRecyclerView;
    /**
     * Set back to 1 after a successful add.
     */
    private int step = 1;
    private AddTerminalBean addTerminalBean;
    /**
     * Launch mode from the "to_device_detail" extra. "from_main" makes menu item 0 open the config
     * screen. "from_delete" hides the three chart-zoom buttons, and any mode other than
     * "from_main" turns item 0 into the restore dialog. The value is also passed to
     * contentAdapter.
     */
    private String isFrom = "from_main";
    /**
     * Selected terminal id. It is null until setData reads it from the detail's DataFormulaBean or
     * getListTer falls back to the first terminal. While it is null, chart loads from the chart
     * tabs and load-more paging are skipped.
     */
    private Integer tId;
    /**
     * 4 selects the state bar chart and the state list. 0 to 3 select the check-history types
     * shown in the combined charts and come from chart tab positions 1 to 4 as position minus one.
     */
    private int checkInType = 4;
    private FaultAdapter faultAdapter;
    private List<StationDetailBeanResponse.DataData.WsfTypeVoData> faultList = new ArrayList<>();
    private RelativeLayout rl_refresh;
    private TextView tv_info;
    private StationDetailViewModel stationDetailViewModel;
    /**
     * Static, so it is shared by every instance of this class and keeps its value after this one
     * is destroyed. setData and getDetailData write it; the menu, the chart buttons and
     * postNoticeData read it.
     */
    public static StationDetailBeanResponse mStationDetailBeanResponse;
    /**
     * Static list that holds at most one report after a successful load, because the load clears
     * it before adding the single reply.
     */
    public static ArrayList<StationDetailReportBean.DataDTO> stationDetailReportBeanList = new ArrayList<>();
    private Disposable disposable;
    private TextView tv_complete;
    /**
     * Backing lists of the five user flow layouts. setData clears and refills them, and the
     * TagAdapters from setFaultData read the same list objects.
     */
    private List<StationDetailBeanResponse.DataData.WsfTypeVoData> wspList = new ArrayList<>();
    private List<StationDetailBeanResponse.DataData.WsfTypeVoData> wswList = new ArrayList<>();
    private List<StationDetailBeanResponse.DataData.WsfTypeVoData> wsiList = new ArrayList<>();
    private List<StationDetailBeanResponse.DataData.WsfTypeVoData> wsuList = new ArrayList<>();
    private List<StationDetailBeanResponse.DataData.WsfTypeVoData> wsoList = new ArrayList<>();
    private ArrayList<TiEntry> tiEntryList = new ArrayList<>();
    /**
     * Paging state shared by the state list and the check history. pageStateNum is the page last
     * requested, starting at 1. isHasNextPage turns false once a page returns fewer than 20 rows
     * or none.
     */
    private int pageStateNum = 1;
    private int pageStateSize = 20;
    private boolean isHasNextPage = true;
    /**
     * Rows of the state table across all loaded pages, with the header row first. setTable appends
     * to it and hands the whole list to a new adapter.
     */
    private List<ReportHistoryBean> allStateHistoryBeanList = new ArrayList<>();
    /**
     * Rows of the check-history table across all loaded pages, with the header row first on page
     * one.
     */
    private List<ReportHistoryBean> allOtherStateReportHistoryBeanList = new ArrayList<>();
    /**
     * The records behind the check-history rows, in the same order (without the header row).
     */
    private List<CheckHistoryListResponse.DataData.ListData> allCheckHistoryList = new ArrayList<>();
    /**
     * Text field of the open notice dialog, read by that dialog's OK handler.
     */
    private EditTextCount etNotice;
    /**
     * Time granularity from tabLayoutSelect, equal to the tab position plus one, so 1 to 8. It is
     * sent with the report and chart requests.
     */
    private int selectType = 1;
    /**
     * Copied from the detail in setData and passed to contentAdapter and to the chart screens; all
     * three stay 0 until a detail arrives.
     */
    private Integer cropRate = 0;
    private Integer yieldRate = 0;
    private Integer standardNum = 0;
    /**
     * Touch-down positions for the bar chart (startX, startY) and the product and other charts
     * (startX1, startY1).
     */
    private float startX, startX1;
    private float startY, startY1;
    /**
     * Replaced by a fresh instance on each setTable call.
     */
    ReportHistoryAdapter reportHistoryAdapter;
    private ReportHistory2Adapter reportHistory2Adapter;
    /**
     * Passed to the report chart screen only when it is not empty.
     */
    private String stationName;

    //请求扫码
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The scanner screen returns the scanned id under "deId", and only RESULT_OK
                // starts a lookup. A result with no intent ends in the caught exception, so no
                // lookup is made.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    try {
                        String deId = data.getStringExtra("deId");
                        // Type 1 is sent together with the scanned id and the current wSId; a 200
                        // reply opens the add-terminal dialog.
                        getSelectDeviceInfoByOnlyMark(1, deId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

    /**
     * Converts dp to whole pixels, rounding to nearest by adding 0.5 before the cast. For example,
     * 7 dp at density 1.5 is 10.5, plus 0.5 is 11.0, which gives 11 px.
     */
    public int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Pairs with the unregister in onDestroy. Registering is what lets getDetailData and
     * refreshTerminal receive events.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the page in a fixed order: tab dividers, the three chart helpers, the launch extras,
     * the first network request, the filter grids, and then the listeners and adapters.
     * setReportData has to come before the contentAdapter listeners further down, because it is
     * where contentAdapter is created.
     */
    @Override
    protected void initView() {

        // Touches only the two tab strips of the binding, so it can run before anything is loaded.
        setTabPadding();

        // The bar chart starts with the HALF_HOUR formatter to match selectType 1, the first tab
        // of tabLayoutSelect.
        barChartHelper = new BarChartHelper(getBinding().chart, this);
        barChartHelper.initializeChart();
        barChartHelper.setMaxYValueFormatter(TimeType.HALF_HOUR);

        // The product chart and the other chart get separate helpers, so each series can be
        // cleared and updated on its own.
        combinedChartHelperProduct = new CombinedChartHelper(getBinding().layoutCombinedChart.combinedProductChart, this);
        combinedChartHelperProduct.initializeCombinedChart(true);

        combinedChartHelperOther = new CombinedChartHelper(getBinding().layoutCombinedChart.combinedOtherChart, this);
        combinedChartHelperOther.initializeCombinedChart(false);
        // The back button finishes this page without further checks.
        getBinding().titleBar.setLeftBtnListener(v -> finish());
        // Without a "station" key, wSId keeps its default 0 and the requests below are sent for
        // station 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("station")) {
            wSId = bundle.getInt("station", 0);
        }
        isFrom = bundle.getString("to_device_detail");
        // In "from_delete" mode, the ivLand buttons that open LandReportChartActivity are hidden
        // for both chart kinds.
        if (isFrom.equals("from_delete")) {
            getBinding().layoutCombinedChart.ivLand1.setVisibility(View.GONE);
            getBinding().layoutCombinedChart.ivLand2.setVisibility(View.GONE);
            getBinding().ivLand3.setVisibility(View.GONE);
        }
        // poId defaults to 1 when missing, which shows the menu button. Any other value hides it,
        // so the popup cannot be opened.
        Integer poId = bundle.getInt("poId", 1);
        if (poId == 1) {
            getBinding().titleBar.setRightBtnVisible(View.VISIBLE);
        } else {
            getBinding().titleBar.setRightBtnVisible(View.GONE);
        }
        // Starts the load chain. The dialog this call shows is dismissed by a later step: the
        // report-list reply or an error.
        getSelectGatewayByDEID(wSId);
        initScreen();
        // Popup positions map to actions: 0 is config or restore, 1 is sync with typeSync 1, 2 is
        // clock-in, 3 is the notice, 4 scans a terminal code, 5 is the terminal list and 6 is
        // delete. The popup also receives isFrom.
        getBinding().titleBar.setRightBtnListener(v -> {
            new ConfigManagerPopup(this, isFrom, new ConfigManagerPopup.OnItemChoose() {
                @Override
                public void onChoose(int position) {
                    switch (position) {
                        case 0:
                            // A page opened from the main list goes to the config screen. Any
                            // other launch mode shows the restore confirmation instead.
                            if ("from_main".equals(isFrom)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("wSid", wSId);
                                BaseBindingActivity.startActivity(FactoryDeviceDetailActivity.this, FactoryDeviceConfigActivity.class, false, bundle);
                            } else {
                                showDialog();
                            }
                            break;
                        case 1:
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", wSId);
                            bundle.putInt("typeSync", 1);
                            BaseBindingActivity.startActivity(FactoryDeviceDetailActivity.this, SyncManagerActivity.class, false, bundle);
                            break;
                        case 2:
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("wSId", wSId);
                            BaseBindingActivity.startActivity(FactoryDeviceDetailActivity.this, ClockInManagerActivity.class, false, bundle1);
                            break;
                        case 3:
                            // Without a loaded detail there is no notice to edit, so item 3 does
                            // nothing.
                            if (mStationDetailBeanResponse != null) {
                                showNoticeDialog(mStationDetailBeanResponse.getData().getNotice());
                            }
                            break;
                        case 4:
                            // The scan result comes back through launcher, not through this
                            // switch.
                            Intent intent = new Intent(FactoryDeviceDetailActivity.this, QRAddTerminalCodeActivity.class);
                            launcher.launch(intent);
                            break;
                        case 5:
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("wSId", wSId);
                            BaseBindingActivity.startActivity(FactoryDeviceDetailActivity.this, TerminalListActivity.class, false, bundle2);
                            break;
                        case 6:
                            showDeleteStation();
                            break;
                        default:
                            break;
                    }
                }
            }).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.RIGHT)
                    .setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
                    .setBackgroundColor(Color.TRANSPARENT)
                    .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    })
                    .showPopupWindow(getBinding().titleBar.mRight_btn);

        });

        // The stored flag is true while the basic-info detail is collapsed, so true hides the
        // panel and shows the up icon.
        getBinding().rlBasicInfoDetail.setVisibility(SettingSP.getIsExpandStation() ? View.GONE : View.VISIBLE);
        getBinding().ivDirection.setImageResource(SettingSP.getIsExpandStation() ? R.drawable.up : R.drawable.down);
        getBinding().rlBasicInfo.setOnClickListener(v -> {
            if (getBinding().rlBasicInfoDetail.getVisibility() == View.VISIBLE) {
                // Collapsing saves true first, then fades the panel out over 100 ms and sets GONE
                // in the end action, so the view leaves the layout only after the fade.
                SettingSP.setIsExpandStation(true);
                getBinding().ivDirection.setImageResource(R.drawable.up);
                getBinding().rlBasicInfoDetail.animate().alpha(0f).setDuration(100).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().rlBasicInfoDetail.setVisibility(View.GONE);
                    }
                }).start();
            } else {
                // Expanding sets VISIBLE before the fade-in so that the alpha animation is seen.
                // The fade starts from the alpha the previous collapse left behind.
                SettingSP.setIsExpandStation(false);
                getBinding().ivDirection.setImageResource(R.drawable.down);
                getBinding().rlBasicInfoDetail.setVisibility(View.VISIBLE);
                getBinding().rlBasicInfoDetail.animate().alpha(1f).setDuration(100).start();
            }
        });
        // The arrow is set to up before the branch and set to down again only when expanding, so
        // after a collapse it stays up.
        getBinding().rlData.setOnClickListener(v -> {
            getBinding().ivArrow.setImageResource(R.drawable.up);
            if (getBinding().rlSourceExpand.getVisibility() == View.VISIBLE) {
                getBinding().rlSourceExpand.animate().alpha(0f).setDuration(100).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().rlSourceExpand.setVisibility(View.GONE);
                    }
                }).start();
            } else {
                getBinding().ivArrow.setImageResource(R.drawable.down);
                getBinding().rlSourceExpand.setVisibility(View.VISIBLE);
                getBinding().rlSourceExpand.animate().alpha(1f).setDuration(100).start();
            }
        });

        // arrowUp shows whenever the scroll view is away from the top, and tapping it scrolls back
        // smoothly.
        getBinding().scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = getBinding().scrollView.getScrollY();
            if (scrollY > 0) {
                getBinding().arrowUp.setVisibility(View.VISIBLE);
            } else {
                getBinding().arrowUp.setVisibility(View.GONE);
            }
        });

        getBinding().arrowUp.setOnClickListener(v -> {
            getBinding().scrollView.smoothScrollTo(0, 0);
        });

        // Paging needs a terminal id; with tId null the footer is only told there is no more data.
        // checkInType 4 pages the state list, and every other type pages the check history.
        getBinding().smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (tId != null) {
                if (isHasNextPage) {
                    // The page number is advanced before the request and rolled back if the
                    // request fails.
                    pageStateNum++;
                    if (checkInType == 4) {
                        getStateList(wSId, pageStateNum, pageStateSize, true);
                    } else {
                        getCheckHistorys(checkInType, pageStateNum, pageStateSize, wSId, true);
                    }
                } else {
                    // Ends the footer without a request once a short or empty page has been seen.
                    getBinding().smartRefresh.setNoMoreData(true);
                }
            } else {
                getBinding().smartRefresh.setNoMoreData(true);
            }
        });

        // Each chart tab sets checkInType and switches between the bar chart and the combined
        // layout. Tab 0 gives 4, tab 1 gives 0, tab 2 gives 1, tab 3 gives 2, and tab 4 or later
        // gives position minus one, so tab 4 gives 3. Only tab 1 sets rlTop, which holds the
        // product chart, visible.
        getBinding().tabLayoutSelectChart.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears both accumulated row lists and restarts at page 1 before the new type
                // loads, so rows of two types are never mixed in one table.
                resetPage();
                int position = tab.getPosition();
                if (position == 0) {
                    checkInType = 4;
                    getBinding().chart.setVisibility(View.VISIBLE);
                    getBinding().ivLand3.setVisibility(View.VISIBLE);
                    getBinding().tvMinuteTitle.setVisibility(View.VISIBLE);
                    getBinding().rlStateData.setVisibility(View.VISIBLE);
                    getBinding().layoutCombinedChart.rlChart.setVisibility(View.GONE);
                    // Markers are turned off on both combined charts, so a highlight from the
                    // previous type is not drawn over the new data.
                    getBinding().layoutCombinedChart.combinedProductChart.setDrawMarkers(false);
                    getBinding().layoutCombinedChart.combinedOtherChart.setDrawMarkers(false);
                    // The start and end labels belong to the bar chart only, so they show for tab
                    // 0 and are hidden for the other tabs.
                    setTimeTextVisiable(true);
                } else if (position == 1) {
                    checkInType = position - 1;
                    getBinding().chart.setVisibility(View.GONE);
                    getBinding().ivLand3.setVisibility(View.GONE);
                    getBinding().tvMinuteTitle.setVisibility(View.GONE);
                    getBinding().rlStateData.setVisibility(View.GONE);
                    getBinding().layoutCombinedChart.rlChart.setVisibility(View.VISIBLE);
                    getBinding().layoutCombinedChart.rlTop.setVisibility(View.VISIBLE);
                    getBinding().layoutCombinedChart.rlOther.setVisibility(View.VISIBLE);
                    // The bar chart's markers are switched off only when its helper holds a marker
                    // view.
                    if (barChartHelper.getMarkerView() != null) {
                        getBinding().chart.setDrawMarkers(false);
                    }
                    getBinding().layoutCombinedChart.combinedProductChart.setDrawMarkers(false);
                    getBinding().layoutCombinedChart.combinedOtherChart.setDrawMarkers(false);
                    setTimeTextVisiable(false);
                } else if (position == 2) {
                    checkInType = position - 1;
                    getBinding().chart.setVisibility(View.GONE);
                    getBinding().ivLand3.setVisibility(View.GONE);
                    getBinding().tvMinuteTitle.setVisibility(View.GONE);
                    getBinding().rlStateData.setVisibility(View.GONE);
                    getBinding().layoutCombinedChart.rlChart.setVisibility(View.VISIBLE);
                    getBinding().layoutCombinedChart.rlTop.setVisibility(View.GONE);
                    getBinding().layoutCombinedChart.rlOther.setVisibility(View.VISIBLE);
                    if (barChartHelper.getMarkerView() != null) {
                        getBinding().chart.setDrawMarkers(false);
                    }
                    getBinding().layoutCombinedChart.combinedProductChart.setDrawMarkers(false);
                    getBinding().layoutCombinedChart.combinedOtherChart.setDrawMarkers(false);
                    setTimeTextVisiable(false);
                } else if (position == 3) {
                    checkInType = position - 1;
                    getBinding().chart.setVisibility(View.GONE);
                    getBinding().ivLand3.setVisibility(View.GONE);
                    getBinding().tvMinuteTitle.setVisibility(View.GONE);
                    getBinding().rlStateData.setVisibility(View.GONE);
                    getBinding().layoutCombinedChart.rlChart.setVisibility(View.VISIBLE);
                    getBinding().layoutCombinedChart.rlTop.setVisibility(View.GONE);
                    getBinding().layoutCombinedChart.rlOther.setVisibility(View.VISIBLE);
                    if (barChartHelper.getMarkerView() != null) {
                        getBinding().chart.setDrawMarkers(false);
                    }
                    getBinding().layoutCombinedChart.combinedProductChart.setDrawMarkers(false);
                    getBinding().layoutCombinedChart.combinedOtherChart.setDrawMarkers(false);
                    setTimeTextVisiable(false);
                } else {
                    checkInType = position - 1;
                    getBinding().chart.setVisibility(View.GONE);
                    getBinding().ivLand3.setVisibility(View.GONE);
                    getBinding().tvMinuteTitle.setVisibility(View.GONE);
                    getBinding().rlStateData.setVisibility(View.GONE);
                    getBinding().layoutCombinedChart.rlChart.setVisibility(View.VISIBLE);
                    getBinding().layoutCombinedChart.rlTop.setVisibility(View.GONE);
                    getBinding().layoutCombinedChart.rlOther.setVisibility(View.VISIBLE);
                    if (barChartHelper.getMarkerView() != null) {
                        getBinding().chart.setDrawMarkers(false);
                    }
                    getBinding().layoutCombinedChart.combinedProductChart.setDrawMarkers(false);
                    getBinding().layoutCombinedChart.combinedOtherChart.setDrawMarkers(false);
                    setTimeTextVisiable(false);
                }

                // The dialog is shown only when a chart load follows to dismiss it.
                if (tId != null) {
                    showDialog(FactoryDeviceDetailActivity.this);
                    // A request that is not a range load clears the three chart helpers. Once it
                    // completes, it fetches page one of the table for the new checkInType.
                    getTermpwiu(tId, selectType, checkInType, null, null, false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The terminal and tag adapters are attached before the ViewModel observer, so setData,
        // which calls onChanged on the flow layouts, finds its adapters already in place.
        setTerminalData();
        setFaultData();
        stationDetailViewModel = new ViewModelProvider(this).get(StationDetailViewModel.class);
        // LiveData delivers on the main thread while this activity is at least started. Each value
        // set by getSelectGatewayByDEID re-renders the page through setData.
        stationDetailViewModel.getStationDetailBeanMutableLiveData().observe(this, stationDetailBeanResponse -> setData(stationDetailBeanResponse));
        setReportData();
        // Keeps every cached row of the report table at the shared horizontal offset offestX while
        // the table scrolls vertically, so rows coming into view line up with the others.
        getBinding().recyclerContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                List<ReportContentAdapter.ItemViewHolder> caches = contentAdapter.getViewHolderCacheList();
                int size = caches.size();
                for (int i = 0; i < size; i++) {
                    caches.get(i).horItemScrollview.scrollTo(contentAdapter.offestX, 0);
                }
            }
        });

        // Opens LandReportChartActivity with type 1 from the content adapter's right-item click;
        // the hours listener below differs only in sending type 2. Both need a loaded detail to
        // supply wFId and wRId.
        contentAdapter.setOnRightItemClickListener(() -> {
            if (mStationDetailBeanResponse == null) {
                return;
            }
            Intent intent = new Intent(FactoryDeviceDetailActivity.this, LandReportChartActivity.class);
            intent.putExtra("wSid", wSId);
            intent.putExtra("wFId", mStationDetailBeanResponse.getData().getWFId());
            intent.putExtra("wRId", mStationDetailBeanResponse.getData().getWRId());
            intent.putExtra("chooseTab", getBinding().tabLayoutSelect.getSelectedTabPosition());
            intent.putExtra("type", 1);
            intent.putExtra("standardNum", standardNum);
            if (!TextUtils.isEmpty(stationName)) {
                intent.putExtra("stationName", stationName);
            }
            startActivity(intent);
        });

        contentAdapter.setOnRightItemHoursClickListener(() -> {
            if (mStationDetailBeanResponse == null) {
                return;
            }
            Intent intent = new Intent(FactoryDeviceDetailActivity.this, LandReportChartActivity.class);
            intent.putExtra("wSid", wSId);
            intent.putExtra("wFId", mStationDetailBeanResponse.getData().getWFId());
            intent.putExtra("wRId", mStationDetailBeanResponse.getData().getWRId());
            intent.putExtra("chooseTab", getBinding().tabLayoutSelect.getSelectedTabPosition());
            intent.putExtra("type", 2);
            intent.putExtra("standardNum", standardNum);
            if (!TextUtils.isEmpty(stationName)) {
                intent.putExtra("stationName", stationName);
            }
            startActivity(intent);
        });

        // The combined-chart buttons send type 3 and type 4, with click 1 and click 2. They also
        // pass tId and checkType, so the chart screen can show the selected terminal and check
        // type.
        getBinding().layoutCombinedChart.ivLand1.setOnClickListener(v -> {
            if (mStationDetailBeanResponse == null) {
                return;
            }
            Intent intent = new Intent(FactoryDeviceDetailActivity.this, LandReportChartActivity.class);
            intent.putExtra("wSid", wSId);
            intent.putExtra("wFId", mStationDetailBeanResponse.getData().getWFId());
            intent.putExtra("wRId", mStationDetailBeanResponse.getData().getWRId());
            intent.putExtra("type", 3);
            intent.putExtra("chooseTab", getBinding().tabLayoutSelect.getSelectedTabPosition());
            intent.putExtra("tId", tId);
            intent.putExtra("checkType", checkInType);
            intent.putExtra("click", 1);
            intent.putExtra("standardNum", standardNum);
            startActivity(intent);
        });

        getBinding().layoutCombinedChart.ivLand2.setOnClickListener(v -> {
            if (mStationDetailBeanResponse == null) {
                return;
            }
            Intent intent = new Intent(FactoryDeviceDetailActivity.this, LandReportChartActivity.class);
            intent.putExtra("wSid", wSId);
            intent.putExtra("wFId", mStationDetailBeanResponse.getData().getWFId());
            intent.putExtra("wRId", mStationDetailBeanResponse.getData().getWRId());
            intent.putExtra("type", 4);
            intent.putExtra("chooseTab", getBinding().tabLayoutSelect.getSelectedTabPosition());
            intent.putExtra("tId", tId);
            intent.putExtra("checkType", checkInType);
            intent.putExtra("click", 2);
            intent.putExtra("standardNum", standardNum);
            startActivity(intent);
        });

        // ivLand3 belongs to the bar chart and sends type 7 with no click value.
        getBinding().ivLand3.setOnClickListener(v -> {
            if (mStationDetailBeanResponse == null) {
                return;
            }
            Intent intent = new Intent(FactoryDeviceDetailActivity.this, LandReportChartActivity.class);
            intent.putExtra("wSid", wSId);
            intent.putExtra("wFId", mStationDetailBeanResponse.getData().getWFId());
            intent.putExtra("wRId", mStationDetailBeanResponse.getData().getWRId());
            intent.putExtra("type", 7);
            intent.putExtra("chooseTab", getBinding().tabLayoutSelect.getSelectedTabPosition());
            intent.putExtra("tId", tId);
            intent.putExtra("checkType", checkInType);
            intent.putExtra("standardNum", standardNum);
            startActivity(intent);
        });

        // The header drives the rows here: each cached row holder is moved to the header's
        // scrollX.
        getBinding().horScrollview.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {
            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                List<ReportContentAdapter.ItemViewHolder> caches = contentAdapter.getViewHolderCacheList();
                int size = caches.size();
                for (int i = 0; i < size; i++) {
                    caches.get(i).horItemScrollview.scrollTo(scrollX, 0);
                }
            }
        });

        // The tab position plus one gives selectType 1 to 8, and each value maps to a TimeType for
        // the bar chart's Y formatter. For example, position 2 gives selectType 3, which maps to
        // FOUR_HOUR.
        getBinding().tabLayoutSelect.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                selectType = position + 1;
                switch (selectType) {
                    case 1:
                        barChartHelper.setMaxYValueFormatter(TimeType.HALF_HOUR);
                        break;
                    case 2:
                        barChartHelper.setMaxYValueFormatter(TimeType.HOUR);
                        break;
                    case 3:
                        barChartHelper.setMaxYValueFormatter(TimeType.FOUR_HOUR);
                        break;
                    case 4:
                        barChartHelper.setMaxYValueFormatter(TimeType.EIGHT_HOUR);
                        break;
                    case 5:
                        barChartHelper.setMaxYValueFormatter(TimeType.TWELVE_HOUR);
                        break;
                    case 6:
                        barChartHelper.setMaxYValueFormatter(TimeType.DAY);
                        break;
                    case 7:
                        barChartHelper.setMaxYValueFormatter(TimeType.WEEK);
                        break;
                    case 8:
                        barChartHelper.setMaxYValueFormatter(TimeType.MONTH);
                        break;
                    default:
                        break;
                }
                // Markers are turned off on all three charts because their data is about to be
                // replaced.
                getBinding().chart.setDrawMarkers(false);
                getBinding().layoutCombinedChart.combinedProductChart.setDrawMarkers(false);
                getBinding().layoutCombinedChart.combinedOtherChart.setDrawMarkers(false);
                // Only the check-history rows are cleared here. For checkInType 4, the chart
                // request's onComplete clears both lists before it reloads page one.
                allOtherStateReportHistoryBeanList.clear();
                pageStateNum = 1;
                isHasNextPage = true;
                // Rebinds the current report with the new selectType straight away, so the table
                // switches layout before the request returns.
                contentAdapter.setDatas(stationDetailReportBeanList, isFrom, getScreenWidth(), standardNum, cropRate, yieldRate, selectType);
                showDialog(FactoryDeviceDetailActivity.this);
                // isNext false makes the report reply continue to getTermpwiu instead of reloading
                // the terminals. The reply's onNext dismisses the dialog shown just above.
                getDeviceDetailReportListBySelectType(SettingSP.getUserInfo().getData().getId(), wSId, selectType, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Renders a detail response; it is called from the ViewModel observer, from getDetailData and
     * from postNoticeData. Every list is cleared before the null check, so each call replaces the
     * shown data rather than appending to it, and a null response leaves the lists empty.
     */
    private void setData(StationDetailBeanResponse stationDetailBeanResponse) {
        mStationDetailBeanResponse = stationDetailBeanResponse;
        goodList.clear();
        noGoodList.clear();
        checkInPeopleList.clear();
        workingHoursList.clear();
        faultList.clear();
        tiEntryList.clear();
        wspList.clear();
        wswList.clear();
        wsiList.clear();
        wsuList.clear();
        wsoList.clear();

        if (mStationDetailBeanResponse != null) {
            standardNum = stationDetailBeanResponse.getData().getStandardNum();
            cropRate = stationDetailBeanResponse.getData().getCropRate();
            yieldRate = stationDetailBeanResponse.getData().getYieldRate();
            stationName = stationDetailBeanResponse.getData().getName();
            getBinding().tvPositionName.setText(stationDetailBeanResponse.getData().getPositionName());
            getBinding().tvWorkCode.setText(stationDetailBeanResponse.getData().getWorkCode());
            getBinding().titleBar.setTitle(stationDetailBeanResponse.getData().getName());
            getBinding().tvNormalCapacity.setText(stationDetailBeanResponse.getData().getStandardNum() + "");
            getBinding().tvJiadongCapacity.setText(stationDetailBeanResponse.getData().getCropRate() + "");
            getBinding().tvGoodCapacity.setText(stationDetailBeanResponse.getData().getYieldRate() + "");
            // The station's state aliases fill the six state labels. A later terminal click
            // overwrites them with that terminal's aliases.
            setStateNickname(stationDetailBeanResponse.getData().getTiSetState());
            // The TagAdapter holds this same list object, so addAll followed by onChanged is
            // enough to redraw the tags.
            faultList.addAll(mStationDetailBeanResponse.getData().getWsfTypeVo());
            getBinding().flowLayoutFault.onChanged();
            // A null tiEntry leaves tiEntryList empty; the tags are refreshed either way.
            if (mStationDetailBeanResponse.getData().getTiEntry() != null) {
                tiEntryList.addAll(mStationDetailBeanResponse.getData().getTiEntry());
            }
            getBinding().flowLayout.onChanged();
            wspList.addAll(mStationDetailBeanResponse.getData().getWspUserBeans());
            getBinding().rlUser.flowLayoutWsp.onChanged();
            wswList.addAll(mStationDetailBeanResponse.getData().getWswUserBeans());
            getBinding().rlUser.flowLayoutWsw.onChanged();
            wsiList.addAll(mStationDetailBeanResponse.getData().getWsiUserBeans());
            getBinding().rlUser.flowLayoutWsi.onChanged();
            wsuList.addAll(mStationDetailBeanResponse.getData().getWsuUserBeans());
            getBinding().rlUser.flowLayoutWsu.onChanged();
            wsoList.addAll(mStationDetailBeanResponse.getData().getWsoUserBeans());
            getBinding().rlUser.flowLayoutWso.onChanged();
            getBinding().tvUnit.setText(mStationDetailBeanResponse.getData().getNumber());
            // The detail's DataFormulaBean names the initially selected terminal. Its tId is the
            // one getListTer later tries to highlight.
            if (mStationDetailBeanResponse.getData().getDataFormulaBean() != null) {
                getBinding().tvState.setText(mStationDetailBeanResponse.getData().getDataFormulaBean().getTerName());
                tId = mStationDetailBeanResponse.getData().getDataFormulaBean().gettId();
            }
            // The notice banner is shown only for non-empty text.
            if (!TextUtils.isEmpty(mStationDetailBeanResponse.getData().getNotice())) {
                getBinding().rlTips.tvTips1.setText(mStationDetailBeanResponse.getData().getNotice());
                getBinding().rlTips.rlNotice.setVisibility(View.VISIBLE);
            } else {
                getBinding().rlTips.rlNotice.setVisibility(View.GONE);
            }

            goodList.addAll(stationDetailBeanResponse.getData().getGood());
            noGoodList.addAll(stationDetailBeanResponse.getData().getNoGood());
            checkInPeopleList.addAll(stationDetailBeanResponse.getData().getCheckInPeople());
            workingHoursList.addAll(stationDetailBeanResponse.getData().getWorkingHours());
            // Each data-source row is hidden when its list is empty, and otherwise shows the text
            // built by Util.getDataSourceStr from that list.
            getBinding().llDataSource.rlGood.setVisibility(goodList.size() == 0 ? View.GONE : View.VISIBLE);
            getBinding().llDataSource.rlNoGood.setVisibility(noGoodList.size() == 0 ? View.GONE : View.VISIBLE);
            getBinding().llDataSource.rlPeopleNumber.setVisibility(checkInPeopleList.size() == 0 ? View.GONE : View.VISIBLE);
            getBinding().llDataSource.rlWorkTime.setVisibility(workingHoursList.size() == 0 ? View.GONE : View.VISIBLE);
            getBinding().llDataSource.tvGoodData.setText(Util.getDataSourceStr(goodList));
            getBinding().llDataSource.tvNoGoodData.setText(Util.getDataSourceStr(noGoodList));
            getBinding().llDataSource.tvPeopleNumberData.setText(Util.getDataSourceStr(checkInPeopleList));
            getBinding().llDataSource.tvWorkTimeData.setText(Util.getDataSourceStr(workingHoursList));
            setUserNickName(stationDetailBeanResponse);
            // The title-bar state comes from the current status code; setStateColor lists the
            // codes.
            setStateColor(getBinding().titleBar, stationDetailBeanResponse.getData().getCurrentStatus(), stationDetailBeanResponse.getData().getStateName());
        }
    }

    /**
     * Labels the five user groups and decides whether each is shown. A group flag of 1 hides its
     * label and tags. Any other flag shows them only when the group's user list is non-null and
     * non-empty. Empty aliases fall back to fixed default labels. After that, chart tabs 1 to 4
     * are renamed from the TiClock aliases.
     */
    private void setUserNickName(StationDetailBeanResponse stationDetailBeanResponse) {
        if (stationDetailBeanResponse.getData().getTiOnusBean() != null) {
            getBinding().rlUser.tvWsp.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiOnusBean().getPAlias()) ? "生产负责人" : stationDetailBeanResponse.getData().getTiOnusBean().getPAlias());
            getBinding().rlUser.tvWsw.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiOnusBean().getMAlias()) ? "维修负责人" : stationDetailBeanResponse.getData().getTiOnusBean().getMAlias());
            getBinding().rlUser.tvWsi.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiOnusBean().getIAlias()) ? "巡检负责人" : stationDetailBeanResponse.getData().getTiOnusBean().getIAlias());
            getBinding().rlUser.tvWsu.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiOnusBean().getUAlias()) ? "保养负责人" : stationDetailBeanResponse.getData().getTiOnusBean().getUAlias());

            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsProduce() == 1) {
                getBinding().rlUser.tvWsp.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWsp.setVisibility(View.GONE);
            } else {
                if (stationDetailBeanResponse.getData().getWspUserBeans() == null || stationDetailBeanResponse.getData().getWspUserBeans().size() == 0) {
                    getBinding().rlUser.tvWsp.setVisibility(View.GONE);
                    getBinding().rlUser.flowLayoutWsp.setVisibility(View.GONE);
                } else {
                    getBinding().rlUser.tvWsp.setVisibility(View.VISIBLE);
                    getBinding().rlUser.flowLayoutWsp.setVisibility(View.VISIBLE);
                }
            }

            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsMaintain() == 1) {
                getBinding().rlUser.tvWsw.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWsw.setVisibility(View.GONE);
            } else {
                if (stationDetailBeanResponse.getData().getWswUserBeans() == null || stationDetailBeanResponse.getData().getWswUserBeans().size() == 0) {
                    getBinding().rlUser.tvWsw.setVisibility(View.GONE);
                    getBinding().rlUser.flowLayoutWsw.setVisibility(View.GONE);
                } else {
                    getBinding().rlUser.tvWsw.setVisibility(View.VISIBLE);
                    getBinding().rlUser.flowLayoutWsw.setVisibility(View.VISIBLE);
                }
            }

            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsInspect() == 1) {
                getBinding().rlUser.tvWsi.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWsi.setVisibility(View.GONE);
            } else {
                if (stationDetailBeanResponse.getData().getWsiUserBeans() == null || stationDetailBeanResponse.getData().getWsiUserBeans().size() == 0) {
                    getBinding().rlUser.tvWsi.setVisibility(View.GONE);
                    getBinding().rlUser.flowLayoutWsi.setVisibility(View.GONE);
                } else {
                    getBinding().rlUser.tvWsi.setVisibility(View.VISIBLE);
                    getBinding().rlUser.flowLayoutWsi.setVisibility(View.VISIBLE);
                }
            }

            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsUpkeep() == 1) {
                getBinding().rlUser.tvWsu.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWsu.setVisibility(View.GONE);
            } else {
                if (stationDetailBeanResponse.getData().getWsuUserBeans() == null || stationDetailBeanResponse.getData().getWsuUserBeans().size() == 0) {
                    getBinding().rlUser.tvWsu.setVisibility(View.GONE);
                    getBinding().rlUser.flowLayoutWsu.setVisibility(View.GONE);
                } else {
                    getBinding().rlUser.tvWsu.setVisibility(View.VISIBLE);
                    getBinding().rlUser.flowLayoutWsu.setVisibility(View.VISIBLE);
                }
            }

            // The fifth group has no alias line above it, so only its visibility is set and its
            // label text is left as it is.
            if (stationDetailBeanResponse.getData().getTiOnusBean().getIsOperate() == 1) {
                getBinding().rlUser.tvWs.setVisibility(View.GONE);
                getBinding().rlUser.flowLayoutWso.setVisibility(View.GONE);
            } else {
                if (stationDetailBeanResponse.getData().getWsoUserBeans() == null || stationDetailBeanResponse.getData().getWsoUserBeans().size() == 0) {
                    getBinding().rlUser.tvWs.setVisibility(View.GONE);
                    getBinding().rlUser.flowLayoutWso.setVisibility(View.GONE);
                } else {
                    getBinding().rlUser.tvWs.setVisibility(View.VISIBLE);
                    getBinding().rlUser.flowLayoutWso.setVisibility(View.VISIBLE);
                }
            }
        }

        // Chart tabs 1 to 4 map to checkInType 0 to 3, so they carry the four check-type names.
        // Tab 0, the state chart, is not renamed.
        TabLayout.Tab tabAt1, tabAt2, tabAt3, tabAt4;

        tabAt1 = getBinding().tabLayoutSelectChart.getTabAt(1);
        tabAt2 = getBinding().tabLayoutSelectChart.getTabAt(2);
        tabAt3 = getBinding().tabLayoutSelectChart.getTabAt(3);
        tabAt4 = getBinding().tabLayoutSelectChart.getTabAt(4);

        // Without TiClock, the tab texts stay as they are.
        if (stationDetailBeanResponse.getData().getTiClock() != null) {
            tabAt1.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiClock().getPAlias()) ? "生产" : stationDetailBeanResponse.getData().getTiClock().getPAlias());
            tabAt2.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiClock().getMAlias()) ? "维修" : stationDetailBeanResponse.getData().getTiClock().getMAlias());
            tabAt3.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiClock().getIAlias()) ? "巡检" : stationDetailBeanResponse.getData().getTiClock().getIAlias());
            tabAt4.setText(TextUtils.isEmpty(stationDetailBeanResponse.getData().getTiClock().getUAlias()) ? "保养" : stationDetailBeanResponse.getData().getTiClock().getUAlias());
        }
    }

    /**
     * Screen width in dp. A screen 1080 px wide at density 3.0 gives 360.
     */
    private int getScreenDp() {
        DisplayMetrics dm = new DisplayMetrics();
        //取得窗口属性
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = getResources().getDisplayMetrics().density;
        return (int) (dm.widthPixels / density);
    }

    /**
     * Loads the station detail with the user token. A 200 reply goes into the ViewModel, whose
     * observer calls setData; any other code only shows a toast. onComplete runs after either case
     * and chains the report list. On an error RxJava does not call onComplete, so the dialog is
     * dismissed here and the chain stops.
     */
    private void getSelectGatewayByDEID(Integer wSId) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getdetails(SettingSP.getUserInfo().getData().getToken(),
                wSId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StationDetailBeanResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StationDetailBeanResponse baseResponse) {
                if (baseResponse.getCode() == 200) {
                    stationDetailViewModel.setStationDetailBeanMutableLiveData(baseResponse);
                } else {
                    ToastUtils.showErrorImageToast(FactoryDeviceDetailActivity.this, baseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog(FactoryDeviceDetailActivity.this);
            }

            @Override
            public void onComplete() {
                // selectType 1 matches the default time tab. isNext true sends the report reply on
                // to getListTer, which then loads the chart.
                getDeviceDetailReportListBySelectType(SettingSP.getUserInfo().getData().getId(), wSId, 1, true
                );
            }
        });
    }

    /**
     * Restore confirmation for a station opened in a mode other than "from_main". OK sends
     * postDelete with lie 0. The station name appears in the text only once the detail is loaded.
     */
    public void showDialog() {
        CommonDialog commonDialog = new CommonDialog(this, R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        commonDialog.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        commonDialog.dismiss();
                        break;
                    case R.id.tv_ok:
                        commonDialog.dismiss();
                        postDelete(wSId, 0);
                        break;
                    default:
                        break;
                }
            }
        });
        commonDialog.show();

        TextView tv_title = (TextView) commonDialog.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) commonDialog.findViewById(R.id.tv_tips);
        TextView tv_ok = (TextView) commonDialog.findViewById(R.id.tv_ok);

        tv_title.setText("恢复设备");
        if (mStationDetailBeanResponse != null) {
            tv_content.setText("是否恢复设备“" + mStationDetailBeanResponse.getData().getName() + "”？");
        }
        tv_ok.setText("是");
    }

    /**
     * Sends the delete or restore request: lie 1 deletes and lie 0 restores, matching the success
     * toasts. On 200 it posts RefreshEvent for other subscribers and finishes this page. Otherwise
     * it shows the server message and the page stays open.
     */
    private void postDelete(Integer wSId, int lie) {
        showDialog(FactoryDeviceDetailActivity.this);
        DelStationOrresParam delStationOrresParam = new DelStationOrresParam();
        delStationOrresParam.setLie(lie);
        delStationOrresParam.setWSId(wSId);
        RestClientFactory.getInstance().createRestClient().getApiService().postDeleteStationOrrestore(SettingSP.getUserInfo().getData().getToken(), delStationOrresParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                        if (baseResponse.getCode() == 200) {
                            if (lie == 0) {
                                ToastUtils.showImageToast(FactoryDeviceDetailActivity.this, "恢复成功");
                            } else {
                                ToastUtils.showImageToast(FactoryDeviceDetailActivity.this, "删除成功");
                            }
                            EventBus.getDefault().post(new RefreshEvent());
                            finish();
                        } else {
                            ToastUtils.showErrorImageToast(FactoryDeviceDetailActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up a terminal by id and reports only a non-200 reply; the returned data is not kept.
     */
    private void getSelectTerminalByDID(String id) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getSelectTerminalByDID(SettingSP.getUserInfo().getData().getToken(),
                id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddTerminalResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddTerminalResponse baseResponse) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                        if (baseResponse.getCode() != 200) {
                            ToastUtils.showErrorImageToast(FactoryDeviceDetailActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up the scanned device for this station. A 200 reply keeps the terminal in terminalBean
     * and opens the add dialog prefilled from it; any other code shows the message.
     */
    private void getSelectDeviceInfoByOnlyMark(Integer type, String deId) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getSelectDeviceInfoByOnlyMark(SettingSP.getUserInfo().getData().getToken(),
                        type, deId, wSId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddTerminalResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddTerminalResponse baseResponse) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                        if (baseResponse.getCode() == 200) {
                            terminalBean = baseResponse.getData();
                            showAddTerminal(terminalBean);
                        } else {
                            ToastUtils.showErrorImageToast(FactoryDeviceDetailActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Dialog to confirm a scanned terminal's name and code. OK rejects an empty code with a toast
     * and leaves the dialog open. Otherwise it closes the dialog, writes the typed code into
     * terminalBean and requests pairing data for the product id with did 0.
     */
    private void showAddTerminal(AddTerminalBean bean) {
        commonDialog1 = new CommonDialog(this, R.layout.dialog_add_terminal, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog1.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_ok:
                        if (TextUtils.isEmpty(etTerminalCode.getText().toString())) {
                            ToastUtils.showErrorImageToast(FactoryDeviceDetailActivity.this, "终端编号不能为空");
                            return;
                        }
                        commonDialog1.dismiss();
                        if (bean != null) {
                            terminalBean.setTerminalCode(etTerminalCode.getText().toString());
                            getSelectGWPairDataByDeviceID(0, bean.getProductId());
                        }
                        break;
                    case R.id.tv_cancel:
                        commonDialog1.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        commonDialog1.show();

        // The views are looked up after show(). etTerminalCode is kept in a field because the OK
        // handler above reads it when tapped.
        EditText etTerminalName = (EditText) commonDialog1.findViewById(R.id.et_terminal_name);
        etTerminalCode = (EditText) commonDialog1.findViewById(R.id.et_terminal_code);

        etTerminalName.setText(bean.getName());
        etTerminalCode.setText(bean.getTerminalCode());
    }

    /**
     * Fetches pairing data for a product. On 200 it stamps wSId and the reply's token onto
     * terminalBean and hands both the reply and the bean to TerminalOtaBleActivity with ble_type
     * "add_ble_terminal". Both travel as Serializable extras in the bundle.
     */
    private void getSelectGWPairDataByDeviceID(Integer did, String productId) {
        showDialog(this);
        RestClientFactory.getInstance().createRestClient().getApiService().getSelectGWPairDataByDeviceID(SettingSP.getUserInfo().getData().getToken(),
                        did, productId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GWPairDataResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GWPairDataResponse baseResponse) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                        if (baseResponse.getCode() == 200) {
                            terminalBean.setWSId(wSId);
                            terminalBean.setToken(baseResponse.getData().getToken());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", baseResponse);
                            bundle.putSerializable("terminalBean", terminalBean);
                            bundle.putString("ble_type", "add_ble_terminal");
                            BaseBindingActivity.startActivity(FactoryDeviceDetailActivity.this, TerminalOtaBleActivity.class, false, bundle);
                        } else {
                            ToastUtils.showErrorImageToast(FactoryDeviceDetailActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the report for one selectType and rebinds the table. onComplete picks the next step:
     * isNext true reloads the terminal list, as on the first load, while false goes straight to
     * the chart for tId, as on a time-tab change. onNext dismisses the dialog the caller showed.
     */
    public void getDeviceDetailReportListBySelectType(Integer userId, Integer wSId, Integer selectType, boolean isNext) {
        RestClientFactory.getInstance().createRestClient().getApiService().getDeviceDetailReportListBySelectType(SettingSP.getUserInfo().getData().getToken(),
                        userId, wSId, selectType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StationDetailReportBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StationDetailReportBean baseResponse) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                        if (baseResponse.getCode() == 200) {
                            // The static list is cleared and refilled with the single reply, so
                            // contentAdapter receives exactly one report.
                            stationDetailReportBeanList.clear();
                            stationDetailReportBeanList.add(baseResponse.getData());
                            contentAdapter.setDatas(stationDetailReportBeanList, isFrom, getScreenWidth(), standardNum, cropRate, yieldRate, selectType);
                        } else {
                            ToastUtils.showErrorImageToast(FactoryDeviceDetailActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        if (isNext) {
                            getListTer(wSId);
                        } else {
                            if (tId != null) {
                                getTermpwiu(tId, selectType, checkInType, null, null, false);
                            }
                        }
                    }
                });
    }

    /**
     * Adds a terminal behind a loading dialog whose timeout is 1000 * 120 ms, that is 120 s. A 200
     * reply closes the add dialog, resets step, shows a toast and reloads the terminals. Any other
     * code shows the message in a TipsPopup.
     */
    private void postAddTerminal(AddTerminalBean addTerminalBean) {
        LoadingDialog commonDialog = new LoadingDialog(this);
        commonDialog.setTimeOut(1000 * 120);
        commonDialog.show();
        RestClientFactory.getInstance().createRestClient().getApiService().postAddTerminal(SettingSP.getUserInfo().getData().getToken(),
                addTerminalBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            // The add dialog may not exist if this runs without it, hence the null
                            // check before closing it.
                            if (commonDialog1 != null) {
                                commonDialog1.dismiss();
                            }
                            step = 1;
                            ToastUtils.showImageToast(FactoryDeviceDetailActivity.this, "添加成功");
                            commonDialog.dismiss();
                            getListTer(wSId);
                        } else {
                            commonDialog.dismiss();
                            showErrorTips(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reloads this station's terminals and picks which one is highlighted. An empty or null list
     * hides the data panels, clears the terminal name and dismisses the dialog. Otherwise the
     * terminal matching tId is highlighted and named. With terminals 7 and 9 and tId 9, terminal 9
     * is selected. With tId 12, the first terminal is highlighted but tId stays 12. With tId null,
     * tId becomes 7. onComplete then loads the chart for tId when one is set.
     */
    public void getListTer(Integer wsId) {
        RestClientFactory.getInstance().createRestClient().getApiService().getListTer(SettingSP.getUserInfo().getData().getToken(),
                wsId, SettingSP.getUserInfo().getData().getId(), null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TerminalBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TerminalBean baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            // Cleared and refilled in place because terminalAdapter holds this
                            // same list.
                            terminalBeanList.clear();
                            List<TerminalBean.DataData> list = baseResponse.getData();

                            if (list == null || list.size() <= 0) {
                                getBinding().tvState.setText("");
                                getBinding().rlDataRl.setVisibility(View.GONE);
                                getBinding().rlDetailChart.setVisibility(View.GONE);
                                dismissDialog(FactoryDeviceDetailActivity.this);
                                getBinding().rlTerminalChart.setVisibility(View.GONE);
                            } else {
                                terminalBeanList.addAll(list);
                                terminalAdapter.setList(terminalBeanList);
                                getBinding().rlDataRl.setVisibility(View.VISIBLE);
                                getBinding().rlDetailChart.setVisibility(View.VISIBLE);
                                if (terminalBeanList != null) {
                                    // The code treats -1 from Util.getTerminalIndexById as no
                                    // match for tId.
                                    if (Util.getTerminalIndexById(terminalBeanList, tId) != -1) {
                                        terminalAdapter.setPosition(Util.getTerminalIndexById(terminalBeanList, tId));
                                        getBinding().tvState.setText(terminalBeanList.get(Util.getTerminalIndexById(terminalBeanList, tId)).getName());
                                    } else {
                                        getBinding().tvState.setText("");
                                        getBinding().rlDataRl.setVisibility(View.GONE);
                                        getBinding().rlDetailChart.setVisibility(View.VISIBLE);
                                        terminalAdapter.setPosition(0);
                                        // An existing tId is kept even when it is not in the list,
                                        // so the chart load in onComplete still uses it.
                                        if (tId == null) {
                                            tId = terminalBeanList.get(0).getId();
                                        }
                                    }
                                    getBinding().rlTerminalChart.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-200 reply dismisses the dialog, and onComplete still runs its
                            // chart load.
                            dismissDialog(FactoryDeviceDetailActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        if (tId != null) {
                            getTermpwiu(tId, selectType, checkInType, null, null, false);
                        }
                    }
                });
    }

    /**
     * Requests one page of state rows and builds the state table from it. onNext first ends the
     * load-more footer and dismisses the dialog. A page of fewer than 20 rows marks the last page:
     * 13 rows, for example, set isHasNextPage false, so the next pull only ends the footer.
     */
    public void getStateList(Integer tId, int pageNum, int pageSize, boolean isLoadMore) {
        RestClientFactory.getInstance().createRestClient().getApiService().getStateList(SettingSP.getUserInfo().getData().getToken(),
                        tId, pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StateListBeanResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StateListBeanResponse baseResponse) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                        getBinding().smartRefresh.finishLoadMore();
                        if (baseResponse.getCode() == 200) {
                            // An empty page only stops paging and leaves the table showing what
                            // was already loaded. The check-history path hides contentView
                            // on an empty first page instead.
                            if (baseResponse.getData().getList() == null || baseResponse.getData().getList().size() <= 0) {
                                isHasNextPage = false;
                            } else {
                                // 20 matches pageStateSize, the page size every caller sends.
                                if (baseResponse.getData().getList().size() < 20) {
                                    isHasNextPage = false;
                                }
                                getBinding().contentView.setVisibility(View.VISIBLE);
                                setTable(baseResponse.getData().getList(), isLoadMore);
                            }
                        } else {
                            // Rolls back only while pageStateNum still equals the failed page. If
                            // page 3 fails after a reset moved the counter to 1, then 1 is not 3
                            // and nothing is decremented.
                            if (isLoadMore && pageStateNum == pageNum) {
                                pageStateNum--;
                            }
                            ToastUtils.showErrorImageToast(FactoryDeviceDetailActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Applies the same rollback on a transport error, so the next pull asks
                        // for the same page again.
                        if (isLoadMore && pageStateNum == pageNum) {
                            pageStateNum--;
                        }
                        getBinding().smartRefresh.finishLoadMore();
                        dismissDialog(FactoryDeviceDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests one page of check history for checkType and builds the check-history table, with
     * the same paging rules as getStateList. The first query argument is sent as null.
     */
    public void getCheckHistorys(int checkType, int pageNumber, int pageSize, int tid, boolean isLoadMore) {
        RestClientFactory.getInstance().createRestClient().getApiService().getCheckHistorys(SettingSP.getUserInfo().getData().getToken(),
                        null, checkType, pageNumber, pageSize, tid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckHistoryListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckHistoryListResponse baseResponse) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                        getBinding().smartRefresh.finishLoadMore();
                        if (baseResponse.getCode() == 200) {
                            // Unlike the state list, an empty first check-history page hides the
                            // table view entirely.
                            if (baseResponse.getData().getList() == null || baseResponse.getData().getList().size() <= 0) {
                                isHasNextPage = false;
                                if (!isLoadMore) {
                                    getBinding().contentView.setVisibility(View.GONE);
                                }
                            } else {
                                if (baseResponse.getData().getList().size() < 20) {
                                    isHasNextPage = false;
                                }
                                getBinding().contentView.setVisibility(View.VISIBLE);
                                setCheckHistoryTable(checkType, baseResponse.getData().getList(), isLoadMore);
                            }
                        } else {
                            // Same guarded rollback as in getStateList.
                            if (isLoadMore && pageStateNum == pageNumber) {
                                pageStateNum--;
                            }
                            ToastUtils.showErrorImageToast(FactoryDeviceDetailActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLoadMore && pageStateNum == pageNumber) {
                            pageStateNum--;
                        }
                        getBinding().smartRefresh.finishLoadMore();
                        dismissDialog(FactoryDeviceDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Marks one history record as reversed; the confirm dialog passes reversal 1. A non-200 code
     * dismisses the dialog and shows the message, and an error only dismisses the dialog.
     */
    public void postSetReversal(Integer checkType, Integer recordId, Integer reversal, int position) {
        showDialog(this);
        ReversalParam reversalParam = new ReversalParam();
        reversalParam.setReversal(reversal);
        reversalParam.setCheckInType(checkType);
        reversalParam.setId(recordId);
        RestClientFactory.getInstance().createRestClient().getApiService().postSetReversal(SettingSP.getUserInfo().getData().getToken(),
                        reversalParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            ToastUtils.showImageToast(FactoryDeviceDetailActivity.this, "冲销成功");
                            // On success the dialog stays open until this reload's onNext
                            // dismisses it. The table is loaded again from its first page.
                            resetPage();
                            // Reloads page one of the same checkType, which rebuilds the header
                            // row and the row labels.
                            getCheckHistorys(checkType, pageStateNum, pageStateSize, wSId, false);
                        } else {
                            dismissDialog(FactoryDeviceDetailActivity.this);
                            ToastUtils.showImageToast(FactoryDeviceDetailActivity.this, baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Delete confirmation. The name is read from the ViewModel and is shown only once it holds a
     * detail response.
     */
    private void showDeleteStation() {
        // This local dialog shadows the add-terminal field of the same name. Delete sends lie 1
        // through postDelete and then closes the dialog.
        CommonDialog commonDialog1 = new CommonDialog(this, R.layout.dialog_delete_factory, new int[]{R.id.tv_cancel, R.id.tv_delete}, Gravity.CENTER, true);
        commonDialog1.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        commonDialog1.dismiss();
                        break;
                    case R.id.tv_delete:
                        postDelete(wSId, 1);
                        commonDialog1.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        commonDialog1.show();
        TextView tv_title = (TextView) commonDialog1.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) commonDialog1.findViewById(R.id.tv_tips);
        tv_title.setText("删除此工站？");
        if (stationDetailViewModel.getStationDetailBeanMutableLiveData().getValue() != null) {
            tv_content.setText(String.format("确定要删除“%s”吗", Objects.requireNonNull(stationDetailViewModel.getStationDetailBeanMutableLiveData().getValue()).getData().getName()));
        }
    }

    /**
     * Fills the two filter grids, two columns each, from LeftScreenBean's left and right lists.
     * Items are appended, so each call adds the entries again.
     */
    private void initScreen() {
        leftScreenBeanList.addAll(LeftScreenBean.getLeftBeanList());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        getBinding().rlScreen.rvScreenLeft.setLayoutManager(gridLayoutManager);
        adapterLeft = new LeftScreenAdapter();
        getBinding().rlScreen.rvScreenLeft.setAdapter(adapterLeft);
        adapterLeft.setList(leftScreenBeanList);

        adapterLeft.setOnItemClickListener((adapter, view, position) -> {
        });

        rightScreenBeanList.addAll(LeftScreenBean.getRightBeanList());
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        getBinding().rlScreen.rvScreenRight.setLayoutManager(gridLayoutManager1);
        adapterRight = new LeftScreenAdapter();
        getBinding().rlScreen.rvScreenRight.setAdapter(adapterRight);
        adapterRight.setList(rightScreenBeanList);

        adapterRight.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    /**
     * Sets up the horizontal terminal strip bound to terminalBeanList. Tapping a terminal selects
     * its id, shows its state aliases and reloads the chart as a fresh load, which also reloads
     * the table. The child button opens TerminalDetailsActivity.
     */
    private void setTerminalData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        getBinding().recyclerviewTerminal.setLayoutManager(linearLayoutManager);
        terminalAdapter = new TerminalAdapter();
        terminalAdapter.setIsShowDelete(true);
        getBinding().recyclerviewTerminal.setAdapter(terminalAdapter);
        terminalAdapter.setList(terminalBeanList);

        terminalAdapter.setOnItemClickListener(position -> {
            // The dialog shown here stays up until the table reply that getTermpwiu's onComplete
            // triggers, or until an error.
            showDialog(this);
            tId = terminalBeanList.get(position).getId();
            setStateNickname(terminalBeanList.get(position).getTiSetStateBean());
            getTermpwiu(tId, selectType, checkInType, null, null, false);
        });

        terminalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("tId", terminalBeanList.get(position).getId());
            // The online state and battery are added only when the terminal carries info; tId,
            // poId and wSId are always sent.
            if (terminalBeanList.get(position).getInfo() != null) {
                bundle.putInt("state", terminalBeanList.get(position).getInfo().getOnline());
                bundle.putInt("battery", terminalBeanList.get(position).getInfo().getBattery());
            }
            bundle.putInt("poId", terminalBeanList.get(position).getPoId());
            bundle.putInt("wSId", terminalBeanList.get(position).getWSId());
            startActivity(FactoryDeviceDetailActivity.this, TerminalDetailsActivity.class, false, bundle);
        });
    }

    /**
     * Binds seven flow layouts to TagAdapters: faultList, tiEntryList and the five user lists.
     * Each tag inflates R.layout.tv and shows the item's name. The lists are filled later by
     * setData, which calls onChanged on each layout.
     */
    private void setFaultData() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        getBinding().flowLayoutFault.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(faultList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData value) {
                RelativeLayout tv = (RelativeLayout) mInflater.inflate(R.layout.tv, getBinding().flowLayoutFault, false);
                TextView textView = tv.findViewById(R.id.tv_name);
                textView.setText(value.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData value) {
                if (value.equals("Android")) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        //tiEntry
        getBinding().flowLayout.setAdapter(new TagAdapter<TiEntry>(tiEntryList) {
            @Override
            public View getView(FlowLayout parent, int position, TiEntry value) {
                RelativeLayout tv = (RelativeLayout) mInflater.inflate(R.layout.tv, getBinding().flowLayout, false);
                TextView textView = tv.findViewById(R.id.tv_name);
                textView.setText(value.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, TiEntry value) {
                if (value.equals("Android")) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // The five user-group layouts below differ from each other only in their list and parent
        // layout.
        getBinding().rlUser.flowLayoutWsp.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wspList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData value) {
                RelativeLayout tv = (RelativeLayout) mInflater.inflate(R.layout.tv, getBinding().rlUser.flowLayoutWsp, false);
                TextView textView = tv.findViewById(R.id.tv_name);
                textView.setText(value.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData value) {
                if (value.equals("Android")) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        getBinding().rlUser.flowLayoutWsw.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wswList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData value) {
                RelativeLayout tv = (RelativeLayout) mInflater.inflate(R.layout.tv, getBinding().rlUser.flowLayoutWsw, false);
                TextView textView = tv.findViewById(R.id.tv_name);
                textView.setText(value.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData value) {
                if (value.equals("Android")) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        getBinding().rlUser.flowLayoutWsi.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wsiList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData value) {
                RelativeLayout tv = (RelativeLayout) mInflater.inflate(R.layout.tv, getBinding().rlUser.flowLayoutWsi, false);
                TextView textView = tv.findViewById(R.id.tv_name);
                textView.setText(value.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData value) {
                if (value.equals("Android")) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        getBinding().rlUser.flowLayoutWsu.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wsuList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData value) {
                RelativeLayout tv = (RelativeLayout) mInflater.inflate(R.layout.tv, getBinding().rlUser.flowLayoutWsu, false);
                TextView textView = tv.findViewById(R.id.tv_name);
                textView.setText(value.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData value) {
                if (value.equals("Android")) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        getBinding().rlUser.flowLayoutWso.setAdapter(new TagAdapter<StationDetailBeanResponse.DataData.WsfTypeVoData>(wsoList) {
            @Override
            public View getView(FlowLayout parent, int position, StationDetailBeanResponse.DataData.WsfTypeVoData value) {
                RelativeLayout tv = (RelativeLayout) mInflater.inflate(R.layout.tv, getBinding().rlUser.flowLayoutWso, false);
                TextView textView = tv.findViewById(R.id.tv_name);
                textView.setText(value.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, StationDetailBeanResponse.DataData.WsfTypeVoData value) {
                if (value.equals("Android")) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Sets up the report area: a horizontal header of titles from Util.getTitle, sized by the
     * screen width, and the vertical content table, first bound with selectType 1. Row scrolls
     * move the header to contentAdapter.offestX, while the header and vertical-scroll listeners in
     * initView move the rows, so header and rows stay aligned.
     */
    private void setReportData() {

        //日期展示条
        LinearLayoutManager leftManager = new LinearLayoutManager(this);
        leftManager.setOrientation(RecyclerView.HORIZONTAL);
        getBinding().rvTabRight.setLayoutManager(leftManager);
        final ReportTopTabAdpater adpater = new ReportTopTabAdpater(this, getScreenWidth());
        getBinding().rvTabRight.setAdapter(adpater);
        getBinding().rvTabRight.setNestedScrollingEnabled(false);
        adpater.setDatas(Util.getTitle());

        //内容
        getBinding().recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerContent.setNestedScrollingEnabled(false);
        contentAdapter = new ReportContentAdapter(this);
        contentAdapter.setDatas(stationDetailReportBeanList, isFrom, getScreenWidth(), standardNum, cropRate, yieldRate, 1);
        getBinding().recyclerContent.setAdapter(contentAdapter);
        contentAdapter.setOnContentScrollListener(new ReportContentAdapter.OnContentScrollListener() {
            @Override
            public void onScroll(int scrollX) {
                // 当任意一个Item的水平滚动发生时，同步表头的滚动
                getBinding().horScrollview.scrollTo(contentAdapter.offestX, 0);
            }
        });
    }

    /**
     * Builds state rows for one page. A new adapter is created and attached on every call and
     * given the whole accumulated list. Column width is a third of the screen width after removing
     * dp_20 on each side: at 1080 px with dp_20 resolving to 60 px, (1080 - 120) / 3 = 320.
     */
    private void setTable(List<StateListBeanResponse.DataData.ListData> list, boolean loadMore) {
        int dp20 = (int) getResources().getDimension(R.dimen.dp_20);
        List<ReportHistoryBean> beanList = new ArrayList<>();
        reportHistoryAdapter = new ReportHistoryAdapter();
        reportHistoryAdapter.setScreen((getScreenWidth() - dp20 * 2) / 3);
        getBinding().rvStock.setAdapter(reportHistoryAdapter);
        // The header is added only for page one. Callers clear allStateHistoryBeanList beforehand,
        // otherwise the header would repeat. A first page of 20 rows gives 21 entries, and a
        // second page of 20 gives 41.
        if (!loadMore) {
            beanList.add(new ReportHistoryBean("状态", "变更时间", "运行时长",
                    "终端名称", "数据来源", "终端状态", 0));
        }
        // Each row's deletion column shows one fixed label for lie 0 and another for any other
        // value. The row's state code goes in as the last argument.
        for (int i = 0; i < list.size(); i++) {
            ReportHistoryBean reportHistoryBean = new ReportHistoryBean(
                    list.get(i).getStateName(), list.get(i).getCreateTime(), list.get(i).getDurationName(),
                    list.get(i).getTerminalName(), list.get(i).getTerminalCode(), list.get(i).getLie() == 0 ? "正常" : "已删除", list.get(i).getState());
            beanList.add(reportHistoryBean);
        }

        allStateHistoryBeanList.addAll(beanList);

        reportHistoryAdapter.setList(allStateHistoryBeanList);
        getBinding().rvStock.resetScrollX(0);
    }

    /**
     * Sets the list on the current state adapter and dismisses the dialog.
     */
    private void updateUI(List<ReportHistoryBean> allStateHistoryBeanLis) {
        reportHistoryAdapter.setList(allStateHistoryBeanLis);
        dismissDialog(this);
    }

    /**
     * Builds check-history rows for one page of checkType 0 to 3. All four branches use the same
     * constructor layout and differ in their header labels and in what fills the good, not-good,
     * unit and product columns. Type 0 uses the counts, the number unit and the entry name; type 1
     * the normal and fault-type names; type 2 the normal and type names; type 3 only the week
     * name. Each call makes a new ReportHistory2Adapter holding the full accumulated list.
     */
    private void setCheckHistoryTable(int checkType, List<CheckHistoryListResponse.DataData.ListData> list1, boolean loadMore) {
        // A first page replaces the rows shown before; later pages add to them.
        if (!loadMore) {
            allOtherStateReportHistoryBeanList.clear();
            allCheckHistoryList.clear();
        }
        allCheckHistoryList.addAll(list1);
        // Type 0 passes the record's reversal value into the row; types 1 to 3 pass 0 in that
        // slot.
        if (checkType == 0) {
            List<ReportHistoryBean> beanList = new ArrayList<>();
            if (!loadMore) {
                beanList.add(new ReportHistoryBean("开始时间", "结束时间", "操作用户",
                        "良品", "不良品", "数量单位", "备注",
                        "用户ID", "工站名称", "工站编号", "打卡类型", "签入操作时间", "签出操作时间",
                        "签入时状态 | 持续时间(分钟)", "签出时状态 | 持续时间(分钟)", "工作时长", "签入定位", "签入唯一标识符", "签出定位",
                        "签出唯一标识符", "终端名称", "操作", 0, checkType, "产品信息", "数据来源", "终端状态", "冲销日志",""));
            }

            reportHistory2Adapter = new ReportHistory2Adapter();
            getBinding().rvStock.setAdapter(reportHistory2Adapter);
            for (int i = 0; i < list1.size(); i++) {
                String inTime = list1.get(i).getInTime();
                String outTime = list1.get(i).getOutTime();
                String userName = list1.get(i).getUserName();
                String good = "" + list1.get(i).getGood();
                String nogood = "" + list1.get(i).getNoGood();
                String number = list1.get(i).getNumber();
                String notes = list1.get(i).getNotes();
                String uId = "" + list1.get(i).getUId();
                String stationName = list1.get(i).getStationName();
                String workCode = list1.get(i).getWorkCode();
                String checkInTypeName = list1.get(i).getCheckInTypeName();
                String inTime1 = list1.get(i).getCreateTime();
                String outTime1 = list1.get(i).getUpdateTime();
                // The state cell is empty only when the state name is empty and the duration is 0.
                // Name "X" with 15 gives "X | 15", and an empty name with 5 gives " | 5".
                String inDuration = TextUtils.isEmpty(list1.get(i).getInStateName()) &&
                        list1.get(i).getInDuration() == 0 ? "" : list1.get(i).getInStateName() + " | " + list1.get(i).getInDuration();
                String outDuration = TextUtils.isEmpty(list1.get(i).getOutStateName()) &&
                        list1.get(i).getOutDuration() == 0 ? "" : list1.get(i).getOutStateName() + " | " + list1.get(i).getOutDuration();
                String work = "" + list1.get(i).getWork();

                String inAddress = list1.get(i).getInAddress();
                String inUuid = list1.get(i).getInUuid();
                String outAddress = list1.get(i).getOutAddress();
                String outUuid = list1.get(i).getOutUuid();
                String terminalName = list1.get(i).getTerminalName();
                // Reversal 0 gets the action label, which matches the click rule below that opens
                // the dialog only for 0. Any other value gets the done label.
                String reversalStr = list1.get(i).getReversal() == 0 ? "数据冲销" : "已冲销";
                int reversalNum = list1.get(i).getReversal();
                String paName = list1.get(i).getTiEntryName();
                String terminalCode = list1.get(i).getTerminalCode();
                String lieStr = list1.get(i).getLie() == 0 ? "正常" : "已删除";
                String reversalName = list1.get(i).getReversalName();
                String reversalTime = list1.get(i).getReversalTime();

                ReportHistoryBean reportHistoryBean = new ReportHistoryBean(inTime, outTime, userName, good, nogood, number, notes, uId, stationName, workCode, checkInTypeName, inTime1, outTime1,
                        inDuration, outDuration, work, inAddress, inUuid, outAddress, outUuid, terminalName, reversalStr,
                        reversalNum, checkType, paName, terminalCode, lieStr, reversalName, reversalTime);
                beanList.add(reportHistoryBean);
            }
            allOtherStateReportHistoryBeanList.addAll(beanList);
            reportHistory2Adapter.setList(allOtherStateReportHistoryBeanList);
            getBinding().rvStock.resetScrollX(0);
        } else if (checkType == 1) {
            List<ReportHistoryBean> beanList = new ArrayList<>();
            if (!loadMore) {
                beanList.add(new ReportHistoryBean("开始时间", "结束时间", "操作用户",
                        "是否已恢复正常", "故障类型", "", "说明",
                        "用户ID", "工站名称", "工站编号", "打卡类型", "签入操作时间", "签出操作时间",
                        "签入时状态 | 持续时间(分钟)", "签出时状态 | 持续时间(分钟)", "工作时长", "签入定位", "签入唯一标识符", "签出定位",
                        "签出唯一标识符", "终端名称", "操作", 0, checkType, "", "数据来源", "终端状态", "冲销日志",""));
            }

            reportHistory2Adapter = new ReportHistory2Adapter();
            getBinding().rvStock.setAdapter(reportHistory2Adapter);
            for (int i = 0; i < list1.size(); i++) {
                String inTime = list1.get(i).getInTime();
                String outTime = list1.get(i).getOutTime();
                String userName = list1.get(i).getUserName();
                String good = list1.get(i).getNormalName();
                String nogood = list1.get(i).getWsfTypeName();
                String number = "";
                String notes = list1.get(i).getNotes();
                String uId = "" + list1.get(i).getUId();
                String stationName = list1.get(i).getStationName();
                String workCode = list1.get(i).getWorkCode();
                String checkInTypeName = list1.get(i).getCheckInTypeName();
                String inTime1 = list1.get(i).getCreateTime();
                String outTime1 = list1.get(i).getUpdateTime();
                String inDuration = TextUtils.isEmpty(list1.get(i).getInStateName()) &&
                        list1.get(i).getInDuration() == 0 ? "" : list1.get(i).getInStateName() + " | " + list1.get(i).getInDuration();
                String outDuration = TextUtils.isEmpty(list1.get(i).getOutStateName()) &&
                        list1.get(i).getOutDuration() == 0 ? "" : list1.get(i).getOutStateName() + " | " + list1.get(i).getOutDuration();
                String work = "" + list1.get(i).getWork();

                String inAddress = list1.get(i).getInAddress();
                String inUuid = list1.get(i).getInUuid();
                String outAddress = list1.get(i).getOutAddress();
                String outUuid = list1.get(i).getOutUuid();
                String terminalName = list1.get(i).getTerminalName();
                String reversalStr = list1.get(i).getReversal() == 0 ? "数据冲销" : "已冲销";
                String paName = "";
                String terminalCode = list1.get(i).getTerminalCode();
                String lieStr = list1.get(i).getLie() == 0 ? "正常" : "已删除";
                String reversalName = list1.get(i).getReversalName();
                String reversalTime = list1.get(i).getReversalTime();


                ReportHistoryBean reportHistoryBean = new ReportHistoryBean(inTime, outTime, userName, good, nogood, number, notes, uId, stationName, workCode, checkInTypeName, inTime1, outTime1,
                        inDuration, outDuration, work, inAddress, inUuid, outAddress, outUuid, terminalName, reversalStr,
                        0, checkType, paName, terminalCode, lieStr, reversalName, reversalTime);
                beanList.add(reportHistoryBean);
            }
            allOtherStateReportHistoryBeanList.addAll(beanList);
            reportHistory2Adapter.setList(allOtherStateReportHistoryBeanList);
            getBinding().rvStock.resetScrollX(0);
        } else if (checkType == 2) {
            List<ReportHistoryBean> beanList = new ArrayList<>();
            if (!loadMore) {
                beanList.add(new ReportHistoryBean("开始时间", "结束时间", "操作用户",
                        "是否正常", "巡检类型", "", "说明",
                        "用户ID", "工站名称", "工站编号", "打卡类型", "签入操作时间", "签出操作时间",
                        "签入时状态 | 持续时间(分钟)", "签出时状态 | 持续时间(分钟)", "工作时长", "签入定位", "签入唯一标识符", "签出定位",
                        "签出唯一标识符", "终端名称", "操作", 0, checkType, "", "数据来源", "终端状态", "冲销日志",""));
            }

            reportHistory2Adapter = new ReportHistory2Adapter();
            getBinding().rvStock.setAdapter(reportHistory2Adapter);
            for (int i = 0; i < list1.size(); i++) {
                String inTime = list1.get(i).getInTime();
                String outTime = list1.get(i).getOutTime();
                String userName = list1.get(i).getUserName();
                String good = list1.get(i).getNormalName();
                String nogood = list1.get(i).getTypeName();
                String number = "";
                String notes = list1.get(i).getNotes();
                String uId = "" + list1.get(i).getUId();
                String stationName = list1.get(i).getStationName();
                String workCode = list1.get(i).getWorkCode();
                String checkInTypeName = list1.get(i).getCheckInTypeName();
                String inTime1 = list1.get(i).getCreateTime();
                String outTime1 = list1.get(i).getUpdateTime();
                String inDuration = TextUtils.isEmpty(list1.get(i).getInStateName()) &&
                        list1.get(i).getInDuration() == 0 ? "" : list1.get(i).getInStateName() + " | " + list1.get(i).getInDuration();
                String outDuration = TextUtils.isEmpty(list1.get(i).getOutStateName()) &&
                        list1.get(i).getOutDuration() == 0 ? "" : list1.get(i).getOutStateName() + " | " + list1.get(i).getOutDuration();
                String work = "" + list1.get(i).getWork();

                String inAddress = list1.get(i).getInAddress();
                String inUuid = list1.get(i).getInUuid();
                String outAddress = list1.get(i).getOutAddress();
                String outUuid = list1.get(i).getOutUuid();
                String terminalName = list1.get(i).getTerminalName();
                String reversalStr = list1.get(i).getReversal() == 0 ? "数据冲销" : "已冲销";
                String paName = "";
                String terminalCode = list1.get(i).getTerminalCode();
                String lieStr = list1.get(i).getLie() == 0 ? "正常" : "已删除";
                String reversalName = list1.get(i).getReversalName();
                String reversalTime = list1.get(i).getReversalTime();


                ReportHistoryBean reportHistoryBean = new ReportHistoryBean(inTime, outTime, userName, good, nogood, number, notes, uId, stationName, workCode, checkInTypeName, inTime1, outTime1,
                        inDuration, outDuration, work, inAddress, inUuid, outAddress, outUuid, terminalName, reversalStr,
                        0, checkType, paName, terminalCode, lieStr, reversalName, reversalTime);
                beanList.add(reportHistoryBean);
            }
            allOtherStateReportHistoryBeanList.addAll(beanList);
            reportHistory2Adapter.setList(allOtherStateReportHistoryBeanList);
            getBinding().rvStock.resetScrollX(0);
        } else if (checkType == 3) {
            List<ReportHistoryBean> beanList = new ArrayList<>();
            if (!loadMore) {
                beanList.add(new ReportHistoryBean("开始时间", "结束时间", "操作用户",
                        "", "保养周期", "", "说明",
                        "用户ID", "工站名称", "工站编号", "打卡类型", "签入操作时间", "签出操作时间",
                        "签入时状态 | 持续时间(分钟)", "签出时状态 | 持续时间(分钟)", "工作时长", "签入定位", "签入唯一标识符", "签出定位",
                        "签出唯一标识符", "终端名称", "操作", 0, checkType, "", "数据来源", "终端状态", "冲销日志",""));
            }

            reportHistory2Adapter = new ReportHistory2Adapter();
            getBinding().rvStock.setAdapter(reportHistory2Adapter);

            for (int i = 0; i < list1.size(); i++) {
                String inTime = list1.get(i).getInTime();
                String outTime = list1.get(i).getOutTime();
                String userName = list1.get(i).getUserName();
                String good = "";
                String nogood = list1.get(i).getWeekName();
                String number = "";
                String notes = list1.get(i).getNotes();
                String uId = "" + list1.get(i).getUId();
                String stationName = list1.get(i).getStationName();
                String workCode = list1.get(i).getWorkCode();
                String checkInTypeName = list1.get(i).getCheckInTypeName();
                String inTime1 = list1.get(i).getCreateTime();
                String outTime1 = list1.get(i).getUpdateTime();
                String inDuration = TextUtils.isEmpty(list1.get(i).getInStateName()) &&
                        list1.get(i).getInDuration() == 0 ? "" : list1.get(i).getInStateName() + " | " + list1.get(i).getInDuration();
                String outDuration = TextUtils.isEmpty(list1.get(i).getOutStateName()) &&
                        list1.get(i).getOutDuration() == 0 ? "" : list1.get(i).getOutStateName() + " | " + list1.get(i).getOutDuration();
                String work = "" + list1.get(i).getWork();

                String inAddress = list1.get(i).getInAddress();
                String inUuid = list1.get(i).getInUuid();
                String outAddress = list1.get(i).getOutAddress();
                String outUuid = list1.get(i).getOutUuid();
                String terminalName = list1.get(i).getTerminalName();
                String reversalStr = list1.get(i).getReversal() == 0 ? "数据冲销" : "已冲销";
                String paName = "";
                String terminalCode = list1.get(i).getTerminalCode();
                String lieStr = list1.get(i).getLie() == 0 ? "正常" : "已删除";
                String reversalName = list1.get(i).getReversalName();
                String reversalTime = list1.get(i).getReversalTime();


                ReportHistoryBean reportHistoryBean = new ReportHistoryBean(inTime, outTime, userName, good, nogood, number, notes, uId, stationName, workCode, checkInTypeName, inTime1, outTime1,
                        inDuration, outDuration, work, inAddress, inUuid, outAddress, outUuid, terminalName, reversalStr,
                        0, checkType, paName, terminalCode, lieStr, reversalName, reversalTime);
                beanList.add(reportHistoryBean);
            }
            allOtherStateReportHistoryBeanList.addAll(beanList);
            reportHistory2Adapter.setList(allOtherStateReportHistoryBeanList);
            getBinding().rvStock.resetScrollX(0);
        }

        // The listener goes on the adapter just created, so it is replaced with every page and
        // works over all rows in allOtherStateReportHistoryBeanList.
        reportHistory2Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (position == 0) {
                    return;
                }

                // position - 1 indexes the records of all loaded pages, offsetting for the header
                // row. Only rows whose reversal is 0, meaning not yet reversed, open the dialog.
                if (allCheckHistoryList.get(position - 1).getReversal() == 0) {
                    showReversalDialog(checkType, allCheckHistoryList.get(position - 1).getId(), 1, position);
                }
            }
        });
    }

    /**
     * Maps a status code to the title-bar state view. Codes -1 and 0 to 5 each get their own
     * drawable and text colour, with stateName as the text. A null code returns early, and any
     * other code leaves the bar as it was.
     */
    public void setStateColor(TitleBar titleBar, Integer state, String stateName) {
        if (state == null) {
            return;
        }
        switch (state) {
            case -1:
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_kong), stateName, getResources().getColor(R.color.color_333333));
                break;
            case 1:
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_yunxing), stateName, getResources().getColor(R.color.color_25E89D));
                break;
            case 2:
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_fengcun), stateName, getResources().getColor(R.color.color_554C59));
                break;
            case 3:
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_fault), stateName, getResources().getColor(R.color.color_CC1B00));
                break;
            case 4:
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_baoyang), stateName, getResources().getColor(R.color.color_00CCFF));
                break;
            case 5:
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_dailiao), stateName, getResources().getColor(R.color.color_2348DB));
                break;
            case 0:
                titleBar.setViewLine(0, ContextCompat.getDrawable(this, R.drawable.factory_state_tingji), stateName, getResources().getColor(R.color.color_E8CC2C));
                break;
            default:
                break;
        }
    }

    /**
     * Loads chart data for one terminal, granularity, check type and optional date range. loadMore
     * true shows the dialog, keeps the existing chart data and dismisses 3 s after a good reply.
     * loadMore false clears all three helpers and, on completion, loads page one of the table. The
     * reply is stored in data, and a Message whose what is the check type and whose obj is
     * loadMore goes to handler.
     */
    private void getTermpwiu(Integer terminalId, Integer type, Integer checkType, String startTime, String endTime, boolean loadMore) {
        if (loadMore) {
            showDialog(this);
        } else {
            // Clearing happens only on a fresh load; a range load keeps the helpers' lists and
            // passes loadMore true to their update calls.
            barChartHelper.clearList();
            combinedChartHelperProduct.clearList();
            combinedChartHelperOther.clearOtherList();
        }
        RestClientFactory.getInstance().createRestClient().getApiService().getTermpwiu(SettingSP.getUserInfo().getData().getToken(),
                        terminalId, type, checkType, startTime, endTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TermpWiuBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TermpWiuBean baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            data = baseResponse.getData();
                            if (data != null) {
                                // A new Message has what 0, so a checkType outside 0 to 4 would be
                                // drawn by case 0.
                                Message message = new Message();
                                message.obj = loadMore;
                                if (checkType == 4) {
                                    message.what = 4;
                                } else if (checkType == 0) {
                                    message.what = 0;
                                } else if (checkType == 1) {
                                    message.what = 1;
                                } else if (checkType == 2) {
                                    message.what = 2;
                                } else if (checkType == 3) {
                                    message.what = 3;
                                }
                                // The reply already arrives on the main thread; sending it through
                                // handler queues the chart update to run after this callback
                                // returns.
                                handler.sendMessage(message);

                                if (loadMore) {
                                    // Range loads keep the dialog up for a fixed 3000 ms instead
                                    // of dismissing it when the request completes.
                                    handler.postDelayed(() -> {
                                        dismissDialog(FactoryDeviceDetailActivity.this);
                                    }, 3000);
                                }
                            } else {
                                // A 200 reply without data dismisses at once. For a fresh load
                                // with data, the dialog stays until the table reply arrives.
                                dismissDialog(FactoryDeviceDetailActivity.this);
                            }
                        } else {
                            ToastUtils.showErrorImageToast(FactoryDeviceDetailActivity.this, baseResponse.getMessage());
                            if (loadMore) {
                                dismissDialog(FactoryDeviceDetailActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog(FactoryDeviceDetailActivity.this);
                    }

                    @Override
                    public void onComplete() {
                        // Only fresh loads go on to the table. For checkInType 4, both row lists
                        // are cleared first so that page one starts from its header.
                        if (!loadMore) {
                            if (checkType == 4) {
                                allStateHistoryBeanList.clear();
                                allOtherStateReportHistoryBeanList.clear();
                                getStateList(wSId, pageStateNum, pageStateSize, false);
                            } else {
                                // For the check history, setCheckHistoryTable clears the rows
                                // itself when loadMore is false.
                                getCheckHistorys(checkType, pageStateNum, pageStateSize, wSId, false);
                            }
                        }
                    }
                });
    }

    /**
     * Handler on the main looper that draws the reply held in data according to msg.what. 0
     * updates the product chart from sheetVos and the other chart from sheetCheckVos; 1 to 3
     * update only the other chart; 4 hands recoresSheetVos to the bar chart. Each update also
     * replaces that chart's gesture listener.
     */
    Looper looper = Looper.getMainLooper();
    Handler handler = new Handler(looper) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    if (data != null) {
                        // msg.obj carries the boxed loadMore flag set in getTermpwiu.
                        boolean loadMore = (boolean) msg.obj;
                        if (data.getSheetVos() != null && data.getSheetVos().size() > 0) {
                            combinedChartHelperProduct.updateProductChartData(data.getSheetVos(), loadMore, getBinding().layoutCombinedChart.tvStartTime, getBinding().layoutCombinedChart.tvEndTime, standardNum, selectType);

                            // These gesture listeners read the data field when a gesture ends, so
                            // they see the latest reply, not the one present when the listener was
                            // set.
                            getBinding().layoutCombinedChart.combinedProductChart.setOnChartGestureListener(new OnChartGestureListener() {
                                @Override
                                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    startX1 = me.getX();
                                    startY1 = me.getY(); // 记录手指按下时的位置
                                }

                                @Override
                                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    // On the product chart, a DRAG or FLING that ends with the
                                    // lowest visible X at or below 0 requests the range from
                                    // getPreviousDate(date, 7) up to the first bucket's start
                                    // time. Unlike the other charts, no distance check applies.
                                    if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                        float lowestVisibleX = getBinding().layoutCombinedChart.combinedProductChart.getLowestVisibleX();
                                        //lowestVisibleX为 0左边到头
                                        if (lowestVisibleX <= 0) {
                                            // 向左滑动，加载前一周的数据
                                            String date = data.getSheetVos().get(0).getTimeStart();
                                            String previousDate = Util.getPreviousDate(date, 7);
                                            Log.e("jdoe", previousDate + "," + date);
                                            getTermpwiu(tId, selectType, checkInType, previousDate, date, true);
                                        }
                                    }
                                    // After every gesture, the range labels show the formatted X
                                    // values at the visible ends. The cast truncates, so 3.7 is
                                    // read as index 3.
                                    int lowestVisibleX = (int) getBinding().layoutCombinedChart.combinedProductChart.getLowestVisibleX();
                                    int highestVisibleX = (int) getBinding().layoutCombinedChart.combinedProductChart.getHighestVisibleX();
                                    String xLowestLableText = getBinding().layoutCombinedChart.combinedProductChart.getXAxis().getValueFormatter().getFormattedValue(lowestVisibleX);
                                    String xHighestLableText = getBinding().layoutCombinedChart.combinedProductChart.getXAxis().getValueFormatter().getFormattedValue(highestVisibleX);
                                    getBinding().layoutCombinedChart.tvStartTime.setText(xLowestLableText);
                                    getBinding().layoutCombinedChart.tvEndTime.setText(xHighestLableText);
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
                        if (data.getSheetCheckVos() != null && data.getSheetCheckVos().size() > 0) {
                            // In case 0, the other chart follows the same left-edge rule but also
                            // needs a horizontal move of more than 20 px.
                            combinedChartHelperOther.updateOtherChartData(data.getSheetCheckVos(), loadMore, getBinding().layoutCombinedChart.tvStartTimeOther, getBinding().layoutCombinedChart.tvEndTimeOther);

                            getBinding().layoutCombinedChart.combinedOtherChart.setOnChartGestureListener(new OnChartGestureListener() {
                                @Override
                                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    startX1 = me.getX();
                                    startY1 = me.getY();
                                }

                                @Override
                                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                        float endX = me.getX();
                                        float endY = me.getY();
                                        // startX1 and startY1 are written by this chart's
                                        // gesture-start callback, so this distance is measured
                                        // from the touch-down on this chart.
                                        float distanceX = endX - startX1; // 计算 X 轴方向上的距离
                                        float distanceY = endY - startY1; // 计算 Y 轴方向上的距离
                                        // MotionEvent coordinates are in pixels. A drag from x 100
                                        // to 112 moves 12 and loads nothing, while a drag to 130
                                        // moves 30 and loads the earlier range. The absolute value
                                        // makes either direction count.
                                        float downX_threshold = 20;

                                        float lowestVisibleX = getBinding().layoutCombinedChart.combinedOtherChart.getLowestVisibleX();
                                        //lowestVisibleX为 0左边到头
                                        if (lowestVisibleX <= 0) {
                                            // 向左滑动，加载前一周的数据
                                            if (Math.abs(distanceX) > downX_threshold) {
                                                String date = data.getSheetCheckVos().get(0).getTimeStart();
                                                String previousDate = Util.getPreviousDate(date, 7);
                                                getTermpwiu(tId, selectType, checkInType, previousDate, date, true);
                                            }
                                        }
                                    }
                                    // The labels are refreshed even when no range load starts.
                                    int lowestVisibleX = (int) getBinding().layoutCombinedChart.combinedOtherChart.getLowestVisibleX();
                                    int highestVisibleX = (int) getBinding().layoutCombinedChart.combinedOtherChart.getHighestVisibleX();
                                    String xLowestLableText = getBinding().layoutCombinedChart.combinedOtherChart.getXAxis().getValueFormatter().getFormattedValue(lowestVisibleX);
                                    String xHighestLableText = getBinding().layoutCombinedChart.combinedOtherChart.getXAxis().getValueFormatter().getFormattedValue(highestVisibleX);
                                    getBinding().layoutCombinedChart.tvStartTimeOther.setText(xLowestLableText);
                                    getBinding().layoutCombinedChart.tvEndTimeOther.setText(xHighestLableText);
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
                // Cases 1 to 3 are identical to each other: each updates only the other chart and
                // applies the same 20 px left-edge rule, and the range request uses the current
                // checkInType field.
                case 1:
                    if (data != null) {
                        boolean loadMore = (boolean) msg.obj;
                        if (data.getSheetCheckVos() != null && data.getSheetCheckVos().size() > 0) {
                            combinedChartHelperOther.updateOtherChartData(data.getSheetCheckVos(), loadMore, getBinding().layoutCombinedChart.tvStartTimeOther, getBinding().layoutCombinedChart.tvEndTimeOther);

                            getBinding().layoutCombinedChart.combinedOtherChart.setOnChartGestureListener(new OnChartGestureListener() {
                                @Override
                                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    startX1 = me.getX();
                                    startY1 = me.getY();
                                }

                                @Override
                                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                        float endX = me.getX();
                                        float endY = me.getY();
                                        float distanceX = endX - startX1; // 计算 X 轴方向上的距离
                                        float distanceY = endY - startY1; // 计算 Y 轴方向上的距离
                                        float threshold = 20;

                                        float lowestVisibleX = getBinding().layoutCombinedChart.combinedOtherChart.getLowestVisibleX();
                                        //lowestVisibleX为 0左边到头
                                        if (lowestVisibleX <= 0) {
                                            // 向左滑动，加载前一周的数据
                                            if (Math.abs(distanceX) > threshold) {
                                                String date = data.getSheetCheckVos().get(0).getTimeStart();
                                                String previousDate = Util.getPreviousDate(date, 7);
                                                getTermpwiu(tId, selectType, checkInType, previousDate, date, true);
                                            }
                                        }
                                    }
                                    int lowestVisibleX = (int) getBinding().layoutCombinedChart.combinedOtherChart.getLowestVisibleX();
                                    int highestVisibleX = (int) getBinding().layoutCombinedChart.combinedOtherChart.getHighestVisibleX();
                                    String xLowestLableText = getBinding().layoutCombinedChart.combinedOtherChart.getXAxis().getValueFormatter().getFormattedValue(lowestVisibleX);
                                    String xHighestLableText = getBinding().layoutCombinedChart.combinedOtherChart.getXAxis().getValueFormatter().getFormattedValue(highestVisibleX);
                                    getBinding().layoutCombinedChart.tvStartTimeOther.setText(xLowestLableText);
                                    getBinding().layoutCombinedChart.tvEndTimeOther.setText(xHighestLableText);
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
                // Same handling as case 1.
                case 2:
                    if (data != null) {
                        boolean loadMore = (boolean) msg.obj;
                        if (data.getSheetCheckVos() != null && data.getSheetCheckVos().size() > 0) {
                            combinedChartHelperOther.updateOtherChartData(data.getSheetCheckVos(), loadMore, getBinding().layoutCombinedChart.tvStartTimeOther, getBinding().layoutCombinedChart.tvEndTimeOther);

                            getBinding().layoutCombinedChart.combinedOtherChart.setOnChartGestureListener(new OnChartGestureListener() {
                                @Override
                                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    startX1 = me.getX();
                                    startY1 = me.getY();
                                }

                                @Override
                                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                        float endX = me.getX();
                                        float endY = me.getY();
                                        float distanceX = endX - startX1; // 计算 X 轴方向上的距离
                                        float distanceY = endY - startY1; // 计算 Y 轴方向上的距离
                                        float threshold = 20;

                                        float lowestVisibleX = getBinding().layoutCombinedChart.combinedOtherChart.getLowestVisibleX();
                                        //lowestVisibleX为 0左边到头
                                        if (lowestVisibleX <= 0) {
                                            // 向左滑动，加载前一周的数据
                                            if (Math.abs(distanceX) > threshold) {
                                                String date = data.getSheetCheckVos().get(0).getTimeStart();
                                                String previousDate = Util.getPreviousDate(date, 7);
                                                getTermpwiu(tId, selectType, checkInType, previousDate, date, true);
                                            }
                                        }
                                    }
                                    int lowestVisibleX = (int) getBinding().layoutCombinedChart.combinedOtherChart.getLowestVisibleX();
                                    int highestVisibleX = (int) getBinding().layoutCombinedChart.combinedOtherChart.getHighestVisibleX();
                                    String xLowestLableText = getBinding().layoutCombinedChart.combinedOtherChart.getXAxis().getValueFormatter().getFormattedValue(lowestVisibleX);
                                    String xHighestLableText = getBinding().layoutCombinedChart.combinedOtherChart.getXAxis().getValueFormatter().getFormattedValue(highestVisibleX);
                                    getBinding().layoutCombinedChart.tvStartTimeOther.setText(xLowestLableText);
                                    getBinding().layoutCombinedChart.tvEndTimeOther.setText(xHighestLableText);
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
                // Same handling as case 1.
                case 3:
                    if (data != null) {
                        boolean loadMore = (boolean) msg.obj;
                        if (data.getSheetCheckVos() != null && data.getSheetCheckVos().size() > 0) {
                            combinedChartHelperOther.updateOtherChartData(data.getSheetCheckVos(), loadMore, getBinding().layoutCombinedChart.tvStartTimeOther, getBinding().layoutCombinedChart.tvEndTimeOther);

                            getBinding().layoutCombinedChart.combinedOtherChart.setOnChartGestureListener(new OnChartGestureListener() {
                                @Override
                                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    startX1 = me.getX();
                                    startY1 = me.getY();
                                }

                                @Override
                                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                                    if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                                        float endX = me.getX();
                                        float endY = me.getY();
                                        float distanceX = endX - startX1; // 计算 X 轴方向上的距离
                                        float distanceY = endY - startY1; // 计算 Y 轴方向上的距离
                                        float threshold = 20;

                                        float lowestVisibleX = getBinding().layoutCombinedChart.combinedOtherChart.getLowestVisibleX();
                                        //lowestVisibleX为 0左边到头
                                        if (lowestVisibleX <= 0) {
                                            // 向左滑动，加载前一周的数据
                                            if (Math.abs(distanceX) > threshold) {
                                                String date = data.getSheetCheckVos().get(0).getTimeStart();
                                                String previousDate = Util.getPreviousDate(date, 7);
                                                getTermpwiu(tId, selectType, checkInType, previousDate, date, true);
                                            }
                                        }
                                    }
                                    int lowestVisibleX = (int) getBinding().layoutCombinedChart.combinedOtherChart.getLowestVisibleX();
                                    int highestVisibleX = (int) getBinding().layoutCombinedChart.combinedOtherChart.getHighestVisibleX();
                                    String xLowestLableText = getBinding().layoutCombinedChart.combinedOtherChart.getXAxis().getValueFormatter().getFormattedValue(lowestVisibleX);
                                    String xHighestLableText = getBinding().layoutCombinedChart.combinedOtherChart.getXAxis().getValueFormatter().getFormattedValue(highestVisibleX);
                                    getBinding().layoutCombinedChart.tvStartTimeOther.setText(xLowestLableText);
                                    getBinding().layoutCombinedChart.tvEndTimeOther.setText(xHighestLableText);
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
                // The state bar chart needs only a non-null list; its listener and labels are set
                // in setChartData.
                case 4:
                    if (data != null) {
                        boolean loadMore = (boolean) msg.obj;
                        if (data.getRecoresSheetVos() != null) {
                            setChartData(data.getRecoresSheetVos(), loadMore);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Updates the bar chart and installs its gesture listener. This listener captures
     * recoresSheetVos, the list from this reply, so a left-edge drag of more than 20 px asks for
     * the range ending at that list's first start time.
     */
    private void setChartData(List<TermpWiuBean.DataDTO.RecoresSheetVosDTO> recoresSheetVos, boolean loadMore) {
        barChartHelper.updateChartData(recoresSheetVos, loadMore, getBinding().tvStartTime, getBinding().tvEndTime);
        getBinding().chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                startX = me.getX();
                startY = me.getY(); // 记录手指按下时的位置
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                    float endX = me.getX();
                    float endY = me.getY();
                    float distanceX = endX - startX; // 计算 X 轴方向上的距离
                    float distanceY = endY - startY; // 计算 Y 轴方向上的距离
                    float threshold = 20;

                    float lowestVisibleX = getBinding().chart.getLowestVisibleX();
                    //lowestVisibleX为 0左边到头
                    if (lowestVisibleX <= 0) {
                        // 向左滑动，加载前一周的数据
                        if (Math.abs(distanceX) > threshold) {
                            String date = recoresSheetVos.get(0).getTimeStart();
                            String previousDate = Util.getPreviousDate(date, 7);
                            getTermpwiu(tId, selectType, checkInType, previousDate, date, true);
                        }
                    }
                }
                // The range labels follow the visible window after every gesture, as on the
                // combined charts.
                int lowestVisibleX = (int) getBinding().chart.getLowestVisibleX();
                int highestVisibleX = (int) getBinding().chart.getHighestVisibleX();
                String xLowestLableText = getBinding().chart.getXAxis().getValueFormatter().getFormattedValue(lowestVisibleX);
                String xHighestLableText = getBinding().chart.getXAxis().getValueFormatter().getFormattedValue(highestVisibleX);
                getBinding().tvStartTime.setText(xLowestLableText);
                getBinding().tvEndTime.setText(xHighestLableText);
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
     * Fills the six state labels from the aliases, each falling back to its fixed default when
     * empty; a null argument leaves every label unchanged. setData calls it with the station's
     * aliases and the terminal click with that terminal's aliases.
     */
    private void setStateNickname(TiSetStateData tiSetState) {
        if (tiSetState != null) {
            if (!TextUtils.isEmpty(tiSetState.getRalias())) {
                getBinding().tvYunxing.setText(tiSetState.getRalias());
            } else {
                getBinding().tvYunxing.setText("运行");
            }
            if (!TextUtils.isEmpty(tiSetState.getMalias())) {
                getBinding().tvFengcun.setText(tiSetState.getMalias());
            } else {
                getBinding().tvFengcun.setText("维修");
            }
            if (!TextUtils.isEmpty(tiSetState.getFalias())) {
                getBinding().tvFaultData.setText(tiSetState.getFalias());
            } else {
                getBinding().tvFaultData.setText("故障");
            }
            if (!TextUtils.isEmpty(tiSetState.getUalias())) {
                getBinding().tvBaoyang.setText(tiSetState.getUalias());
            } else {
                getBinding().tvBaoyang.setText("保养");
            }
            if (!TextUtils.isEmpty(tiSetState.getWalias())) {
                getBinding().tvDailiao.setText(tiSetState.getWalias());
            } else {
                getBinding().tvDailiao.setText("待料");
            }
            if (!TextUtils.isEmpty(tiSetState.getHalias())) {
                getBinding().tvLixian.setText(tiSetState.getHalias());
            } else {
                getBinding().tvLixian.setText("停机");
            }
        }
    }

    /**
     * Re-renders the page from a detail posted on the bus, on the main thread. The ViewModel keeps
     * its earlier value, and that earlier value is what showDeleteStation reads for the name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDetailData(DeviceDetailConfigEvent event) {
        mStationDetailBeanResponse = event.getResponse();
        setData(event.getResponse());
    }

    /**
     * A terminal change reported on the bus reloads the list, whose onComplete then reloads the
     * chart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTerminal(RefreshTerminalEvent event) {
        getListTer(wSId);
    }

    /**
     * Unregisters from EventBus to pair with initData, then clears the data and child views of all
     * three charts.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getBinding().chart.clear();
        getBinding().chart.removeAllViews();
        getBinding().layoutCombinedChart.combinedProductChart.clear();
        getBinding().layoutCombinedChart.combinedProductChart.removeAllViews();
        getBinding().layoutCombinedChart.combinedOtherChart.clear();
        getBinding().layoutCombinedChart.combinedOtherChart.removeAllViews();
    }

    /**
     * Screen width in pixels, used for the report table and the state table columns.
     */
    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        //取得窗口属性
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Reversal confirmation. OK sends postSetReversal with the given reversal value and then
     * closes the dialog.
     */
    public void showReversalDialog(Integer checkType, Integer recordId, Integer reversal, int position) {
        CommonDialog commonDialog1 = new CommonDialog(this, R.layout.dialog_sign_in_tips, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, true);
        commonDialog1.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        commonDialog1.dismiss();
                        break;
                    case R.id.tv_ok:
                        postSetReversal(checkType, recordId, reversal, position);
                        commonDialog1.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        commonDialog1.show();

        TextView tv_title = (TextView) commonDialog1.findViewById(R.id.tv_title);
        TextView tv_tips = (TextView) commonDialog1.findViewById(R.id.tv_tips);
        TextView tv_ok = (TextView) commonDialog1.findViewById(R.id.tv_ok);

        tv_title.setText("是否冲销");
        tv_tips.setText(String.format("是否冲销此历史数据？"));
        tv_ok.setText("是");
    }

    /**
     * Installs a value-selection handler on a combined chart. The selected entry's X value,
     * truncated, indexes sheetCheckVos, so X 2.0 reads the third bucket. A marker is shown only
     * when that bucket has non-zero work or people; otherwise, and on deselect, the marker is
     * removed.
     */
    private void setMarksHoursAndPeople(CombinedChart combinedChart, TermpWiuBean.DataDTO data) {
        combinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The marker is removed first, so a bucket with zero work and zero people shows
                // nothing.
                combinedChart.setMarker(null);
                float x;
                float y;
                x = e.getX();
                y = e.getY();
                // 根据 X 坐标值过滤数据
                if (data.getSheetCheckVos() != null && data.getSheetCheckVos().size() > 0) {
                    TermpWiuBean.DataDTO.SheetCheckVosDTO sheetCheckVosDTO = data.getSheetCheckVos().get((int) x);
                    if (sheetCheckVosDTO != null) {
                        Log.d("sheetCheckVosDTO", sheetCheckVosDTO.getWork() + "," + sheetCheckVosDTO.getPeopleNum());
                        if (sheetCheckVosDTO.getWork() != 0 || sheetCheckVosDTO.getPeopleNum() != 0) {
                            CombinedCustomMarkerView reportRightTextView1 = new CombinedCustomMarkerView(FactoryDeviceDetailActivity.this);
                            combinedChart.setMarker(reportRightTextView1);
                            reportRightTextView1.setReportRightTextViewData1(sheetCheckVosDTO);
                            combinedChart.setDrawMarkers(true);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                combinedChart.setMarker(null);
            }
        });
    }


    /**
     * Notice editor prefilled with the current notice and limited by ChineseEnglishInputFilter. OK
     * closes it and sends the trimmed text.
     */
    private void showNoticeDialog(String notice) {
        CommonDialog commonDialog1 = new CommonDialog(this, R.layout.dialog_manage_notice, new int[]{R.id.tv_cancel, R.id.tv_ok}, Gravity.CENTER, false);
        commonDialog1.setOnCenterItemClickListener(new CommonDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_ok:
                        commonDialog1.dismiss();
                        postNoticeData(etNotice.getText().toString().trim());

                        break;
                    case R.id.tv_cancel:
                        commonDialog1.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        commonDialog1.show();
        etNotice = (EditTextCount) commonDialog1.findViewById(R.id.ed_remark);
        etNotice.setText(notice);
        etNotice.setFilters(new InputFilter[]{new ChineseEnglishInputFilter()});
    }

    /**
     * Saves a new notice by sending an old and a new station snapshot with the same id, wRId and
     * work code, differing only in the notice. On 200 it updates the notice in the static response
     * and re-renders through setData, without a new detail request.
     */
    private void postNoticeData(String msg) {
        if (mStationDetailBeanResponse == null) {
            return;
        }
        StationDetailBeanResponse.DataData beanData = new StationDetailBeanResponse.DataData();
        beanData.setId(wSId);
        beanData.setWRId(mStationDetailBeanResponse.getData().getWRId());
        beanData.setWorkCode(mStationDetailBeanResponse.getData().getWorkCode());
        beanData.setNotice(mStationDetailBeanResponse.getData().getNotice());

        StationDetailBeanResponse.DataData beanData1 = new StationDetailBeanResponse.DataData();
        beanData1.setId(wSId);
        beanData1.setWorkCode(mStationDetailBeanResponse.getData().getWorkCode());
        beanData1.setWRId(mStationDetailBeanResponse.getData().getWRId());
        beanData1.setNotice(msg);

        showDialog(this);

        UpStation upStation = new UpStation();
        upStation.setOldWorkStationVo(beanData);
        upStation.setNewWorkStationVo(beanData1);

        RestClientFactory.getInstance()
                .createRestClient()
                .getApiService()
                .postSetUpStation(SettingSP.getUserInfo().getData().getToken(), upStation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<BaseResponse>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                            }

                            @Override
                            public void onNext(@NonNull BaseResponse baseResponse) {
                                dismissDialog(FactoryDeviceDetailActivity.this);
                                if (baseResponse.getCode() == 200) {
                                    ToastUtils.showImageToast(FactoryDeviceDetailActivity.this, baseResponse.getMessage());
                                    mStationDetailBeanResponse.getData().setNotice(msg);
                                    setData(mStationDetailBeanResponse);
                                } else {
                                    ToastUtils.showErrorImageToast(FactoryDeviceDetailActivity.this, baseResponse.getMessage());
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                dismissDialog(FactoryDeviceDetailActivity.this);
                            }

                            @Override
                            public void onComplete() {
                            }
                        }
                );
    }

    /**
     * Returns paging to page 1 with a size of 20 and more pages expected, and clears both row
     * lists. allCheckHistoryList is cleared later, by setCheckHistoryTable on a first page.
     */
    private void resetPage() {
        pageStateNum = 1;
        pageStateSize = 20;
        isHasNextPage = true;
        allStateHistoryBeanList.clear();
        allOtherStateReportHistoryBeanList.clear();
    }

    /**
     * Shows or hides the bar chart's start and end labels together.
     */
    private void setTimeTextVisiable(boolean isVisiable) {
        getBinding().tvStartTime.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
        getBinding().tvEndTime.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows a server message in a popup over a half-transparent black background that closes on an
     * outside tap.
     */
    private void showErrorTips(String msg) {
        new TipsPopup(this, msg)
                .setBackgroundColor(getResources().getColor(R.color.black_50))
                .setOutSideDismiss(true)
                .showPopupWindow();
    }

    /**
     * Adds dividers with 12 dp padding between the tabs of both tab rows. The first child of a
     * TabLayout is its tab strip, a LinearLayout, which is why these casts hold.
     */
    private void setTabPadding() {
        LinearLayout tabStrip = (LinearLayout) getBinding().tabLayoutSelect.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_divider));
        tabStrip.setDividerPadding(dpToPx(12));

        LinearLayout tabStrip1 = (LinearLayout) getBinding().tabLayoutSelectChart.getChildAt(0);
        tabStrip1.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip1.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_divider));
        tabStrip1.setDividerPadding(dpToPx(12));
    }
}
