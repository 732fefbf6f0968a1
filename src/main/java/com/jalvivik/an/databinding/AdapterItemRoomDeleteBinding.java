/*
 * Binds the adapter_item_room_delete layout, which has a tv_restore text where the room item has
 * edit and delete images. inflate builds the tree and hands its root to bind. bind looks up
 * rl_all, tv_name and tv_restore and uses the root itself as rlMineItem. A lookup miss throws with
 * that id's resource name.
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

public final class AdapterItemRoomDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlMineItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRestore;

  private AdapterItemRoomDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlMineItem, @NonNull TextView tvName,
      @NonNull TextView tvRestore) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.rlMineItem = rlMineItem;
    this.tvName = tvName;
    this.tvRestore = tvRestore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRoomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRoomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root that bind searches.
    // parent, when given, only supplies LayoutParams until addView, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_room_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRoomDeleteBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      // The cast runs before tv_name and tv_restore are searched, so a root that is not a
      // RelativeLayout fails with ClassCastException even when those children are also missing.
      RelativeLayout rlMineItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlMineItem, so both fields hold one object.
      return new AdapterItemRoomDeleteBinding((RelativeLayout) rootView, rlAll, rlMineItem, tvName,
          tvRestore);
    }
    // id still holds the last lookup attempted, e.g. tv_restore if only that child is absent, and
    // its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
