/*
 * Gives typed access to the views of one land_adapter_item_terminal_list row. inflate produces the
 * row and passes its root to bind, which looks up three child ids in order. bind builds the
 * binding only if all three are present; otherwise it throws NullPointerException naming the first
 * missing id.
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

public final class LandAdapterItemTerminalListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind sets it to the root itself, so rlItem and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTerminalName;

  private LandAdapterItemTerminalListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvDelete, @NonNull TextView tvInfo,
      @NonNull TextView tvTerminalName) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvDelete = tvDelete;
    this.tvInfo = tvInfo;
    this.tvTerminalName = tvTerminalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandAdapterItemTerminalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandAdapterItemTerminalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the row root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.land_adapter_item_terminal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandAdapterItemTerminalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException here, ahead
      // of the missing-view checks. No id is looked up for rlItem, because the row's root is this
      // view.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_terminal_name;
      TextView tvTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalName == null) {
        break missingId;
      }

      return new LandAdapterItemTerminalListBinding((RelativeLayout) rootView, rlItem, tvDelete,
          tvInfo, tvTerminalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
