/*
 * Binds a grid layout whose LinearLayout root contains a RecyclerView. The root itself is exposed
 * a second time as linearLayout1. bind needs only one lookup, and inflate routes through it.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class CarModelGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final LinearLayout linearLayout1;

  private CarModelGridBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridview, @NonNull LinearLayout linearLayout1) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.linearLayout1 = linearLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarModelGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarModelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.car_model_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarModelGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only on the failure path, because this is the only lookup. On success
      // id is never read.
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, R.id.gridview);
      if (gridview == null) {
        id = R.id.gridview;
        break missingId;
      }

      // linearLayout1 is the root view itself, not a child, so it and getRoot() return the same
      // object.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      return new CarModelGridBinding((LinearLayout) rootView, gridview, linearLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
