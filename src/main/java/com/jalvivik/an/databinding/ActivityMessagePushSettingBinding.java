/*
 * Gives typed access to the activity_message_push_setting layout: its root RelativeLayout, plus a
 * RecyclerView, a RelativeLayout and a TitleBar found by ID. Callers either use inflate, which
 * builds the tree and passes its root to bind, or call bind on an already inflated root. Both
 * paths end in the private constructor, so a returned instance always has every field filled.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityMessagePushSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMessagePushSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagePushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagePushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagePushSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the local's type, so a view with this ID but another class throws
      // ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new ActivityMessagePushSettingBinding((RelativeLayout) rootView, recyclerView, rlTop,
          titleBar);
    }
    // getResourceName turns the int ID into its package-qualified name, so the message is
    // readable. For example, the name ends in id/title_bar when only the title bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
