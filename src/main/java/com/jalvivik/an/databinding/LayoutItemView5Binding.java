/*
 * Binds the layout_item_view_5 layout, a RelativeLayout root containing one CombinedChart with id
 * combined_chart1. inflate builds the tree and bind retrieves the chart, returning a binding that
 * holds root and chart or throwing if the chart is absent.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.github.mikephil.charting.charts.CombinedChart;

public final class LayoutItemView5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CombinedChart combinedChart1;

  private LayoutItemView5Binding(@NonNull RelativeLayout rootView,
      @NonNull CombinedChart combinedChart1) {
    this.rootView = rootView;
    this.combinedChart1 = combinedChart1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemView5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so the returned root is always the new view; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_view_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemView5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.combined_chart1;
      // The generic lookup infers CombinedChart; a view with this id of another type throws
      // ClassCastException here rather than yielding null.
      CombinedChart combinedChart1 = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart1 == null) {
        break missingId;
      }

      return new LayoutItemView5Binding((RelativeLayout) rootView, combinedChart1);
    }
    // Only reached via the break, so id is combined_chart1 and the message ends in
    // id/combined_chart1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
