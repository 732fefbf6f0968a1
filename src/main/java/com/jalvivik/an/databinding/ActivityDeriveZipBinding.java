/*
 * Wraps the activity_derive_zip layout: a title bar, a search row with a text field and an icon,
 * and a list. The inflate overloads produce the view tree and hand it to bind, which finds five
 * required children by ID and throws naming the first one missing. An instance only keeps
 * references to those views.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

/**
 * Private construction means a held instance always has all five child views plus its
 * RelativeLayout root.
 */
public final class ActivityDeriveZipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatEditText, so the view with ID et_content must be that class or a subclass;
   * the generic lookup assigns it without an explicit cast.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDeriveZipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlSearch,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSearch = ivSearch;
    this.recyclerview = recyclerview;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeriveZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeriveZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_derive_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up et_content, iv_search, recyclerview, rl_search and title_bar in that order and stops
   * at the first that finds no view.
   */
  @NonNull
  public static ActivityDeriveZipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block on a null lookup skips construction and leaves id at the failed
    // ID.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if the layout root has a
      // different type.
      return new ActivityDeriveZipBinding((RelativeLayout) rootView, etContent, ivSearch,
          recyclerview, rlSearch, titleBar);
    }
    // Builds the package:type/entry name for the failed ID, for example package:id/rl_search, so
    // the thrown NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
