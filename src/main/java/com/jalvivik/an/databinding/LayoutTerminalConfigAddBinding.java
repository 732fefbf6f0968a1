/*
 * Exposes the add and delete RelativeLayout children of the layout_terminal_config_add resource,
 * which has a LinearLayout root. The inflate overloads create the view tree and delegate to bind,
 * which resolves rl_add and then rl_delete. A complete set yields the binding; a missing child
 * ends the block early and raises a NullPointerException with that child's resource name.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutTerminalConfigAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlDelete;

  private LayoutTerminalConfigAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlDelete) {
    this.rootView = rootView;
    this.rlAdd = rlAdd;
    this.rlDelete = rlDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTerminalConfigAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTerminalConfigAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_terminal_config_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTerminalConfigAddBinding bind(@NonNull View rootView) {
    // id holds the required child that is looked up; if it is absent, its name is reported.
    int id;
    missingId: {
      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first failure, so if both children are absent the
      // message names only rl_add.
      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException after both lookups have succeeded.
      return new LayoutTerminalConfigAddBinding((LinearLayout) rootView, rlAdd, rlDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
