/*
 * Binds a dialog layout whose RelativeLayout root holds an EditTextCount for a factory name, an
 * ImageView, six TextViews and two plain Views. Compared with the layout bound in
 * DialogAddFactory1Binding, it adds two title TextViews and types the input as EditTextCount.
 * inflate routes to bind, and bind resolves all ten children in field order, so a binding exists
 * only when every one is present.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.EditTextCount;

public final class DialogAddFactory2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declaring the field as EditTextCount makes bind fail with ClassCastException if the view with
   * id et_factory_name has another class.
   */
  @NonNull
  public final EditTextCount etFactoryName;

  @NonNull
  public final ImageView ivRefresh1;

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
  public final TextView tvTitleFactoryAddress;

  @NonNull
  public final TextView tvTitleFactoryName;

  @NonNull
  public final View view;

  private DialogAddFactory2Binding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCount etFactoryName, @NonNull ImageView ivRefresh1, @NonNull View line,
      @NonNull TextView tvCancel, @NonNull TextView tvFactoryAddress, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleFactoryAddress,
      @NonNull TextView tvTitleFactoryName, @NonNull View view) {
    this.rootView = rootView;
    this.etFactoryName = etFactoryName;
    this.ivRefresh1 = ivRefresh1;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvFactoryAddress = tvFactoryAddress;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvTitleFactoryAddress = tvTitleFactoryAddress;
    this.tvTitleFactoryName = tvTitleFactoryName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFactory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFactory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_add_factory_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFactory2Binding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first absent view, and id keeps that view's resource id. If both
    // tv_ok and view are absent, only tv_ok is reported, because lookups after the first miss
    // never run.
    missingId: {
      id = R.id.et_factory_name;
      EditTextCount etFactoryName = ViewBindings.findChildViewById(rootView, id);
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

      // These two title lookups come after tv_title, so a layout missing both tv_title and
      // tv_title_factory_name reports tv_title.
      id = R.id.tv_title_factory_address;
      TextView tvTitleFactoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFactoryAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_factory_name;
      TextView tvTitleFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFactoryName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must also be a RelativeLayout, or the
      // cast throws.
      return new DialogAddFactory2Binding((RelativeLayout) rootView, etFactoryName, ivRefresh1,
          line, tvCancel, tvFactoryAddress, tvOk, tvTitle, tvTitleFactoryAddress,
          tvTitleFactoryName, view);
    }
    // The name has package:type/name form, for example "com.jalvivik.an:id/tv_title_factory_name"
    // when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
