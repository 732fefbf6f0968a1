/*
 * Holds typed references to the views of the activity_terminal_list layout, so callers skip
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind, or a
 * caller passes an already inflated view straight to bind. bind resolves all six child views
 * before it calls the private constructor, so a binding object exists only when every view was
 * found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityTerminalListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerviewAdded;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdded;

  private ActivityTerminalListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoData, @NonNull RecyclerView recyclerviewAdded,
      @NonNull RelativeLayout rlNoData, @NonNull NestedScrollView scrollview,
      @NonNull TitleBar titleBar, @NonNull TextView tvAdded) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.recyclerviewAdded = recyclerviewAdded;
    this.rlNoData = rlNoData;
    this.scrollview = scrollview;
    this.titleBar = titleBar;
    this.tvAdded = tvAdded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root instead of parent, and
    // attaching is done by hand below. A non-null parent still lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_terminal_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the lines after the block. At that point id holds the
    // first view, in lookup order, that was not found.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recyclerview_added;
      RecyclerView recyclerviewAdded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAdded == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_added;
      TextView tvAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvAdded == null) {
        break missingId;
      }

      return new ActivityTerminalListBinding((RelativeLayout) rootView, ivNoData,
          recyclerviewAdded, rlNoData, scrollview, titleBar, tvAdded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
