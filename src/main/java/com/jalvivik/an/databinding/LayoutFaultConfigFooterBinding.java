/*
 * Holds typed references to the two image views of the footer layout, whose root is a
 * LinearLayout. The inflate overloads build the tree from the layout resource and pass it to bind.
 * bind looks up both children by id and throws, naming the id, if either is missing.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutFaultConfigFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  private LayoutFaultConfigFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaultConfigFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand when attachToParent is true. In that case
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutFaultConfigFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fault_config_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaultConfigFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the missing child. If both children
    // are absent, iv_add is reported because it is checked first.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a missing child is reported before a
      // root of the wrong type would be.
      return new LayoutFaultConfigFooterBinding((LinearLayout) rootView, ivAdd, ivDelete);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
