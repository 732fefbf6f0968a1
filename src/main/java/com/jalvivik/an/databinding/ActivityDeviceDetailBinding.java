/*
 * Gives typed access to each view with an id in the activity_device_detail layout, so callers use
 * fields instead of looking views up by id themselves. An instance comes from inflate, which
 * builds the layout from a LayoutInflater, or from bind, which wraps a view tree that is already
 * built; both paths end in bind. bind looks up each id below the root in a fixed order and wraps
 * the five included layouts in their own binding classes. It then passes every result to the
 * private constructor. The first id that cannot be found stops the process with a
 * NullPointerException naming that id, so no instance ever holds a null field.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CustomHorizontalScrollView;
import com.jalvivik.an.view.CustomRefreshHeaderView;
import com.jalvivik.an.view.TitleBar;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.loren.component.view.widget.HorizontalRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding, whose only required method is getRoot. Everything else callers use is
 * the public final fields and the static factories inflate and bind.
 */
public final class ActivityDeviceDetailBinding implements ViewBinding {
   /**
    * Outermost view of the layout, kept private and exposed through getRoot. Its type is
    * RelativeLayout because bind casts the root to it, so a tree with any other root type cannot
    * be bound.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Every public field is final and set once in the constructor. Each is marked NonNull, and that
    * holds because bind creates an instance only after every lookup has returned a view.
    */
   @NonNull
   public final ImageView arrowUp;

   /**
    * BarChart comes from the imported charting library; this class only holds the reference and
    * sets no data, axes or styling on it.
    */
   @NonNull
   public final BarChart chart;

   @NonNull
   public final LinearLayout contentView;

   /**
    * flowLayout and flowLayoutFault are two separate TagFlowLayout views found under two different
    * ids, so setting tags on one has no effect on the other.
    */
   @NonNull
   public final TagFlowLayout flowLayout;

   @NonNull
   public final TagFlowLayout flowLayoutFault;

   @NonNull
   public final CustomRefreshHeaderView header;

   @NonNull
   public final CustomHorizontalScrollView horScrollview;

   @NonNull
   public final ImageView ivArrow;

   @NonNull
   public final ImageView ivDirection;

   @NonNull
   public final ImageView ivLand3;

   /**
    * Binding for an included layout rather than a raw view, giving typed access to the views
    * inside it; the included root found under layout_combined_chart is not kept as a field of its
    * own.
    */
   @NonNull
   public final LayoutCombinedChartBinding layoutCombinedChart;

   /**
    * Like layoutCombinedChart, this holds the included layout's binding, built in bind from the
    * view with id ll_data_source.
    */
   @NonNull
   public final LayoutFactoryDetailDataSourceBinding llDataSource;

   @NonNull
   public final LinearLayout llReport;

   @NonNull
   public final LinearLayout llTopRoot;

   /**
    * Neither RecyclerView gets an adapter, a layout manager or a listener from this class; whoever
    * holds the binding must set those before items can show.
    */
   @NonNull
   public final RecyclerView recyclerContent;

   @NonNull
   public final RecyclerView recyclerviewTerminal;

   @NonNull
   public final RelativeLayout rlBasicInfo;

   @NonNull
   public final RelativeLayout rlBasicInfoDetail;

   @NonNull
   public final RelativeLayout rlChart;

   @NonNull
   public final RelativeLayout rlCycle;

   @NonNull
   public final RelativeLayout rlData;

   @NonNull
   public final RelativeLayout rlDataRl;

   @NonNull
   public final RelativeLayout rlDataSource;

   @NonNull
   public final RelativeLayout rlDetailChart;

   @NonNull
   public final RelativeLayout rlFaultType;

   @NonNull
   public final RelativeLayout rlGoodCapacity;

   @NonNull
   public final RelativeLayout rlJiadongCapacity;

   @NonNull
   public final RelativeLayout rlLocation;

   @NonNull
   public final RelativeLayout rlNormalCapacity;

   @NonNull
   public final RelativeLayout rlNumber;

   @NonNull
   public final RelativeLayout rlReportData;

   /**
    * Despite the rl prefix this field is a binding object, not a RelativeLayout; it wraps the
    * included view found under rl_screen.
    */
   @NonNull
   public final LayoutScreenShow2Binding rlScreen;

   @NonNull
   public final RelativeLayout rlSourceExpand;

   @NonNull
   public final RelativeLayout rlState;

   @NonNull
   public final LinearLayout rlStateData;

   @NonNull
   public final RelativeLayout rlTerminalChart;

   /**
    * Binding for the included view under rl_tips, built the same way as the other nested bindings.
    */
   @NonNull
   public final LayoutDeviceTipsBinding rlTips;

   @NonNull
   public final RelativeLayout rlTop;

   @NonNull
   public final RelativeLayout rlUnit;

   /**
    * Binding for the included view under rl_user; its own bind checks that layout's ids when this
    * class is bound.
    */
   @NonNull
   public final LayoutStationUserEditBinding rlUser;

   @NonNull
   public final HorizontalRecyclerView rvStock;

   @NonNull
   public final RecyclerView rvTabRight;

   @NonNull
   public final NestedScrollView scrollView;

   @NonNull
   public final SmartRefreshLayout smartRefresh;

   /**
    * Two separate TabLayouts with their own ids; tabs and selection listeners on one are
    * independent of the other.
    */
   @NonNull
   public final TabLayout tabLayoutSelect;

   @NonNull
   public final TabLayout tabLayoutSelectChart;

   @NonNull
   public final TitleBar titleBar;

   @NonNull
   public final TextView tvBaoyang;

   @NonNull
   public final TextView tvBasicInfo;

   @NonNull
   public final TextView tvBianhao;

   @NonNull
   public final TextView tvDailiao;

   @NonNull
   public final TextView tvDanwei;

   @NonNull
   public final TextView tvDataSource;

   @NonNull
   public final TextView tvEndTime;

   @NonNull
   public final TextView tvFault;

   @NonNull
   public final TextView tvFaultData;

   @NonNull
   public final TextView tvFaultType;

   @NonNull
   public final TextView tvFengcun;

   @NonNull
   public final TextView tvGood;

   @NonNull
   public final TextView tvGoodCapacity;

   @NonNull
   public final TextView tvJiadong;

   @NonNull
   public final TextView tvJiadongCapacity;

   @NonNull
   public final TextView tvLixian;

   @NonNull
   public final TextView tvMinute;

   @NonNull
   public final TextView tvMinuteTitle;

   @NonNull
   public final TextView tvNormal;

   @NonNull
   public final TextView tvNormalCapacity;

   @NonNull
   public final TextView tvPositionName;

   @NonNull
   public final TextView tvProductInfo;

   @NonNull
   public final TextView tvReportData;

   @NonNull
   public final TextView tvStartTime;

   @NonNull
   public final TextView tvState;

   @NonNull
   public final TextView tvStateDescribe;

   @NonNull
   public final TextView tvStatement;

   @NonNull
   public final TextView tvSuoshu;

   @NonNull
   public final TextView tvTerminalData;

   @NonNull
   public final TextView tvUnit;

   @NonNull
   public final TextView tvWorkCode;

   @NonNull
   public final TextView tvYunxing;

   /**
    * Typed as plain View, so only View methods are available on it without a cast. bind looks it
    * up last, so it is reported as missing only when every other id was found.
    */
   @NonNull
   public final View viewLine1;

   /**
    * Private, so instances come only from bind, which ensures each argument is non-null. The
    * parameter order must match the argument list in bind exactly. Many neighbours share a type,
    * among them dozens of TextView parameters, so a swapped pair would still compile and leave two
    * fields pointing at each other's views.
    */
   private ActivityDeviceDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowUp,
       @NonNull BarChart chart, @NonNull LinearLayout contentView, @NonNull TagFlowLayout flowLayout,
       @NonNull TagFlowLayout flowLayoutFault, @NonNull CustomRefreshHeaderView header,
       @NonNull CustomHorizontalScrollView horScrollview, @NonNull ImageView ivArrow,
       @NonNull ImageView ivDirection, @NonNull ImageView ivLand3,
       @NonNull LayoutCombinedChartBinding layoutCombinedChart,
       @NonNull LayoutFactoryDetailDataSourceBinding llDataSource, @NonNull LinearLayout llReport,
       @NonNull LinearLayout llTopRoot, @NonNull RecyclerView recyclerContent,
       @NonNull RecyclerView recyclerviewTerminal, @NonNull RelativeLayout rlBasicInfo,
       @NonNull RelativeLayout rlBasicInfoDetail, @NonNull RelativeLayout rlChart,
       @NonNull RelativeLayout rlCycle, @NonNull RelativeLayout rlData,
       @NonNull RelativeLayout rlDataRl, @NonNull RelativeLayout rlDataSource,
       @NonNull RelativeLayout rlDetailChart, @NonNull RelativeLayout rlFaultType,
       @NonNull RelativeLayout rlGoodCapacity, @NonNull RelativeLayout rlJiadongCapacity,
       @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlNormalCapacity,
       @NonNull RelativeLayout rlNumber, @NonNull RelativeLayout rlReportData,
       @NonNull LayoutScreenShow2Binding rlScreen, @NonNull RelativeLayout rlSourceExpand,
       @NonNull RelativeLayout rlState, @NonNull LinearLayout rlStateData,
       @NonNull RelativeLayout rlTerminalChart, @NonNull LayoutDeviceTipsBinding rlTips,
       @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlUnit,
       @NonNull LayoutStationUserEditBinding rlUser, @NonNull HorizontalRecyclerView rvStock,
       @NonNull RecyclerView rvTabRight, @NonNull NestedScrollView scrollView,
       @NonNull SmartRefreshLayout smartRefresh, @NonNull TabLayout tabLayoutSelect,
       @NonNull TabLayout tabLayoutSelectChart, @NonNull TitleBar titleBar, @NonNull TextView tvBaoyang,
       @NonNull TextView tvBasicInfo, @NonNull TextView tvBianhao, @NonNull TextView tvDailiao,
       @NonNull TextView tvDanwei, @NonNull TextView tvDataSource, @NonNull TextView tvEndTime,
       @NonNull TextView tvFault, @NonNull TextView tvFaultData, @NonNull TextView tvFaultType,
       @NonNull TextView tvFengcun, @NonNull TextView tvGood, @NonNull TextView tvGoodCapacity,
       @NonNull TextView tvJiadong, @NonNull TextView tvJiadongCapacity, @NonNull TextView tvLixian,
       @NonNull TextView tvMinute, @NonNull TextView tvMinuteTitle, @NonNull TextView tvNormal,
       @NonNull TextView tvNormalCapacity, @NonNull TextView tvPositionName,
       @NonNull TextView tvProductInfo, @NonNull TextView tvReportData, @NonNull TextView tvStartTime,
       @NonNull TextView tvState, @NonNull TextView tvStateDescribe, @NonNull TextView tvStatement,
       @NonNull TextView tvSuoshu, @NonNull TextView tvTerminalData, @NonNull TextView tvUnit,
       @NonNull TextView tvWorkCode, @NonNull TextView tvYunxing, @NonNull View viewLine1) {
    // Plain assignments only: no view is copied or changed, and no listener or state is set, so
    // each field refers to the same object that sits in the view hierarchy.
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.chart = chart;
    this.contentView = contentView;
    this.flowLayout = flowLayout;
    this.flowLayoutFault = flowLayoutFault;
    this.header = header;
    this.horScrollview = horScrollview;
    this.ivArrow = ivArrow;
    this.ivDirection = ivDirection;
    this.ivLand3 = ivLand3;
    this.layoutCombinedChart = layoutCombinedChart;
    this.llDataSource = llDataSource;
    this.llReport = llReport;
    this.llTopRoot = llTopRoot;
    this.recyclerContent = recyclerContent;
    this.recyclerviewTerminal = recyclerviewTerminal;
    this.rlBasicInfo = rlBasicInfo;
    this.rlBasicInfoDetail = rlBasicInfoDetail;
    this.rlChart = rlChart;
    this.rlCycle = rlCycle;
    this.rlData = rlData;
    this.rlDataRl = rlDataRl;
    this.rlDataSource = rlDataSource;
    this.rlDetailChart = rlDetailChart;
    this.rlFaultType = rlFaultType;
    this.rlGoodCapacity = rlGoodCapacity;
    this.rlJiadongCapacity = rlJiadongCapacity;
    this.rlLocation = rlLocation;
    this.rlNormalCapacity = rlNormalCapacity;
    this.rlNumber = rlNumber;
    this.rlReportData = rlReportData;
    this.rlScreen = rlScreen;
    this.rlSourceExpand = rlSourceExpand;
    this.rlState = rlState;
    this.rlStateData = rlStateData;
    this.rlTerminalChart = rlTerminalChart;
    this.rlTips = rlTips;
    this.rlTop = rlTop;
    this.rlUnit = rlUnit;
    this.rlUser = rlUser;
    this.rvStock = rvStock;
    this.rvTabRight = rvTabRight;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.tabLayoutSelect = tabLayoutSelect;
    this.tabLayoutSelectChart = tabLayoutSelectChart;
    this.titleBar = titleBar;
    this.tvBaoyang = tvBaoyang;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBianhao = tvBianhao;
    this.tvDailiao = tvDailiao;
    this.tvDanwei = tvDanwei;
    this.tvDataSource = tvDataSource;
    this.tvEndTime = tvEndTime;
    this.tvFault = tvFault;
    this.tvFaultData = tvFaultData;
    this.tvFaultType = tvFaultType;
    this.tvFengcun = tvFengcun;
    this.tvGood = tvGood;
    this.tvGoodCapacity = tvGoodCapacity;
    this.tvJiadong = tvJiadong;
    this.tvJiadongCapacity = tvJiadongCapacity;
    this.tvLixian = tvLixian;
    this.tvMinute = tvMinute;
    this.tvMinuteTitle = tvMinuteTitle;
    this.tvNormal = tvNormal;
    this.tvNormalCapacity = tvNormalCapacity;
    this.tvPositionName = tvPositionName;
    this.tvProductInfo = tvProductInfo;
    this.tvReportData = tvReportData;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvStateDescribe = tvStateDescribe;
    this.tvStatement = tvStatement;
    this.tvSuoshu = tvSuoshu;
    this.tvTerminalData = tvTerminalData;
    this.tvUnit = tvUnit;
    this.tvWorkCode = tvWorkCode;
    this.tvYunxing = tvYunxing;
    this.viewLine1 = viewLine1;
  }

  /**
   * Returns the root that bind received. That is the view a caller attaches to a window or parent,
   * for example with setContentView(binding.getRoot()).
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. LayoutInflater then has no parent from which to build
   * LayoutParams, so the root's layout_ attributes are dropped until the caller attaches it
   * somewhere.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing attachToParent false means the null parent is never dereferenced in the longer
    // overload.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A non-null parent lets the root's
   * LayoutParams be built from the layout's layout_ attributes even if the root is not attached.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater still uses parent to build
    // LayoutParams, but it returns the new root rather than the parent, and the new root is what
    // bind needs. With attachToRoot true, inflate would return parent and every lookup would run
    // against the wrong tree.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    // Attaching here with addView gives the same final hierarchy as attachToRoot true while still
    // binding the layout's own root. With attachToParent true, parent must not be null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent by this point, so a missing id
    // makes bind throw after the view has been added.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and that holds every listed id below that
   * root, whether the tree came from inflate or from elsewhere. Each found view is kept in a
   * local. Only after the last lookup succeeds are all the locals handed to the constructor, so
   * the method either returns a complete binding or throws.
   */
  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is then reported.
    int id;
    // The labeled block lets each failed lookup jump with break straight to the error code after
    // it, skipping the return. Since id always holds the id of the lookup just attempted, the code
    // after the block knows which view failed.
    missingId: {
      // Assigning id before each lookup keeps the report accurate. If the chart lookup fails, id
      // already holds R.id.chart rather than R.id.arrow_up.
      id = R.id.arrow_up;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view has the id. Its generic result is assigned to ImageView without a
      // written cast, so a view of some other type under this id fails with ClassCastException at
      // this assignment rather than returning null.
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flow_layout_fault;
      TagFlowLayout flowLayoutFault = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutFault == null) {
        break missingId;
      }

      id = R.id.header;
      CustomRefreshHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hor_scrollview;
      CustomHorizontalScrollView horScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horScrollview == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_direction;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.iv_land_3;
      ImageView ivLand3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLand3 == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View, because their own binding class, not this one,
      // knows their root type.
      id = R.id.layout_combined_chart;
      View layoutCombinedChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCombinedChart == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own ids and throws its own
      // NullPointerException if one of them is missing. A failure there surfaces before any id
      // later in this method is even checked.
      LayoutCombinedChartBinding binding_layoutCombinedChart = LayoutCombinedChartBinding.bind(layoutCombinedChart);

      id = R.id.ll_data_source;
      View llDataSource = ViewBindings.findChildViewById(rootView, id);
      if (llDataSource == null) {
        break missingId;
      }
      // Same pattern as layout_combined_chart: only the nested binding is stored, not the raw view
      // found under ll_data_source.
      LayoutFactoryDetailDataSourceBinding binding_llDataSource = LayoutFactoryDetailDataSourceBinding.bind(llDataSource);

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_top_root;
      LinearLayout llTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTopRoot == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recyclerview_terminal;
      RecyclerView recyclerviewTerminal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTerminal == null) {
        break missingId;
      }

      id = R.id.rl_basic_info;
      RelativeLayout rlBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicInfo == null) {
        break missingId;
      }

      id = R.id.rl_basic_info_detail;
      RelativeLayout rlBasicInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicInfoDetail == null) {
        break missingId;
      }

      id = R.id.rl_chart;
      RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
      if (rlChart == null) {
        break missingId;
      }

      id = R.id.rl_cycle;
      RelativeLayout rlCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlCycle == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_data_rl;
      RelativeLayout rlDataRl = ViewBindings.findChildViewById(rootView, id);
      if (rlDataRl == null) {
        break missingId;
      }

      id = R.id.rl_data_source;
      RelativeLayout rlDataSource = ViewBindings.findChildViewById(rootView, id);
      if (rlDataSource == null) {
        break missingId;
      }

      id = R.id.rl_detail_chart;
      RelativeLayout rlDetailChart = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailChart == null) {
        break missingId;
      }

      id = R.id.rl_fault_type;
      RelativeLayout rlFaultType = ViewBindings.findChildViewById(rootView, id);
      if (rlFaultType == null) {
        break missingId;
      }

      id = R.id.rl_good_capacity;
      RelativeLayout rlGoodCapacity = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodCapacity == null) {
        break missingId;
      }

      id = R.id.rl_jiadong_capacity;
      RelativeLayout rlJiadongCapacity = ViewBindings.findChildViewById(rootView, id);
      if (rlJiadongCapacity == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_normal_capacity;
      RelativeLayout rlNormalCapacity = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalCapacity == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rl_report_data;
      RelativeLayout rlReportData = ViewBindings.findChildViewById(rootView, id);
      if (rlReportData == null) {
        break missingId;
      }

      // rl_screen is an included layout, so it is found as a plain View and wrapped by
      // LayoutScreenShow2Binding below.
      id = R.id.rl_screen;
      View rlScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlScreen == null) {
        break missingId;
      }
      // Any missing id inside the included screen layout is reported by the nested bind, not by
      // this method's labeled block.
      LayoutScreenShow2Binding binding_rlScreen = LayoutScreenShow2Binding.bind(rlScreen);

      id = R.id.rl_source_expand;
      RelativeLayout rlSourceExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlSourceExpand == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.rl_state_data;
      LinearLayout rlStateData = ViewBindings.findChildViewById(rootView, id);
      if (rlStateData == null) {
        break missingId;
      }

      id = R.id.rl_terminal_chart;
      RelativeLayout rlTerminalChart = ViewBindings.findChildViewById(rootView, id);
      if (rlTerminalChart == null) {
        break missingId;
      }

      // rl_tips follows the same include pattern; the raw view is used only to build its binding.
      id = R.id.rl_tips;
      View rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }
      // Order still matters here: LayoutDeviceTipsBinding.bind runs before rl_top and the
      // remaining ids are looked up.
      LayoutDeviceTipsBinding binding_rlTips = LayoutDeviceTipsBinding.bind(rlTips);

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_unit;
      RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlUnit == null) {
        break missingId;
      }

      // rl_user is the last of the five included layouts in lookup order.
      id = R.id.rl_user;
      View rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }
      // After this line every nested binding exists, and the remaining lookups are direct views
      // only.
      LayoutStationUserEditBinding binding_rlUser = LayoutStationUserEditBinding.bind(rlUser);

      id = R.id.rvStock;
      HorizontalRecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.rv_tab_right;
      RecyclerView rvTabRight = ViewBindings.findChildViewById(rootView, id);
      if (rvTabRight == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout_select;
      TabLayout tabLayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSelect == null) {
        break missingId;
      }

      id = R.id.tab_layout_select_chart;
      TabLayout tabLayoutSelectChart = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSelectChart == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_baoyang;
      TextView tvBaoyang = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoyang == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_bianhao;
      TextView tvBianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBianhao == null) {
        break missingId;
      }

      id = R.id.tv_dailiao;
      TextView tvDailiao = ViewBindings.findChildViewById(rootView, id);
      if (tvDailiao == null) {
        break missingId;
      }

      id = R.id.tv_danwei;
      TextView tvDanwei = ViewBindings.findChildViewById(rootView, id);
      if (tvDanwei == null) {
        break missingId;
      }

      id = R.id.tv_data_source;
      TextView tvDataSource = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSource == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fault;
      TextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tv_fault_data;
      TextView tvFaultData = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultData == null) {
        break missingId;
      }

      id = R.id.tv_fault_type;
      TextView tvFaultType = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultType == null) {
        break missingId;
      }

      id = R.id.tv_fengcun;
      TextView tvFengcun = ViewBindings.findChildViewById(rootView, id);
      if (tvFengcun == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_good_capacity;
      TextView tvGoodCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCapacity == null) {
        break missingId;
      }

      id = R.id.tv_jiadong;
      TextView tvJiadong = ViewBindings.findChildViewById(rootView, id);
      if (tvJiadong == null) {
        break missingId;
      }

      id = R.id.tv_jiadong_capacity;
      TextView tvJiadongCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvJiadongCapacity == null) {
        break missingId;
      }

      id = R.id.tv_lixian;
      TextView tvLixian = ViewBindings.findChildViewById(rootView, id);
      if (tvLixian == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_title;
      TextView tvMinuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteTitle == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_normal_capacity;
      TextView tvNormalCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalCapacity == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_product_info;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_report_data;
      TextView tvReportData = ViewBindings.findChildViewById(rootView, id);
      if (tvReportData == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_describe;
      TextView tvStateDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDescribe == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tv_suoshu;
      TextView tvSuoshu = ViewBindings.findChildViewById(rootView, id);
      if (tvSuoshu == null) {
        break missingId;
      }

      id = R.id.tv_terminal_data;
      TextView tvTerminalData = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalData == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_work_code;
      TextView tvWorkCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCode == null) {
        break missingId;
      }

      id = R.id.tv_yunxing;
      TextView tvYunxing = ViewBindings.findChildViewById(rootView, id);
      if (tvYunxing == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required id, plus the ids checked by the nested binds,
      // was found.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups, so a wrong root type
      // shows up as ClassCastException only once every id has been found. The arguments follow the
      // constructor's order, with each nested binding passed where its included view was found.
      return new ActivityDeviceDetailBinding((RelativeLayout) rootView, arrowUp, chart, contentView,
          flowLayout, flowLayoutFault, header, horScrollview, ivArrow, ivDirection, ivLand3,
          binding_layoutCombinedChart, binding_llDataSource, llReport, llTopRoot, recyclerContent,
          recyclerviewTerminal, rlBasicInfo, rlBasicInfoDetail, rlChart, rlCycle, rlData, rlDataRl,
          rlDataSource, rlDetailChart, rlFaultType, rlGoodCapacity, rlJiadongCapacity, rlLocation,
          rlNormalCapacity, rlNumber, rlReportData, binding_rlScreen, rlSourceExpand, rlState,
          rlStateData, rlTerminalChart, binding_rlTips, rlTop, rlUnit, binding_rlUser, rvStock,
          rvTabRight, scrollView, smartRefresh, tabLayoutSelect, tabLayoutSelectChart, titleBar,
          tvBaoyang, tvBasicInfo, tvBianhao, tvDailiao, tvDanwei, tvDataSource, tvEndTime, tvFault,
          tvFaultData, tvFaultType, tvFengcun, tvGood, tvGoodCapacity, tvJiadong, tvJiadongCapacity,
          tvLixian, tvMinute, tvMinuteTitle, tvNormal, tvNormalCapacity, tvPositionName,
          tvProductInfo, tvReportData, tvStartTime, tvState, tvStateDescribe, tvStatement, tvSuoshu,
          tvTerminalData, tvUnit, tvWorkCode, tvYunxing, viewLine1);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // numeric id into its full name in the form package:id/entry. For example, a missing tv_fault
    // gives the app package followed by :id/tv_fault.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract on bind and on both inflate
    // overloads, so callers never need null checks on the result or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
