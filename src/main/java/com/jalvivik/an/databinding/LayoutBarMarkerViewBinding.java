/*
 * Binds the views of layout_bar_marker_view, whose root is a ShadowLayout holding text fields:
 * plain tvCount, tvRate and tvTime, numbered copies 1 to 5 of each, and several single labels.
 * inflate inflates the layout unattached and hands the root to bind. bind casts the root, resolves
 * each TextView id in declaration order, and stops at the first one that is absent. When all are
 * found, the private constructor stores them in public final fields; otherwise bind reports the
 * missing id's resource name in a NullPointerException.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.lihang.ShadowLayout;

/**
 * Built only by bind, so all its fields are non-null once visible. Removing or renaming any id
 * below in the layout makes bind throw instead of yielding a partial object.
 */
public final class LayoutBarMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * The same object as the private root: bind casts the root to ShadowLayout and passes it twice
   * to the constructor, so this field and getRoot() are one view.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView tvBaoyang;

  @NonNull
  public final TextView tvCount;

  /**
   * Each numbered count, rate and time field maps to its own id with an underscore before the
   * digit, e.g. tvCount1 to tv_count_1. They are separate views, not an array, so code touching
   * all six of a group must name each one.
   */
  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvCount4;

  @NonNull
  public final TextView tvCount5;

  @NonNull
  public final TextView tvDailiao;

  @NonNull
  public final TextView tvFaultData;

  @NonNull
  public final TextView tvFengcun;

  @NonNull
  public final TextView tvLixian;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvRate3;

  @NonNull
  public final TextView tvRate4;

  @NonNull
  public final TextView tvRate5;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final TextView tvYunxing;

  /**
   * Parameter order must match the constructor call in bind exactly. Every argument after the two
   * ShadowLayouts is a TextView, so a swapped pair still compiles but puts text into the wrong
   * view.
   */
  private LayoutBarMarkerViewBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout mShadowLayout, @NonNull TextView tvBaoyang, @NonNull TextView tvCount,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvCount3,
      @NonNull TextView tvCount4, @NonNull TextView tvCount5, @NonNull TextView tvDailiao,
      @NonNull TextView tvFaultData, @NonNull TextView tvFengcun, @NonNull TextView tvLixian,
      @NonNull TextView tvRate, @NonNull TextView tvRate1, @NonNull TextView tvRate2,
      @NonNull TextView tvRate3, @NonNull TextView tvRate4, @NonNull TextView tvRate5,
      @NonNull TextView tvTime, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull TextView tvTime4, @NonNull TextView tvTime5,
      @NonNull TextView tvYunxing) {
    this.rootView = rootView;
    this.mShadowLayout = mShadowLayout;
    this.tvBaoyang = tvBaoyang;
    this.tvCount = tvCount;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvCount5 = tvCount5;
    this.tvDailiao = tvDailiao;
    this.tvFaultData = tvFaultData;
    this.tvFengcun = tvFengcun;
    this.tvLixian = tvLixian;
    this.tvRate = tvRate;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
    this.tvRate5 = tvRate5;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.tvYunxing = tvYunxing;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a non-null parent is required, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static LayoutBarMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root that bind expects, while
    // parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_bar_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, a ShadowLayout. The cast happens before any lookup, so a
   * wrong root throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static LayoutBarMarkerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ShadowLayout mShadowLayout = (ShadowLayout) rootView;

      id = R.id.tv_baoyang;
      TextView tvBaoyang = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoyang == null) {
        break missingId;
      }

      // Order matters only for the error: if tv_count is present but tv_count_1 is absent, id ends
      // as R.id.tv_count_1 and tv_count_2 onward are not checked.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count_2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_count_3;
      TextView tvCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount3 == null) {
        break missingId;
      }

      id = R.id.tv_count_4;
      TextView tvCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount4 == null) {
        break missingId;
      }

      id = R.id.tv_count_5;
      TextView tvCount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount5 == null) {
        break missingId;
      }

      id = R.id.tv_dailiao;
      TextView tvDailiao = ViewBindings.findChildViewById(rootView, id);
      if (tvDailiao == null) {
        break missingId;
      }

      id = R.id.tv_fault_data;
      TextView tvFaultData = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultData == null) {
        break missingId;
      }

      id = R.id.tv_fengcun;
      TextView tvFengcun = ViewBindings.findChildViewById(rootView, id);
      if (tvFengcun == null) {
        break missingId;
      }

      id = R.id.tv_lixian;
      TextView tvLixian = ViewBindings.findChildViewById(rootView, id);
      if (tvLixian == null) {
        break missingId;
      }

      // Each result is assigned to a TextView, so a view of another class under that id throws
      // ClassCastException here instead of breaking out.
      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_1;
      TextView tvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tv_rate_2;
      TextView tvRate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tv_rate_3;
      TextView tvRate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.tv_rate_4;
      TextView tvRate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate4 == null) {
        break missingId;
      }

      id = R.id.tv_rate_5;
      TextView tvRate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRate5 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tv_time_5;
      TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id.tv_yunxing;
      TextView tvYunxing = ViewBindings.findChildViewById(rootView, id);
      if (tvYunxing == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first parameter; the same cast already
      // succeeded at the top of the block, so this step cannot fail.
      return new LayoutBarMarkerViewBinding((ShadowLayout) rootView, mShadowLayout, tvBaoyang,
          tvCount, tvCount1, tvCount2, tvCount3, tvCount4, tvCount5, tvDailiao, tvFaultData,
          tvFengcun, tvLixian, tvRate, tvRate1, tvRate2, tvRate3, tvRate4, tvRate5, tvTime, tvTime1,
          tvTime2, tvTime3, tvTime4, tvTime5, tvYunxing);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
