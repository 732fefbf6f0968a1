/*
 * Wraps the first gateway manager item layout in an object exposing fifteen typed child views: a
 * card view, an EditText, an EditTextCount, three image views, two linear layouts, a recycler
 * view, a relative layout, four text views and a plain View. inflate builds the tree from the
 * layout resource and hands it to bind. bind looks up all fifteen ids in a fixed order and only
 * then calls the private constructor, so an instance exists only if the whole layout is present.
 * Callers holding a row view they inflated themselves can call bind directly.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.EditTextCount;

public final class AdapterGatewayManagerItem1Binding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtInfo;

  @NonNull
  public final EditTextCount edtName;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Typed as LinearLayout despite its prefix. bind assigns it from a LinearLayout lookup, so a
   * different view type under rl_top fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as a plain View, so any view type under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private and called only by bind after all fifteen lookups succeed, so no field is ever null.
   */
  private AdapterGatewayManagerItem1Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull EditText edtInfo, @NonNull EditTextCount edtName,
      @NonNull ImageView ivPic, @NonNull ImageView ivSetting, @NonNull ImageView ivWifi,
      @NonNull LinearLayout llEdit, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlInfo, @NonNull LinearLayout rlTop, @NonNull TextView tvCancel,
      @NonNull TextView tvFactoryName, @NonNull TextView tvInfo, @NonNull TextView tvOk,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edtInfo = edtInfo;
    this.edtName = edtName;
    this.ivPic = ivPic;
    this.ivSetting = ivSetting;
    this.ivWifi = ivWifi;
    this.llEdit = llEdit;
    this.recyclerview = recyclerview;
    this.rlInfo = rlInfo;
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvFactoryName = tvFactoryName;
    this.tvInfo = tvInfo;
    this.tvOk = tvOk;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGatewayManagerItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGatewayManagerItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout parameters. The addView below attaches
    // the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_gateway_manager_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGatewayManagerItem1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run from card_view to v_line in the order written, and the first null breaks out. If
    // iv_wifi and tv_ok were both missing, only iv_wifi would appear in the exception.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_info;
      EditText edtInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtInfo == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditTextCount edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The recycler view is only located here; this class sets neither an adapter nor a layout
      // manager on it.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a wrong root type is reported as
      // ClassCastException, never as a missing view.
      return new AdapterGatewayManagerItem1Binding((RelativeLayout) rootView, cardView, edtInfo,
          edtName, ivPic, ivSetting, ivWifi, llEdit, recyclerview, rlInfo, rlTop, tvCancel,
          tvFactoryName, tvInfo, tvOk, vLine);
    }
    // getResourceName expands the recorded id into its full name, for example one ending in
    // id/tv_ok, which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
