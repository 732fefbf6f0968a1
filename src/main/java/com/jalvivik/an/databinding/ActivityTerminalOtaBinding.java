/*
 * Wraps the activity_terminal_ota layout and exposes only its ConstraintLayout root, with no child
 * view fields. Both inflate overloads end in bind, which checks for null and casts the root.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvivik.an.R;

public final class ActivityTerminalOtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTerminalOtaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so the inflater returns the layout root itself. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_terminal_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalOtaBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check reports the
    // argument by name. With no child ids, there is no per-view lookup that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ActivityTerminalOtaBinding((ConstraintLayout) rootView);
  }
}
