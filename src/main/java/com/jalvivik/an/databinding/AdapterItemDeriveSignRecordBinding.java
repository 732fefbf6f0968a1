/*
 * Binds the swipeable row layout adapter_item_derive_sign_record, whose root is a SwipeMenuLayout
 * from the swipemenulib library rather than a plain RelativeLayout. inflate builds the tree and
 * forwards it to bind. bind looks up a delete button, a share icon, an inner RelativeLayout with
 * id swipelayout and two TextViews, and fails with the first id it cannot find. getRoot returns
 * the SwipeMenuLayout type, so callers can use it without casting.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class AdapterItemDeriveSignRecordBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivShare;

  /**
   * Inner child with id swipelayout, found beneath the root; it is a separate view from the
   * SwipeMenuLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout swipelayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeRange;

  private AdapterItemDeriveSignRecordBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button btnDelete, @NonNull ImageView ivShare, @NonNull RelativeLayout swipelayout,
      @NonNull TextView tvTime, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivShare = ivShare;
    this.swipelayout = swipelayout;
    this.tvTime = tvTime;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDeriveSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDeriveSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the attaching happens
    // below. If attachToParent is true with a null parent, this fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_derive_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDeriveSignRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The lookups run in this fixed order, so if btnDelete and tv_time are both absent the
      // message names btnDelete.
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      RelativeLayout swipelayout = ViewBindings.findChildViewById(rootView, id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The cast expects the root to be a SwipeMenuLayout; binding a view with any other root
      // throws ClassCastException before construction.
      return new AdapterItemDeriveSignRecordBinding((SwipeMenuLayout) rootView, btnDelete, ivShare,
          swipelayout, tvTime, tvTimeRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
