/*
 * Gives typed access to the popup_entry layout, a CardView root holding the RecyclerView
 * shopRecyclerview and the ConstraintLayout viewConstraintLayout. Inflation flows into bind, which
 * checks shop_recyclerview and then view_constraintLayout and builds the binding only when both
 * are present. The view_constraintLayout id is also looked up by other popup bindings. Because
 * each search starts from its own root view, each binding finds the view inside its own layout.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupEntryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView shopRecyclerview;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private PopupEntryBinding(@NonNull CardView rootView, @NonNull RecyclerView shopRecyclerview,
      @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.shopRecyclerview = shopRecyclerview;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A miss breaks out of the labelled block with id still holding the failed lookup, and the
      // code after the block turns that id into a NullPointerException message.
      id = R.id.shop_recyclerview;
      RecyclerView shopRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shopRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_constraintLayout;
      ConstraintLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // Casting requires popup_entry's root to be a CardView; any other root type throws
      // ClassCastException.
      return new PopupEntryBinding((CardView) rootView, shopRecyclerview, viewConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
