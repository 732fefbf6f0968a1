/*
 * Binds the layout_item_view_3_report layout to typed fields for its RelativeLayout root and three
 * TextViews. Either inflate overload ends in bind, which resolves tv_percent_1, tv_percent_2 and
 * tv_production_sum in that order. bind then builds an immutable binding, or throws when one
 * cannot be found.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutItemView3ReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPercent1;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvProductionSum;

  private LayoutItemView3ReportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPercent1, @NonNull TextView tvPercent2,
      @NonNull TextView tvProductionSum) {
    this.rootView = rootView;
    this.tvPercent1 = tvPercent1;
    this.tvPercent2 = tvPercent2;
    this.tvProductionSum = tvProductionSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemView3ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the view is created detached and its layout_ attributes give no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemView3ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_view_3_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemView3ReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, after a break, it still names the view that
    // failed.
    missingId: {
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

      id = R.id.tv_production_sum;
      TextView tvProductionSum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionSum == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException at the cast.
      return new LayoutItemView3ReportBinding((RelativeLayout) rootView, tvPercent1, tvPercent2,
          tvProductionSum);
    }
    // Turns the failing id into its resource name; with tv_percent_1 absent the text ends in
    // id/tv_percent_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
