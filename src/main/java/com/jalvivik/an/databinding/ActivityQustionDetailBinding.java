/*
 * Binds the activity_qustion_detail layout, a RelativeLayout root, to three descendants: an
 * ImageView, a RelativeLayout and a TitleBar. inflate creates the tree and hands it to bind, which
 * constructs the binding only when all three ids are found and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityQustionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  private ActivityQustionDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFaq,
      @NonNull RelativeLayout rlTop, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivFaq = ivFaq;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQustionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQustionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own root; attaching, if
    // requested, happens through addView, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.activity_qustion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQustionDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, so with iv_faq and rl_top both absent the error
      // names iv_faq.
      id = R.id.iv_faq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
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

      // The RelativeLayout cast runs only after every lookup succeeds; a root of another type
      // throws ClassCastException here.
      return new ActivityQustionDetailBinding((RelativeLayout) rootView, ivFaq, rlTop, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
