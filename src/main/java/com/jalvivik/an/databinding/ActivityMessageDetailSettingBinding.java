/*
 * Binds the message detail settings layout, collecting two checkboxes, three RecyclerViews, six
 * RelativeLayout containers, a title bar and three text views under a RelativeLayout root into one
 * object. inflate builds the tree and passes its root to bind. bind resolves the ids in field
 * order and constructs the binding only if none is missing; the first absent id ends bind with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityMessageDetailSettingBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cbBox and cbBoxChat are AppCompatCheckBox, so a view of another class at cb_box or cb_box_chat
   * makes bind fail with ClassCastException, not the missing-view message.
   */
  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final AppCompatCheckBox cbBoxChat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlDisturb;

  @NonNull
  public final RelativeLayout rlDisturbSetting;

  @NonNull
  public final RelativeLayout rlDisturbTime;

  @NonNull
  public final RelativeLayout rlStationMessage;

  @NonNull
  public final RelativeLayout rlSync;

  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvPermissionTips;

  /**
   * bind passes the fifteen views in field order, so adding a view means updating the fields, this
   * signature and the final call together.
   */
  private ActivityMessageDetailSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbBox, @NonNull AppCompatCheckBox cbBoxChat,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlChat,
      @NonNull RelativeLayout rlDisturb, @NonNull RelativeLayout rlDisturbSetting,
      @NonNull RelativeLayout rlDisturbTime, @NonNull RelativeLayout rlStationMessage,
      @NonNull RelativeLayout rlSync, @NonNull RecyclerView rvCheck,
      @NonNull RecyclerView rvManager, @NonNull TitleBar titleBar, @NonNull TextView tvCheck,
      @NonNull TextView tvManager, @NonNull TextView tvPermissionTips) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.cbBoxChat = cbBoxChat;
    this.recyclerView = recyclerView;
    this.rlChat = rlChat;
    this.rlDisturb = rlDisturb;
    this.rlDisturbSetting = rlDisturbSetting;
    this.rlDisturbTime = rlDisturbTime;
    this.rlStationMessage = rlStationMessage;
    this.rlSync = rlSync;
    this.rvCheck = rvCheck;
    this.rvManager = rvManager;
    this.titleBar = titleBar;
    this.tvCheck = tvCheck;
    this.tvManager = tvManager;
    this.tvPermissionTips = tvPermissionTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, typed narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself. With true, inflate would return parent,
    // and bind's cast would target the wrong view.
    View root = inflater.inflate(R.layout.activity_message_detail_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added last among parent's
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // cb_box is the first id checked, so a layout missing both it and tv_check reports cb_box.
      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.cb_box_chat;
      AppCompatCheckBox cbBoxChat = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxChat == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_disturb;
      RelativeLayout rlDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rlDisturb == null) {
        break missingId;
      }

      id = R.id.rl_disturb_setting;
      RelativeLayout rlDisturbSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlDisturbSetting == null) {
        break missingId;
      }

      id = R.id.rl_disturb_time;
      RelativeLayout rlDisturbTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDisturbTime == null) {
        break missingId;
      }

      id = R.id.rl_station_message;
      RelativeLayout rlStationMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlStationMessage == null) {
        break missingId;
      }

      id = R.id.rl_sync;
      RelativeLayout rlSync = ViewBindings.findChildViewById(rootView, id);
      if (rlSync == null) {
        break missingId;
      }

      id = R.id.rv_check;
      RecyclerView rvCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvCheck == null) {
        break missingId;
      }

      id = R.id.rv_manager;
      RecyclerView rvManager = ViewBindings.findChildViewById(rootView, id);
      if (rvManager == null) {
        break missingId;
      }

      // The view at title_bar must be the app's TitleBar class for this assignment to succeed.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      // tv_permission_tips is checked last, so it is reported only when every earlier view exists.
      id = R.id.tv_permission_tips;
      TextView tvPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTips == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups return non-null. The root cast throws
      // ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityMessageDetailSettingBinding((RelativeLayout) rootView, cbBox, cbBoxChat,
          recyclerView, rlChat, rlDisturb, rlDisturbSetting, rlDisturbTime, rlStationMessage, rlSync,
          rvCheck, rvManager, titleBar, tvCheck, tvManager, tvPermissionTips);
    }
    // getResourceName yields the full name used in the message, e.g. "com.jalvivik.an:id/tv_check".
    String missingId = rootView.getResources().getResourceName(id);
    // Example with only rv_manager absent: lookups stop right after rv_check, id holds
    // R.id.rv_manager, and the message ends in rv_manager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
