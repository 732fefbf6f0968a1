/*
 * Wraps the activity_gateway_ota layout in an object with one typed field per required child view.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind can also
 * wrap a tree the caller already has. bind looks up nine views by id, casts each one to its field
 * type and gives them with the root to the private constructor, so an instance exists only when
 * every view was found. If a view is missing, bind throws a NullPointerException that names the
 * resource id. getRoot returns the root that was bound.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

/**
 * Holds the views of activity_gateway_ota, the firmware upgrade screen shared by gateways and
 * terminals. Every field is non-null once bind returns.
 */
public final class ActivityGatewayOtaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlLog;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurVersion;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdating;

  private ActivityGatewayOtaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnUpgrade, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlLog,
      @NonNull RelativeLayout rlVersion, @NonNull TitleBar titleBar, @NonNull TextView tvCurVersion,
      @NonNull TextView tvLog, @NonNull TextView tvNewVersion, @NonNull TextView tvUpdating) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivIcon = ivIcon;
    this.rlLog = rlLog;
    this.rlVersion = rlVersion;
    this.titleBar = titleBar;
    this.tvCurVersion = tvCurVersion;
    this.tvLog = tvLog;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdating = tvUpdating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewayOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's LayoutParams,
    // so the caller sets the sizing when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewayOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false still lets the parent build the root's
    // LayoutParams. It also makes the inflater return the layout root instead of the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_gateway_ota, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewayOtaBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.btn_upgrade;
      // The result is cast to AppCompatButton on assignment. A view with this id but of another
      // type throws ClassCastException here and never reaches the break.
      AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_log;
      RelativeLayout rlLog = ViewBindings.findChildViewById(rootView, id);
      if (rlLog == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cur_version;
      TextView tvCurVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurVersion == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_updating;
      TextView tvUpdating = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdating == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGatewayOtaBinding((RelativeLayout) rootView, btnUpgrade, ivIcon, rlLog,
          rlVersion, titleBar, tvCurVersion, tvLog, tvNewVersion, tvUpdating);
    }
    // id still holds the value set just before the lookup that failed. For example, if only tv_log
    // is absent, the first six lookups pass and the message ends in the entry name tv_log, after
    // the package and the id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
