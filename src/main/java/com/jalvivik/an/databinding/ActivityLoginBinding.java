/*
 * Binds the login layout's twelve required views under a LinearLayout root into one object: a
 * phone field, a checkbox and its row, two buttons, a title bar and several text views. Either
 * inflate overload builds the view tree and then calls bind. bind looks up each id in a fixed
 * order, stops at the first one not found and throws a NullPointerException naming it, so a
 * half-filled binding is never built. Callers reach the views only through the final fields and
 * getRoot.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final Button btnUrl;

  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView idXiaoyu;

  /**
   * Typed as TextView, like ivGoYonghu. If the view carrying iv_go_web were not a TextView, bind
   * would fail with ClassCastException at its lookup rather than with the missing-view message.
   */
  @NonNull
  public final TextView ivGoWeb;

  @NonNull
  public final TextView ivGoYonghu;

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
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnGetCode,
      @NonNull Button btnUrl, @NonNull AppCompatCheckBox cbBox, @NonNull EditText etPhone,
      @NonNull TextView idXiaoyu, @NonNull TextView ivGoWeb, @NonNull TextView ivGoYonghu,
      @NonNull LinearLayout llCheckAgreement, @NonNull TitleBar titleBar,
      @NonNull TextView tvAreaCode, @NonNull TextView tvLoginTips, @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnUrl = btnUrl;
    this.cbBox = cbBox;
    this.etPhone = etPhone;
    this.idXiaoyu = idXiaoyu;
    this.ivGoWeb = ivGoWeb;
    this.ivGoYonghu = ivGoYonghu;
    this.llCheckAgreement = llCheckAgreement;
    this.titleBar = titleBar;
    this.tvAreaCode = tvAreaCode;
    this.tvLoginTips = tvLoginTips;
    this.tvLoginTitle = tvLoginTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own LinearLayout root rather than
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent is used without a null check, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_get_code is checked first, so a layout missing both it and later views reports
      // btn_get_code.
      id = R.id.btn_get_code;
      AppCompatButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_url;
      Button btnUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnUrl == null) {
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

      id = R.id.iv_go_web;
      TextView ivGoWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoWeb == null) {
        break missingId;
      }

      id = R.id.iv_go_yonghu;
      TextView ivGoYonghu = ViewBindings.findChildViewById(rootView, id);
      if (ivGoYonghu == null) {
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

      // Reached only after all twelve lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityLoginBinding((LinearLayout) rootView, btnGetCode, btnUrl, cbBox, etPhone,
          idXiaoyu, ivGoWeb, ivGoYonghu, llCheckAgreement, titleBar, tvAreaCode, tvLoginTips,
          tvLoginTitle);
    }
    // Reached only through a break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    // The id names the first failed lookup, e.g. "com.jalvivik.an:id/et_phone" when et_phone is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
