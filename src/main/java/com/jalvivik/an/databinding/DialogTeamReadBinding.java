/*
 * Binds the dialog_team_read layout to typed fields: the two inflate overloads create the view
 * tree, and bind resolves the cancel icon, title, list, tab strip and both tab items by id. If any
 * of them is absent, bind throws and never returns a partial binding, so every public field is
 * non-null once an instance exists.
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
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class DialogTeamReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TabItem readTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TabItem unreadTab;

  /**
   * Private, so instances only come from bind after all six lookups have succeeded.
   */
  private DialogTeamReadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TabItem readTab, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull TabItem unreadTab) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.readTab = readTab;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.unreadTab = unreadTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done afterwards by addView, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_team_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamReadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first absent view, so the exception names
      // only the first missing id, even when several are missing.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.readTab;
      // readTab and unreadTab are found through the same search as the other views, so each
      // TabItem must be a descendant of the root at bind time or binding fails.
      TabItem readTab = ViewBindings.findChildViewById(rootView, id);
      if (readTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unreadTab;
      TabItem unreadTab = ViewBindings.findChildViewById(rootView, id);
      if (unreadTab == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new DialogTeamReadBinding((RelativeLayout) rootView, ivCancel, readTab, recyclerView,
          tabLayout, tvTitle, unreadTab);
    }
    // id still holds the id whose lookup failed, because each step sets id just before searching
    // for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
