/*
 * Gives typed access to the views of the activity_sign_in_detail layout. inflate builds the tree
 * from R.layout.activity_sign_in_detail and hands its root to bind. bind finds each child view by
 * ID, stops at the first absent one with a NullPointerException, and otherwise passes all of them
 * to the private constructor. Only bind calls that constructor, and only after every lookup has
 * returned a view, so each public field of a built binding refers to a view found under the same
 * root. The fields are final, so a binding stays tied to the tree it was built from, and a new
 * tree needs a new inflate or bind.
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
import com.jalvivik.an.view.TitleBar;

public final class ActivitySignInDetailBinding implements ViewBinding {
  /**
   * Keeps the root that bind received, cast to RelativeLayout; getRoot is the only way out to
   * callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled in bind from the ID of the same name in snake case; for
   * example, ivHour comes from R.id.iv_hour and tvStationCode from R.id.tv_station_code.
   */
  @NonNull
  public final ImageView ivHour;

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

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvCheckName;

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
  public final TextView tvStation;

  @NonNull
  public final TextView tvStationCode;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvYear;

  private ActivitySignInDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHour,
      @NonNull ImageView ivYear, @NonNull RelativeLayout rlHour, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlPunchType, @NonNull RelativeLayout rlStartTime,
      @NonNull RelativeLayout rlStationCode, @NonNull RelativeLayout rlStationName,
      @NonNull RelativeLayout rlTime, @NonNull TitleBar titleBar, @NonNull TextView tvBase,
      @NonNull TextView tvCheckName, @NonNull TextView tvCode, @NonNull TextView tvDingwei,
      @NonNull TextView tvGan, @NonNull TextView tvHour, @NonNull TextView tvLocation,
      @NonNull TextView tvStation, @NonNull TextView tvStationCode, @NonNull TextView tvStationName,
      @NonNull TextView tvTitleType, @NonNull TextView tvXing, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivHour = ivHour;
    this.ivYear = ivYear;
    this.rlHour = rlHour;
    this.rlLocation = rlLocation;
    this.rlPunchType = rlPunchType;
    this.rlStartTime = rlStartTime;
    this.rlStationCode = rlStationCode;
    this.rlStationName = rlStationName;
    this.rlTime = rlTime;
    this.titleBar = titleBar;
    this.tvBase = tvBase;
    this.tvCheckName = tvCheckName;
    this.tvCode = tvCode;
    this.tvDingwei = tvDingwei;
    this.tvGan = tvGan;
    this.tvHour = tvHour;
    this.tvLocation = tvLocation;
    this.tvStation = tvStation;
    this.tvStationCode = tvStationCode;
    this.tvStationName = tvStationName;
    this.tvTitleType = tvTitleType;
    this.tvXing = tvXing;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for the root, so the
    // root element's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create the root's layout params
    // from parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.activity_sign_in_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignInDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id always holds the last ID tried, so when a break leaves the block it names the view that
    // was not found. For example, if iv_hour exists but iv_year does not, the second break fires
    // with id equal to R.id.iv_year.
    missingId: {
      id = R.id.iv_hour;
      // The generic return type is inferred from this variable, so a view with this ID but a
      // different class fails with ClassCastException here, not with the missing-view error.
      ImageView ivHour = ViewBindings.findChildViewById(rootView, id);
      if (ivHour == null) {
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

      id = R.id.title_bar;
      // TitleBar is the app's own view class; the view with ID title_bar must be of that class for
      // the inferred cast to pass.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tv_check_name;
      TextView tvCheckName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckName == null) {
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

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXing == null) {
        break missingId;
      }

      // tv_year is checked last, so the constructor below is reached only after all 23 child
      // lookups have passed.
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout. Any other root class throws
      // ClassCastException here even when every child was found.
      return new ActivitySignInDetailBinding((RelativeLayout) rootView, ivHour, ivYear, rlHour,
          rlLocation, rlPunchType, rlStartTime, rlStationCode, rlStationName, rlTime, titleBar,
          tvBase, tvCheckName, tvCode, tvDingwei, tvGan, tvHour, tvLocation, tvStation,
          tvStationCode, tvStationName, tvTitleType, tvXing, tvYear);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, for
    // example com.jalvivik.an:id/tv_year.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads are not
    // forced to catch it, and it propagates straight up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
