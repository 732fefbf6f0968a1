/*
 * Gives typed access to the chat-read layout: an ImageView, a RelativeLayout, a Material
 * TabLayout, a TextView, a plain View and a ViewPager2. inflate builds the layout and passes its
 * root to bind. bind finds the six children by ID in order and throws with the name of the first
 * missing ID, so the private constructor only gets non-null views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalvivik.an.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityChatReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvStationName;

  /**
   * Typed as plain View, so whatever view class carries this ID is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityChatReadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlTop, @NonNull TabLayout tabLayout, @NonNull TextView tvStationName,
      @NonNull View view, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvStationName = tvStationName;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets the root's LayoutParams; attaching is left to the check below
    // so bind receives the layout root.
    View root = inflater.inflate(R.layout.activity_chat_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatReadBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The generic lookup casts to TabLayout, so a different class under this ID throws
      // ClassCastException instead of taking the break.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.view;
      // Because it is typed View, this lookup cannot fail on type; only an absent ID leads to the
      // break.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityChatReadBinding((RelativeLayout) rootView, ivLeft, rlTop, tabLayout,
          tvStationName, view, viewPager);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
