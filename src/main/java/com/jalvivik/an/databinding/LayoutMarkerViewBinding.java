/*
 * Binds a layout whose root is a ShadowLayout to three TextView children, exposing the root twice:
 * as the private root and as mShadowLayout. Inflation funnels into bind, which casts the root
 * first and then looks up each child in a fixed order, stopping at the first one that is absent.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.lihang.ShadowLayout;

public final class LayoutMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Same object as rootView; it is taken by casting the root, not by child lookup, because the
   * child search covers only descendants and does not match the root view itself.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  private LayoutMarkerViewBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout mShadowLayout, @NonNull TextView tvCount, @NonNull TextView tvRate,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mShadowLayout = mShadowLayout;
    this.tvCount = tvCount;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when children are also missing.
      ShadowLayout view = (ShadowLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutMarkerViewBinding((ShadowLayout) rootView, view, tvCount, tvRate, tvTime);
    }
    // Reached only through a break, so id holds the first missing child: with tv_count present and
    // tv_rate absent, id is R.id.tv_rate and tv_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
