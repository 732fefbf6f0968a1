/*
 * Gives typed access to the views of the fragment_shared_permission layout: a RelativeLayout root
 * holding an expandable list and a no-data area with an image. The one-argument inflate passes a
 * null parent to the three-argument inflate. That method inflates without attaching, adds the root
 * to the parent only on request, then calls bind. bind looks up each required child by id and
 * builds the object only when every one is found, otherwise it throws.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class FragmentSharedPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandlistview;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout rlNoData;

  private FragmentSharedPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandlistview, @NonNull ImageView ivNoData,
      @NonNull RelativeLayout rlNoData) {
    this.rootView = rootView;
    this.expandlistview = expandlistview;
    this.ivNoData = ivNoData;
    this.rlNoData = rlNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view afterwards means bind always gets the
    // layout's own root, not the parent, which the RelativeLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.fragment_shared_permission, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but passing attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so a break leaves id at the first missing view.
    // For example, if the list is found but iv_no_data is not, the exception names iv_no_data.
    missingId: {
      id = R.id.expandlistview;
      ExpandableListView expandlistview = ViewBindings.findChildViewById(rootView, id);
      if (expandlistview == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other view type throws
      // ClassCastException.
      return new FragmentSharedPermissionBinding((RelativeLayout) rootView, expandlistview,
          ivNoData, rlNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
