/*
 * Wraps the factory manager item layout in references to its root, an inner RelativeLayout found
 * by id, the root again as rlMineItem, and one text view. inflate builds the tree and calls bind,
 * which creates the instance only after both id lookups succeed.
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

public final class AdapterFactoryManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlMineItem;

  @NonNull
  public final TextView tvName;

  private AdapterFactoryManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlMineItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlAll = rlAll;
    this.rlMineItem = rlMineItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFactoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFactoryManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. It is attached, if at all, by the addView
    // below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.adapter_factory_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFactoryManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      // rlMineItem gets no lookup and no change to id because it is the root cast to
      // RelativeLayout. A failure here throws ClassCastException while id still holds rl_all.
      RelativeLayout rlMineItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The same root object fills both the rootView and rlMineItem fields.
      return new AdapterFactoryManagerBinding((RelativeLayout) rootView, rlAll, rlMineItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
