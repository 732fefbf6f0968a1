/*
 * Wraps an inflated land_activity_chart_report view tree in one object whose public final fields
 * give typed access to its named child views, so callers skip repeated findViewById lookups and
 * casts. Either inflate overload inflates the layout and hands its root to bind. bind resolves
 * every child id in a fixed order and calls the private constructor only when all are found; the
 * constructor stores each reference once. A missing id ends the lookups at once and surfaces as a
 * NullPointerException naming that id's resource. The object holds no other state, and getRoot
 * returns the same root view that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are created only through bind, directly or via inflate, so every field below is
 * already non-null and fixed when a caller sees the object. A layout change that drops or renames
 * one of these ids makes bind throw rather than leave a field null.
 */
public final class LandActivityChartReportBinding implements ViewBinding {
  /**
   * The same object passed to bind, kept private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final CombinedChart combinedChartReport;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llOtherTitle;

  /**
   * Typed as RelativeLayout despite the ll prefix. Each field's type is the class bind assigns its
   * lookup to, so a view of another class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llTop3;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RelativeLayout rlLef;

  /**
   * A LinearLayout despite the rl prefix, matching the assignment in bind.
   */
  @NonNull
  public final LinearLayout rlStateData;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView stationRecyclerview;

  @NonNull
  public final TabLayout tabLayoutSelect;

  @NonNull
  public final TextView tvBaoyang;

  @NonNull
  public final TextView tvDailiao;

  @NonNull
  public final TextView tvFaultData;

  @NonNull
  public final TextView tvFengcun;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvLixian;

  @NonNull
  public final TextView tvMinuteTitle;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRightTime;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTop3;

  @NonNull
  public final TextView tvYunxing;

  /**
   * Declared as plain View, so bind accepts any view class under view_line; callers needing a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind builds instances. Parameters are positional and the call in bind must
   * list the views in this same order; many share a type, so a swap would still compile but bind
   * fields to the wrong views.
   */
  private LandActivityChartReportBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart chart, @NonNull CombinedChart combinedChartReport,
      @NonNull LinearLayout item1, @NonNull ImageView ivClose, @NonNull LinearLayout llData,
      @NonNull LinearLayout llHour, @NonNull LinearLayout llOtherTitle,
      @NonNull RelativeLayout llTop, @NonNull LinearLayout llTop3,
      @NonNull LinearLayout llTopTitle, @NonNull RelativeLayout rlChart,
      @NonNull RelativeLayout rlLef, @NonNull LinearLayout rlStateData,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView stationRecyclerview,
      @NonNull TabLayout tabLayoutSelect, @NonNull TextView tvBaoyang, @NonNull TextView tvDailiao,
      @NonNull TextView tvFaultData, @NonNull TextView tvFengcun, @NonNull TextView tvHour,
      @NonNull TextView tvLeftTime, @NonNull TextView tvLixian, @NonNull TextView tvMinuteTitle,
      @NonNull TextView tvPerson, @NonNull TextView tvRightTime, @NonNull TextView tvStationName,
      @NonNull TextView tvTitle, @NonNull TextView tvTop1, @NonNull TextView tvTop2,
      @NonNull TextView tvTop3, @NonNull TextView tvYunxing, @NonNull View viewLine) {
    this.rootView = rootView;
    this.chart = chart;
    this.combinedChartReport = combinedChartReport;
    this.item1 = item1;
    this.ivClose = ivClose;
    this.llData = llData;
    this.llHour = llHour;
    this.llOtherTitle = llOtherTitle;
    this.llTop = llTop;
    this.llTop3 = llTop3;
    this.llTopTitle = llTopTitle;
    this.rlChart = rlChart;
    this.rlLef = rlLef;
    this.rlStateData = rlStateData;
    this.rlTop = rlTop;
    this.stationRecyclerview = stationRecyclerview;
    this.tabLayoutSelect = tabLayoutSelect;
    this.tvBaoyang = tvBaoyang;
    this.tvDailiao = tvDailiao;
    this.tvFaultData = tvFaultData;
    this.tvFengcun = tvFengcun;
    this.tvHour = tvHour;
    this.tvLeftTime = tvLeftTime;
    this.tvLixian = tvLixian;
    this.tvMinuteTitle = tvMinuteTitle;
    this.tvPerson = tvPerson;
    this.tvRightTime = tvRightTime;
    this.tvStationName = tvStationName;
    this.tvTitle = tvTitle;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
    this.tvYunxing = tvYunxing;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root narrowed to RelativeLayout, meeting ViewBinding's getRoot with a more
   * specific type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandActivityChartReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since parent.addView is then
   * called directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static LandActivityChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root, which bind needs. Passing
    // parent still lets LayoutInflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.land_activity_chart_report, parent, false);
    // Attaching happens here after inflation rather than inside the inflater, so the value handed
    // to bind stays the layout root instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in field declaration order and returns a new
   * binding on each call. rootView must be the root of this layout, since it is cast to
   * RelativeLayout only after every lookup succeeds.
   */
  @NonNull
  public static LandActivityChartReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every break sets id first, so after the block id names the missing view. The block's only
    // normal exit is the return, so reaching the code after it always means a lookup failed.
    missingId: {
      // Lookups stop at the first failure. Example: if chart exists but combined_chart_report does
      // not, id holds R.id.combined_chart_report at the break and the later ids are never checked.
      id = R.id.chart;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id. The generic result is cast to BarChart by the assignment, so a view of
      // another class here throws ClassCastException instead of taking the missing-view path.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.combined_chart_report;
      CombinedChart combinedChartReport = ViewBindings.findChildViewById(rootView, id);
      if (combinedChartReport == null) {
        break missingId;
      }

      id = R.id.item_1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_hour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.ll_other_title;
      LinearLayout llOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_3;
      LinearLayout llTop3 = ViewBindings.findChildViewById(rootView, id);
      if (llTop3 == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.rl_chart;
      RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
      if (rlChart == null) {
        break missingId;
      }

      id = R.id.rl_lef;
      RelativeLayout rlLef = ViewBindings.findChildViewById(rootView, id);
      if (rlLef == null) {
        break missingId;
      }

      id = R.id.rl_state_data;
      LinearLayout rlStateData = ViewBindings.findChildViewById(rootView, id);
      if (rlStateData == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.station_recyclerview;
      RecyclerView stationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (stationRecyclerview == null) {
        break missingId;
      }

      id = R.id.tab_layout_select;
      TabLayout tabLayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSelect == null) {
        break missingId;
      }

      id = R.id.tv_baoyang;
      TextView tvBaoyang = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoyang == null) {
        break missingId;
      }

      id = R.id.tv_dailiao;
      TextView tvDailiao = ViewBindings.findChildViewById(rootView, id);
      if (tvDailiao == null) {
        break missingId;
      }

      id = R.id.tv_fault_data;
      TextView tvFaultData = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultData == null) {
        break missingId;
      }

      id = R.id.tv_fengcun;
      TextView tvFengcun = ViewBindings.findChildViewById(rootView, id);
      if (tvFengcun == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_lixian;
      TextView tvLixian = ViewBindings.findChildViewById(rootView, id);
      if (tvLixian == null) {
        break missingId;
      }

      id = R.id.tv_minute_title;
      TextView tvMinuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinuteTitle == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_1;
      TextView tvTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top_2;
      TextView tvTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2 == null) {
        break missingId;
      }

      id = R.id.tv_top_3;
      TextView tvTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3 == null) {
        break missingId;
      }

      id = R.id.tv_yunxing;
      TextView tvYunxing = ViewBindings.findChildViewById(rootView, id);
      if (tvYunxing == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout, and that check comes after the missing-view checks,
      // not before.
      return new LandActivityChartReportBinding((RelativeLayout) rootView, chart,
          combinedChartReport, item1, ivClose, llData, llHour, llOtherTitle, llTop, llTop3,
          llTopTitle, rlChart, rlLef, rlStateData, rlTop, stationRecyclerview, tabLayoutSelect,
          tvBaoyang, tvDailiao, tvFaultData, tvFengcun, tvHour, tvLeftTime, tvLixian, tvMinuteTitle,
          tvPerson, tvRightTime, tvStationName, tvTitle, tvTop1, tvTop2, tvTop3, tvYunxing,
          viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
