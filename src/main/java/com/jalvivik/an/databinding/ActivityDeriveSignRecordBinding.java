/*
 * Wraps the activity_derive_sign_record layout, which holds a title bar, a refresh layout with a
 * custom header, a list and a no-data area with an image. The inflate overloads build the view
 * tree and pass it to bind, which finds the six children by ID and throws on the first one
 * missing. The resulting object just holds those references.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CustomRefreshHeaderView;
import com.jalvivik.an.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only bind can create instances because the constructor is private, so every field is guaranteed
 * present.
 */
public final class ActivityDeriveSignRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The custom header and the SmartRefreshLayout are fetched as separate lookups from the same
   * root, so a layout missing either ID fails in bind.
   */
  @NonNull
  public final CustomRefreshHeaderView header;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDeriveSignRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefreshHeaderView header, @NonNull ImageView ivNoData,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlNoData,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.header = header;
    this.ivNoData = ivNoData;
    this.recyclerview = recyclerview;
    this.rlNoData = rlNoData;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeriveSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeriveSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters; it is added below only when
    // attachToParent is true, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.activity_derive_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks header, iv_no_data, recyclerview, rl_no_data, smart_refresh, then title_bar, reporting
   * only the first ID that has no view.
   */
  @NonNull
  public static ActivityDeriveSignRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming the failed view, and reaching
    // the end of the block means construction was skipped.
    missingId: {
      id = R.id.header;
      CustomRefreshHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the given root is another view
      // type.
      return new ActivityDeriveSignRecordBinding((RelativeLayout) rootView, header, ivNoData,
          recyclerview, rlNoData, smartRefresh, titleBar);
    }
    // Converts the failed ID into its package:type/entry name, such as package:id/smart_refresh,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
