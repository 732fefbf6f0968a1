/*
 * Binds the adapter_item_shared_person layout: a delete image and three text views, tv_name,
 * tv_poTermName and tv_when_shared. inflate builds the tree and passes its root to bind. bind
 * looks the four children up in order and casts the root to RelativeLayout for the private
 * constructor. The first child not found makes bind throw with that id's resource name, so no
 * partly filled binding is ever returned.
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

public final class AdapterItemSharedPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoTermName;

  @NonNull
  public final TextView tvWhenShared;

  /**
   * Private, so every instance comes from bind with all four children present.
   */
  private AdapterItemSharedPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull TextView tvName, @NonNull TextView tvPoTermName,
      @NonNull TextView tvWhenShared) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvPoTermName = tvPoTermName;
    this.tvWhenShared = tvWhenShared;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSharedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSharedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this item's root rather than the parent, which
    // is the view bind must search; a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.adapter_item_shared_person, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSharedPersonBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // If only this view is missing, the break leaves id at tv_poTermName and the message names
      // it.
      id = R.id.tv_poTermName;
      TextView tvPoTermName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoTermName == null) {
        break missingId;
      }

      id = R.id.tv_when_shared;
      TextView tvWhenShared = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenShared == null) {
        break missingId;
      }

      // The cast is the last step, so a root that is not a RelativeLayout throws
      // ClassCastException only after all four lookups succeed.
      return new AdapterItemSharedPersonBinding((RelativeLayout) rootView, ivDelete, tvName,
          tvPoTermName, tvWhenShared);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not a checked exception, so nothing forces a caller of bind
    // or inflate to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
