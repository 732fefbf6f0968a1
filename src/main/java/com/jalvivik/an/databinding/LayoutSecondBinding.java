/*
 * Gives typed access to the layout_second layout, a RelativeLayout root containing one
 * CustomExpandableListView. inflate inflates without attaching, adds the root to the parent only
 * when asked, then calls bind. bind finds the custom list by id and wraps it with the root, or
 * throws a NullPointerException naming the id when it is absent.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.test.CustomExpandableListView;

public final class LayoutSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomExpandableListView customview;

  private LayoutSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomExpandableListView customview) {
    this.rootView = rootView;
    this.customview = customview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching later by hand keeps root as the inflated RelativeLayout itself, which bind casts.
    View root = inflater.inflate(R.layout.layout_second, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here despite parent being nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the failed lookup jump past construction with id still set, so
    // getResourceName reports the customview id.
    missingId: {
      id = R.id.customview;
      CustomExpandableListView customview = ViewBindings.findChildViewById(rootView, id);
      if (customview == null) {
        break missingId;
      }

      // bind accepts any View but the cast only succeeds for a RelativeLayout root.
      return new LayoutSecondBinding((RelativeLayout) rootView, customview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
