/*
 * Binds the dialog_sign_in layout to typed fields. inflate builds the tree from the layout
 * resource. bind then fetches eight required child views by id, checks each one, and passes them
 * with the RelativeLayout root to the private constructor. A binding is returned only with every
 * field set; otherwise bind throws a NullPointerException that names the first missing id.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

/**
 * Immutable holder: all fields are final and set once by the private constructor, which only bind
 * calls.
 */
public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNfc;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSweep;

  @NonNull
  public final TextView tvTitle;

  private DialogSignInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llTab, @NonNull TextView tvDescription,
      @NonNull TextView tvNfc, @NonNull TextView tvReminder, @NonNull TextView tvSweep,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llTab = llTab;
    this.tvDescription = tvDescription;
    this.tvNfc = tvNfc;
    this.tvReminder = tvReminder;
    this.tvSweep = tvSweep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container and stays detached.
   */
  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching happens in the next step,
    // and only when asked.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, leaving id set to that view's id.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      // ll_tab must be a LinearLayout or a subclass in the layout; any other view class gives
      // ClassCastException here instead of null.
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_nfc;
      TextView tvNfc = ViewBindings.findChildViewById(rootView, id);
      if (tvNfc == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_sweep;
      TextView tvSweep = ViewBindings.findChildViewById(rootView, id);
      if (tvSweep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the root of dialog_sign_in to be a RelativeLayout.
      return new DialogSignInBinding((RelativeLayout) rootView, ivClose, ivIcon, llTab,
          tvDescription, tvNfc, tvReminder, tvSweep, tvTitle);
    }
    // Example: if only tv_sweep is absent, the first six lookups pass and the message names
    // com.jalvivik.an:id/tv_sweep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
