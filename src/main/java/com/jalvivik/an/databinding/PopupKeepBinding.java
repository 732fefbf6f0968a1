/*
 * Connects the popup_keep layout to code: a CardView root and six TextViews, found by ID in bind
 * and stored in public final fields. inflate produces the view tree and delegates to bind, so
 * every creation path applies the same all-or-nothing check, and a returned binding holds a
 * non-null reference for each of the six.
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

public final class PopupKeepBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHalfYear;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  private PopupKeepBinding(@NonNull CardView rootView, @NonNull TextView tvDay,
      @NonNull TextView tvHalfYear, @NonNull TextView tvJi, @NonNull TextView tvMonth,
      @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvHalfYear = tvHalfYear;
    this.tvJi = tvJi;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKeepBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; getRoot() gives the CardView to place wherever the caller needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_keep, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws for an absent view, the root is left in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKeepBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Checks follow the order tv_day, tv_half_year, tv_ji, tv_month, tv_week, tv_year; the first
    // failure stops the rest from running.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_half_year;
      TextView tvHalfYear = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfYear == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Only here, with all six found, is the object built; the cast needs popup_keep's root to be
      // a CardView.
      return new PopupKeepBinding((CardView) rootView, tvDay, tvHalfYear, tvJi, tvMonth, tvWeek,
          tvYear);
    }
    // Example: a tree lacking both tv_month and tv_year reports only tv_month, because the break
    // at tv_month leaves id pointing there and tv_week and tv_year are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
