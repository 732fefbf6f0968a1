/*
 * Wraps the activity_clock_in_manager layout and gives typed, non-null access to its check boxes,
 * rows, labels, title bar and divider views. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an existing view tree straight to bind.
 * bind looks up each required child by ID in a fixed order and then either builds the object or
 * throws. A returned instance therefore always holds all twenty child views plus the root, and it
 * only keeps references, never changing them after construction.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

/**
 * Instances come only from bind, since the constructor is private, so holding one means every
 * listed view was found under the same root.
 */
public final class ActivityClockInManagerBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a layout whose root has another type
   * fails with ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each check box, row, label and divider field matches one required ID and is never null once
   * the object exists.
   */
  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final AppCompatCheckBox cbBoxIdCard;

  @NonNull
  public final AppCompatCheckBox cbBoxNfc;

  @NonNull
  public final AppCompatCheckBox cbBoxScan;

  @NonNull
  public final AppCompatCheckBox cbBoxSign;

  @NonNull
  public final RelativeLayout rlClockIn;

  @NonNull
  public final RelativeLayout rlQianru;

  @NonNull
  public final RelativeLayout rlQianruIdCard;

  @NonNull
  public final RelativeLayout rlQianruNfc;

  @NonNull
  public final RelativeLayout rlQianruScan;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvQianru;

  @NonNull
  public final TextView tvQianruIdCard;

  @NonNull
  public final TextView tvQianruNfc;

  @NonNull
  public final TextView tvQianruScan;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Stores references only and checks nothing, so it relies on bind having already verified every
   * view.
   */
  private ActivityClockInManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbBox, @NonNull AppCompatCheckBox cbBoxIdCard,
      @NonNull AppCompatCheckBox cbBoxNfc, @NonNull AppCompatCheckBox cbBoxScan,
      @NonNull AppCompatCheckBox cbBoxSign, @NonNull RelativeLayout rlClockIn,
      @NonNull RelativeLayout rlQianru, @NonNull RelativeLayout rlQianruIdCard,
      @NonNull RelativeLayout rlQianruNfc, @NonNull RelativeLayout rlQianruScan,
      @NonNull TitleBar titleBar, @NonNull TextView tvQianru, @NonNull TextView tvQianruIdCard,
      @NonNull TextView tvQianruNfc, @NonNull TextView tvQianruScan, @NonNull View viewLine,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.cbBoxIdCard = cbBoxIdCard;
    this.cbBoxNfc = cbBoxNfc;
    this.cbBoxScan = cbBoxScan;
    this.cbBoxSign = cbBoxSign;
    this.rlClockIn = rlClockIn;
    this.rlQianru = rlQianru;
    this.rlQianruIdCard = rlQianruIdCard;
    this.rlQianruNfc = rlQianruNfc;
    this.rlQianruScan = rlQianruScan;
    this.titleBar = titleBar;
    this.tvQianru = tvQianru;
    this.tvQianruIdCard = tvQianruIdCard;
    this.tvQianruNfc = tvQianruNfc;
    this.tvQianruScan = tvQianruScan;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static ActivityClockInManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a parent is required, because a null parent makes parent.addView
   * throw NullPointerException.
   */
  @NonNull
  public static ActivityClockInManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout parameters for that
    // parent's type without adding the view; adding happens separately below.
    View root = inflater.inflate(R.layout.activity_clock_in_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required ID fails the same
    // way as a direct bind call, after any attach has already happened.
    return bind(root);
  }

  /**
   * Checks IDs from cb_box through view_line_4 and stops at the first lookup that finds nothing,
   * so only that first missing ID is reported even if several are absent.
   */
  @NonNull
  public static ActivityClockInManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing ID;
    // success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.cb_box_id_card;
      AppCompatCheckBox cbBoxIdCard = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxIdCard == null) {
        break missingId;
      }

      id = R.id.cb_box_nfc;
      AppCompatCheckBox cbBoxNfc = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxNfc == null) {
        break missingId;
      }

      id = R.id.cb_box_scan;
      AppCompatCheckBox cbBoxScan = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxScan == null) {
        break missingId;
      }

      id = R.id.cb_box_sign;
      AppCompatCheckBox cbBoxSign = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxSign == null) {
        break missingId;
      }

      id = R.id.rl_clock_in;
      RelativeLayout rlClockIn = ViewBindings.findChildViewById(rootView, id);
      if (rlClockIn == null) {
        break missingId;
      }

      id = R.id.rl_qianru;
      RelativeLayout rlQianru = ViewBindings.findChildViewById(rootView, id);
      if (rlQianru == null) {
        break missingId;
      }

      id = R.id.rl_qianru_id_card;
      RelativeLayout rlQianruIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rlQianruIdCard == null) {
        break missingId;
      }

      id = R.id.rl_qianru_nfc;
      RelativeLayout rlQianruNfc = ViewBindings.findChildViewById(rootView, id);
      if (rlQianruNfc == null) {
        break missingId;
      }

      id = R.id.rl_qianru_scan;
      RelativeLayout rlQianruScan = ViewBindings.findChildViewById(rootView, id);
      if (rlQianruScan == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_qianru;
      TextView tvQianru = ViewBindings.findChildViewById(rootView, id);
      if (tvQianru == null) {
        break missingId;
      }

      id = R.id.tv_qianru_id_card;
      TextView tvQianruIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvQianruIdCard == null) {
        break missingId;
      }

      id = R.id.tv_qianru_nfc;
      TextView tvQianruNfc = ViewBindings.findChildViewById(rootView, id);
      if (tvQianruNfc == null) {
        break missingId;
      }

      id = R.id.tv_qianru_scan;
      TextView tvQianruScan = ViewBindings.findChildViewById(rootView, id);
      if (tvQianruScan == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, which is what lets every field be
      // declared non-null.
      return new ActivityClockInManagerBinding((RelativeLayout) rootView, cbBox, cbBoxIdCard,
          cbBoxNfc, cbBoxScan, cbBoxSign, rlClockIn, rlQianru, rlQianruIdCard, rlQianruNfc,
          rlQianruScan, titleBar, tvQianru, tvQianruIdCard, tvQianruNfc, tvQianruScan, viewLine,
          viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // getResourceName gives the package:type/entry form, for example package:id/cb_box_nfc when
    // the third check box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch by type must catch NullPointerException here, not a binding-specific
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
