/*
 * Binds the dialog_choose_head layout: three Buttons, whose IDs name camera, photo and cancel, a
 * plain View with ID line, and a RelativeLayout container, all under a RelativeLayout root. The
 * inflate overloads produce the view tree and pass it to bind. bind checks the five children in
 * order and either returns a fully populated binding or throws naming the first one missing.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class DialogChooseHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPhoto;

  /**
   * Typed as plain View, so the assignment in bind accepts any widget with this ID. Only its
   * absence makes bind fail.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlChoose;

  /**
   * Assigns each view once, and the final fields keep them fixed for the binding's lifetime.
   */
  private DialogChooseHeadBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnCancel, @NonNull Button btnPhoto, @NonNull View line,
      @NonNull RelativeLayout rlChoose) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnPhoto = btnPhoto;
    this.line = line;
    this.rlChoose = rlChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; the caller must add getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent is why attach is false here. The optional
    // addView then attaches by hand, needing a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on the first missing one, id holds its ID.
    int id;
    missingId: {
      // Lookups search below rootView. Buttons are checked first, so a layout missing both
      // btn_photo and line reports btn_photo.
      id = R.id.btn_camera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      Button btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type fails with ClassCastException even
      // when all five children exist.
      return new DialogChooseHeadBinding((RelativeLayout) rootView, btnCamera, btnCancel, btnPhoto,
          line, rlChoose);
    }
    // The message uses the resource name of the first missing ID instead of its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
