/*
 * Binds the single tv_type_name TextView of the adapter_item_filter_child layout together with its
 * RelativeLayout root. The inflate overloads build the view tree and delegate to bind, which
 * throws if that child is missing.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

/**
 * A view binding class for the layout adapter_item_filter_child.xml
 */
public final class AdapterItemFilterChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  private AdapterItemFilterChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; attaching to parent is
    // done separately just below.
    View root = inflater.inflate(R.layout.adapter_item_filter_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFilterChildBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterItemFilterChildBinding((RelativeLayout) rootView, tvTypeName);
    }
    // Only tv_type_name can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
