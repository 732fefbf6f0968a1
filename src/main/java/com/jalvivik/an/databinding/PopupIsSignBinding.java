/*
 * Offers direct, typed access to the three TextViews inside the popup_is_sign CardView. bind
 * verifies tv_all, tv_no and tv_yes in that order before building the object, and both inflate
 * overloads rely on it, so a layout lacking any of them fails at creation, not on first use.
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

public final class PopupIsSignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private PopupIsSignBinding(@NonNull CardView rootView, @NonNull TextView tvAll,
      @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIsSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIsSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs layout params here; attaching, if asked for, happens on the
    // next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_is_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIsSignBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; a root that is not a CardView throws at this
      // cast.
      return new PopupIsSignBinding((CardView) rootView, tvAll, tvNo, tvYes);
    }
    // With tv_no absent, id still holds R.id.tv_no when the break happens, so that is the name
    // looked up and reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
