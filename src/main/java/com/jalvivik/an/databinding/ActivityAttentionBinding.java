/*
 * Gives typed access to the attention layout: a RecyclerView, an ImageView, two RelativeLayouts, a
 * TitleBar and four TextViews. inflate builds the layout and hands its root to bind, which
 * resolves each view by ID one after another and throws on the first that is absent, naming it.
 * Only when all nine are found does bind call the private constructor, so every public field
 * refers to a real view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDrag;

  @NonNull
  public final TextView tvTop;

  /**
   * Stores the views exactly as bind found them; nothing here checks for null, which is why bind
   * must vet each one first.
   */
  private ActivityAttentionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoData,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlNoData,
      @NonNull RelativeLayout rlTitle, @NonNull TitleBar titleBar, @NonNull TextView tvAttention,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDrag, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.rlNoData = rlNoData;
    this.rlTitle = rlTitle;
    this.titleBar = titleBar;
    this.tvAttention = tvAttention;
    this.tvDeviceName = tvDeviceName;
    this.tvDrag = tvDrag;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned free-standing and has
    // no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view the layout root, which bind needs; the
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // Lookups run in sequence, so when several views are absent only the earliest in this order
      // is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_drag;
      TextView tvDrag = ViewBindings.findChildViewById(rootView, id);
      if (tvDrag == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top-level view is not a
      // RelativeLayout.
      return new ActivityAttentionBinding((RelativeLayout) rootView, ivNoData, recyclerView,
          rlNoData, rlTitle, titleBar, tvAttention, tvDeviceName, tvDrag, tvTop);
    }
    // Resolves the numeric ID to its package:type/name string so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
