/*
 * Binds the layout adapter_item_device_detail_grid, a RelativeLayout whose one required child is a
 * RecyclerView with id grid_recyclerview. The binding only finds and holds that RecyclerView; it
 * sets neither a layout manager nor an adapter on it. inflate creates the tree and optionally
 * attaches it, then hands it to bind.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterItemDeviceDetailGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gridRecyclerview;

  private AdapterItemDeviceDetailGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridRecyclerview) {
    this.rootView = rootView;
    this.gridRecyclerview = gridRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDeviceDetailGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDeviceDetailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attachment happens below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_item_device_detail_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDeviceDetailGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.grid_recyclerview;
      RecyclerView gridRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AdapterItemDeviceDetailGridBinding((RelativeLayout) rootView, gridRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
