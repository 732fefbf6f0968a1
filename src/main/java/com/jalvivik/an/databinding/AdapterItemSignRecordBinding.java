/*
 * Binds the adapter_item_sign_record layout to typed, final references to its root RelativeLayout
 * and thirteen of its child views. The two inflate overloads create the view tree and pass its
 * root to bind. bind can also be called directly on a view inflated elsewhere. It finds each child
 * by id, stops at the first one it cannot find, and calls the private constructor only when all
 * are present, so callers read fields instead of repeating findViewById.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterItemSignRecordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLine;

  @NonNull
  public final RelativeLayout rlSignTime;

  @NonNull
  public final TextView tvFromType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignFactory;

  @NonNull
  public final TextView tvSignInTime;

  /**
   * Typed as Button, so the child with id tv_sign_out must be a Button or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvSignOut;

  @NonNull
  public final TextView tvSignOutTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vOval1;

  @NonNull
  public final View vOval2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AdapterItemSignRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLine, @NonNull RelativeLayout rlSignTime,
      @NonNull TextView tvFromType, @NonNull TextView tvName, @NonNull TextView tvSignFactory,
      @NonNull TextView tvSignInTime, @NonNull Button tvSignOut,
      @NonNull TextView tvSignOutTime, @NonNull TextView tvState,
      @NonNull TextView tvStationName, @NonNull View vLine, @NonNull View vOval1,
      @NonNull View vOval2) {
    this.rootView = rootView;
    this.rlLine = rlLine;
    this.rlSignTime = rlSignTime;
    this.tvFromType = tvFromType;
    this.tvName = tvName;
    this.tvSignFactory = tvSignFactory;
    this.tvSignInTime = tvSignInTime;
    this.tvSignOut = tvSignOut;
    this.tvSignOutTime = tvSignOutTime;
    this.tvState = tvState;
    this.tvStationName = tvStationName;
    this.vLine = vLine;
    this.vOval1 = vOval1;
    this.vOval2 = vOval2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one; use the three-argument form
    // when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent; the parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.adapter_item_sign_record, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSignRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block past the return, with id still set to the id that
    // was not found. For example, if tv_name is absent, the first three lookups pass, id is
    // R.id.tv_name and the message names it.
    missingId: {
      id = R.id.rl_line;
      RelativeLayout rlLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLine == null) {
        break missingId;
      }

      id = R.id.rl_sign_time;
      RelativeLayout rlSignTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSignTime == null) {
        break missingId;
      }

      id = R.id.tv_from_type;
      TextView tvFromType = ViewBindings.findChildViewById(rootView, id);
      if (tvFromType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign_factory;
      TextView tvSignFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvSignFactory == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_time;
      TextView tvSignInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      Button tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_sign_out_time;
      TextView tvSignOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOutTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_oval_1;
      View vOval1 = ViewBindings.findChildViewById(rootView, id);
      if (vOval1 == null) {
        break missingId;
      }

      id = R.id.v_oval_2;
      View vOval2 = ViewBindings.findChildViewById(rootView, id);
      if (vOval2 == null) {
        break missingId;
      }

      // Reached only when all thirteen children exist; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new AdapterItemSignRecordBinding((RelativeLayout) rootView, rlLine, rlSignTime,
          tvFromType, tvName, tvSignFactory, tvSignInTime, tvSignOut, tvSignOutTime, tvState,
          tvStationName, vLine, vOval1, vOval2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps every public field non-null; the message ends
    // with the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
