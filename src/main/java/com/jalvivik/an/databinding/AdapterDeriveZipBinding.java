/*
 * Wraps the derive-zip item layout in typed references to its RelativeLayout root, a check box, an
 * image view and a text view. inflate produces the view tree and passes it to bind, which resolves
 * each child by id and constructs the instance only if all three are present.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterDeriveZipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final ImageView ivZip;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to obtain an instance and the non-null contract on the fields
   * holds.
   */
  private AdapterDeriveZipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbBox, @NonNull ImageView ivZip, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.ivZip = ivZip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeriveZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeriveZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_derive_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeriveZipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run cb_box, iv_zip, tv_name. If both the image and the text view are missing, the
    // break happens at iv_zip and only that id is named.
    missingId: {
      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.iv_zip;
      ImageView ivZip = ViewBindings.findChildViewById(rootView, id);
      if (ivZip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type surfaces as
      // ClassCastException rather than a missing-view error.
      return new AdapterDeriveZipBinding((RelativeLayout) rootView, cbBox, ivZip, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
