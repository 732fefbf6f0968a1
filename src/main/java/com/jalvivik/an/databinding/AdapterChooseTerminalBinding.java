/*
 * Wraps the choose-terminal item layout in typed references to two RelativeLayouts and two text
 * views, plus the root. inflate builds the tree and hands it to bind, which finds each child by id
 * and only then calls the private constructor, so every field of an instance is non-null. Unlike
 * the other fields, rlMineItem is the root itself.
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

public final class AdapterChooseTerminalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlMineItem;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private AdapterChooseTerminalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlMineItem,
      @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.rlMineItem = rlMineItem;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout parameters. The addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_choose_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseTerminalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      // rlMineItem needs no lookup because it is the root view cast directly, so it and rootView
      // always name the same object. id is left at rl_all here, and a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view message.
      RelativeLayout rlMineItem = (RelativeLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterChooseTerminalBinding((RelativeLayout) rootView, rlAll, rlMineItem, tvCode,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
