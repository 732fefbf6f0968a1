/*
 * Binds the table_corner layout, whose root is itself a TextView, so bind performs no id lookup.
 * Both the root and tableCornerTextview refer to that same view. inflate builds the tree and
 * passes it to bind, which checks only for null and then casts.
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

public final class TableCornerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tableCornerTextview;

  private TableCornerBinding(@NonNull TextView rootView, @NonNull TextView tableCornerTextview) {
    this.rootView = rootView;
    this.tableCornerTextview = tableCornerTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableCornerBinding bind(@NonNull View rootView) {
    // With no lookup to fail first, this explicit check makes a null root throw with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, before any binding is built.
    TextView tableCornerTextview = (TextView) rootView;
    return new TableCornerBinding((TextView) rootView, tableCornerTextview);
  }
}
