/*
 * Gives typed access to the views of the adapter_item_factory_delete layout. The inflate overloads
 * create the view tree and pass its root to bind. bind looks up four child ids in a fixed order
 * and builds the object only when all of them are found; otherwise it throws with the resource
 * name of the first missing id. The root must be a RelativeLayout, and it also serves as
 * rlMineItem.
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

/**
 * A view binding class for the layout adapter_item_factory_delete.xml
 */
public final class AdapterItemFactoryDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAll;

  /**
   * Refers to the same view as rootView; bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlMineItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRestore;

  private AdapterItemFactoryDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlMineItem,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvRestore) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.rlMineItem = rlMineItem;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRestore = tvRestore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFactoryDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFactoryDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root, which bind
    // needs, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_item_factory_delete, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFactoryDeleteBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a RelativeLayout, before the
      // remaining lookups run.
      RelativeLayout rlMineItem = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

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

      return new AdapterItemFactoryDeleteBinding((RelativeLayout) rootView, rlAll, rlMineItem,
          tvAddress, tvName, tvRestore);
    }
    // id is the one that caused the break; for example, a layout lacking only tv_restore produces
    // a message naming tv_restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
