/*
 * Binds a dialog layout whose RelativeLayout root holds an EditText for a factory name, an
 * ImageView, four TextViews and two plain Views. Callers inflate it or pass an existing view to
 * bind. bind resolves all eight children by id, so a returned binding never has an unresolved
 * field. The dialog code then reads the text field and sets listeners through these fields.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class DialogAddFactory1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etFactoryName is typed as a plain EditText, unlike the EditTextCount used by the layout bound
   * in DialogAddFactory2Binding.
   */
  @NonNull
  public final EditText etFactoryName;

  @NonNull
  public final ImageView ivRefresh1;

  /**
   * line and view are typed only as View, so they give access to generic View properties only.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFactoryAddress;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private DialogAddFactory1Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFactoryName, @NonNull ImageView ivRefresh1, @NonNull View line,
      @NonNull TextView tvCancel, @NonNull TextView tvFactoryAddress, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.etFactoryName = etFactoryName;
    this.ivRefresh1 = ivRefresh1;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvFactoryAddress = tvFactoryAddress;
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
  public static DialogAddFactory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFactory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, but it never attaches.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_add_factory_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFactory1Binding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order, and id is set before each. If only tv_ok is absent, the
    // message ends in "com.jalvivik.an:id/tv_ok".
    missingId: {
      id = R.id.et_factory_name;
      EditText etFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (etFactoryName == null) {
        break missingId;
      }

      id = R.id.iv_refresh_1;
      ImageView ivRefresh1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh1 == null) {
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

      id = R.id.tv_factory_address;
      TextView tvFactoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryAddress == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new DialogAddFactory1Binding((RelativeLayout) rootView, etFactoryName, ivRefresh1,
          line, tvCancel, tvFactoryAddress, tvOk, tvTitle, view);
    }
    // The resource name of the failing id is looked up, so the error names the view instead of
    // printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
