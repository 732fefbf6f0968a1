/*
 * Gives typed access to the popup_cofig_manager layout, a CardView root holding the RecyclerView
 * rvConfig and the TextView tvReset. Each inflate path ends in bind, which checks rv_config and
 * then tv_reset and builds the binding only when both resolve. Otherwise it throws
 * NullPointerException with the resource name of the failed id. Callers receive final, non-null
 * view references, and getRoot returns the card.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupCofigManagerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvConfig;

  @NonNull
  public final TextView tvReset;

  private PopupCofigManagerBinding(@NonNull CardView rootView, @NonNull RecyclerView rvConfig,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rvConfig = rvConfig;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCofigManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCofigManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value is the layout's own root because attachToRoot is false. With true the
    // inflater would return parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.popup_cofig_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCofigManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_config;
      RecyclerView rvConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvConfig == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new PopupCofigManagerBinding((CardView) rootView, rvConfig, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
