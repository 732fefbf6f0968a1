/*
 * Binds a layout whose root is itself a TextView, exposing that view both as the root and as
 * textView. bind needs no lookups, and inflate simply forwards the inflated view to it.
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

import java.util.Objects;

public final class CellLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private CellLayoutBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the inflater never attaches and
    // addView is called on parent.
    View root = inflater.inflate(R.layout.cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. A null root fails here with the
    // message "rootView", and a root that is not a TextView fails at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The same object fills both fields, so changes made through textView show on getRoot().
    TextView textView = (TextView) rootView;
    return new CellLayoutBinding((TextView) rootView, textView);
  }
}
