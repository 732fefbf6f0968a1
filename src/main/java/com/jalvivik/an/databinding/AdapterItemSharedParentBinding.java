/*
 * Binds the adapter_item_shared_parent layout: a nested RecyclerView, a describe text and a line
 * view. inflate builds the tree and passes its root to bind. bind finds the three children by id
 * and casts the root to RelativeLayout for the private constructor. Only the view references are
 * stored; no adapter or layout manager is set on the RecyclerView here.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterItemSharedParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final View viewLine;

  private AdapterItemSharedParentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDescribe, @NonNull View viewLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDescribe = tvDescribe;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSharedParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSharedParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the item root for bind, with the parent, if any,
    // used only for LayoutParams.
    View root = inflater.inflate(R.layout.adapter_item_shared_parent, parent, false);
    // A non-null parent is needed whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSharedParentBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The lookup result is cast to the androidx RecyclerView type on assignment, so a view of
      // another class at this id throws ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root becomes both the private rootView and the value of getRoot; it is cast only after
      // all three children are found.
      return new AdapterItemSharedParentBinding((RelativeLayout) rootView, recyclerView,
          tvDescribe, viewLine);
    }
    // If recyclerView and view_line are both missing, id is still recyclerView, the first checked,
    // and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
