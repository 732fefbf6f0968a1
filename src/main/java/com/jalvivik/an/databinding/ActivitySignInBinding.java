/*
 * Binds the activity_sign_in layout to twenty-seven typed, final view fields plus its
 * RelativeLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * can also be called directly on a root inflated elsewhere. bind checks ids in alphabetical order
 * of their names, from iv_hour to tv_year, and builds the object only if all are present,
 * otherwise throwing with the name of the first one missing. The view under each id must also
 * match the field's declared class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

/**
 * Holds only view references and no other state; every field is final and non-null once bind has
 * constructed the object.
 */
public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHour;

  /**
   * Declared as a TextView despite the iv prefix that its two ImageView neighbours share, so the
   * layout's iv_refresh view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivRefresh;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final RelativeLayout rlHour;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlPunchType;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlStationCode;

  @NonNull
  public final RelativeLayout rlStationName;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Bound as a bare RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDingwei;

  @NonNull
  public final TextView tvGan;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPunchType;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvStationCode;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTitlePunch;

  @NonNull
  public final TextView tvTitleStart;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvYear;

  /**
   * Argument order mirrors the field order and the lookup order in bind; since many parameters
   * share a type, swapping two TextView arguments would still compile but bind the wrong views.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHour,
      @NonNull TextView ivRefresh, @NonNull ImageView ivYear, @NonNull RelativeLayout rlHour,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlPunchType,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlStationCode,
      @NonNull RelativeLayout rlStationName, @NonNull RelativeLayout rlTime,
      @NonNull RecyclerView rvType, @NonNull TitleBar titleBar, @NonNull TextView tvBase,
      @NonNull TextView tvCode, @NonNull TextView tvDingwei, @NonNull TextView tvGan,
      @NonNull TextView tvHour, @NonNull TextView tvLocation, @NonNull TextView tvOk,
      @NonNull TextView tvPunchType, @NonNull TextView tvStation, @NonNull TextView tvStationCode,
      @NonNull TextView tvStationName, @NonNull TextView tvTitlePunch,
      @NonNull TextView tvTitleStart, @NonNull TextView tvXing, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivHour = ivHour;
    this.ivRefresh = ivRefresh;
    this.ivYear = ivYear;
    this.rlHour = rlHour;
    this.rlLocation = rlLocation;
    this.rlPunchType = rlPunchType;
    this.rlStartTime = rlStartTime;
    this.rlStationCode = rlStationCode;
    this.rlStationName = rlStationName;
    this.rlTime = rlTime;
    this.rvType = rvType;
    this.titleBar = titleBar;
    this.tvBase = tvBase;
    this.tvCode = tvCode;
    this.tvDingwei = tvDingwei;
    this.tvGan = tvGan;
    this.tvHour = tvHour;
    this.tvLocation = tvLocation;
    this.tvOk = tvOk;
    this.tvPunchType = tvPunchType;
    this.tvStation = tvStation;
    this.tvStationCode = tvStationCode;
    this.tvStationName = tvStationName;
    this.tvTitlePunch = tvTitlePunch;
    this.tvTitleStart = tvTitleStart;
    this.tvXing = tvXing;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params suited to
    // parent, while the explicit addView controls attachment.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // This branch needs parent to be non-null; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing-view exception leaves root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break jumps past the constructor call to the throw after this block; id keeps the
    // value of the lookup that returned null.
    missingId: {
      id = R.id.iv_hour;
      ImageView ivHour = ViewBindings.findChildViewById(rootView, id);
      if (ivHour == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      // findChildViewById is generic, so this assignment casts to TextView; a view of another
      // class under iv_refresh throws ClassCastException instead of the missing-view error.
      TextView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_year;
      ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
        break missingId;
      }

      id = R.id.rl_hour;
      RelativeLayout rlHour = ViewBindings.findChildViewById(rootView, id);
      if (rlHour == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_punch_type;
      RelativeLayout rlPunchType = ViewBindings.findChildViewById(rootView, id);
      if (rlPunchType == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_station_code;
      RelativeLayout rlStationCode = ViewBindings.findChildViewById(rootView, id);
      if (rlStationCode == null) {
        break missingId;
      }

      id = R.id.rl_station_name;
      RelativeLayout rlStationName = ViewBindings.findChildViewById(rootView, id);
      if (rlStationName == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rv_type;
      // Lookups stop at the first null, so views after it, such as title_bar following rv_type,
      // are never searched for.
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_dingwei;
      TextView tvDingwei = ViewBindings.findChildViewById(rootView, id);
      if (tvDingwei == null) {
        break missingId;
      }

      id = R.id.tv_gan;
      TextView tvGan = ViewBindings.findChildViewById(rootView, id);
      if (tvGan == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_punch_type;
      TextView tvPunchType = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchType == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_station_code;
      TextView tvStationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStationCode == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_title_punch;
      TextView tvTitlePunch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePunch == null) {
        break missingId;
      }

      id = R.id.tv_title_start;
      TextView tvTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStart == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXing == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only with all twenty-seven views found. The root cast happens last, so a root that
      // is not a RelativeLayout throws ClassCastException even though every child was present.
      return new ActivitySignInBinding((RelativeLayout) rootView, ivHour, ivRefresh, ivYear, rlHour,
          rlLocation, rlPunchType, rlStartTime, rlStationCode, rlStationName, rlTime, rvType,
          titleBar, tvBase, tvCode, tvDingwei, tvGan, tvHour, tvLocation, tvOk, tvPunchType,
          tvStation, tvStationCode, tvStationName, tvTitlePunch, tvTitleStart, tvXing, tvYear);
    }
    // getResourceName maps the failing id back to its full resource name; if tv_gan and tv_ok are
    // both absent, tv_gan comes first in lookup order, so id holds R.id.tv_gan and the name ends
    // in id/tv_gan.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported per call; a second missing view surfaces only after the first is
    // restored to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
