/*
 * Gives typed access to the popup_continue_time_choose layout, a CardView root holding seven
 * TextViews. inflate builds the tree, optionally attaches it to a parent, and passes the root to
 * bind. bind resolves the seven ids one by one, in the same order as the constructor parameters,
 * and stops at the first one missing. Only a complete set of lookups reaches the private
 * constructor, so every public field of a returned binding refers to a view inside this card.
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

public final class PopupContinueTimeChooseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvFiveMinute;

  @NonNull
  public final TextView tvImmed;

  @NonNull
  public final TextView tvNever;

  @NonNull
  public final TextView tvOneMinute;

  @NonNull
  public final TextView tvTenMinute;

  @NonNull
  public final TextView tvThirtyMinute;

  @NonNull
  public final TextView tvThreeMinute;

  private PopupContinueTimeChooseBinding(@NonNull CardView rootView,
      @NonNull TextView tvFiveMinute, @NonNull TextView tvImmed, @NonNull TextView tvNever,
      @NonNull TextView tvOneMinute, @NonNull TextView tvTenMinute,
      @NonNull TextView tvThirtyMinute, @NonNull TextView tvThreeMinute) {
    this.rootView = rootView;
    this.tvFiveMinute = tvFiveMinute;
    this.tvImmed = tvImmed;
    this.tvNever = tvNever;
    this.tvOneMinute = tvOneMinute;
    this.tvTenMinute = tvTenMinute;
    this.tvThirtyMinute = tvThirtyMinute;
    this.tvThreeMinute = tvThreeMinute;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContinueTimeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContinueTimeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The tree is attached separately so
    // bind always sees the inflated CardView, not the parent.
    View root = inflater.inflate(R.layout.popup_continue_time_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContinueTimeChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error names when several are missing: with
      // tv_five_minute and tv_never both absent, the break happens at tv_five_minute and only that
      // one is reported.
      id = R.id.tv_five_minute;
      TextView tvFiveMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveMinute == null) {
        break missingId;
      }

      id = R.id.tv_immed;
      TextView tvImmed = ViewBindings.findChildViewById(rootView, id);
      if (tvImmed == null) {
        break missingId;
      }

      id = R.id.tv_never;
      TextView tvNever = ViewBindings.findChildViewById(rootView, id);
      if (tvNever == null) {
        break missingId;
      }

      id = R.id.tv_one_minute;
      TextView tvOneMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMinute == null) {
        break missingId;
      }

      id = R.id.tv_ten_minute;
      TextView tvTenMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTenMinute == null) {
        break missingId;
      }

      id = R.id.tv_thirty_minute;
      TextView tvThirtyMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvThirtyMinute == null) {
        break missingId;
      }

      id = R.id.tv_three_minute;
      TextView tvThreeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeMinute == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. All seven are
      // TextViews, so swapping two would still compile but bind each field to the wrong view.
      return new PopupContinueTimeChooseBinding((CardView) rootView, tvFiveMinute, tvImmed, tvNever,
          tvOneMinute, tvTenMinute, tvThirtyMinute, tvThreeMinute);
    }
    // e.g. "Missing required view with ID: com.jalvivik.an:id/tv_never".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
