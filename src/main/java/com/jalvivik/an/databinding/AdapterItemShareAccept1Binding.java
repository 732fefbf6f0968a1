/*
 * Gives typed access to the adapter_item_share_accept_1 layout: accept and reject buttons, an
 * expand image, two LinearLayout containers, and message and time texts. inflate builds the tree
 * and passes its root to bind. bind resolves the seven children in a fixed order, then casts the
 * root to RelativeLayout and calls the private constructor. The first child not found is reported
 * by name in a NullPointerException, and no binding is built.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterItemShareAccept1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button extends TextView, so text and click listeners can be set on this field directly.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all seven lookups
   * succeed.
   */
  private AdapterItemShareAccept1Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnReject, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llMessage, @NonNull TextView tvMessage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.ivExpand = ivExpand;
    this.llBtn = llBtn;
    this.llMessage = llMessage;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemShareAccept1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemShareAccept1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root even when a parent is given; the
    // parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.adapter_item_share_accept_1, parent, false);
    // Attaching needs a non-null parent, as addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemShareAccept1Binding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the view that was not found.
    int id;
    missingId: {
      // The buttons are looked up first, so if btn_reject and tv_time are both missing, the
      // message names btn_reject.
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast comes only after every lookup has passed, so a root of the wrong class gives
      // ClassCastException rather than the missing-view message.
      return new AdapterItemShareAccept1Binding((RelativeLayout) rootView, btnAccept, btnReject,
          ivExpand, llBtn, llMessage, tvMessage, tvTime);
    }
    // Converts id, left at the failed lookup by the break, into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
