/*
 * Binds R.layout.list_item, a layout made of one TextView at the root, exposing it both as the
 * root and as textViewItem; inflate and bind follow the same path as the other single-view
 * bindings.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivik.an.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewItem;

  private ListItemBinding(@NonNull TextView rootView, @NonNull TextView textViewItem) {
    this.rootView = rootView;
    this.textViewItem = textViewItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, with a message naming the parameter, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the item view itself, so any root that is not a
    // TextView throws ClassCastException here.
    TextView textViewItem = (TextView) rootView;

    return new ListItemBinding((TextView) rootView, textViewItem);
  }
}
