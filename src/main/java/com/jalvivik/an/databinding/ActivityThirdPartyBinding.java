/*
 * Binds the activity_third_party layout's RecyclerView and title bar to typed final fields under a
 * RelativeLayout root. Both inflate methods lead to bind, which checks each id in order and throws
 * a NullPointerException naming the first one absent.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityThirdPartyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the list view only; filling it with an adapter and a layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TitleBar titleBar;

  private ActivityThirdPartyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent afterwards, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityThirdPartyBinding((RelativeLayout) rootView, recyclerview, titleBar);
    }
    // Resolves the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
