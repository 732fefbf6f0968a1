/*
 * Binds the row layout adapter_item_edit_factory, which holds three ImageViews (iv_edit,
 * iv_edit_top, iv_move), a LinearLayout ll_name and three TextViews under a RelativeLayout root.
 * inflate builds the tree, adds it to the parent only when asked, and passes it to bind. bind
 * resolves all seven children in a fixed order. It either returns a fully populated binding or
 * throws NullPointerException naming the first absent id, so no instance with a missing child can
 * be created.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterItemEditFactoryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditTop;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPositionInfo;

  @NonNull
  public final TextView tvWorkCode;

  private AdapterItemEditFactoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivEditTop, @NonNull ImageView ivMove, @NonNull LinearLayout llName,
      @NonNull TextView tvName, @NonNull TextView tvPositionInfo, @NonNull TextView tvWorkCode) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivEditTop = ivEditTop;
    this.ivMove = ivMove;
    this.llName = llName;
    this.tvName = tvName;
    this.tvPositionInfo = tvPositionInfo;
    this.tvWorkCode = tvWorkCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemEditFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place getRoot in a container, and the root's own
    // layout attributes are not turned into layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemEditFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot stays false while addView
    // below does the attaching. That addView throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.adapter_item_edit_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemEditFactoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The order matters only for the error: if iv_move and tv_work_code are both absent, the
      // message names iv_move.
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_edit_top;
      ImageView ivEditTop = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTop == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position_info;
      TextView tvPositionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionInfo == null) {
        break missingId;
      }

      id = R.id.tv_work_code;
      TextView tvWorkCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCode == null) {
        break missingId;
      }

      // Reached once all seven lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AdapterItemEditFactoryBinding((RelativeLayout) rootView, ivEdit, ivEditTop, ivMove,
          llName, tvName, tvPositionInfo, tvWorkCode);
    }
    // getResourceName maps the integer id to its package:type/entry name, so the message shows
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
