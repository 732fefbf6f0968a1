/*
 * Binds R.layout.list_item_level_one, a RelativeLayout root holding an ImageView (ivExpand) and a
 * TextView (tvItem). inflate builds the tree and delegates to bind, which finds both children by
 * id and refuses to build a binding if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class ListItemLevelOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvItem;

  private ListItemLevelOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExpand,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_level_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_expand first, then tv_item, and on failure the exception names whichever id was
   * being searched, so a layout missing only the text view reports tv_item. The root must be a
   * RelativeLayout for the final cast.
   */
  @NonNull
  public static ListItemLevelOneBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_expand;
      // Searches below rootView only, so a view carrying this id at the root itself would not
      // count.
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ListItemLevelOneBinding((RelativeLayout) rootView, ivExpand, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
