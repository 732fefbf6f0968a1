/*
 * Binds the adapter_item_share_accept_2 layout. It has the same expand image, message container,
 * message text and time text as the accept_1 item, no buttons, and an extra tv_time_agree text.
 * inflate builds the tree and passes its root to bind. bind finds the five children in order, then
 * casts the root to RelativeLayout for the private constructor. A missing child is reported by its
 * resource name.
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

public final class AdapterItemShareAccept2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAgree;

  private AdapterItemShareAccept2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llMessage, @NonNull TextView tvMessage,
      @NonNull TextView tvTime, @NonNull TextView tvTimeAgree) {
    // Fields are final and set only here, so a binding keeps pointing at the same views for its
    // whole life.
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llMessage = llMessage;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTimeAgree = tvTimeAgree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemShareAccept2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemShareAccept2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, comes back for bind, while a given
    // parent still sets up LayoutParams.
    View root = inflater.inflate(R.layout.adapter_item_share_accept_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The view is added before bind, so it stays attached if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemShareAccept2Binding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the view that was not found.
    int id;
    missingId: {
      // Checked in the order written: with tv_time and tv_time_agree both missing, the exception
      // names tv_time.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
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

      id = R.id.tv_time_agree;
      TextView tvTimeAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgree == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast here is the last point at
      // which bind can fail.
      return new AdapterItemShareAccept2Binding((RelativeLayout) rootView, ivExpand, llMessage,
          tvMessage, tvTime, tvTimeAgree);
    }
    // The message uses the full resource name of the id the break left behind, not its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
