/*
 * Gives typed access to the add-workstation layout: two EditTextCount inputs, an ImageView, three
 * RelativeLayouts, a TitleBar and seven TextViews. The inflate overloads build the layout and pass
 * its root to bind, which resolves all fourteen views by ID in constructor-argument order. A view
 * that cannot be found stops the lookup and throws with that view's resource name. The private
 * constructor therefore only ever receives a complete set, and every public field is non-null.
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
import com.jalvivik.an.view.EditTextCount;
import com.jalvivik.an.view.TitleBar;

public final class ActivityAddWorkstationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCount etWorkshopName;

  @NonNull
  public final EditTextCount etWorkshopNumber;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final RelativeLayout rlWorkshop;

  @NonNull
  public final RelativeLayout rlWorkshopName;

  @NonNull
  public final RelativeLayout rlWorkshopNumber;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvWorkshop;

  /**
   * Private, so bind is the only path in, and bind calls it only after all fourteen lookups have
   * succeeded.
   */
  private ActivityAddWorkstationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCount etWorkshopName, @NonNull EditTextCount etWorkshopNumber,
      @NonNull ImageView ivUp, @NonNull RelativeLayout rlWorkshop,
      @NonNull RelativeLayout rlWorkshopName, @NonNull RelativeLayout rlWorkshopNumber,
      @NonNull TitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tvWorkshop) {
    this.rootView = rootView;
    this.etWorkshopName = etWorkshopName;
    this.etWorkshopNumber = etWorkshopNumber;
    this.ivUp = ivUp;
    this.rlWorkshop = rlWorkshop;
    this.rlWorkshopName = rlWorkshopName;
    this.rlWorkshopNumber = rlWorkshopNumber;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvWorkshop = tvWorkshop;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWorkstationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root from its layout_
    // attributes; the view gets params only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; the parent, when
    // given, still shapes the root's LayoutParams, and adding is done separately.
    View root = inflater.inflate(R.layout.activity_add_workstation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWorkstationBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.et_workshop_name;
      // findChildViewById is generic, so EditTextCount is the cast target; if the view under this
      // ID is another class, a ClassCastException is thrown here instead of reaching the null
      // check.
      EditTextCount etWorkshopName = ViewBindings.findChildViewById(rootView, id);
      if (etWorkshopName == null) {
        break missingId;
      }

      id = R.id.et_workshop_number;
      EditTextCount etWorkshopNumber = ViewBindings.findChildViewById(rootView, id);
      if (etWorkshopNumber == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // Example: if the layout lacks rl_workshop, the first three lookups succeed, id is left at
      // R.id.rl_workshop, the break skips everything after it, and the exception names that ID.
      id = R.id.rl_workshop;
      RelativeLayout rlWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkshop == null) {
        break missingId;
      }

      id = R.id.rl_workshop_name;
      RelativeLayout rlWorkshopName = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkshopName == null) {
        break missingId;
      }

      id = R.id.rl_workshop_number;
      RelativeLayout rlWorkshopNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkshopNumber == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_workshop;
      TextView tvWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkshop == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, since the cast throws ClassCastException
      // otherwise.
      return new ActivityAddWorkstationBinding((RelativeLayout) rootView, etWorkshopName,
          etWorkshopNumber, ivUp, rlWorkshop, rlWorkshopName, rlWorkshopNumber, titleBar, tv1, tv2,
          tv3, tv4, tv6, tv7, tvWorkshop);
    }
    // Runs only after a break; id still names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
