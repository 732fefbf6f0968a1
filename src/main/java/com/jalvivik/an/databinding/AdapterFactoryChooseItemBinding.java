/*
 * Wraps the factory-choose item layout in references to its root, a content layout and two text
 * views. inflate builds the tree and delegates to bind, whose only lookups are tv_gou and tv_name.
 * rlContent is the root itself, so it and rootView hold the same object.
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

public final class AdapterFactoryChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGou;

  @NonNull
  public final TextView tvName;

  private AdapterFactoryChooseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvGou, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvGou = tvGou;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFactoryChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFactoryChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout parameters. If
    // attachToParent is true, addView dereferences parent, which must then be non-null.
    View root = inflater.inflate(R.layout.adapter_factory_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFactoryChooseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned, so a root that is not a
      // RelativeLayout throws ClassCastException at once instead of reaching the missing-view
      // message.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_gou;
      TextView tvGou = ViewBindings.findChildViewById(rootView, id);
      if (tvGou == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterFactoryChooseItemBinding((RelativeLayout) rootView, rlContent, tvGou,
          tvName);
    }
    // Resolves the id of the first failed lookup, tv_gou or tv_name, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
