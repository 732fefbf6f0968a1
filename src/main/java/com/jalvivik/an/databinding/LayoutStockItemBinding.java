/*
 * Binds the layout_stock_item resource to typed fields for its shape image, title text and root.
 * Either inflate overload inflates the resource and hands the root to bind. bind finds iv_shape
 * and then tv_title, wraps them with the root, and throws a NullPointerException carrying the
 * resource name of the first child it cannot find.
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

public final class LayoutStockItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTitle;

  private LayoutStockItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShape,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivShape = ivShape;
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the parent only informs layout
    // parameters; addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockItemBinding bind(@NonNull View rootView) {
    // id holds the required child that is looked up; if it is absent, its name is reported.
    int id;
    missingId: {
      id = R.id.iv_shape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      // The root doubles as rlItem, so getRoot and rlItem return the same view; the cast fails
      // unless the root is a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutStockItemBinding((RelativeLayout) rootView, ivShape, rlItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
