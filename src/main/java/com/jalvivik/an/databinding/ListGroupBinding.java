/*
 * Wraps R.layout.list_group, whose root is itself a single TextView, so that one view is exposed
 * both by getRoot and as textViewGroup; both inflate methods end in bind, which only checks for
 * null and casts.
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

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewGroup;

  private ListGroupBinding(@NonNull TextView rootView, @NonNull TextView textViewGroup) {
    this.rootView = rootView;
    this.textViewGroup = textViewGroup;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    // There is no child search here; a null root is rejected explicitly, with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and textViewGroup are the same object, and a root that is not a TextView fails here
    // with ClassCastException.
    TextView textViewGroup = (TextView) rootView;

    return new ListGroupBinding((TextView) rootView, textViewGroup);
  }
}
