/*
 * Exposes the adapter_item_fault layout's root and its two children, ivDeletePosition and tvName.
 * The inflate overloads create the layout, optionally add it to a parent, and pass the root to
 * bind. bind finds both children in order and constructs the object, or throws a
 * NullPointerException naming the first id it could not find.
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
 * A view binding class for the layout adapter_item_fault.xml
 */
public final class AdapterItemFaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeletePosition;

  @NonNull
  public final TextView tvName;

  private AdapterItemFaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeletePosition, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDeletePosition = ivDeletePosition;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; parent only provides
    // layout params here.
    View root = inflater.inflate(R.layout.adapter_item_fault, parent, false);
    if (attachToParent) {
      // Adding is manual, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFaultBinding bind(@NonNull View rootView) {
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

      // The root cast fails with ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new AdapterItemFaultBinding((RelativeLayout) rootView, ivDeletePosition, tvName);
    }
    // If both children are absent, the message names iv_delete_position, since that lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
