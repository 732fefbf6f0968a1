/*
 * Binds the layout adapter_item_disturb_time, which has no child views looked up by id, so the
 * binding holds only its RelativeLayout root. inflate creates the tree and optionally adds it to
 * the parent; bind only checks the root for null and casts it.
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

public final class AdapterItemDisturbTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdapterItemDisturbTimeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDisturbTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDisturbTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_disturb_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDisturbTimeBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure path apart from the
    // ClassCastException thrown for a root that is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterItemDisturbTimeBinding((RelativeLayout) rootView);
  }
}
