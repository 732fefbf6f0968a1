/*
 * Binds the adapter_item_room layout: inflate builds the tree and passes its root to bind. bind
 * finds iv_delete, iv_edit, rl_all and tv_name by id and passes them to the private constructor.
 * The root itself fills two fields, rootView and rlMineItem, so both refer to the same
 * RelativeLayout. A missing child ends in an exception naming its id.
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

public final class AdapterItemRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlMineItem;

  @NonNull
  public final TextView tvName;

  private AdapterItemRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlMineItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rlAll = rlAll;
    this.rlMineItem = rlMineItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root for bind, while a given parent
    // still supplies LayoutParams. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRoomBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      // No lookup is done here: the root is used as this field and id is not updated. A root that
      // is not a RelativeLayout therefore throws ClassCastException, even if tv_name, searched
      // next, is also missing.
      RelativeLayout rlMineItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and rlMineItem receive the same object, so a change made through either field
      // shows in what getRoot returns.
      return new AdapterItemRoomBinding((RelativeLayout) rootView, ivDelete, ivEdit, rlAll,
          rlMineItem, tvName);
    }
    // Lookup order decides the name reported: with iv_edit and tv_name both absent, the message
    // names iv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
