/*
 * Binds the adapter_add_station_choose_room_item layout, exposing its RelativeLayout root and one
 * TextView. The inflate overloads inflate the layout and pass it to bind, which finds the text
 * view and builds the binding.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterAddStationChooseRoomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  private AdapterAddStationChooseRoomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddStationChooseRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddStationChooseRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_add_station_choose_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddStationChooseRoomItemBinding bind(@NonNull View rootView) {
    // The content view is the root itself, taken by casting rather than by lookup.
    // findChildViewById searches only below rootView. A root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    // This is the only view that needs a lookup. Without it no binding is built, and the error
    // names tv_name.
    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterAddStationChooseRoomItemBinding((RelativeLayout) rootView, rlContent, tvName);
  }
}
