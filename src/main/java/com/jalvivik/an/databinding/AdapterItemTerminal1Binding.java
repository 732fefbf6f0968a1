/*
 * Binds the adapter_item_terminal_1 layout, whose root is a ShadowLayout, to typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up ten required child views by id and
 * hands them, along with the root, to the private constructor. The root is exposed twice, through
 * getRoot and through the shawdow field, which refer to the same object. A missing id aborts
 * binding with a NullPointerException that names it.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.lihang.ShadowLayout;

/**
 * All fields are final and set once by the private constructor, so instances come only from bind.
 */
public final class AdapterItemTerminal1Binding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final ImageView ivWifi;

  /**
   * Same object as rootView: bind takes it from the root by cast instead of an id lookup.
   */
  @NonNull
  public final ShadowLayout shawdow;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTempNumber;

  @NonNull
  public final TextView tvTempState;

  @NonNull
  public final TextView tvTime;

  /**
   * This field is an ImageView; whatever the layout places under the id view must be an ImageView,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView view;

  private AdapterItemTerminal1Binding(@NonNull ShadowLayout rootView, @NonNull ImageView ivBattery,
      @NonNull ImageView ivTemp, @NonNull ImageView ivWifi, @NonNull ShadowLayout shawdow,
      @NonNull TextView tvBattery, @NonNull TextView tvFactoryName, @NonNull TextView tvInfo,
      @NonNull TextView tvTempNumber, @NonNull TextView tvTempState, @NonNull TextView tvTime,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.ivBattery = ivBattery;
    this.ivTemp = ivTemp;
    this.ivWifi = ivWifi;
    this.shawdow = shawdow;
    this.tvBattery = tvBattery;
    this.tvFactoryName = tvFactoryName;
    this.tvInfo = tvInfo;
    this.tvTempNumber = tvTempNumber;
    this.tvTempState = tvTempState;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTerminal1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater give the root layout params for that parent while
   * leaving attachment to the next step. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static AdapterItemTerminal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_terminal_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTerminal1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break carries the id that was just
      // searched. Lookups stop at the first null.
      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_temp;
      ImageView ivTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      // The root itself is used here, so no null check applies to it. The cast throws
      // ClassCastException if the root is not a ShadowLayout, before the remaining lookups run.
      ShadowLayout shawdow = (ShadowLayout) rootView;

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

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_temp_number;
      TextView tvTempNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTempNumber == null) {
        break missingId;
      }

      id = R.id.tv_temp_state;
      TextView tvTempState = ViewBindings.findChildViewById(rootView, id);
      if (tvTempState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The id named view is looked up like the others, and the element found under it is typed as
      // ImageView.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and shawdow hold the same
      // ShadowLayout.
      return new AdapterItemTerminal1Binding((ShadowLayout) rootView, ivBattery, ivTemp, ivWifi,
          shawdow, tvBattery, tvFactoryName, tvInfo, tvTempNumber, tvTempState, tvTime, view);
    }
    // Example: if iv_temp and tv_time are both missing, iv_temp is found missing first, so the
    // message names com.jalvivik.an:id/iv_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
