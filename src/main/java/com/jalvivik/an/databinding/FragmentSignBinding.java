/*
 * Wraps the fragment_sign layout, whose RelativeLayout root has no child views exposed as fields,
 * so binding only checks and casts the root.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivik.an.R;

public final class FragmentSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentSignBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard, and a null
    // root is rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new FragmentSignBinding((RelativeLayout) rootView);
  }
}
