/*
 * Binds a layout with a ConstraintLayout root to a Button, an ImageView and two TextViews, plus
 * clOpenBle, which is the root itself. bind checks btn_turn_ble, then casts the root, then checks
 * iv_icon, tv_open_ble_title and tv_step_log in that order. The first absent child ends the search
 * and its ID goes into a NullPointerException message.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutOta1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTurnBle;

  /**
   * Holds the same object as rootView, obtained by cast in bind because the child lookup does not
   * return the root view.
   */
  @NonNull
  public final ConstraintLayout clOpenBle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvOpenBleTitle;

  @NonNull
  public final TextView tvStepLog;

  private LayoutOta1Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnTurnBle,
      @NonNull ConstraintLayout clOpenBle, @NonNull ImageView ivIcon,
      @NonNull TextView tvOpenBleTitle, @NonNull TextView tvStepLog) {
    this.rootView = rootView;
    this.btnTurnBle = btnTurnBle;
    this.clOpenBle = clOpenBle;
    this.ivIcon = ivIcon;
    this.tvOpenBleTitle = tvOpenBleTitle;
    this.tvStepLog = tvStepLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOta1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOta1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment, when asked for, is done by addView, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_ota_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOta1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_turn_ble;
      Button btnTurnBle = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnBle == null) {
        break missingId;
      }

      // Placed after the btn_turn_ble check, so a layout missing that button reports the missing
      // ID before any ClassCastException from a wrong root type could occur.
      ConstraintLayout clOpenBle = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_open_ble_title;
      TextView tvOpenBleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBleTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_log;
      TextView tvStepLog = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLog == null) {
        break missingId;
      }

      return new LayoutOta1Binding((ConstraintLayout) rootView, btnTurnBle, clOpenBle, ivIcon,
          tvOpenBleTitle, tvStepLog);
    }
    // For example, with every child present except tv_step_log, id is R.id.tv_step_log when
    // control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
