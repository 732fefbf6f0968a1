/*
 * Binds the dialog_add_factory layout, a RelativeLayout root with seven required descendants, and
 * exposes those descendants as public final fields. Both inflate methods build the view tree and
 * hand its root to bind, and bind can also be called on a root inflated elsewhere. bind searches
 * the root's descendants for each id in a fixed order and constructs the binding only when every
 * lookup succeeds, so a returned instance never holds a null view. Otherwise the first absent id
 * ends in a NullPointerException that names it.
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
import com.jalvivik.an.view.EditTextCount;

public final class DialogAddFactoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFactoryAddress;

  @NonNull
  public final EditTextCount etFactoryName;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private DialogAddFactoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFactoryAddress, @NonNull EditTextCount etFactoryName,
      @NonNull View line, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.etFactoryAddress = etFactoryAddress;
    this.etFactoryName = etFactoryName;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the root are not turned into layout params,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return the parent rather than the layout root that bind
    // needs, so attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.dialog_add_factory, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFactoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_factory_address;
      EditText etFactoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFactoryAddress == null) {
        break missingId;
      }

      id = R.id.et_factory_name;
      // The assignment casts the found view, so a view of another class under et_factory_name
      // throws ClassCastException rather than the missing-view error.
      EditTextCount etFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (etFactoryName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all seven lookups, so a root of another type fails
      // with ClassCastException only once every child is present.
      return new DialogAddFactoryBinding((RelativeLayout) rootView, etFactoryAddress, etFactoryName,
          line, tvCancel, tvOk, tvTitle, view);
    }
    // The message holds the full resource name, e.g. "com.jalvivik.an:id/tv_ok" when tv_ok is the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
