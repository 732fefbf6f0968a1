/*
 * Gives typed access to the clip-image layout, whose root is a LinearLayout, and to its
 * RelativeLayout, two TextViews, ClipViewLayout and TitleBar. inflate builds the layout and hands
 * its root to bind. bind looks up the five children by ID in order and throws, naming the first
 * that is missing; only a full set reaches the private constructor.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.ClipViewLayout;
import com.jalvivik.an.view.TitleBar;

public final class ActivityClipImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ClipViewLayout clipViewLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityClipImageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull TextView btOk, @NonNull TextView btnCancel, @NonNull ClipViewLayout clipViewLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btOk = btOk;
    this.btnCancel = btnCancel;
    this.clipViewLayout = clipViewLayout;
    this.titleBar = titleBar;
  }

  /**
   * Returns LinearLayout, narrowing ViewBinding's View type to match this layout's root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root that bind expects; the parent,
    // when given, still sets its LayoutParams.
    View root = inflater.inflate(R.layout.activity_clip_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipImageBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Example: with bt_ok absent, bottom is found, id becomes R.id.bt_ok, the null check breaks
      // out, and the message names bt_ok.
      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.clipViewLayout;
      // The cast to ClipViewLayout comes from the declared type, so a different view class under
      // this ID throws ClassCastException.
      ClipViewLayout clipViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipViewLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Unlike the RelativeLayout-rooted bindings, the root here must be a LinearLayout or this
      // cast throws.
      return new ActivityClipImageBinding((LinearLayout) rootView, bottom, btOk, btnCancel,
          clipViewLayout, titleBar);
    }
    // Turns id into its full resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
