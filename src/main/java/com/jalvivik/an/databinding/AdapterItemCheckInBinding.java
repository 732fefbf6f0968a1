/*
 * Wraps the row layout adapter_item_check_in and holds typed references to its seven named child
 * views, so callers do not repeat id lookups. Callers get an instance in one of two ways: inflate
 * builds the view tree and hands it to bind, or bind is called directly on a row that was already
 * inflated. bind resolves every child once. After that, the public fields and getRoot are plain
 * reads of final fields.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterItemCheckInBinding implements ViewBinding {
  /**
   * Kept private; callers reach the row through getRoot, which returns the same RelativeLayout
   * that bind cast from its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckOut;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvFromType;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvStationCode;

  @NonNull
  public final TextView tvStationInfo;

  @NonNull
  public final TextView tvYear;

  private AdapterItemCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckOut, @NonNull RelativeLayout rlTime, @NonNull TextView tvFromType,
      @NonNull TextView tvHour, @NonNull TextView tvStationCode, @NonNull TextView tvStationInfo,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnCheckOut = btnCheckOut;
    this.rlTime = rlTime;
    this.tvFromType = tvFromType;
    this.tvHour = tvHour;
    this.tvStationCode = tvStationCode;
    this.tvStationInfo = tvStationInfo;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_width and layout_height are not turned into layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params and the addView
    // below does the attaching. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCheckInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_check_out;
      // The lookup order decides which id is reported when several views are missing: if
      // btn_check_out and tv_year are both absent, the message names btn_check_out.
      Button btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_from_type;
      TextView tvFromType = ViewBindings.findChildViewById(rootView, id);
      if (tvFromType == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_station_code;
      TextView tvStationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStationCode == null) {
        break missingId;
      }

      id = R.id.tv_station_info;
      TextView tvStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStationInfo == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the passed view is not a
      // RelativeLayout, which happens before any missing-view error could be reported.
      return new AdapterItemCheckInBinding((RelativeLayout) rootView, btnCheckOut, rlTime,
          tvFromType, tvHour, tvStationCode, tvStationInfo, tvYear);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
