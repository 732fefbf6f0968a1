/*
 * Creates a binding for the dialog_id_card_un_bind layout with four TextViews and one plain View
 * as final fields. bind does all the lookups, while the inflate overloads only create the view
 * tree and hand its root over. The private constructor means no instance exists with an unresolved
 * field.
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

public final class DialogIdCardUnBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogIdCardUnBindBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView tvCancel, @NonNull TextView tvConent, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvConent = tvConent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdCardUnBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, the only pairing that works when no container is at
    // hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdCardUnBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_id_card_un_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdCardUnBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order line, tv_cancel, tv_conent, tv_ok, tv_title decides which id is reported; with
    // tv_ok and line both missing, the message names line.
    missingId: {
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

      id = R.id.tv_conent;
      TextView tvConent = ViewBindings.findChildViewById(rootView, id);
      if (tvConent == null) {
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

      // The root is cast last, after all five children are confirmed, so a wrong root type shows
      // up only when every id has resolved.
      return new DialogIdCardUnBindBinding((RelativeLayout) rootView, line, tvCancel, tvConent,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this should expect a NullPointerException rather than a dedicated
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
