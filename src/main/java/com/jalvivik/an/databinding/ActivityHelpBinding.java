/*
 * Wraps an inflated activity_help layout whose root is a RelativeLayout and exposes eight of its
 * descendant views as final fields, so callers reach them without their own findViewById calls.
 * Both inflate overloads end in bind, which looks up every id and builds the object only when all
 * are found; the private constructor is reachable only through bind. A missing view stops bind
 * with a NullPointerException naming that id, so no instance ever holds a null field.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivWord;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWord;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivFaq, @NonNull ImageView ivWord, @NonNull RelativeLayout rlCustomer,
      @NonNull RelativeLayout rlFaq, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlWord,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivCustomer = ivCustomer;
    this.ivFaq = ivFaq;
    this.ivWord = ivWord;
    this.rlCustomer = rlCustomer;
    this.rlFaq = rlFaq;
    this.rlTop = rlTop;
    this.rlWord = rlWord;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // LayoutParams for the root, and attaching is done by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_faq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.iv_word;
      ImageView ivWord = ViewBindings.findChildViewById(rootView, id);
      if (ivWord == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rl_faq;
      RelativeLayout rlFaq = ViewBindings.findChildViewById(rootView, id);
      if (rlFaq == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_word;
      RelativeLayout rlWord = ViewBindings.findChildViewById(rootView, id);
      if (rlWord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHelpBinding((RelativeLayout) rootView, ivCustomer, ivFaq, ivWord,
          rlCustomer, rlFaq, rlTop, rlWord, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
