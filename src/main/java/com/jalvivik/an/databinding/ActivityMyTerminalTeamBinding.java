/*
 * Binds the activity_my_terminal_team layout: a RelativeLayout root and seventeen required
 * children. Among them are two avatar ImageViews, two name TextViews, a FrameLayout, a View and
 * two TextViews whose IDs start with record, a RecyclerView and a SmartRefreshLayout with its
 * header view. Inflation goes through inflate, which may attach the root to a parent, and then
 * through bind, the only caller of the private constructor. bind checks each ID in a fixed order
 * and throws on the first one missing, so every public field of a returned instance is non-null.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CustomRefreshHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyTerminalTeamBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns this field directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRefreshHeaderView header;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final ImageView ivOtherAvatar;

  @NonNull
  public final FrameLayout recordButton;

  /**
   * Typed as plain View, so bind accepts a view of any class under record_button_icon. Callers
   * that need a specific subclass must cast it themselves.
   */
  @NonNull
  public final View recordButtonIcon;

  @NonNull
  public final TextView recordPressedToSpeak;

  @NonNull
  public final TextView recordTip;

  /**
   * A plain RecyclerView here, unlike the chat team binding, so bind accepts RecyclerView or any
   * of its subclasses.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlMeeasge;

  @NonNull
  public final RelativeLayout rlTerminal;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final View view;

  /**
   * Fields are assigned once here and are final, so a binding refers to the same views for its
   * whole lifetime.
   */
  private ActivityMyTerminalTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefreshHeaderView header, @NonNull ImageView ivLeft,
      @NonNull ImageView ivMyAvatar, @NonNull ImageView ivOtherAvatar,
      @NonNull FrameLayout recordButton, @NonNull View recordButtonIcon,
      @NonNull TextView recordPressedToSpeak, @NonNull TextView recordTip,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlMeeasge,
      @NonNull RelativeLayout rlTerminal, @NonNull RelativeLayout rlTop,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvMyName,
      @NonNull TextView tvOtherName, @NonNull TextView tvStationName, @NonNull View view) {
    this.rootView = rootView;
    this.header = header;
    this.ivLeft = ivLeft;
    this.ivMyAvatar = ivMyAvatar;
    this.ivOtherAvatar = ivOtherAvatar;
    this.recordButton = recordButton;
    this.recordButtonIcon = recordButtonIcon;
    this.recordPressedToSpeak = recordPressedToSpeak;
    this.recordTip = recordTip;
    this.recyclerView = recyclerView;
    this.rlMeeasge = rlMeeasge;
    this.rlTerminal = rlTerminal;
    this.rlTop = rlTop;
    this.smartRefresh = smartRefresh;
    this.tvMyName = tvMyName;
    this.tvOtherName = tvOtherName;
    this.tvStationName = tvStationName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTerminalTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTerminalTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. attachToRoot is false, so the root, not parent, is
    // returned and handed to bind. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_terminal_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTerminalTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: if both header and iv_left are absent, only header is
      // reported, because the first break ends the block.
      id = R.id.header;
      CustomRefreshHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_my_avatar;
      ImageView ivMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_other_avatar;
      ImageView ivOtherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAvatar == null) {
        break missingId;
      }

      id = R.id.record_button;
      // Each lookup casts to the local's declared type. A record_button that is not a FrameLayout
      // therefore throws ClassCastException rather than reaching the break.
      FrameLayout recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_button_icon;
      View recordButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonIcon == null) {
        break missingId;
      }

      id = R.id.record_pressed_to_speak;
      TextView recordPressedToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (recordPressedToSpeak == null) {
        break missingId;
      }

      id = R.id.record_tip;
      TextView recordTip = ViewBindings.findChildViewById(rootView, id);
      if (recordTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById does not match rootView itself, so the root cannot stand in for any of
      // these IDs.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_meeasge;
      LinearLayout rlMeeasge = ViewBindings.findChildViewById(rootView, id);
      if (rlMeeasge == null) {
        break missingId;
      }

      id = R.id.rl_terminal;
      RelativeLayout rlTerminal = ViewBindings.findChildViewById(rootView, id);
      if (rlTerminal == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.view;
      // Last check; once it passes, all seventeen children are known to be non-null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child check, so a wrong root
      // type is reported only when the layout is otherwise complete.
      return new ActivityMyTerminalTeamBinding((RelativeLayout) rootView, header, ivLeft,
          ivMyAvatar, ivOtherAvatar, recordButton, recordButtonIcon, recordPressedToSpeak,
          recordTip, recyclerView, rlMeeasge, rlTerminal, rlTop, smartRefresh, tvMyName,
          tvOtherName, tvStationName, view);
    }
    // Reached only via break. id names the first missing view, and getResourceName yields its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
