/*
 * Binds R.layout.list_item_child, whose whole tree is one CheckBox, so getRoot and childCheckBox
 * return the same object. Callers reach bind either directly or through inflate.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivik.an.R;

public final class ListItemChildBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox childCheckBox;

  private ListItemChildBinding(@NonNull CheckBox rootView, @NonNull CheckBox childCheckBox) {
    this.rootView = rootView;
    this.childCheckBox = childCheckBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the CheckBox itself; it is
    // added to parent afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the layout root is a CheckBox.
    CheckBox childCheckBox = (CheckBox) rootView;

    return new ListItemChildBinding((CheckBox) rootView, childCheckBox);
  }
}
