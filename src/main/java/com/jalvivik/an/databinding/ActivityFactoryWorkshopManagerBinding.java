/*
 * Binds the views of the activity_factory_workshop_manager layout into typed fields. It uses the
 * same eleven views, ids, types and lookup order as ActivityFactoryManagerBinding, but inflates
 * its own layout. inflate builds the tree and hands the root to bind, which finds each child by id
 * and constructs the binding only if all are present. Otherwise bind throws a NullPointerException
 * naming the first absent id. The root must be a RelativeLayout for the final cast.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityFactoryWorkshopManagerBinding implements ViewBinding {
  /**
   * Same root object bind received; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and non-null on any built binding, as are all public fields below, since bind checks
   * each lookup before calling the constructor.
   */
  @NonNull
  public final ImageView ivHasDelete;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout llData;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerViewDelete;

  @NonNull
  public final RecyclerView recyclerViewExist;

  @NonNull
  public final NestedScrollView rlDelete;

  @NonNull
  public final RelativeLayout rlHasDelete;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHasDelete;

  /**
   * Private, so the null checks in bind are the only path to an instance.
   */
  private ActivityFactoryWorkshopManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHasDelete, @NonNull ImageView ivNoData, @NonNull RelativeLayout llData,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerViewDelete,
      @NonNull RecyclerView recyclerViewExist, @NonNull NestedScrollView rlDelete,
      @NonNull RelativeLayout rlHasDelete, @NonNull RelativeLayout rlNoData,
      @NonNull TitleBar titleBar, @NonNull TextView tvHasDelete) {
    this.rootView = rootView;
    this.ivHasDelete = ivHasDelete;
    this.ivNoData = ivNoData;
    this.llData = llData;
    this.llTitle = llTitle;
    this.recyclerViewDelete = recyclerViewDelete;
    this.recyclerViewExist = recyclerViewExist;
    this.rlDelete = rlDelete;
    this.rlHasDelete = rlHasDelete;
    this.rlNoData = rlNoData;
    this.titleBar = titleBar;
    this.tvHasDelete = tvHasDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFactoryWorkshopManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFactoryWorkshopManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment; parent, if given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_factory_workshop_manager, parent, false);
    // Requires a non-null parent when true; the view is added before bind, so it stays attached
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFactoryWorkshopManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // The return at the end runs only after all eleven lookups pass; a break skips it and falls to
    // the error code.
    missingId: {
      id = R.id.iv_hasDelete;
      ImageView ivHasDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHasDelete == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_data;
      // Cast to RelativeLayout at assignment, matching the field type; a view of another class
      // under ll_data throws ClassCastException.
      RelativeLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView_delete;
      RecyclerView recyclerViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView_exist;
      RecyclerView recyclerViewExist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExist == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      NestedScrollView rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_has_delete;
      RelativeLayout rlHasDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlHasDelete == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_has_delete;
      TextView tvHasDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvHasDelete == null) {
        break missingId;
      }

      // Example: a root holding all eleven views reaches here, while a LinearLayout root would
      // fail at this cast with ClassCastException instead.
      return new ActivityFactoryWorkshopManagerBinding((RelativeLayout) rootView, ivHasDelete,
          ivNoData, llData, llTitle, recyclerViewDelete, recyclerViewExist, rlDelete, rlHasDelete,
          rlNoData, titleBar, tvHasDelete);
    }
    // id is the one whose lookup returned null; getResourceName yields its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
