/*
 * Wraps the gateway info item layout in typed references to an icon image, the root as rlContent,
 * and two text views. The inflate overloads build the tree and delegate to bind. bind looks
 * children up by id and builds the instance only when all three are found, leaving every field
 * non-null.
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

public final class AdapterGatewayInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGou;

  @NonNull
  public final TextView tvName;

  private AdapterGatewayInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlContent, @NonNull TextView tvGou,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.tvGou = tvGou;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGatewayInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGatewayInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but never attaches. addView below does that
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_gateway_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGatewayInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // rlContent takes the root itself instead of a lookup, so it shares identity with rootView.
      // Because iv_icon has already been checked, a missing icon is reported before a wrong root
      // type would be.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_gou;
      TextView tvGou = ViewBindings.findChildViewById(rootView, id);
      if (tvGou == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterGatewayInfoItemBinding((RelativeLayout) rootView, ivIcon, rlContent, tvGou,
          tvName);
    }
    // id names whichever of iv_icon, tv_gou or tv_name failed first, for example tv_gou if both
    // text views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
