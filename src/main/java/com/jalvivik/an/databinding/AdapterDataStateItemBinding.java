/*
 * Wraps the data-state item layout, whose root is a ConstraintLayout, in an object holding a check
 * box, an edit text and a text view. The inflate overloads build the tree and delegate to bind.
 * bind finds every child by id before calling the private constructor, so an instance never holds
 * a null view.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterDataStateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBoxMoreDevice;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvPriority;

  private AdapterDataStateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbBoxMoreDevice, @NonNull EditText etName,
      @NonNull TextView tvPriority) {
    this.rootView = rootView;
    this.cbBoxMoreDevice = cbBoxMoreDevice;
    this.etName = etName;
    this.tvPriority = tvPriority;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDataStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDataStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only reads layout parameters from parent.
    // Attaching happens below and dereferences parent, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.adapter_data_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDataStateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_box_more_device;
      AppCompatCheckBox cbBoxMoreDevice = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxMoreDevice == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      return new AdapterDataStateItemBinding((ConstraintLayout) rootView, cbBoxMoreDevice, etName,
          tvPriority);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name, for example one ending in id/et_name when the edit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
