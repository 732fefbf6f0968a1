/*
 * Binds the layout_combined_chart tree to typed fields: two CombinedChart views, image views,
 * linear and relative containers, and a set of TextViews. inflate builds the tree and hands its
 * root to bind. bind looks up every required child in a fixed order and either builds the binding
 * with all of them or stops at the first one it cannot find. The root itself is stored twice, as
 * rootView and as rlChart, so both point to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.github.mikephil.charting.charts.CombinedChart;

public final class LayoutCombinedChartBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed in as rlChart, so both fields reference the same
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public field below is non-null once bind returns, because bind throws rather
   * than construct with a missing child.
   */
  @NonNull
  public final CombinedChart combinedOtherChart;

  @NonNull
  public final CombinedChart combinedProductChart;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final ImageView ivLand1;

  @NonNull
  public final ImageView ivLand2;

  @NonNull
  public final LinearLayout llOtherTitle;

  @NonNull
  public final LinearLayout llTop3;

  @NonNull
  public final LinearLayout llTopTitle;

  /**
   * Unlike the other fields, this one is not looked up among the children: bind assigns the root
   * view here.
   */
  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeOther;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeOther;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTop3;

  private LayoutCombinedChartBinding(@NonNull RelativeLayout rootView,
      @NonNull CombinedChart combinedOtherChart, @NonNull CombinedChart combinedProductChart,
      @NonNull LinearLayout item1, @NonNull ImageView ivLand1, @NonNull ImageView ivLand2,
      @NonNull LinearLayout llOtherTitle, @NonNull LinearLayout llTop3,
      @NonNull LinearLayout llTopTitle, @NonNull RelativeLayout rlChart,
      @NonNull RelativeLayout rlOther, @NonNull RelativeLayout rlTop, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeOther, @NonNull TextView tvHour, @NonNull TextView tvPerson,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeOther, @NonNull TextView tvTop1,
      @NonNull TextView tvTop2, @NonNull TextView tvTop3) {
    this.rootView = rootView;
    this.combinedOtherChart = combinedOtherChart;
    this.combinedProductChart = combinedProductChart;
    this.item1 = item1;
    this.ivLand1 = ivLand1;
    this.ivLand2 = ivLand2;
    this.llOtherTitle = llOtherTitle;
    this.llTop3 = llTop3;
    this.llTopTitle = llTopTitle;
    this.rlChart = rlChart;
    this.rlOther = rlOther;
    this.rlTop = rlTop;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeOther = tvEndTimeOther;
    this.tvHour = tvHour;
    this.tvPerson = tvPerson;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeOther = tvStartTimeOther;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCombinedChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCombinedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView
    // afterwards, which needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_combined_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCombinedChartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path. id is set before
    // each lookup, so after a break it holds the id of the first view found missing, in the order
    // listed here.
    missingId: {
      id = R.id.combined_other_chart;
      // The result is assigned to the declared type, so a view with this id of another class fails
      // with ClassCastException rather than the missing-view error.
      CombinedChart combinedOtherChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedOtherChart == null) {
        break missingId;
      }

      id = R.id.combined_product_chart;
      CombinedChart combinedProductChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedProductChart == null) {
        break missingId;
      }

      id = R.id.item_1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.iv_land_1;
      ImageView ivLand1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLand1 == null) {
        break missingId;
      }

      id = R.id.iv_land_2;
      ImageView ivLand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLand2 == null) {
        break missingId;
      }

      id = R.id.ll_other_title;
      LinearLayout llOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTitle == null) {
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

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException even if rl_other or later views are also missing.
      RelativeLayout rlChart = (RelativeLayout) rootView;

      id = R.id.rl_other;
      RelativeLayout rlOther = ViewBindings.findChildViewById(rootView, id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_other;
      TextView tvEndTimeOther = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeOther == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_other;
      TextView tvStartTimeOther = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeOther == null) {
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

      // Reached only when all nineteen lookups succeeded; the root is cast again for rootView and
      // is the same object as rlChart.
      return new LayoutCombinedChartBinding((RelativeLayout) rootView, combinedOtherChart,
          combinedProductChart, item1, ivLand1, ivLand2, llOtherTitle, llTop3, llTopTitle,
          rlChart, rlOther, rlTop, tvEndTime, tvEndTimeOther, tvHour, tvPerson, tvStartTime,
          tvStartTimeOther, tvTop1, tvTop2, tvTop3);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // every view before tv_hour is found but tv_hour is not, id still holds R.id.tv_hour and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
