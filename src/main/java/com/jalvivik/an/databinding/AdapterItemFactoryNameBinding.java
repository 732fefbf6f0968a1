/*
 * Wraps the adapter_item_factory_name layout, whose single bound child is tv_factory_name. The
 * inflate overloads build the layout and call bind. bind returns an instance when that child
 * exists and the root is a RelativeLayout; otherwise it throws.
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
 * A view binding class for the layout adapter_item_factory_name.xml
 */
public final class AdapterItemFactoryNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFactoryName;

  private AdapterItemFactoryNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFactoryName) {
    this.rootView = rootView;
    this.tvFactoryName = tvFactoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFactoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFactoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, because attachment is deferred; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_item_factory_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFactoryNameBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterItemFactoryNameBinding((RelativeLayout) rootView, tvFactoryName);
    }
    // Only reachable when tv_factory_name was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
