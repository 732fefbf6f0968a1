/*
 * Binds the activity_old_phone layout to typed view fields. inflate expands the layout, optionally
 * adds it to a parent, and hands the root to bind. bind looks up nine child views by id and passes
 * them, with the root, to the private constructor. Every field is final and set once, so a binding
 * always refers to the view tree it was built from. A missing id ends in a NullPointerException
 * naming it, and a root that is not a LinearLayout fails at the cast.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityOldPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView idXiaoyu;

  @NonNull
  public final LinearLayout llCheckAgreement;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Reached only from bind, after every child lookup has returned non-null, so no field of a built
   * binding is ever null.
   */
  private ActivityOldPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGetCode, @NonNull AppCompatCheckBox cbBox,
      @NonNull EditText etPhone, @NonNull TextView idXiaoyu, @NonNull LinearLayout llCheckAgreement,
      @NonNull TitleBar titleBar, @NonNull TextView tvAreaCode, @NonNull TextView tvLoginTips,
      @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.cbBox = cbBox;
    this.etPhone = etPhone;
    this.idXiaoyu = idXiaoyu;
    this.llCheckAgreement = llCheckAgreement;
    this.titleBar = titleBar;
    this.tvAreaCode = tvAreaCode;
    this.tvLoginTips = tvLoginTips;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root rather than the parent, which
    // bind needs; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_old_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. If both
    // cb_box and et_phone are absent, the checks stop at cb_box, and only cb_box is reported.
    missingId: {
      id = R.id.btn_get_code;
      AppCompatButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.id_xiaoyu;
      TextView idXiaoyu = ViewBindings.findChildViewById(rootView, id);
      if (idXiaoyu == null) {
        break missingId;
      }

      id = R.id.ll_check_agreement;
      LinearLayout llCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAgreement == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ActivityOldPhoneBinding((LinearLayout) rootView, btnGetCode, cbBox, etPhone,
          idXiaoyu, llCheckAgreement, titleBar, tvAreaCode, tvLoginTips, tvLoginTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like :id/cb_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
