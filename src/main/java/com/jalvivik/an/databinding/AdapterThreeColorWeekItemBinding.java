/*
 * Binds a week list-item layout with a ConstraintLayout root and two TextViews, and exposes them
 * as final typed fields. The inflate overloads inflate the layout and then call bind, and bind
 * returns a binding only when both children are found by id under the given root.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterThreeColorWeekItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvWeek;

  private AdapterThreeColorWeekItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChoose, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvChoose = tvChoose;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThreeColorWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThreeColorWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below. The inflater never attaches, so a
    // non-null parent is used only to build layout params, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_three_color_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThreeColorWeekItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If tv_choose is present but tv_week
    // is absent, id holds R.id.tv_week when the block is left.
    missingId: {
      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new AdapterThreeColorWeekItemBinding((ConstraintLayout) rootView, tvChoose, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
