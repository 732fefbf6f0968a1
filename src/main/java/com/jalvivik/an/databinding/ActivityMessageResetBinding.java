/*
 * Holds the views of the activity_message_reset layout: the RelativeLayout root and six children,
 * three of them TextViews, looked up once by ID and kept in final fields. inflate creates the
 * tree, optionally adds it to a parent, then defers to bind. bind checks the six IDs in a fixed
 * order and throws NullPointerException naming the first one that is absent, so it never returns a
 * partially filled instance.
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
import com.jalvivik.an.view.TitleBar;

public final class ActivityMessageResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so bind only requires the view with this ID to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnFinishReset;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvYips;

  private ActivityMessageResetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFinishReset, @NonNull ImageView ivReset, @NonNull RelativeLayout rlTop,
      @NonNull TitleBar titleBar, @NonNull TextView tvReset, @NonNull TextView tvYips) {
    this.rootView = rootView;
    this.btnFinishReset = btnFinishReset;
    this.ivReset = ivReset;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvReset = tvReset;
    this.tvYips = tvYips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent,
    // while still returning the root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_message_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageResetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If btn_finish_reset is absent, id still holds its value when the block is left, so the
      // message names it and the later lookups are not attempted.
      id = R.id.btn_finish_reset;
      TextView btnFinishReset = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishReset == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_yips;
      TextView tvYips = ViewBindings.findChildViewById(rootView, id);
      if (tvYips == null) {
        break missingId;
      }

      return new ActivityMessageResetBinding((RelativeLayout) rootView, btnFinishReset, ivReset,
          rlTop, titleBar, tvReset, tvYips);
    }
    // Reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
