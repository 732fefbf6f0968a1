/*
 * Binds the adapter_item_terminal layout to its root RelativeLayout and twelve more references:
 * eleven children found by id, plus shawdow, which is the root itself. The inflate overloads build
 * the view tree and hand its root to bind. bind checks the children in the order of the fields,
 * stops at the first one missing and otherwise returns a binding whose fields are all final.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterItemTerminalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBattery;

  /**
   * Refers to the same object as rootView, not to a separate child, so anything set on it applies
   * to the whole item.
   */
  @NonNull
  public final RelativeLayout shawdow;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvGoTerminal;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as ImageView, so the child with id view must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView view;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private AdapterItemTerminalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBattery, @NonNull ImageView ivDelete, @NonNull ImageView ivWifi,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlBattery,
      @NonNull RelativeLayout shawdow, @NonNull TextView tvBattery,
      @NonNull TextView tvFactoryName, @NonNull TextView tvGoTerminal, @NonNull TextView tvInfo,
      @NonNull TextView tvTime, @NonNull ImageView view) {
    this.rootView = rootView;
    this.ivBattery = ivBattery;
    this.ivDelete = ivDelete;
    this.ivWifi = ivWifi;
    this.rlAll = rlAll;
    this.rlBattery = rlBattery;
    this.shawdow = shawdow;
    this.tvBattery = tvBattery;
    this.tvFactoryName = tvFactoryName;
    this.tvGoTerminal = tvGoTerminal;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root, which bind needs; the parent
    // only supplies layout params, and attaching follows below.
    View root = inflater.inflate(R.layout.adapter_item_terminal, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTerminalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any break jumps past the return to the error code with id holding the failed lookup. For
    // example, if iv_wifi is missing, iv_battery and iv_delete were already found, id is
    // R.id.iv_wifi, and that name ends the message.
    missingId: {
      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_battery;
      RelativeLayout rlBattery = ViewBindings.findChildViewById(rootView, id);
      if (rlBattery == null) {
        break missingId;
      }

      // No lookup or null check is made for shawdow: it is rootView, which is annotated @NonNull.
      // id keeps R.id.rl_battery until the next assignment.
      RelativeLayout shawdow = (RelativeLayout) rootView;

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_go_terminal;
      TextView tvGoTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTerminal == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new AdapterItemTerminalBinding((RelativeLayout) rootView, ivBattery, ivDelete, ivWifi,
          rlAll, rlBattery, shawdow, tvBattery, tvFactoryName, tvGoTerminal, tvInfo, tvTime, view);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
