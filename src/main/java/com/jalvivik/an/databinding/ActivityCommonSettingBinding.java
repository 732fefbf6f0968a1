/*
 * Wraps the activity_common_setting layout and exposes its four rows, title bar, two labels and
 * four dividers as non-null fields. Both inflate overloads hand the new view tree to bind, which
 * finds each child by ID and throws on the first one missing. A built instance holds only
 * references to views in one tree.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

/**
 * The constructor is private, so bind is the only way to get an instance, and any instance has all
 * eleven child views.
 */
public final class ActivityCommonSettingBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to RelativeLayout, so a differently typed layout
   * root throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBiaoshi;

  @NonNull
  public final RelativeLayout rlChangePhone;

  @NonNull
  public final RelativeLayout rlLoginOutUser;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBiaoshi;

  @NonNull
  public final TextView tvPhone;

  /**
   * The divider IDs here are view_line1 to view_line4 without an underscore before the digit,
   * unlike the clock-in layout's view_line_1 style, even though the field names are the same.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  private ActivityCommonSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBiaoshi, @NonNull RelativeLayout rlChangePhone,
      @NonNull RelativeLayout rlLoginOutUser, @NonNull RelativeLayout rlPhone,
      @NonNull TitleBar titleBar, @NonNull TextView tvBiaoshi, @NonNull TextView tvPhone,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.rlBiaoshi = rlBiaoshi;
    this.rlChangePhone = rlChangePhone;
    this.rlLoginOutUser = rlLoginOutUser;
    this.rlPhone = rlPhone;
    this.titleBar = titleBar;
    this.tvBiaoshi = tvBiaoshi;
    this.tvPhone = tvPhone;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and false, so the root's
   * layout parameters are not resolved and nothing is attached.
   */
  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is added below only when attachToParent
    // is true, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.activity_common_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rl_biaoshi first and view_line4 last; the first lookup that returns null ends the
   * search, so later missing IDs go unreported.
   */
  @NonNull
  public static ActivityCommonSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping construction, with id left at the ID
    // that failed.
    missingId: {
      id = R.id.rl_biaoshi;
      RelativeLayout rlBiaoshi = ViewBindings.findChildViewById(rootView, id);
      if (rlBiaoshi == null) {
        break missingId;
      }

      id = R.id.rl_change_phone;
      RelativeLayout rlChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePhone == null) {
        break missingId;
      }

      id = R.id.rl_login_out_user;
      RelativeLayout rlLoginOutUser = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginOutUser == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_biaoshi;
      TextView tvBiaoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaoshi == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed.
      return new ActivityCommonSettingBinding((RelativeLayout) rootView, rlBiaoshi, rlChangePhone,
          rlLoginOutUser, rlPhone, titleBar, tvBiaoshi, tvPhone, viewLine1, viewLine2, viewLine3,
          viewLine4);
    }
    // Turns the failed numeric ID into its package:type/entry name, such as package:id/tv_phone,
    // so the error message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
