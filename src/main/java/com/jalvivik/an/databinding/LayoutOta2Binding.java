/*
 * Binds a layout with a ConstraintLayout root to nine descendants: two AppCompatEditText inputs,
 * two ImageViews, three RelativeLayouts and two TextViews. Callers inflate through either overload
 * or call bind on an existing view; bind is the only path to the constructor and resolves each
 * child in a fixed order. If any child is missing, nothing is returned and a NullPointerException
 * names the first missing ID, so a caller gets either all nine references or none.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutOta2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtPwd;

  @NonNull
  public final AppCompatEditText edtWifiName;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final RelativeLayout rlStep3;

  @NonNull
  public final RelativeLayout rlWifiName;

  @NonNull
  public final RelativeLayout rlWifiPwd;

  @NonNull
  public final TextView tvWifiPwdTitle;

  @NonNull
  public final TextView tvWifiTitle;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private LayoutOta2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtPwd, @NonNull AppCompatEditText edtWifiName,
      @NonNull ImageView ivChange, @NonNull ImageView ivEye, @NonNull RelativeLayout rlStep3,
      @NonNull RelativeLayout rlWifiName, @NonNull RelativeLayout rlWifiPwd,
      @NonNull TextView tvWifiPwdTitle, @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.edtPwd = edtPwd;
    this.edtWifiName = edtWifiName;
    this.ivChange = ivChange;
    this.ivEye = ivEye;
    this.rlStep3 = rlStep3;
    this.rlWifiName = rlWifiName;
    this.rlWifiPwd = rlWifiPwd;
    this.tvWifiPwdTitle = tvWifiPwdTitle;
    this.tvWifiTitle = tvWifiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOta2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOta2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attachment to the explicit addView below, so when attachToParent is
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_ota_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOta2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: each step writes the ID it is about to
    // search into id, and break skips straight to the error path with that value still set.
    missingId: {
      id = R.id.edt_pwd;
      AppCompatEditText edtPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edt_wifi_name;
      AppCompatEditText edtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (edtWifiName == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // Lookups run in field declaration order. If both rl_step_3 and rl_wifi_name were absent,
      // only rl_step_3 would be reported, because the search stops at the first break.
      id = R.id.rl_step_3;
      RelativeLayout rlStep3 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep3 == null) {
        break missingId;
      }

      id = R.id.rl_wifi_name;
      RelativeLayout rlWifiName = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiName == null) {
        break missingId;
      }

      id = R.id.rl_wifi_pwd;
      RelativeLayout rlWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiPwd == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pwd_title;
      TextView tvWifiPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing child is reported in
      // preference to a wrong root type.
      return new LayoutOta2Binding((ConstraintLayout) rootView, edtPwd, edtWifiName, ivChange, ivEye,
          rlStep3, rlWifiName, rlWifiPwd, tvWifiPwdTitle, tvWifiTitle);
    }
    // getResourceName gives package:type/entry, e.g. "com.jalvivik.an:id/rl_step_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
