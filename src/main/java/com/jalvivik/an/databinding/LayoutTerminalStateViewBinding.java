/*
 * Binds the layout_terminal_state_view resource, whose RelativeLayout root is also exposed as
 * rlState, together with a state TextView and two line views. Both inflate overloads pass the
 * inflated root to bind. bind looks up tv_state, v_line_heng and v_line_shu in that order and
 * builds the binding only if all three exist.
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

public final class LayoutTerminalStateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vLineHeng;

  @NonNull
  public final View vLineShu;

  private LayoutTerminalStateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlState, @NonNull TextView tvState, @NonNull View vLineHeng,
      @NonNull View vLineShu) {
    this.rootView = rootView;
    this.rlState = rlState;
    this.tvState = tvState;
    this.vLineHeng = vLineHeng;
    this.vLineShu = vLineShu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTerminalStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTerminalStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_terminal_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTerminalStateViewBinding bind(@NonNull View rootView) {
    // id holds the required child that is looked up; if it is absent, its name is reported.
    int id;
    missingId: {
      // No id is assigned before this cast because the root is never looked up; every break below
      // comes after a lookup has set id, so the error path always has a valid id to name.
      RelativeLayout rlState = (RelativeLayout) rootView;

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Example: with tv_state present but v_line_heng absent, id now holds R.id.v_line_heng, the
      // block exits, and the exception message ends with that id's resource name.
      id = R.id.v_line_heng;
      View vLineHeng = ViewBindings.findChildViewById(rootView, id);
      if (vLineHeng == null) {
        break missingId;
      }

      id = R.id.v_line_shu;
      // The line views are typed as plain View, so any widget with these ids satisfies the lookup.
      View vLineShu = ViewBindings.findChildViewById(rootView, id);
      if (vLineShu == null) {
        break missingId;
      }

      return new LayoutTerminalStateViewBinding((RelativeLayout) rootView, rlState, tvState,
          vLineHeng, vLineShu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
