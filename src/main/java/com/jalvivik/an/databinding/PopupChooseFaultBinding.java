/*
 * Gives typed access to the views of the popup_choose_fault layout: a CardView root holding a
 * RecyclerView, a TextView and a ConstraintLayout. Both inflate overloads build the tree and hand
 * it to bind. bind looks up each required child by id in a fixed order and only then calls the
 * private constructor, so a returned binding never holds a null field. The object keeps no state
 * beyond these final view references, and getRoot returns the card for the caller to show or
 * attach.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupChooseFaultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvFault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private PopupChooseFaultBinding(@NonNull CardView rootView, @NonNull RecyclerView rvFault,
      @NonNull TextView tvName, @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.rvFault = rvFault;
    this.tvName = tvName;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without adding it. Attaching is done by hand below, so bind always receives the inflated
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.popup_choose_fault, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseFaultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first missing view, e.g.
    // "com.jalvivik.an:id/tv_name".
    missingId: {
      id = R.id.rv_fault;
      RecyclerView rvFault = ViewBindings.findChildViewById(rootView, id);
      if (rvFault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_constraintLayout;
      ConstraintLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type makes it throw
      // ClassCastException.
      return new PopupChooseFaultBinding((CardView) rootView, rvFault, tvName,
          viewConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
