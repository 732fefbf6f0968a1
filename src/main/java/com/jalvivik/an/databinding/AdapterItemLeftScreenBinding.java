/*
 * Maps the adapter_item_left_screen layout to typed fields: a FrameLayout, an ImageView and a
 * TextView under a RelativeLayout root. The inflate overloads build the tree and delegate to bind,
 * which looks up fl_style, iv_style and tv_name in order. It builds the object only when every
 * lookup succeeds, and otherwise throws a NullPointerException with the first missing id's
 * resource name.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

/**
 * A view binding class for the layout adapter_item_left_screen.xml
 */
public final class AdapterItemLeftScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flStyle;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final TextView tvName;

  private AdapterItemLeftScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flStyle, @NonNull ImageView ivStyle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flStyle = flStyle;
    this.ivStyle = ivStyle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLeftScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLeftScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.adapter_item_left_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLeftScreenBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fl_style;
      FrameLayout flStyle = ViewBindings.findChildViewById(rootView, id);
      if (flStyle == null) {
        break missingId;
      }

      // Reached only when fl_style exists, so a layout lacking both fl_style and iv_style reports
      // fl_style.
      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all three
      // children were found.
      return new AdapterItemLeftScreenBinding((RelativeLayout) rootView, flStyle, ivStyle, tvName);
    }
    // id names whichever lookup broke out first, for example tv_name when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
