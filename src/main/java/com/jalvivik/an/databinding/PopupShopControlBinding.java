/*
 * Binds the popup_shop_control layout, a CardView root, to six required children: two
 * RelativeLayouts, a RecyclerView, two TextViews and a ConstraintLayout. Both inflate overloads
 * end in bind, which resolves the children by id one after another. It stops at the first missing
 * one with a NullPointerException naming it. The instance does not change after construction, and
 * getRoot returns the root typed as CardView.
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

public final class PopupShopControlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout rlNewRoom;

  @NonNull
  public final RelativeLayout rlSettingFactory;

  @NonNull
  public final RecyclerView shopRecyclerview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewRoom;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private PopupShopControlBinding(@NonNull CardView rootView, @NonNull RelativeLayout rlNewRoom,
      @NonNull RelativeLayout rlSettingFactory, @NonNull RecyclerView shopRecyclerview,
      @NonNull TextView tvName, @NonNull TextView tvNewRoom,
      @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.rlNewRoom = rlNewRoom;
    this.rlSettingFactory = rlSettingFactory;
    this.shopRecyclerview = shopRecyclerview;
    this.tvName = tvName;
    this.tvNewRoom = tvNewRoom;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_shop_control, parent, false);
    // Attaching is done here rather than by the inflater. This branch needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookup order decides which id is reported. If rl_new_room is found but shop_recyclerview is
    // not, the block exits with id set to R.id.shop_recyclerview, and tv_name, tv_new_room and
    // view_constraintLayout are never searched.
    missingId: {
      id = R.id.rl_new_room;
      RelativeLayout rlNewRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlNewRoom == null) {
        break missingId;
      }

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

      id = R.id.tv_new_room;
      TextView tvNewRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRoom == null) {
        break missingId;
      }

      id = R.id.view_constraintLayout;
      ConstraintLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast throws ClassCastException
      // if bind is given a view that is not a CardView.
      return new PopupShopControlBinding((CardView) rootView, rlNewRoom, rlSettingFactory,
          shopRecyclerview, tvName, tvNewRoom, viewConstraintLayout);
    }
    // getResources().getResourceName gives the package:type/entry form, so the message reads like
    // com.jalvivik.an:id/shop_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
