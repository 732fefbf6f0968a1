/*
 * Wraps the root RelativeLayout of the fragment_config_view layout; the holder exposes no child
 * views, so bind only checks and casts the root, and inflate feeds it the freshly inflated view.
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

public final class FragmentConfigViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentConfigViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_config_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigViewBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root; a non-null root that is not a RelativeLayout fails at the cast with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentConfigViewBinding((RelativeLayout) rootView);
  }
}
