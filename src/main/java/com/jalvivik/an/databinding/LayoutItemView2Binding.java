/*
 * Binds the layout_item_view_2 layout, a RelativeLayout root containing one CombinedChart with id
 * combined_chart. inflate produces the tree and bind fetches the chart, returning a binding or
 * throwing NullPointerException when the chart is absent.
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

public final class LayoutItemView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CombinedChart combinedChart;

  private LayoutItemView2Binding(@NonNull RelativeLayout rootView,
      @NonNull CombinedChart combinedChart) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_item_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.combined_chart;
      // The lookup is generic; a view with this id that is not a CombinedChart throws
      // ClassCastException on assignment instead of returning null.
      CombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      // The root cast is not checked beforehand: a view that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutItemView2Binding((RelativeLayout) rootView, combinedChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
