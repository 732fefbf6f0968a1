/*
 * Binds a layout with a RelativeLayout root to a CustomHorizontalScrollView, a LinearLayout and a
 * RecyclerView, and also exposes the root as rlItem. bind searches hor_item_scrollview, then
 * ll_content, casts the root, then searches rv_item_right. The first child not found ends the
 * search, and its ID goes into the message of the thrown NullPointerException.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CustomHorizontalScrollView;

public final class LayoutReportItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomHorizontalScrollView horItemScrollview;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Refers to the same object as rootView; it is set by casting in bind, since the child search
   * never matches the root.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RecyclerView rvItemRight;

  private LayoutReportItemContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomHorizontalScrollView horItemScrollview, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlItem, @NonNull RecyclerView rvItemRight) {
    this.rootView = rootView;
    this.horItemScrollview = horItemScrollview;
    this.llContent = llContent;
    this.rlItem = rlItem;
    this.rvItemRight = rvItemRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent supplies only layout parameters;
    // because of the explicit addView, a non-null parent is required when attachment is requested.
    View root = inflater.inflate(R.layout.layout_report_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportItemContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hor_item_scrollview;
      CustomHorizontalScrollView horItemScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horItemScrollview == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing scroll view or content layout is reported first,
      // while a wrong root type throws ClassCastException before rv_item_right is searched.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.rv_item_right;
      RecyclerView rvItemRight = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRight == null) {
        break missingId;
      }

      return new LayoutReportItemContentBinding((RelativeLayout) rootView, horItemScrollview,
          llContent, rlItem, rvItemRight);
    }
    // For example, if only rv_item_right is missing, id still holds R.id.rv_item_right when
    // control arrives here after its break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
