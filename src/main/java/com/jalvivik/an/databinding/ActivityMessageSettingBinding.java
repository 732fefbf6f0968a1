/*
 * Binds the activity_message_setting layout: a RelativeLayout root with a TitleBar, a checkbox,
 * five RelativeLayout rows, two TextViews and four divider views. Callers get an instance through
 * inflate, which creates the tree and hands it to bind, or by calling bind on a root that is
 * already inflated. bind resolves thirteen child ids one after another and keeps the current id in
 * a local so a failure can be reported; once all are found, it passes them to the private
 * constructor. The result exposes every child as a public final field and the root through
 * getRoot.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityMessageSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final RelativeLayout rlMessageNotify;

  @NonNull
  public final RelativeLayout rlMessageNotifyManager;

  @NonNull
  public final RelativeLayout rlMessagePush;

  @NonNull
  public final RelativeLayout rlMessageTvDisturb;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDisturb;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields can be null.
   */
  private ActivityMessageSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbBox, @NonNull RelativeLayout rlMessageNotify,
      @NonNull RelativeLayout rlMessageNotifyManager, @NonNull RelativeLayout rlMessagePush,
      @NonNull RelativeLayout rlMessageTvDisturb, @NonNull RelativeLayout rlTop,
      @NonNull TitleBar titleBar, @NonNull TextView tvDisturb, @NonNull TextView tvPush,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.rlMessageNotify = rlMessageNotify;
    this.rlMessageNotifyManager = rlMessageNotifyManager;
    this.rlMessagePush = rlMessagePush;
    this.rlMessageTvDisturb = rlMessageTvDisturb;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvDisturb = tvDisturb;
    this.tvPush = tvPush;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; with true it would return the parent
    // instead of this layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Order matters only for errors: when several ids are missing, the message names the first
      // in this sequence, so cb_box is reported before rl_message_notify and so on.
      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.rl_message_notify;
      RelativeLayout rlMessageNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageNotify == null) {
        break missingId;
      }

      id = R.id.rl_message_notify_manager;
      RelativeLayout rlMessageNotifyManager = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageNotifyManager == null) {
        break missingId;
      }

      id = R.id.rl_message_push;
      RelativeLayout rlMessagePush = ViewBindings.findChildViewById(rootView, id);
      if (rlMessagePush == null) {
        break missingId;
      }

      id = R.id.rl_message_tv_disturb;
      RelativeLayout rlMessageTvDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageTvDisturb == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_disturb;
      TextView tvDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvDisturb == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      // The four divider views are each required too; removing one from the layout makes bind
      // fail.
      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line_4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      // The cast assumes the root element of activity_message_setting is a RelativeLayout; a
      // different root throws ClassCastException.
      return new ActivityMessageSettingBinding((RelativeLayout) rootView, cbBox, rlMessageNotify,
          rlMessageNotifyManager, rlMessagePush, rlMessageTvDisturb, rlTop, titleBar, tvDisturb,
          tvPush, vLine1, vLine2, vLine3, vLine4);
    }
    // Reached only through break; id is the last assigned lookup, for example R.id.tv_push if
    // every earlier view was found but tv_push was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
