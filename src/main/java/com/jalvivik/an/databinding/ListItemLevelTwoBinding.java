/*
 * Binds R.layout.list_item_level_two, a RelativeLayout root with a CheckBox (cbItem) and a
 * TextView (tvItem). inflate builds the tree, and bind resolves the children by id and throws if
 * either one is missing.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class ListItemLevelTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final TextView tvItem;

  private ListItemLevelTwoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbItem,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.cbItem = cbItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_level_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLevelTwoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.cb_item;
      // The check box is resolved before the text view, so if both are absent the error names
      // cb_item.
      CheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Reached only after both lookups have returned views; the root is cast to RelativeLayout,
      // so a different root type throws ClassCastException.
      return new ListItemLevelTwoBinding((RelativeLayout) rootView, cbItem, tvItem);
    }
    // id holds the id of the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
