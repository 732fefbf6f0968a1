/*
 * Binds the adapter_terminal_ota_item layout, a ConstraintLayout root holding one ImageView and
 * six TextViews, into final fields. Either inflate overload creates the tree and hands the root to
 * bind, which checks each child ID in order and stops at the first one missing. The error path
 * converts that ID to its resource name, so a layout that is missing a view fails with a message
 * naming it instead of leaving a null field.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

/**
 * Unlike most item bindings here, the root is a ConstraintLayout, and getRoot returns that type.
 */
public final class AdapterTerminalOtaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTerminal;

  @NonNull
  public final TextView tvTerminalCode;

  @NonNull
  public final TextView tvTerminalLocation;

  @NonNull
  public final TextView tvTerminalName;

  @NonNull
  public final TextView tvTerminalVersion;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private; only bind calls it, after every reference has been found non-null.
   */
  private AdapterTerminalOtaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTerminal, @NonNull TextView tvTerminalCode,
      @NonNull TextView tvTerminalLocation, @NonNull TextView tvTerminalName,
      @NonNull TextView tvTerminalVersion, @NonNull TextView tvTips, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivTerminal = ivTerminal;
    this.tvTerminalCode = tvTerminalCode;
    this.tvTerminalLocation = tvTerminalLocation;
    this.tvTerminalName = tvTerminalName;
    this.tvTerminalVersion = tvTerminalVersion;
    this.tvTips = tvTips;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTerminalOtaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTerminalOtaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root while still using the parent, if
    // any, for layout params.
    View root = inflater.inflate(R.layout.adapter_terminal_ota_item, parent, false);
    // Attaching is manual; a true flag with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTerminalOtaItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the child that failed.
    int id;
    missingId: {
      // The image view is checked first; if it and tv_update are both absent, only iv_terminal is
      // reported.
      id = R.id.iv_terminal;
      ImageView ivTerminal = ViewBindings.findChildViewById(rootView, id);
      if (ivTerminal == null) {
        break missingId;
      }

      id = R.id.tv_terminal_code;
      TextView tvTerminalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalCode == null) {
        break missingId;
      }

      id = R.id.tv_terminal_location;
      TextView tvTerminalLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalLocation == null) {
        break missingId;
      }

      id = R.id.tv_terminal_name;
      TextView tvTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalName == null) {
        break missingId;
      }

      id = R.id.tv_terminal_version;
      TextView tvTerminalVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalVersion == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout comes after all seven lookups, so a wrong root type
      // is found only once every child is present.
      return new AdapterTerminalOtaItemBinding((ConstraintLayout) rootView, ivTerminal,
          tvTerminalCode, tvTerminalLocation, tvTerminalName, tvTerminalVersion, tvTips, tvUpdate);
    }
    // For example, a layout without tv_tips leaves id equal to R.id.tv_tips, giving a message
    // ending in id/tv_tips, and tv_update is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
