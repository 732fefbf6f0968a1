/*
 * Binds the fragment_shared_accpt layout to typed fields. inflate builds the tree from the layout
 * and hands its root to bind. bind finds five required child views by id, in order, and passes
 * them with the RelativeLayout root to the private constructor. It returns a binding only when all
 * five are present; otherwise it throws a NullPointerException that names the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and set once by the private constructor, so instances come only from bind.
 */
public final class FragmentSharedAccptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRefreshHeaderView header;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Lowercase recyclerview matches R.id.recyclerview, which is a distinct id from
   * R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentSharedAccptBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefreshHeaderView header, @NonNull ImageView ivNoData,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlNoData,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.header = header;
    this.ivNoData = ivNoData;
    this.recyclerview = recyclerview;
    this.rlNoData = rlNoData;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedAccptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedAccptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching follows when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shared_accpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedAccptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the view just searched; lookups stop
      // at the first null.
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

      // A view under this id that is not a RecyclerView gives ClassCastException here rather than
      // null.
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

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentSharedAccptBinding((RelativeLayout) rootView, header, ivNoData,
          recyclerview, rlNoData, smartRefresh);
    }
    // Example: if rl_no_data and smart_refresh are both missing, the fourth lookup breaks first,
    // so the message names com.jalvivik.an:id/rl_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
