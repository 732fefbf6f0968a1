/*
 * Binds the activity_info layout, whose root is a RelativeLayout, and keeps nine descendants as
 * final public fields, reached through the inflate overloads or bind. bind checks each id in turn
 * and constructs the object only when all nine are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ActivityInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivRight, @NonNull ImageView ivRight1, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlTop, @NonNull TitleBar titleBar,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.rlHead = rlHead;
    this.rlName = rlName;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when there is no container: with a null parent, the root's layout_ attributes
    // are not resolved against any parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is passed. The parent only provides LayoutParams
    // for the root, and attaching happens below, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as plain View, so a view of any class with this id passes the assignment;
      // only its absence stops binding.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInfoBinding((RelativeLayout) rootView, ivHead, ivRight, ivRight1, rlHead,
          rlName, rlTop, titleBar, tvName, vLine);
    }
    // Reached only after a break. getResourceName turns the numeric id held at that point back
    // into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
