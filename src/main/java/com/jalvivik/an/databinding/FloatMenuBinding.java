/*
 * Binds the float_menu layout, a text field with scan, search and cancel controls, to typed
 * fields. inflate builds the view tree and calls bind, which looks up four children by id and uses
 * the root itself as the search container. Once constructed, the fields never change.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class FloatMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its text is not touched here; this field only gives callers direct access to the input view.
   */
  @NonNull
  public final EditText etText;

  /**
   * This is the same object as the one returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView scanning;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView tvCancel;

  private FloatMenuBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull LinearLayout llSearch, @NonNull ImageView scanning, @NonNull ImageView search,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etText = etText;
    this.llSearch = llSearch;
    this.scanning = scanning;
    this.search = search;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_text;
      // If et_text is missing, id stays R.id.et_text and the lookups after it are skipped.
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      // The root itself plays the llSearch role, and findChildViewById never matches the root, so
      // it is taken by casting instead of a lookup. This step cannot fail a lookup, but a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.scanning;
      ImageView scanning = ViewBindings.findChildViewById(rootView, id);
      if (scanning == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llSearch, so getRoot and llSearch
      // refer to the same view.
      return new FloatMenuBinding((LinearLayout) rootView, etText, llSearch, scanning, search,
          tvCancel);
    }
    // The message carries the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
