/*
 * Binds the layout_item_top_3_report layout to typed fields. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each required child by id, throws on the first
 * one that is absent, and packs the results into one immutable instance whose root is also exposed
 * as rlAll.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutItemTop3ReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop3;

  /**
   * Not found by id: bind stores the root itself here, so rlAll and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvPerson;

  private LayoutItemTop3ReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop3, @NonNull RelativeLayout rlAll, @NonNull TextView tvHour,
      @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.llTop3 = llTop3;
    this.rlAll = rlAll;
    this.tvHour = tvHour;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTop3ReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTop3ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params; attaching
    // happens below, and a true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_top_3_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTop3ReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view, checked in
    // the order ll_top_3, tv_hour, tv_person.
    missingId: {
      id = R.id.ll_top_3;
      LinearLayout llTop3 = ViewBindings.findChildViewById(rootView, id);
      if (llTop3 == null) {
        break missingId;
      }

      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      return new LayoutItemTop3ReportBinding((RelativeLayout) rootView, llTop3, rlAll, tvHour,
          tvPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
