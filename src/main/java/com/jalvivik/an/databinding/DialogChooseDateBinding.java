/*
 * Binds the dialog_choose_date layout, whose RelativeLayout root holds three row containers, five
 * TextViews and three DateWheelView wheels, labelled by their IDs as day, month and year. Callers
 * either inflate the layout or pass an already inflated root to bind. bind finds all eleven views
 * before creating the immutable binding, and throws as soon as one is missing. Because every field
 * is final and set once in the private constructor, a binding always refers to the view tree it
 * was built from.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.contrarywind.view.DateWheelView;

public final class DialogChooseDateBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  /**
   * findChildViewById returns a generic type, so the real type check happens when the result is
   * assigned here. A view with this ID that is not a DateWheelView throws ClassCastException in
   * bind rather than returning null.
   */
  @NonNull
  public final DateWheelView wheelviewDateChoseDay;

  @NonNull
  public final DateWheelView wheelviewDateChoseMonth;

  @NonNull
  public final DateWheelView wheelviewDateChoseYear;

  /**
   * Takes views that bind has already checked against null. Keeping it private stops a binding
   * from being assembled out of unrelated views.
   */
  private DialogChooseDateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlStartTime,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvEnd, @NonNull TextView tvEndTime,
      @NonNull TextView tvOk, @NonNull TextView tvStart, @NonNull TextView tvStartTime,
      @NonNull DateWheelView wheelviewDateChoseDay,
      @NonNull DateWheelView wheelviewDateChoseMonth,
      @NonNull DateWheelView wheelviewDateChoseYear) {
    this.rootView = rootView;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.rlTop = rlTop;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvOk = tvOk;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.wheelviewDateChoseDay = wheelviewDateChoseDay;
    this.wheelviewDateChoseMonth = wheelviewDateChoseMonth;
    this.wheelviewDateChoseYear = wheelviewDateChoseYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller owns the
    // returned root and must place it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View the layout root even when a parent is given, which bind needs.
    // The parent is used only for layout params, and addView below performs the attach.
    // attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_choose_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on the first missing one, id holds its ID.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments. If only the month wheel is
      // missing, the first nine lookups succeed, id ends as R.id.wheelview_date_chose_month, and
      // the year wheel is never looked up.
      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.wheelview_date_chose_day;
      DateWheelView wheelviewDateChoseDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDateChoseDay == null) {
        break missingId;
      }

      id = R.id.wheelview_date_chose_month;
      DateWheelView wheelviewDateChoseMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDateChoseMonth == null) {
        break missingId;
      }

      id = R.id.wheelview_date_chose_year;
      DateWheelView wheelviewDateChoseYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDateChoseYear == null) {
        break missingId;
      }

      return new DialogChooseDateBinding((RelativeLayout) rootView, rlEndTime, rlStartTime, rlTop,
          tvEnd, tvEndTime, tvOk, tvStart, tvStartTime, wheelviewDateChoseDay,
          wheelviewDateChoseMonth, wheelviewDateChoseYear);
    }
    // Resources.getResourceName throws NotFoundException if the ID has no name. Otherwise the
    // NullPointerException message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
