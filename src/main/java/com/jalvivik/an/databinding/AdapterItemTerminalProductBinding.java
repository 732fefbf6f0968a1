/*
 * Binds the adapter_item_terminal_product layout to its root RelativeLayout, the EditText et_info
 * and the TextView text_view. Both inflate overloads pass the layout root to bind, which finds the
 * two children by id before building the binding.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterItemTerminalProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final TextView textView;

  /**
   * Private; only bind calls it, after both lookups succeeded.
   */
  private AdapterItemTerminalProductBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInfo, @NonNull TextView textView) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTerminalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTerminalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so it returns the layout root; the optional attach is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_terminal_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTerminalProductBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // et_info is looked up first, so if both children are missing only et_info is named in the
    // error.
    missingId: {
      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new AdapterItemTerminalProductBinding((RelativeLayout) rootView, etInfo, textView);
    }
    // id holds the failed lookup; its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
