/*
 * Binds the activity_test layout's ExpandableListView and title bar to typed final fields under a
 * RelativeLayout root. inflate forwards to bind, which looks up both ids in turn and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and non-null once built, but the binding does not set up or hold any adapter for this
   * list.
   */
  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandableListView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.expandableListView = expandableListView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout; passing a non-null parent still lets it
    // supply layout params.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      id = R.id.expandable_list_view;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityTestBinding((RelativeLayout) rootView, expandableListView, titleBar);
    }
    // Names the id from whichever of the two lookups failed, the list being checked before the
    // title bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
