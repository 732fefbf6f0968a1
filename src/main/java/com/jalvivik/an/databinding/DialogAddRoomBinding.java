/*
 * Binds the dialog_add_room layout, a RelativeLayout root with five required descendants kept as
 * public final fields. inflate builds the tree and hands its root to bind. bind checks the ids in
 * a fixed order and either builds the binding or throws a NullPointerException naming the first
 * absent id.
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
import com.jalvivik.an.view.EditTextCount;

public final class DialogAddRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCount etFactoryName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private DialogAddRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCount etFactoryName, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.etFactoryName = etFactoryName;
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
  public static DialogAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a window or container itself,
    // and the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told false so it returns the layout root; attaching, if asked for, happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_factory_name;
      // The typed assignment casts the found view, so anything other than an EditTextCount under
      // et_factory_name fails with ClassCastException.
      EditTextCount etFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (etFactoryName == null) {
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

      // The root is cast to RelativeLayout only here, after the five lookups, so a wrong root type
      // surfaces as ClassCastException once every child is found.
      return new DialogAddRoomBinding((RelativeLayout) rootView, etFactoryName, tvCancel, tvOk,
          tvTitle, view);
    }
    // The message names the first absent view, e.g. "com.jalvivik.an:id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
