/*
 * Gives typed access to the children of the activity_terminal_details layout, including two
 * editable fields and the plain views with ids v_code and v_name. Both inflate overloads end in
 * bind, which finds twenty-eight required children by id in a fixed order. It passes them to the
 * private constructor only when each one was found, so a returned object never holds a null field.
 * The rl_screen child is wrapped in a nested LayoutScreenShowBinding, not the
 * LayoutScreenShow2Binding used by the other two screens here, and bind casts the root it receives
 * to RelativeLayout.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

/**
 * Holds one field per required child; the constructor is the only place they are set, and bind is
 * its only caller.
 */
public final class ActivityTerminalDetailsBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTerminalCode;

  @NonNull
  public final EditText etTerminalName;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final RelativeLayout rlBasicInfo;

  @NonNull
  public final RelativeLayout rlBasicInfoDetail;

  @NonNull
  public final RelativeLayout rlFactory;

  /**
   * A nested LayoutScreenShowBinding that bind builds from the rl_screen child; its children are
   * reached through it.
   */
  @NonNull
  public final LayoutScreenShowBinding rlScreen;

  @NonNull
  public final RelativeLayout rlSn;

  @NonNull
  public final RelativeLayout rlStation;

  @NonNull
  public final RelativeLayout rlTerminalCode;

  @NonNull
  public final RelativeLayout rlTerminalName;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSnTitle;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvStationLocation;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class with id v_code in the layout satisfies bind; vName
   * below is handled the same way.
   */
  @NonNull
  public final View vCode;

  @NonNull
  public final View vName;

  /**
   * Private; bind calls it only once all twenty-eight lookups have returned non-null.
   */
  private ActivityTerminalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etTerminalCode, @NonNull EditText etTerminalName,
      @NonNull ImageView ivDirection, @NonNull ImageView ivNet, @NonNull LinearLayout llBase,
      @NonNull RelativeLayout rlBasicInfo, @NonNull RelativeLayout rlBasicInfoDetail,
      @NonNull RelativeLayout rlFactory, @NonNull LayoutScreenShowBinding rlScreen,
      @NonNull RelativeLayout rlSn, @NonNull RelativeLayout rlStation,
      @NonNull RelativeLayout rlTerminalCode, @NonNull RelativeLayout rlTerminalName,
      @NonNull RelativeLayout rlTop, @NonNull TitleBar titleBar, @NonNull TextView tvBasicInfo,
      @NonNull TextView tvBattery, @NonNull TextView tvCode, @NonNull TextView tvFactoryName,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvSn,
      @NonNull TextView tvSnTitle, @NonNull TextView tvStation,
      @NonNull TextView tvStationLocation, @NonNull TextView tvTime, @NonNull View vCode,
      @NonNull View vName) {
    this.rootView = rootView;
    this.etTerminalCode = etTerminalCode;
    this.etTerminalName = etTerminalName;
    this.ivDirection = ivDirection;
    this.ivNet = ivNet;
    this.llBase = llBase;
    this.rlBasicInfo = rlBasicInfo;
    this.rlBasicInfoDetail = rlBasicInfoDetail;
    this.rlFactory = rlFactory;
    this.rlScreen = rlScreen;
    this.rlSn = rlSn;
    this.rlStation = rlStation;
    this.rlTerminalCode = rlTerminalCode;
    this.rlTerminalName = rlTerminalName;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBattery = tvBattery;
    this.tvCode = tvCode;
    this.tvFactoryName = tvFactoryName;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSn = tvSn;
    this.tvSnTitle = tvSnTitle;
    this.tvStation = tvStation;
    this.tvStationLocation = tvStationLocation;
    this.tvTime = tvTime;
    this.vCode = vCode;
    this.vName = vName;
  }

  /**
   * Returns the root that bind received; after inflate this is the freshly inflated view, not the
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent for layout params and no attachment.
   */
  @NonNull
  public static ActivityTerminalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; a non-null parent
    // is used here only for the root's layout params.
    View root = inflater.inflate(R.layout.activity_terminal_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Checks children in the order listed below, so when two are missing the message names the
   * earlier one; for example, with both tv_sn and v_name gone, it reports tv_sn.
   */
  @NonNull
  public static ActivityTerminalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block and skips the return, so the statements
    // after it run only on failure, with id still set to the missing child's id.
    missingId: {
      id = R.id.et_terminal_code;
      EditText etTerminalCode = ViewBindings.findChildViewById(rootView, id);
      if (etTerminalCode == null) {
        break missingId;
      }

      id = R.id.et_terminal_name;
      EditText etTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (etTerminalName == null) {
        break missingId;
      }

      id = R.id.iv_direction;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.iv_net;
      ImageView ivNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNet == null) {
        break missingId;
      }

      id = R.id.ll_base;
      LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.rl_basic_info;
      RelativeLayout rlBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicInfo == null) {
        break missingId;
      }

      id = R.id.rl_basic_info_detail;
      RelativeLayout rlBasicInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicInfoDetail == null) {
        break missingId;
      }

      id = R.id.rl_factory;
      RelativeLayout rlFactory = ViewBindings.findChildViewById(rootView, id);
      if (rlFactory == null) {
        break missingId;
      }

      // rl_screen is looked up as a plain View because only the nested binding made from it is
      // stored, not the view itself.
      id = R.id.rl_screen;
      View rlScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlScreen == null) {
        break missingId;
      }
      // Built right after rl_screen is found, before the lookups from rl_sn onward run.
      LayoutScreenShowBinding binding_rlScreen = LayoutScreenShowBinding.bind(rlScreen);

      id = R.id.rl_sn;
      RelativeLayout rlSn = ViewBindings.findChildViewById(rootView, id);
      if (rlSn == null) {
        break missingId;
      }

      id = R.id.rl_station;
      RelativeLayout rlStation = ViewBindings.findChildViewById(rootView, id);
      if (rlStation == null) {
        break missingId;
      }

      id = R.id.rl_terminal_code;
      RelativeLayout rlTerminalCode = ViewBindings.findChildViewById(rootView, id);
      if (rlTerminalCode == null) {
        break missingId;
      }

      id = R.id.rl_terminal_name;
      RelativeLayout rlTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (rlTerminalName == null) {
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

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_sn_title;
      TextView tvSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnTitle == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_station_location;
      TextView tvStationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStationLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_code;
      View vCode = ViewBindings.findChildViewById(rootView, id);
      if (vCode == null) {
        break missingId;
      }

      id = R.id.v_name;
      View vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new ActivityTerminalDetailsBinding((RelativeLayout) rootView, etTerminalCode,
          etTerminalName, ivDirection, ivNet, llBase, rlBasicInfo, rlBasicInfoDetail, rlFactory,
          binding_rlScreen, rlSn, rlStation, rlTerminalCode, rlTerminalName, rlTop, titleBar,
          tvBasicInfo, tvBattery, tvCode, tvFactoryName, tvLocation, tvName, tvSn, tvSnTitle,
          tvStation, tvStationLocation, tvTime, vCode, vName);
    }
    // Turns the failed id into its package:id/entry name; for example, a missing
    // tv_station_location gives com.jalvivik.an:id/tv_station_location.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null, as its @NonNull annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
