/*
 * Wraps an inflated layout_basic_info tree and holds typed references to its root and two
 * RelativeLayout children. Callers get an instance either from inflate, which builds the tree and
 * passes its root to bind, or from bind on a tree they already have. bind looks each child up
 * once, so later access is only a field read.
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

public final class LayoutBasicInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlNumber;

  private LayoutBasicInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlNumber) {
    this.rootView = rootView;
    this.rlLocation = rlLocation;
    this.rlNumber = rlNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so passing parent only supplies layout params for the
    // root; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view: with
    // rl_location present and rl_number absent, the message names rl_number.
    missingId: {
      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      return new LayoutBasicInfoBinding((RelativeLayout) rootView, rlLocation, rlNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
