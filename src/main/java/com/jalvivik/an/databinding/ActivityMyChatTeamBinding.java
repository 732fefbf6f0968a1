/*
 * Binds the activity_my_chat_team layout, whose root is a RelativeLayout, to sixteen typed child
 * references, including a SmartRefreshLayout, a CustomRefreshHeaderView and a NestedRecyclerView.
 * inflate produces the tree and, when asked, adds it to a parent before calling bind; bind is also
 * the entry point for a root inflated elsewhere. bind resolves every ID in a fixed order and
 * builds the instance only once all are found. Code using the fields therefore needs no null
 * checks, but a root lacking any one of these IDs makes bind throw.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CustomRefreshHeaderView;
import com.jalvivik.an.view.NestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyChatTeamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBottomView;

  @NonNull
  public final CustomRefreshHeaderView header;

  @NonNull
  public final ImageView ivInfoClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTeamInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoClose;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Typed as LinearLayout, and bind casts the view with ID rl_meeasge to that class. Giving that
   * view another class in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMeeasge;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStationName;

  /**
   * Typed as plain View, so a view of any class with ID view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments
   * follow the order of the lookups.
   */
  private ActivityMyChatTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBottomView, @NonNull CustomRefreshHeaderView header,
      @NonNull ImageView ivInfoClose, @NonNull ImageView ivLeft, @NonNull ImageView ivMore,
      @NonNull ImageView ivTeamInfo, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfoClose, @NonNull NestedRecyclerView recyclerView,
      @NonNull RelativeLayout rl1, @NonNull LinearLayout rlMeeasge,
      @NonNull RelativeLayout rlTop, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvInfo, @NonNull TextView tvStationName, @NonNull View view) {
    this.rootView = rootView;
    this.flBottomView = flBottomView;
    this.header = header;
    this.ivInfoClose = ivInfoClose;
    this.ivLeft = ivLeft;
    this.ivMore = ivMore;
    this.ivTeamInfo = ivTeamInfo;
    this.llInfo = llInfo;
    this.llInfoClose = llInfoClose;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rlMeeasge = rlMeeasge;
    this.rlTop = rlTop;
    this.smartRefresh = smartRefresh;
    this.tvInfo = tvInfo;
    this.tvStationName = tvStationName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChatTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout root. The attach flag is honoured
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_chat_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChatTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first absence. With fl_bottom_view and header
      // present but iv_info_close missing, id ends as iv_info_close and nothing after it is
      // searched.
      id = R.id.fl_bottom_view;
      FrameLayout flBottomView = ViewBindings.findChildViewById(rootView, id);
      if (flBottomView == null) {
        break missingId;
      }

      id = R.id.header;
      CustomRefreshHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_info_close;
      ImageView ivInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_team_info;
      ImageView ivTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamInfo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_info_close;
      LinearLayout llInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (llInfoClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Cast to NestedRecyclerView, so the view with ID recyclerView in this layout must be that
      // class or a subclass.
      NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_meeasge;
      LinearLayout rlMeeasge = ViewBindings.findChildViewById(rootView, id);
      if (rlMeeasge == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The SmartRefreshLayout and the header view are resolved as separate descendants of the
      // root; bind does not check how they are nested.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class surfaces as ClassCastException only
      // when all sixteen children exist.
      return new ActivityMyChatTeamBinding((RelativeLayout) rootView, flBottomView, header,
          ivInfoClose, ivLeft, ivMore, ivTeamInfo, llInfo, llInfoClose, recyclerView, rl1,
          rlMeeasge, rlTop, smartRefresh, tvInfo, tvStationName, view);
    }
    // id holds the ID of the lookup that failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
