/*
 * Maps twelve children of the dialog_item_add_person layout to final fields: one EditText, three
 * RelativeLayouts, six TextViews and two plain Views. Either inflate overload leads to bind, which
 * resolves each id against the root's subtree in declaration order. It builds the binding only if
 * all twelve are found and otherwise throws with the name of the first missing id.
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

public final class DialogItemAddPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Thirteen parameters: the root first, then the twelve children in field order, and bind passes
   * them in that same order.
   */
  private DialogItemAddPersonBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlTips,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvOk,
      @NonNull TextView tvPhone, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.rlAll = rlAll;
    this.rlInfo = rlInfo;
    this.rlTips = rlTips;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static DialogItemAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters only, so the returned root is always the
    // inflated layout, which is what bind needs to search.
    View root = inflater.inflate(R.layout.dialog_item_add_person, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true; with a null parent it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemAddPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id naming the first unresolved view; if et_phone exists but rl_all does not,
    // id equals R.id.rl_all and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all twelve lookups have succeeded.
      return new DialogItemAddPersonBinding((RelativeLayout) rootView, etPhone, rlAll, rlInfo,
          rlTips, tvCancel, tvName, tvOk, tvPhone, tvTips, tvTitle, view, viewLine);
    }
    // The name is looked up through the root's Resources, so the message carries a readable
    // resource name instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
