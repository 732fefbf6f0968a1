/*
 * Gives typed access to the children of the layout_stock_item_1 resource through one object. Both
 * inflate overloads inflate the resource and pass the root to bind. bind looks up each required
 * child by id and constructs the binding only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find.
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

public final class LayoutStockItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTitle;

  private LayoutStockItem1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShape,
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
  public static LayoutStockItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent shape the root's layout parameters, and
    // attaching happens separately through addView. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_stock_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockItem1Binding bind(@NonNull View rootView) {
    // id holds the required child that is looked up; if it is absent, its name is reported.
    int id;
    missingId: {
      id = R.id.iv_shape;
      ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
      if (ivShape == null) {
        break missingId;
      }

      // rlItem is the root itself rather than a child, so it needs no lookup and cannot be
      // missing; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutStockItem1Binding((RelativeLayout) rootView, ivShape, rlItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
