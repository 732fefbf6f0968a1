/*
 * Holds typed references to the views of the popup_workshop_control layout so callers avoid
 * repeated lookups. Either inflate overload builds the view tree from that layout and passes its
 * root to bind. bind looks up five descendants by id and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. A returned binding therefore has every field
 * filled, and its root must be a RelativeLayout because bind casts it.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.lihang.ShadowLayout;

public final class PopupWorkshopControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final RelativeLayout rlSettingFactory;

  @NonNull
  public final RecyclerView shopRecyclerview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private PopupWorkshopControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowLayout mShadowLayout, @NonNull RelativeLayout rlSettingFactory,
      @NonNull RecyclerView shopRecyclerview, @NonNull TextView tvName,
      @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.mShadowLayout = mShadowLayout;
    this.rlSettingFactory = rlSettingFactory;
    this.shopRecyclerview = shopRecyclerview;
    this.tvName = tvName;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWorkshopControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWorkshopControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent only supplies layout params during inflation;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.popup_workshop_control, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWorkshopControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a break leaves the block, id still holds
    // the id of the view that was not found.
    missingId: {
      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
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

      id = R.id.view_constraintLayout;
      ConstraintLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PopupWorkshopControlBinding((RelativeLayout) rootView, mShadowLayout,
          rlSettingFactory, shopRecyclerview, tvName, viewConstraintLayout);
    }
    // getResourceName turns the int id into its readable name, so the exception names the missing
    // layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
