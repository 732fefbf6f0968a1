/*
 * Binds the layout_item_view_5_report layout: a RelativeLayout root with a CombinedChart, an
 * ImageView and start and end time TextViews. bind, reached from both inflate overloads, resolves
 * four children by id in sequence and reuses the root as rlAll. It then builds an immutable
 * binding; the first absent child ends the search with a NullPointerException.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.github.mikephil.charting.charts.CombinedChart;

public final class LayoutItemView5ReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CombinedChart combinedChart1;

  @NonNull
  public final ImageView ivLand2;

  /**
   * Same object as rootView, since bind assigns the root here rather than finding an rl_all child.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private LayoutItemView5ReportBinding(@NonNull RelativeLayout rootView,
      @NonNull CombinedChart combinedChart1, @NonNull ImageView ivLand2,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.combinedChart1 = combinedChart1;
    this.ivLand2 = ivLand2;
    this.rlAll = rlAll;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemView5ReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemView5ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only supplies layout params until addView attaches
    // the root below.
    View root = inflater.inflate(R.layout.layout_item_view_5_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemView5ReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is combined_chart1, iv_land_2, tv_end_time, tv_start_time; id holds the current one,
    // so if iv_land_2 and tv_start_time are both missing, only iv_land_2 is reported.
    missingId: {
      id = R.id.combined_chart1;
      CombinedChart combinedChart1 = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart1 == null) {
        break missingId;
      }

      id = R.id.iv_land_2;
      ImageView ivLand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLand2 == null) {
        break missingId;
      }

      // This step has no lookup and cannot fail except through the cast, which throws
      // ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root appears twice in the arguments: as the binding's root and as rlAll.
      return new LayoutItemView5ReportBinding((RelativeLayout) rootView, combinedChart1, ivLand2,
          rlAll, tvEndTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
