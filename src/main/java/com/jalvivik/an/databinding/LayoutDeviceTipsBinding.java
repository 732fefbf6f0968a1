/*
 * Binds the layout_device_tips tree to typed fields: an EditTextCount remark field, a notice icon
 * and its container, two TextViews and a plain View. inflate creates the tree and hands its root
 * to bind. bind resolves all seven children in order and throws NullPointerException naming the
 * first one that is absent.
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

public final class LayoutDeviceTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCount edRemark;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTips1;

  /**
   * Held as a plain View, so a view of any class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View vLine;

  private LayoutDeviceTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCount edRemark, @NonNull ImageView ivNotice,
      @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlRemark,
      @NonNull TextView tvRemark, @NonNull TextView tvTips1, @NonNull View vLine) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.ivNotice = ivNotice;
    this.rlNotice = rlNotice;
    this.rlRemark = rlRemark;
    this.tvRemark = tvRemark;
    this.tvTips1 = tvTips1;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, addView attaches
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_device_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view. If
    // ed_remark and iv_notice are found but rl_notice is not, the message names rl_notice.
    missingId: {
      id = R.id.ed_remark;
      // Assigned as EditTextCount, so a view with this id of another class throws
      // ClassCastException here instead of reaching the error below.
      EditTextCount edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only now, after all seven children were found, so a
      // root of another class fails here rather than at the start.
      return new LayoutDeviceTipsBinding((RelativeLayout) rootView, edRemark, ivNotice, rlNotice,
          rlRemark, tvRemark, tvTips1, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
