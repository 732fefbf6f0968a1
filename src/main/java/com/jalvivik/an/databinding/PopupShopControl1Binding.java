/*
 * Binds the popup_shop_control_1 layout, whose root is a CardView, to four typed child views: a
 * RelativeLayout, a RecyclerView, a TextView and a ConstraintLayout. The inflate overloads build
 * the view tree and hand it to bind, which looks up each child by id in a fixed order and throws
 * on the first one that is absent. Callers then read the public fields and getRoot, and the object
 * keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupShopControl1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlSettingFactory;

  @NonNull
  public final RecyclerView shopRecyclerview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  /**
   * Private, so instances come only from bind, after each view passed here has been found
   * non-null.
   */
  private PopupShopControl1Binding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlSettingFactory, @NonNull RecyclerView shopRecyclerview,
      @NonNull TextView tvName, @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.rlSettingFactory = rlSettingFactory;
    this.shopRecyclerview = shopRecyclerview;
    this.tvName = tvName;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopControl1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopControl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here. Attaching is done below by hand, so
    // attachToParent true with a null parent reaches addView and throws.
    View root = inflater.inflate(R.layout.popup_shop_control_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopControl1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.rl_setting_factory;
      RelativeLayout rlSettingFactory = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingFactory == null) {
        break missingId;
      }

      id = R.id.shop_recyclerview;
      RecyclerView shopRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shopRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_constraintLayout;
      ConstraintLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a CardView.
      return new PopupShopControl1Binding((CardView) rootView, rlSettingFactory, shopRecyclerview,
          tvName, viewConstraintLayout);
    }
    // id still holds the lookup that failed. With tv_name absent, the message ends in
    // com.jalvivik.an:id/tv_name and the later lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
