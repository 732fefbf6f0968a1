/*
 * Binds R.layout.popup_add_workshop, a CardView root containing a RelativeLayout
 * (rlSettingFactory) and two TextViews (tvName, tvShare). Both inflate overloads produce the tree
 * and hand it to bind. bind resolves the three children by id in declaration order and builds the
 * binding only when all of them are present; otherwise it throws with the missing id's resource
 * name.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupAddWorkshopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlSettingFactory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so bind is the only caller, and it passes the root already cast to CardView.
   */
  private PopupAddWorkshopBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlSettingFactory, @NonNull TextView tvName, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.rlSettingFactory = rlSettingFactory;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the card layout params from that
    // parent while still returning the card itself.
    View root = inflater.inflate(R.layout.popup_add_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_share is absent, the first two lookups succeed, the third returns null with id
   * set to tv_share, and the exception message ends in that resource name. A root that is not a
   * CardView throws ClassCastException at the final cast.
   */
  @NonNull
  public static PopupAddWorkshopBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.rl_setting_factory;
      RelativeLayout rlSettingFactory = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingFactory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new PopupAddWorkshopBinding((CardView) rootView, rlSettingFactory, tvName, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
