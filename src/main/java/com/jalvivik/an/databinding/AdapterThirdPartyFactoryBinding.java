/*
 * Binds the adapter_third_party_factory layout, a RelativeLayout root with one required TextView.
 * inflate builds the tree and calls bind, which throws with the resource name if tv_factory_name
 * is not found beneath the root.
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

public final class AdapterThirdPartyFactoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFactoryName;

  private AdapterThirdPartyFactoryBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterThirdPartyFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThirdPartyFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root itself comes back, then adds it to the parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_third_party_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThirdPartyFactoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup; its failure is the only way to reach the error path.
      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the lookup succeeds, so another root type
      // throws ClassCastException here.
      return new AdapterThirdPartyFactoryBinding((RelativeLayout) rootView, tvFactoryName);
    }
    // getResourceName gives the ID as package:type/entry, so the message ends in
    // id/tv_factory_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
