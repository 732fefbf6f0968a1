/*
 * Binds the popup_sign_in layout, rooted at a CardView, to a RecyclerView, an ImageView, a
 * RelativeLayout and a TextView, all required. inflate builds the tree and defers to bind, which
 * fetches the four children by id in order and throws on the first gap. A returned binding
 * therefore always has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupSignInBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView factoryRecyclerview;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvCount;

  /**
   * Stores the views without checking them; the null checks live in bind, the only caller.
   */
  private PopupSignInBinding(@NonNull CardView rootView,
      @NonNull RecyclerView factoryRecyclerview, @NonNull ImageView ivNoData,
      @NonNull RelativeLayout rlNoData, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.factoryRecyclerview = factoryRecyclerview;
    this.ivNoData = ivNoData;
    this.rlNoData = rlNoData;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false keeps LayoutParams from the parent while
    // leaving the choice to attach to the flag below.
    View root = inflater.inflate(R.layout.popup_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.factory_recyclerview;
      // findChildViewById searches below rootView, not rootView itself, and yields null if
      // rootView is not a ViewGroup. Binding a plain View therefore fails on this first id.
      RecyclerView factoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (factoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new PopupSignInBinding((CardView) rootView, factoryRecyclerview, ivNoData, rlNoData,
          tvCount);
    }
    // Reports the first absent id in lookup order. For example, a layout lacking both iv_no_data
    // and tv_count names only iv_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
