/*
 * Binds the popup_terminal_choose layout, rooted at a CardView, to six required TextViews. The
 * inflate pair creates the view tree and passes it to bind, which resolves the labels by id in a
 * fixed order. It returns a filled binding only when all six exist, and otherwise throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupTerminalChooseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeNet;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvOta;

  @NonNull
  public final TextView tvSycn;

  @NonNull
  public final TextView tvThirtyMinute;

  /**
   * Only bind calls this, so each argument has already been found non-null.
   */
  private PopupTerminalChooseBinding(@NonNull CardView rootView, @NonNull TextView tvChange,
      @NonNull TextView tvChangeNet, @NonNull TextView tvConfig, @NonNull TextView tvOta,
      @NonNull TextView tvSycn, @NonNull TextView tvThirtyMinute) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvChangeNet = tvChangeNet;
    this.tvConfig = tvConfig;
    this.tvOta = tvOta;
    this.tvSycn = tvSycn;
    this.tvThirtyMinute = tvThirtyMinute;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTerminalChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the root
    // carries no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTerminalChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the view is added by hand below. bind
    // needs the inflated root, not the parent that the inflater would return on attach.
    View root = inflater.inflate(R.layout.popup_terminal_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTerminalChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each miss breaks out with id already set. With tv_ota absent, the lookups for tv_sycn and
    // tv_thirty_minute are skipped and tv_ota is reported.
    missingId: {
      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_net;
      TextView tvChangeNet = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNet == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_ota;
      TextView tvOta = ViewBindings.findChildViewById(rootView, id);
      if (tvOta == null) {
        break missingId;
      }

      id = R.id.tv_sycn;
      TextView tvSycn = ViewBindings.findChildViewById(rootView, id);
      if (tvSycn == null) {
        break missingId;
      }

      id = R.id.tv_thirty_minute;
      TextView tvThirtyMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvThirtyMinute == null) {
        break missingId;
      }

      return new PopupTerminalChooseBinding((CardView) rootView, tvChange, tvChangeNet, tvConfig,
          tvOta, tvSycn, tvThirtyMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
