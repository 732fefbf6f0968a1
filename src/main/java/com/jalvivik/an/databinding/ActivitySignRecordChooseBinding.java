/*
 * Gives typed, direct access to the views of the activity_sign_record_choose layout. Either
 * inflate overload builds the view tree and passes its root to bind, which finds each required
 * child by id, casts the root to RelativeLayout and hands everything to the private constructor.
 * bind can also be called on a tree that was inflated elsewhere. A binding is built only when
 * every child is found; otherwise no binding is created and a NullPointerException names the first
 * id that could not be found.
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
import com.jalvivik.an.view.TitleBar;

public final class ActivitySignRecordChooseBinding implements ViewBinding {
  /**
   * Every field is final and set once in the constructor, so a binding keeps pointing at the same
   * views for as long as it lives; rootView is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlSignState;

  @NonNull
  public final RelativeLayout rlSignTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv;

  /**
   * Bound to the view with id tv_, not an id named tv1, so that is the id to look for when
   * changing this field.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final TextView tvTime;

  /**
   * v1 and v2 come from ids v_1 and v_2 and are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySignRecordChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlSignState, @NonNull RelativeLayout rlSignTime,
      @NonNull TitleBar titleBar, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvLocation, @NonNull TextView tvOpen, @NonNull TextView tvSignState,
      @NonNull TextView tvTime, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rlLocation = rlLocation;
    this.rlSignState = rlSignState;
    this.rlSignTime = rlSignTime;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvLocation = tvLocation;
    this.tvOpen = tvOpen;
    this.tvSignState = tvSignState;
    this.tvTime = tvTime;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignRecordChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_* attributes on the layout's root
    // element, because there is no parent to generate LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignRecordChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs. A non-null parent still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_sign_record_choose, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException, so that
      // combination needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignRecordChooseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing: if
      // both card_view and tv_time are absent, card_view is named.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_sign_state;
      RelativeLayout rlSignState = ViewBindings.findChildViewById(rootView, id);
      if (rlSignState == null) {
        break missingId;
      }

      id = R.id.rl_sign_time;
      RelativeLayout rlSignTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSignTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_sign_state;
      TextView tvSignState = ViewBindings.findChildViewById(rootView, id);
      if (tvSignState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here, even after all the children were found.
      return new ActivitySignRecordChooseBinding((RelativeLayout) rootView, cardView, rlLocation,
          rlSignState, rlSignTime, titleBar, tv, tv1, tvLocation, tvOpen, tvSignState, tvTime, v1,
          v2);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName throws Resources.NotFoundException if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
