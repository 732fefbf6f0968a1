/*
 * Wraps the views of the dialog_share_permission layout in one object, so callers reach each child
 * through a typed final field instead of repeated id lookups. Either inflate overload creates the
 * view tree and hands it to bind. bind looks up every required child by id in a fixed order and
 * stops at the first one it cannot find. Only when all nineteen children are present is the
 * constructor called, so every public field of a built instance holds a non-null view. The root
 * itself must be a RelativeLayout, because bind casts it to one.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

/**
 * Every field is final and set once in the private constructor, so a binding always refers to the
 * single view tree it was built from.
 */
public final class DialogSharePermissionBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; the views in the public fields all lie below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBootom;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RelativeLayout rlLook;

  @NonNull
  public final RelativeLayout rlManagerPermission;

  @NonNull
  public final RelativeLayout rlValidPeriod;

  @NonNull
  public final TextView tv3Day;

  @NonNull
  public final TextView tv7Day;

  @NonNull
  public final TextView tvCan;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLookPermission;

  @NonNull
  public final TextView tvManagerPermission;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPermanent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidPeriod;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so that instances come only from bind, which has already checked each argument
   * against null. The parameter order must match the argument order in bind's return statement.
   */
  private DialogSharePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBootom, @NonNull RadioGroup radio, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RelativeLayout rlLook,
      @NonNull RelativeLayout rlManagerPermission, @NonNull RelativeLayout rlValidPeriod,
      @NonNull TextView tv3Day, @NonNull TextView tv7Day, @NonNull TextView tvCan,
      @NonNull TextView tvCancel, @NonNull TextView tvLookPermission,
      @NonNull TextView tvManagerPermission, @NonNull TextView tvOk, @NonNull TextView tvPermanent,
      @NonNull TextView tvTitle, @NonNull TextView tvValidPeriod, @NonNull View vLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.llBootom = llBootom;
    this.radio = radio;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rlLook = rlLook;
    this.rlManagerPermission = rlManagerPermission;
    this.rlValidPeriod = rlValidPeriod;
    this.tv3Day = tv3Day;
    this.tv7Day = tv7Day;
    this.tvCan = tvCan;
    this.tvCancel = tvCancel;
    this.tvLookPermission = tvLookPermission;
    this.tvManagerPermission = tvManagerPermission;
    this.tvOk = tvOk;
    this.tvPermanent = tvPermanent;
    this.tvTitle = tvTitle;
    this.tvValidPeriod = tvValidPeriod;
    this.vLine1 = vLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the same root on every call; the RelativeLayout return type lets callers use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and false, so the root gets no layout
   * params from any container.
   */
  @NonNull
  public static DialogSharePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout
   * root rather than parent, and then adds it by hand. A non-null parent still supplies layout
   * params for the root. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static DialogSharePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over any already-inflated view whose subtree holds all the required ids. It
   * throws NullPointerException naming the first missing id, and ClassCastException if rootView is
   * not a RelativeLayout.
   */
  @NonNull
  public static DialogSharePermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor straight to the error. Because id
    // is set before each lookup, it still holds the failing id after a break. Example: if
    // ll_bootom, radio and rb_1 are found but rb_2 is not, id stays R.id.rb_2 and nothing after it
    // is searched.
    missingId: {
      id = R.id.ll_bootom;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      LinearLayout llBootom = ViewBindings.findChildViewById(rootView, id);
      if (llBootom == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rl_look;
      RelativeLayout rlLook = ViewBindings.findChildViewById(rootView, id);
      if (rlLook == null) {
        break missingId;
      }

      id = R.id.rl_manager_permission;
      RelativeLayout rlManagerPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlManagerPermission == null) {
        break missingId;
      }

      id = R.id.rl_valid_period;
      RelativeLayout rlValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlValidPeriod == null) {
        break missingId;
      }

      id = R.id.tv_3_day;
      TextView tv3Day = ViewBindings.findChildViewById(rootView, id);
      if (tv3Day == null) {
        break missingId;
      }

      id = R.id.tv_7_day;
      TextView tv7Day = ViewBindings.findChildViewById(rootView, id);
      if (tv7Day == null) {
        break missingId;
      }

      id = R.id.tv_can;
      TextView tvCan = ViewBindings.findChildViewById(rootView, id);
      if (tvCan == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_look_permission;
      TextView tvLookPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPermission == null) {
        break missingId;
      }

      id = R.id.tv_manager_permission;
      TextView tvManagerPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerPermission == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_permanent;
      TextView tvPermanent = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_period;
      TextView tvValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fixes the root's type for getRoot.
      return new DialogSharePermissionBinding((RelativeLayout) rootView, llBootom, radio, rb1, rb2,
          rlLook, rlManagerPermission, rlValidPeriod, tv3Day, tv7Day, tvCan, tvCancel,
          tvLookPermission, tvManagerPermission, tvOk, tvPermanent, tvTitle, tvValidPeriod, vLine1,
          viewLine2);
    }
    // getResourceName turns the int id back into a readable name of the form package:id/entry, for
    // example ending in id/rb_2 in the case above. This way the message names the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
