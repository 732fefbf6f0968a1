/*
 * Gives typed access to the adapter_item_grid_item layout: a delete icon and two text views under
 * a RelativeLayout root. The inflate overloads create the layout, add it to a parent on request,
 * and pass the root to bind. bind looks up iv_delete_position, tv_name and tv_phone in that order.
 * It returns an instance only when all three are present, and otherwise throws a
 * NullPointerException naming the first missing id.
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

/**
 * A view binding class for the layout adapter_item_grid_item.xml
 */
public final class AdapterItemGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeletePosition;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private AdapterItemGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeletePosition, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivDeletePosition = ivDeletePosition;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.adapter_item_grid_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGridItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_delete_position;
      ImageView ivDeletePosition = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePosition == null) {
        break missingId;
      }

      // Checked only after iv_delete_position has been found.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new AdapterItemGridItemBinding((RelativeLayout) rootView, ivDeletePosition, tvName,
          tvPhone);
    }
    // For example, with tv_name and tv_phone both missing, id still holds tv_name, because the
    // break came there first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
