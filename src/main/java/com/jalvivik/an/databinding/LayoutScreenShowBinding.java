/*
 * Holds typed references to the views of the layout_screen_show tree: two ImageViews, two
 * RecyclerViews and three TextViews under a RelativeLayout root. inflate builds the tree with
 * LayoutInflater and passes its root to bind. bind checks the seven required ids in order and
 * throws a NullPointerException that names the first one it cannot find. After a successful bind
 * the references never change, and getRoot returns the root view that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutScreenShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftSycn;

  @NonNull
  public final ImageView ivRightSycn;

  @NonNull
  public final RecyclerView rvScreenLeft;

  @NonNull
  public final RecyclerView rvScreenRight;

  @NonNull
  public final TextView tvRightScreen;

  @NonNull
  public final TextView tvScreenSetting;

  @NonNull
  public final TextView tvShow;

  /**
   * Private so that instances come only from bind, after it has found every view.
   */
  private LayoutScreenShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeftSycn,
      @NonNull ImageView ivRightSycn, @NonNull RecyclerView rvScreenLeft,
      @NonNull RecyclerView rvScreenRight, @NonNull TextView tvRightScreen,
      @NonNull TextView tvScreenSetting, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivLeftSycn = ivLeftSycn;
    this.ivRightSycn = ivRightSycn;
    this.rvScreenLeft = rvScreenLeft;
    this.rvScreenRight = rvScreenRight;
    this.tvRightScreen = tvRightScreen;
    this.tvScreenSetting = tvScreenSetting;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not applied and nothing is attached; the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root rather than parent,
    // which bind needs; parent only lends layout params here.
    View root = inflater.inflate(R.layout.layout_screen_show, parent, false);
    // The manual attach needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id lives outside the labeled block so the break can carry the missing view's id to the throw
    // below.
    missingId: {
      // Setting id before each lookup means a break leaves it on the failing view; e.g. if only
      // iv_right_sycn is absent, the first check passes and the second breaks with id equal to
      // R.id.iv_right_sycn.
      id = R.id.iv_left_sycn;
      ImageView ivLeftSycn = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSycn == null) {
        break missingId;
      }

      id = R.id.iv_right_sycn;
      ImageView ivRightSycn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSycn == null) {
        break missingId;
      }

      id = R.id.rv_screen_left;
      RecyclerView rvScreenLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenLeft == null) {
        break missingId;
      }

      id = R.id.rv_screen_right;
      RecyclerView rvScreenRight = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenRight == null) {
        break missingId;
      }

      id = R.id.tv_right_screen;
      TextView tvRightScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScreen == null) {
        break missingId;
      }

      id = R.id.tv_screen_setting;
      TextView tvScreenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenSetting == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the root
      // view is not a RelativeLayout.
      return new LayoutScreenShowBinding((RelativeLayout) rootView, ivLeftSycn, ivRightSycn,
          rvScreenLeft, rvScreenRight, tvRightScreen, tvScreenSetting, tvShow);
    }
    // Converts the id into its package:type/entry resource name, so the message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
