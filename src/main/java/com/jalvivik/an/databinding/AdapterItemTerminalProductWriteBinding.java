/*
 * Binds the adapter_item_terminal_product_write layout to its root RelativeLayout and its single
 * EditText et_info; each inflate overload ends by passing the layout root to bind.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterItemTerminalProductWriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInfo;

  /**
   * Private; bind calls it only after et_info was found.
   */
  private AdapterItemTerminalProductWriteBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInfo) {
    this.rootView = rootView;
    this.etInfo = etInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTerminalProductWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTerminalProductWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the layout root; if attachToParent is true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_item_terminal_product_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTerminalProductWriteBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, else ClassCastException.
      return new AdapterItemTerminalProductWriteBinding((RelativeLayout) rootView, etInfo);
    }
    // Reached only when et_info is missing; the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
