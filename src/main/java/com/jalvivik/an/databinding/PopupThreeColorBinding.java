/*
 * Binds the popup_three_color layout, rooted at a CardView, to its single required RecyclerView.
 * inflate builds the tree, and bind looks up rv_config, returning the binding or throwing with
 * that id's name when it is absent.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupThreeColorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvConfig;

  private PopupThreeColorBinding(@NonNull CardView rootView, @NonNull RecyclerView rvConfig) {
    this.rootView = rootView;
    this.rvConfig = rvConfig;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupThreeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupThreeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_three_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupThreeColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // With only one lookup, id is always R.id.rv_config when the block is left early, so the
      // exception can only name rv_config.
      id = R.id.rv_config;
      RecyclerView rvConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvConfig == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CardView.
      return new PopupThreeColorBinding((CardView) rootView, rvConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
