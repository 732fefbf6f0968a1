/*
 * Wraps an inflated popup_gateway_state view, exposing its CardView root and the four TextViews it
 * must contain. Inflation and binding are split: inflate creates the view tree and hands it to
 * bind, which can also be called alone on a tree inflated elsewhere.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupGatewayStateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvUpdate;

  private PopupGatewayStateBinding(@NonNull CardView rootView, @NonNull TextView tvAll,
      @NonNull TextView tvOffline, @NonNull TextView tvOperation, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvOffline = tvOffline;
    this.tvOperation = tvOperation;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGatewayStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the returned root is detached and
    // lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGatewayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_gateway_state, parent, false);
    if (attachToParent) {
      // addView runs after inflation but before bind, so the view is already in the parent even if
      // bind then throws for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGatewayStateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Lookups run tv_all, tv_offline, tv_operation, tv_update; reaching this line means none
      // returned null, and the root must be a CardView for the cast to succeed.
      return new PopupGatewayStateBinding((CardView) rootView, tvAll, tvOffline, tvOperation,
          tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
