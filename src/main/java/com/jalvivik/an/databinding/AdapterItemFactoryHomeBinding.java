/*
 * Binds the views of the adapter_item_factory_home layout to typed fields. Either inflate overload
 * creates the view tree and delegates to bind, which searches for seven child ids one after
 * another. If every id is found, bind constructs the object with the root cast to RelativeLayout.
 * If any id is missing, bind stops at the first gap and throws a NullPointerException carrying
 * that id's resource name.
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
 * A view binding class for the layout adapter_item_factory_home.xml
 */
public final class AdapterItemFactoryHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with the id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercent1;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvWorkshop;

  /**
   * Called only from bind, once all seven lookups have succeeded.
   */
  private AdapterItemFactoryHomeBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPercent1,
      @NonNull TextView tvPercent2, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvWorkshop) {
    this.rootView = rootView;
    this.line = line;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPercent1 = tvPercent1;
    this.tvPercent2 = tvPercent2;
    this.tvSerialNumber = tvSerialNumber;
    this.tvWorkshop = tvWorkshop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFactoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFactoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View as the layout root; attaching, when requested,
    // happens separately just below.
    View root = inflater.inflate(R.layout.adapter_item_factory_home, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFactoryHomeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so later ids are never checked once
      // one is missing.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_percent_1;
      TextView tvPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent1 == null) {
        break missingId;
      }

      id = R.id.tv_percent_2;
      TextView tvPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent2 == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_workshop;
      TextView tvWorkshop = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkshop == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed, so a root that is not a
      // RelativeLayout clears every check and then fails with ClassCastException.
      return new AdapterItemFactoryHomeBinding((RelativeLayout) rootView, line, tvName, tvNumber,
          tvPercent1, tvPercent2, tvSerialNumber, tvWorkshop);
    }
    // For example, if tv_percent_1 and tv_workshop are both absent, id still holds tv_percent_1,
    // because the break came there first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
