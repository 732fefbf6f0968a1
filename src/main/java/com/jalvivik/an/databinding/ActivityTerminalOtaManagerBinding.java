/*
 * Binds the activity_terminal_ota_manager layout's required children to typed final fields through
 * the same path as the other bindings: inflate forwards to bind, and bind resolves each id in
 * order. If any one is absent it throws a NullPointerException naming that id. The fields cover
 * two parallel groups, each with a title text, a count text and a RecyclerView, one group carrying
 * an offline suffix, plus a title bar and a separating view.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

/**
 * Instances exist only after bind has found all twelve required children, so none of the public
 * fields is ever null.
 */
public final class ActivityTerminalOtaManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopOffline;

  /**
   * Typed as plain View, so it can be any kind of view in the layout; only its id is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final RecyclerView rvTerminalList;

  @NonNull
  public final RecyclerView rvTerminalListOffline;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountOffline;

  @NonNull
  public final TextView tvOtaTitle;

  @NonNull
  public final TextView tvOtaTitleOffline;

  @NonNull
  public final TextView tvOtaTitleOfflineTips;

  /**
   * Reached only from bind, which passes the views in the same order as the parameters; swapping
   * two same-typed arguments there would still compile but wire the wrong views.
   */
  private ActivityTerminalOtaManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTopOffline, @NonNull View line,
      @NonNull ConstraintLayout rlTop, @NonNull RecyclerView rvTerminalList,
      @NonNull RecyclerView rvTerminalListOffline, @NonNull TitleBar titleBar,
      @NonNull TextView tvCount, @NonNull TextView tvCountOffline, @NonNull TextView tvOtaTitle,
      @NonNull TextView tvOtaTitleOffline, @NonNull TextView tvOtaTitleOfflineTips) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.clTopOffline = clTopOffline;
    this.line = line;
    this.rlTop = rlTop;
    this.rvTerminalList = rvTerminalList;
    this.rvTerminalListOffline = rvTerminalListOffline;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvCountOffline = tvCountOffline;
    this.tvOtaTitle = tvOtaTitle;
    this.tvOtaTitleOffline = tvOtaTitleOffline;
    this.tvOtaTitleOfflineTips = tvOtaTitleOfflineTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalOtaManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalOtaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view. Adding it to the parent by hand
    // afterwards keeps the result the same whether or not the caller attaches.
    View root = inflater.inflate(R.layout.activity_terminal_ota_manager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalOtaManagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was not found.
    int id;
    // Lookups run in the order below, and only the first missing id is reported even if several
    // are absent.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_top_offline;
      ConstraintLayout clTopOffline = ViewBindings.findChildViewById(rootView, id);
      if (clTopOffline == null) {
        break missingId;
      }

      // Any view type is accepted here, so only a missing id can fail this step, never a class
      // mismatch.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_terminal_list;
      RecyclerView rvTerminalList = ViewBindings.findChildViewById(rootView, id);
      if (rvTerminalList == null) {
        break missingId;
      }

      id = R.id.rv_terminal_list_offline;
      RecyclerView rvTerminalListOffline = ViewBindings.findChildViewById(rootView, id);
      if (rvTerminalListOffline == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_offline;
      TextView tvCountOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOffline == null) {
        break missingId;
      }

      id = R.id.tv_ota_title;
      TextView tvOtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaTitle == null) {
        break missingId;
      }

      id = R.id.tv_ota_title_offline;
      TextView tvOtaTitleOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaTitleOffline == null) {
        break missingId;
      }

      id = R.id.tv_ota_title_offline_tips;
      TextView tvOtaTitleOfflineTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaTitleOfflineTips == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityTerminalOtaManagerBinding((ConstraintLayout) rootView, clTop,
          clTopOffline, line, rlTop, rvTerminalList, rvTerminalListOffline, titleBar, tvCount,
          tvCountOffline, tvOtaTitle, tvOtaTitleOffline, tvOtaTitleOfflineTips);
    }
    // id holds the value set just before the failed lookup; getResourceName turns it into the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
