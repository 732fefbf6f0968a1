/*
 * Gives typed, non-null access to the root CardView and the five TextViews of the
 * popup_gateway_edit layout. Both inflate overloads end in bind, which looks each child up by ID
 * and builds the object only when all five were found, so callers never see a partly filled
 * binding.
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

public final class PopupGatewayEditBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSetIp;

  @NonNull
  public final TextView tvUpdate;

  private PopupGatewayEditBinding(@NonNull CardView rootView, @NonNull TextView tvChange,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvSetIp,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSetIp = tvSetIp;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGatewayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGatewayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params, and a true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.popup_gateway_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGatewayEditBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_set_ip;
      TextView tvSetIp = ViewBindings.findChildViewById(rootView, id);
      if (tvSetIp == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast relies on the layout root being a CardView.
      return new PopupGatewayEditBinding((CardView) rootView, tvChange, tvDelete, tvEdit, tvSetIp,
          tvUpdate);
    }
    // Only a break reaches here, so id names the first absent view in lookup order: if tv_change
    // is found but tv_delete is not, the message ends with tv_delete's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
