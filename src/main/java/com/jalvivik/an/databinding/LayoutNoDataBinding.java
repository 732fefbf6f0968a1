/*
 * Binds a layout whose ConstraintLayout root contains an ImageView and a RelativeLayout. The root
 * is exposed through getRoot and through the public cl field, which refer to the same object. The
 * two children are looked up in bind, reached from either inflate overload.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root cast rather than a lookup, since the child search covers only
   * descendants and would not find the root's own ID.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout rlNoData;

  private LayoutNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivNoData, @NonNull RelativeLayout rlNoData) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivNoData = ivNoData;
    this.rlNoData = rlNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a ConstraintLayout throws
      // ClassCastException regardless of whether iv_no_data or rl_no_data exists.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      // If iv_no_data is absent the break happens here and rl_no_data is never searched, so only
      // the first missing ID is ever reported.
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((ConstraintLayout) rootView, cl, ivNoData, rlNoData);
    }
    // The message carries the full resource name, e.g. "com.jalvivik.an:id/rl_no_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
