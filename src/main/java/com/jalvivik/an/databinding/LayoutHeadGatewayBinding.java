/*
 * Binds the layout_head_gateway view tree, exposing its edit fields, images, containers, text
 * views and a plain View as final typed fields. inflate builds the tree from the layout resource
 * and hands it to bind. bind can also wrap a tree that was inflated elsewhere. bind checks
 * thirteen children in a fixed order and either returns a complete binding or throws, naming the
 * first one it could not find. As a result, every public field is non-null once an instance
 * exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutHeadGatewayBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is not one of the children looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtInfo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as plain View, so bind accepts any view class under v_line, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private. Only bind calls it, and only once all thirteen lookups have returned a view.
   */
  private LayoutHeadGatewayBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtInfo,
      @NonNull EditText edtName, @NonNull ImageView ivPic, @NonNull ImageView ivWifi,
      @NonNull LinearLayout llEdit, @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvFactoryName,
      @NonNull TextView tvFinish, @NonNull TextView tvInfo, @NonNull View vLine) {
    this.rootView = rootView;
    this.edtInfo = edtInfo;
    this.edtName = edtName;
    this.ivPic = ivPic;
    this.ivWifi = ivWifi;
    this.llEdit = llEdit;
    this.rlInfo = rlInfo;
    this.rlTop = rlTop;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvFactoryName = tvFactoryName;
    this.tvFinish = tvFinish;
    this.tvInfo = tvInfo;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters derived from a container. The caller
   * attaches getRoot() wherever it is needed.
   */
  @NonNull
  public static LayoutHeadGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the returned view is the layout root itself, then
   * attaches it manually if asked.
   */
  @NonNull
  public static LayoutHeadGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_gateway, parent, false);
    // parent is nullable in the signature, but it must be non-null whenever attachToParent is
    // true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadGatewayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the child that was not
    // found. For example, if ll_edit and tv_info are both missing, the break happens at ll_edit
    // and only that name is reported.
    missingId: {
      id = R.id.edt_info;
      // The view type comes from the variable, so a view under edt_info that is not an EditText
      // fails with ClassCastException here.
      EditText edtInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtInfo == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup, so a root of another type
      // surfaces as ClassCastException only when all children were found.
      return new LayoutHeadGatewayBinding((RelativeLayout) rootView, edtInfo, edtName, ivPic, ivWifi,
          llEdit, rlInfo, rlTop, tvDelete, tvEdit, tvFactoryName, tvFinish, tvInfo, vLine);
    }
    // Converts the stored id into its package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
