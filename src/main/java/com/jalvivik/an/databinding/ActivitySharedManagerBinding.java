/*
 * Binds the activity_shared_manager layout: a RelativeLayout root with a TitleBar, a TabLayout, a
 * FrameLayout and a view named vRed. inflate creates the tree and hands it to bind, which finds
 * the four children in the order frame_layout, tab_layout, title_bar, v_red and builds the holder
 * only when all of them exist. The first absent id stops the lookup and is reported by resource
 * name in a NullPointerException.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySharedManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View vRed;

  private ActivitySharedManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull View vRed) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vRed = vRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from returning parent in place of the root; attachment happens
    // below only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shared_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedManagerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_red;
      View vRed = ViewBindings.findChildViewById(rootView, id);
      if (vRed == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; anything else throws ClassCastException.
      return new ActivitySharedManagerBinding((RelativeLayout) rootView, frameLayout, tabLayout,
          titleBar, vRed);
    }
    // id names the lookup that failed, for example R.id.v_red when the first three children were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
