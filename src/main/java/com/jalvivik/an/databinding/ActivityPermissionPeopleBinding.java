/*
 * Binds the activity_permission_people layout, a RelativeLayout root, to nine typed descendants,
 * among them two RecyclerView lists and a TitleBar. inflate builds the tree without attaching it,
 * adds it to the parent on request, and passes it to bind. bind looks up the ids in order and
 * constructs the binding only when all nine are found; otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityPermissionPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvManager;

  /**
   * Reached only from bind with every reference already checked for null, so nothing is validated
   * here.
   */
  private ActivityPermissionPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvCheck, @NonNull RecyclerView rvManager, @NonNull TitleBar titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvCheck, @NonNull TextView tvInfo,
      @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlTop = rlTop;
    this.rvCheck = rvCheck;
    this.rvManager = rvManager;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCheck = tvCheck;
    this.tvInfo = tvInfo;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the inflater has no container from which to
    // derive the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root; attaching happens below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_permission_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionPeopleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw, and id keeps the id that failed.
    missingId: {
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names; if rv_check and rv_manager are both
      // absent, the break happens here and rv_check is the one reported.
      id = R.id.rv_check;
      RecyclerView rvCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvCheck == null) {
        break missingId;
      }

      id = R.id.rv_manager;
      RecyclerView rvManager = ViewBindings.findChildViewById(rootView, id);
      if (rvManager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a root that is not a
      // RelativeLayout, with every id present, fails with ClassCastException instead.
      return new ActivityPermissionPeopleBinding((RelativeLayout) rootView, rlCancel, rlTop, rvCheck,
          rvManager, titleBar, tvCancel, tvCheck, tvInfo, tvManager);
    }
    // The message gets the full package:type/entry resource name, for example one ending in
    // id/tv_info when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
