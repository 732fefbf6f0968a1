/*
 * Wraps the dialog_date layout, exposing an OK text view and three WheelView fields typed from the
 * com.contrarywind wheel library. inflate creates the tree from the layout resource and calls bind
 * on its root. bind finds the four views by id, casts each to its field type and builds the object
 * only if all were found. Otherwise it throws a NullPointerException that names the missing id.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.contrarywind.view.WheelView;

/**
 * Holds the views of dialog_date: the OK text and the year, month and day wheels. Every field is
 * non-null once bind returns.
 */
public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView wheelviewDateChoseDay;

  @NonNull
  public final WheelView wheelviewDateChoseMonth;

  @NonNull
  public final WheelView wheelviewDateChoseYear;

  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
      @NonNull WheelView wheelviewDateChoseDay, @NonNull WheelView wheelviewDateChoseMonth,
      @NonNull WheelView wheelviewDateChoseYear) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.wheelviewDateChoseDay = wheelviewDateChoseDay;
    this.wheelviewDateChoseMonth = wheelviewDateChoseMonth;
    this.wheelviewDateChoseYear = wheelviewDateChoseYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false builds the root's LayoutParams from it, yet
    // returns the dialog's own root for bind.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheelview_date_chose_day;
      // The assignment casts the found view to WheelView, so a different widget under this id
      // throws ClassCastException rather than reporting a missing view.
      WheelView wheelviewDateChoseDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDateChoseDay == null) {
        break missingId;
      }

      id = R.id.wheelview_date_chose_month;
      WheelView wheelviewDateChoseMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDateChoseMonth == null) {
        break missingId;
      }

      id = R.id.wheelview_date_chose_year;
      WheelView wheelviewDateChoseYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDateChoseYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogDateBinding((LinearLayout) rootView, tvOk, wheelviewDateChoseDay,
          wheelviewDateChoseMonth, wheelviewDateChoseYear);
    }
    // For example, if only wheelview_date_chose_year is absent, the OK text and the day and month
    // wheels are found first, and the message ends in id/wheelview_date_chose_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
