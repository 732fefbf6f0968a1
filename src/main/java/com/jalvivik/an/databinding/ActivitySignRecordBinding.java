/*
 * Binds the activity_sign_record layout, which holds calendar views from the
 * com.haibin.calendarview library, the app's CalendarLinearLayout and TitleBar, a RecyclerView and
 * an included header. inflate creates the tree and calls bind. bind finds each child by ID and
 * wraps the header in its own LayoutHeadSignRecordBinding. It constructs this binding only if no
 * lookup came back null; otherwise it throws a NullPointerException with the missing resource
 * name.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CalendarLinearLayout;
import com.jalvivik.an.view.TitleBar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class ActivitySignRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivNoData;

  /**
   * The name linearLayout comes from R.id.linearLayout, but the field's type is the app's
   * CalendarLinearLayout, so the lookup in bind casts to that class.
   */
  @NonNull
  public final CalendarLinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * Holds a nested binding rather than a view: LayoutHeadSignRecordBinding.bind builds it from the
   * view with ID rl_record_sign, and callers reach the header's children through its fields.
   */
  @NonNull
  public final LayoutHeadSignRecordBinding rlRecordSign;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvYear;

  private ActivitySignRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivNoData, @NonNull CalendarLinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlNoData,
      @NonNull LayoutHeadSignRecordBinding rlRecordSign, @NonNull RelativeLayout rlTool,
      @NonNull TitleBar titleBar, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivNoData = ivNoData;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.rlNoData = rlNoData;
    this.rlRecordSign = rlRecordSign;
    this.rlTool = rlTool;
    this.titleBar = titleBar;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView attaches the root when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id tracks the current lookup so the code after the block can report which ID was missing.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      CalendarLinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_record_sign;
      // Looked up as a plain View because it is only handed to the nested binding, not stored
      // directly.
      View rlRecordSign = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordSign == null) {
        break missingId;
      }
      // Runs between lookups, so the header binding is built even when a later lookup, such as
      // tv_year, then fails and the binding is discarded.
      LayoutHeadSignRecordBinding binding_rlRecordSign = LayoutHeadSignRecordBinding.bind(rlRecordSign);

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The nested binding, not the raw rl_record_sign view, goes to the constructor. The cast of
      // the root to RelativeLayout happens only once all ten lookups have passed.
      return new ActivitySignRecordBinding((RelativeLayout) rootView, calendarLayout, calendarView,
          ivNoData, linearLayout, recyclerView, rlNoData, binding_rlRecordSign, rlTool, titleBar,
          tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so it propagates through both inflate overloads to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
