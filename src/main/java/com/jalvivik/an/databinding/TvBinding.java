/*
 * Binds the tv layout, a RelativeLayout root holding an ImageView iv_delete_position and a
 * TextView tv_name. inflate builds the tree and passes the root to bind. bind looks up the two
 * children in order and throws a NullPointerException naming the first id not found. The rlAll
 * field is not a child but the root itself, so rlAll and getRoot return the same object.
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

public final class TvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeletePosition;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvName;

  private TvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDeletePosition,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDeletePosition = ivDeletePosition;
    this.rlAll = rlAll;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only informs layout params during inflation; attachment is handled by the check that
    // follows.
    View root = inflater.inflate(R.layout.tv, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This lookup runs first, so when both children are missing the exception names
      // iv_delete_position.
      id = R.id.iv_delete_position;
      ImageView ivDeletePosition = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePosition == null) {
        break missingId;
      }

      // No search is needed because rlAll is the root; this cast cannot be null and leaves id
      // unchanged.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      // id is reassigned only here, so a missing tv_name is reported under its own name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TvBinding((RelativeLayout) rootView, ivDeletePosition, rlAll, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
