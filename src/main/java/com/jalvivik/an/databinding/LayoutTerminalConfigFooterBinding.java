/*
 * Wraps the layout_terminal_config_footer resource: a LinearLayout root holding two ImageView
 * children found by the ids rl_add and rl_delete. Calls to inflate build the tree and go through
 * bind, which checks the two ids in that order. It either returns the binding or throws a
 * NullPointerException naming the first missing one.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutTerminalConfigFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rlAdd;

  @NonNull
  public final ImageView rlDelete;

  private LayoutTerminalConfigFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rlAdd, @NonNull ImageView rlDelete) {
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
  public static LayoutTerminalConfigFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTerminalConfigFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_terminal_config_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTerminalConfigFooterBinding bind(@NonNull View rootView) {
    // id holds the required child that is looked up; if it is absent, its name is reported.
    int id;
    missingId: {
      id = R.id.rl_add;
      // The lookup's result type follows the declared variable, so the child with this id must be
      // an ImageView here, even though the config_add layout's child under the same id name is a
      // RelativeLayout.
      ImageView rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      ImageView rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      return new LayoutTerminalConfigFooterBinding((LinearLayout) rootView, rlAdd, rlDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
