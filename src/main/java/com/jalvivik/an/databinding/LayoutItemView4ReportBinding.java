/*
 * Binds the layout_item_view_4_report layout to its RelativeLayout root and the tv_number and
 * tv_percent TextViews. Both inflate overloads feed bind, which looks the two children up in
 * order. bind returns an immutable binding, or throws a NullPointerException naming the first
 * absent id.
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

public final class LayoutItemView4ReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercent;

  private LayoutItemView4ReportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNumber, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemView4ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemView4ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_view_4_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemView4ReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of the block with id left on that view, skipping the constructor.
    missingId: {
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

      // The root is cast without a prior type check; a view of another class throws
      // ClassCastException.
      return new LayoutItemView4ReportBinding((RelativeLayout) rootView, tvNumber, tvPercent);
    }
    // getResourceName yields the full package:type/entry name, so the message shows the layout id,
    // not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
