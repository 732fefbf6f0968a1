/*
 * Gives typed access to the icon, title bar and code text of the about-setting layout. Both
 * inflate overloads build that layout and hand its root to bind. bind looks up each required child
 * by ID in a fixed order and throws as soon as one is absent, so no binding ever holds a null
 * view. getRoot returns the layout root for use as the content view.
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

public final class ActivityAboutSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  private ActivityAboutSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TitleBar titleBar, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by hand below so bind
    // always gets the layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_about_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSettingBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutSettingBinding((RelativeLayout) rootView, ivIcon, titleBar, tvCode);
    }
    // getResourceName gives the full package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
