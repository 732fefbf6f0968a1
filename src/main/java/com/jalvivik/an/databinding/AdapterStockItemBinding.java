/*
 * Wraps the inflated adapter_stock_item view tree in one object, exposing its two charts, scroll
 * container, layout groups and text views as final fields so callers skip repeated findViewById
 * calls. Both inflate overloads build the tree and hand its root to bind, which resolves every
 * child by ID in a fixed order and stops at the first ID it cannot find. A successful bind yields
 * an object whose references all point into that single tree, so one instance belongs to exactly
 * one inflated item view.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.loren.component.view.widget.SwipeHorizontalScrollView;

/**
 * Implementing ViewBinding lets code that knows only the interface still reach the root view
 * through getRoot.
 */
public final class AdapterStockItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two CombinedChart fields come from the MPAndroidChart library, whose CombinedChart can
   * draw several chart kinds on shared axes; nothing in this class configures them or gives them
   * data.
   */
  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final CombinedChart combinedChart1;

  /**
   * Typed as plain View, like viewNul, because bind only requires that a view with this ID exists,
   * whatever its class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChanNeng;

  @NonNull
  public final TextView tvChanNengBaseLine;

  @NonNull
  public final TextView tvChanNengRate;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvGoodRateBaseLine;

  @NonNull
  public final TextView tvJiaDong;

  @NonNull
  public final TextView tvJiaDongBaseLine;

  @NonNull
  public final TextView tvKeep;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoGood;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercent1;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvPositionInfo;

  @NonNull
  public final TextView tvProduction;

  @NonNull
  public final TextView tvProductionSum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeiXiu;

  @NonNull
  public final TextView tvWorkCode;

  @NonNull
  public final TextView tvXunJian;

  @NonNull
  public final View viewNul;

  /**
   * Private, so bind is the only way to build an instance and every argument comes from a lookup
   * that already succeeded; each reference is stored as given, with no checks.
   */
  private AdapterStockItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CombinedChart combinedChart, @NonNull CombinedChart combinedChart1,
      @NonNull View line, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull RelativeLayout rlData, @NonNull RelativeLayout rlName,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvAddress,
      @NonNull TextView tvChanNeng, @NonNull TextView tvChanNengBaseLine,
      @NonNull TextView tvChanNengRate, @NonNull TextView tvGood, @NonNull TextView tvGoodRate,
      @NonNull TextView tvGoodRateBaseLine, @NonNull TextView tvJiaDong,
      @NonNull TextView tvJiaDongBaseLine, @NonNull TextView tvKeep, @NonNull TextView tvName,
      @NonNull TextView tvNoGood, @NonNull TextView tvNumber, @NonNull TextView tvPercent,
      @NonNull TextView tvPercent1, @NonNull TextView tvPercent2,
      @NonNull TextView tvPositionInfo, @NonNull TextView tvProduction,
      @NonNull TextView tvProductionSum, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvWeiXiu, @NonNull TextView tvWorkCode, @NonNull TextView tvXunJian,
      @NonNull View viewNul) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
    this.combinedChart1 = combinedChart1;
    this.line = line;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.rlData = rlData;
    this.rlName = rlName;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAddress = tvAddress;
    this.tvChanNeng = tvChanNeng;
    this.tvChanNengBaseLine = tvChanNengBaseLine;
    this.tvChanNengRate = tvChanNengRate;
    this.tvGood = tvGood;
    this.tvGoodRate = tvGoodRate;
    this.tvGoodRateBaseLine = tvGoodRateBaseLine;
    this.tvJiaDong = tvJiaDong;
    this.tvJiaDongBaseLine = tvJiaDongBaseLine;
    this.tvKeep = tvKeep;
    this.tvName = tvName;
    this.tvNoGood = tvNoGood;
    this.tvNumber = tvNumber;
    this.tvPercent = tvPercent;
    this.tvPercent1 = tvPercent1;
    this.tvPercent2 = tvPercent2;
    this.tvPositionInfo = tvPositionInfo;
    this.tvProduction = tvProduction;
    this.tvProductionSum = tvProductionSum;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvWeiXiu = tvWeiXiu;
    this.tvWorkCode = tvWorkCode;
    this.tvXunJian = tvXunJian;
    this.viewNul = viewNul;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one, so its XML layout_width and
   * layout_height are not applied; pass a parent through the other overload when one is available.
   */
  @NonNull
  public static AdapterStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: with false, LayoutInflater returns the new
    // root rather than the parent, which is what bind needs, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_stock_item, parent, false);
    // Attaching is done by hand; if attachToParent is true the parent must be non-null, or the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that was already inflated from this layout, such as a recycled item view,
   * and inflates nothing itself.
   */
  @NonNull
  public static AdapterStockItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // The labelled block gives every failed lookup one shared exit to the error path below; its
    // only normal way out is the return at the end.
    missingId: {
      id = R.id.combined_chart;
      // ViewBindings.findChildViewById searches the views beneath the root and returns null when
      // none has the ID; the generic result is cast to the variable's type, so a view of the wrong
      // class throws ClassCastException instead of being reported as missing.
      CombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.combined_chart1;
      CombinedChart combinedChart1 = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_item_2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item_3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      // Lookup order only decides which ID is reported when several are absent: once one fails the
      // rest are skipped, so fixing one ID in the layout can expose the next missing one on the
      // following run.
      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_chan_neng;
      TextView tvChanNeng = ViewBindings.findChildViewById(rootView, id);
      if (tvChanNeng == null) {
        break missingId;
      }

      id = R.id.tv_chan_neng_base_line;
      TextView tvChanNengBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (tvChanNengBaseLine == null) {
        break missingId;
      }

      id = R.id.tv_chan_neng_rate;
      TextView tvChanNengRate = ViewBindings.findChildViewById(rootView, id);
      if (tvChanNengRate == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_good_rate;
      TextView tvGoodRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tv_good_rate_base_line;
      TextView tvGoodRateBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodRateBaseLine == null) {
        break missingId;
      }

      id = R.id.tv_jia_dong;
      TextView tvJiaDong = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaDong == null) {
        break missingId;
      }

      id = R.id.tv_jia_dong_base_line;
      TextView tvJiaDongBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaDongBaseLine == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_good;
      TextView tvNoGood = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGood == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent_1;
      TextView tvPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent1 == null) {
        break missingId;
      }

      id = R.id.tv_percent_2;
      TextView tvPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent2 == null) {
        break missingId;
      }

      id = R.id.tv_position_info;
      TextView tvPositionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionInfo == null) {
        break missingId;
      }

      id = R.id.tv_production;
      TextView tvProduction = ViewBindings.findChildViewById(rootView, id);
      if (tvProduction == null) {
        break missingId;
      }

      id = R.id.tv_production_sum;
      TextView tvProductionSum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionSum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wei_xiu;
      TextView tvWeiXiu = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiXiu == null) {
        break missingId;
      }

      id = R.id.tv_work_code;
      TextView tvWorkCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCode == null) {
        break missingId;
      }

      id = R.id.tv_xun_jian;
      TextView tvXunJian = ViewBindings.findChildViewById(rootView, id);
      if (tvXunJian == null) {
        break missingId;
      }

      // Passing this last check means every required view was found.
      id = R.id.view_nul;
      View viewNul = ViewBindings.findChildViewById(rootView, id);
      if (viewNul == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // and also lacks a child reports the missing ID rather than a ClassCastException.
      return new AdapterStockItemBinding((RelativeLayout) rootView, combinedChart,
          combinedChart1, line, llItem2, llItem3, rlData, rlName, swipeHorizontalView, tvAddress,
          tvChanNeng, tvChanNengBaseLine, tvChanNengRate, tvGood, tvGoodRate, tvGoodRateBaseLine,
          tvJiaDong, tvJiaDongBaseLine, tvKeep, tvName, tvNoGood, tvNumber, tvPercent, tvPercent1,
          tvPercent2, tvPositionInfo, tvProduction, tvProductionSum, tvState, tvTime, tvWeiXiu,
          tvWorkCode, tvXunJian, viewNul);
    }
    // getResourceName turns the numeric ID into package:type/entry form; for example, if
    // combined_chart through rl_data are found but rl_name is absent, id holds R.id.rl_name and
    // the message ends in id/rl_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so a caller that wants to recover from a
    // mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
