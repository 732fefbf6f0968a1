/*
 * Binds the popup_user_permission layout, a CardView root, to a LinearLayout, a RelativeLayout and
 * three TextViews, each required. inflate produces the view tree and hands it to bind, which
 * searches for the five children by id in order. It throws a NullPointerException naming the first
 * one not found. A returned binding has all fields set and is not changed afterwards.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupUserPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final RelativeLayout rlConfigManager;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLogoutPermission;

  /**
   * Takes views already checked by bind, which is the only caller.
   */
  private PopupUserPermissionBinding(@NonNull CardView rootView, @NonNull LinearLayout llButtom,
      @NonNull RelativeLayout rlConfigManager, @NonNull TextView tvEdit, @NonNull TextView tvInvite,
      @NonNull TextView tvLogoutPermission) {
    this.rootView = rootView;
    this.llButtom = llButtom;
    this.rlConfigManager = rlConfigManager;
    this.tvEdit = tvEdit;
    this.tvInvite = tvInvite;
    this.tvLogoutPermission = tvLogoutPermission;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams. Attaching is left to the flag,
    // so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.popup_user_permission, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // If ll_buttom is present but rl_config_manager is not, the block exits with id set to
    // R.id.rl_config_manager and the three TextView lookups never run.
    missingId: {
      id = R.id.ll_buttom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.rl_config_manager;
      RelativeLayout rlConfigManager = ViewBindings.findChildViewById(rootView, id);
      if (rlConfigManager == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_logout_permission;
      TextView tvLogoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutPermission == null) {
        break missingId;
      }

      return new PopupUserPermissionBinding((CardView) rootView, llButtom, rlConfigManager, tvEdit,
          tvInvite, tvLogoutPermission);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
