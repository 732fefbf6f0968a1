/*
 * Binds the views of the fragment_statistics_lighting_setting layout to typed, final fields so
 * callers can reach them without repeated findViewById calls. A caller either inflates the layout
 * through one of the inflate overloads, which then hand the new root to bind, or passes an already
 * inflated root straight to bind. bind resolves every required child by ID. Only when all of them
 * are found does it call the private constructor, so a returned instance never holds a null view.
 * The root must be a RelativeLayout, and getRoot hands back that same root object.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class FragmentStatisticsLightingSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBoxMainLight;

  @NonNull
  public final AppCompatCheckBox cbBoxTopLight;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlDriveSource;

  @NonNull
  public final RelativeLayout rlDrivenColor;

  @NonNull
  public final RelativeLayout rlMainLight;

  @NonNull
  public final RelativeLayout rlNotDrivenColor;

  @NonNull
  public final RelativeLayout rlScope;

  @NonNull
  public final RelativeLayout rlStatisticalCycle;

  @NonNull
  public final RelativeLayout rlStatisticalData;

  @NonNull
  public final RelativeLayout rlStatisticalPeriod;

  @NonNull
  public final RelativeLayout rlStatisticalPoint;

  @NonNull
  public final RelativeLayout rlTopLight;

  @NonNull
  public final TextView tvGan;

  @NonNull
  public final TextView tvPercent1;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMainLightLine;

  private FragmentStatisticsLightingSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbBoxMainLight, @NonNull AppCompatCheckBox cbBoxTopLight,
      @NonNull EditText etMax, @NonNull EditText etMin, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlDriveSource, @NonNull RelativeLayout rlDrivenColor,
      @NonNull RelativeLayout rlMainLight, @NonNull RelativeLayout rlNotDrivenColor,
      @NonNull RelativeLayout rlScope, @NonNull RelativeLayout rlStatisticalCycle,
      @NonNull RelativeLayout rlStatisticalData, @NonNull RelativeLayout rlStatisticalPeriod,
      @NonNull RelativeLayout rlStatisticalPoint, @NonNull RelativeLayout rlTopLight,
      @NonNull TextView tvGan, @NonNull TextView tvPercent1, @NonNull TextView tvPercent2,
      @NonNull TextView tvTitle, @NonNull View vMainLightLine) {
    this.rootView = rootView;
    this.cbBoxMainLight = cbBoxMainLight;
    this.cbBoxTopLight = cbBoxTopLight;
    this.etMax = etMax;
    this.etMin = etMin;
    this.ivBack = ivBack;
    this.rlDriveSource = rlDriveSource;
    this.rlDrivenColor = rlDrivenColor;
    this.rlMainLight = rlMainLight;
    this.rlNotDrivenColor = rlNotDrivenColor;
    this.rlScope = rlScope;
    this.rlStatisticalCycle = rlStatisticalCycle;
    this.rlStatisticalData = rlStatisticalData;
    this.rlStatisticalPeriod = rlStatisticalPeriod;
    this.rlStatisticalPoint = rlStatisticalPoint;
    this.rlTopLight = rlTopLight;
    this.tvGan = tvGan;
    this.tvPercent1 = tvPercent1;
    this.tvPercent2 = tvPercent2;
    this.tvTitle = tvTitle;
    this.vMainLightLine = vMainLightLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsLightingSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout parameters for the root from its
    // layout_* attributes, so whoever later adds the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsLightingSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout parameters and
    // inflate returns the layout's own root rather than the parent. The explicit addView below
    // does the attaching. Precondition: parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_statistics_lighting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsLightingSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the error message below needs.
    int id;
    missingId: {
      id = R.id.cb_box_main_light;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this ID but of another class therefore fails here with ClassCastException
      // instead of the missing-ID error.
      AppCompatCheckBox cbBoxMainLight = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxMainLight == null) {
        break missingId;
      }

      id = R.id.cb_box_top_light;
      AppCompatCheckBox cbBoxTopLight = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxTopLight == null) {
        break missingId;
      }

      id = R.id.et_max;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_drive_source;
      RelativeLayout rlDriveSource = ViewBindings.findChildViewById(rootView, id);
      if (rlDriveSource == null) {
        break missingId;
      }

      id = R.id.rl_driven_color;
      RelativeLayout rlDrivenColor = ViewBindings.findChildViewById(rootView, id);
      if (rlDrivenColor == null) {
        break missingId;
      }

      id = R.id.rl_main_light;
      RelativeLayout rlMainLight = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLight == null) {
        break missingId;
      }

      id = R.id.rl_not_driven_color;
      RelativeLayout rlNotDrivenColor = ViewBindings.findChildViewById(rootView, id);
      if (rlNotDrivenColor == null) {
        break missingId;
      }

      id = R.id.rl_scope;
      RelativeLayout rlScope = ViewBindings.findChildViewById(rootView, id);
      if (rlScope == null) {
        break missingId;
      }

      id = R.id.rl_statistical_cycle;
      RelativeLayout rlStatisticalCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlStatisticalCycle == null) {
        break missingId;
      }

      id = R.id.rl_statistical_data;
      RelativeLayout rlStatisticalData = ViewBindings.findChildViewById(rootView, id);
      if (rlStatisticalData == null) {
        break missingId;
      }

      id = R.id.rl_statistical_period;
      RelativeLayout rlStatisticalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlStatisticalPeriod == null) {
        break missingId;
      }

      id = R.id.rl_statistical_point;
      RelativeLayout rlStatisticalPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlStatisticalPoint == null) {
        break missingId;
      }

      id = R.id.rl_top_light;
      RelativeLayout rlTopLight = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLight == null) {
        break missingId;
      }

      id = R.id.tv_gan;
      TextView tvGan = ViewBindings.findChildViewById(rootView, id);
      if (tvGan == null) {
        break missingId;
      }

      id = R.id.tv_percent_1;
      TextView tvPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent1 == null) {
        break missingId;
      }

      id = R.id.tv_percent_2;
      TextView tvPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_main_light_line;
      View vMainLightLine = ViewBindings.findChildViewById(rootView, id);
      if (vMainLightLine == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast requires the layout root itself to
      // be a RelativeLayout; any other root type throws ClassCastException even though all
      // children exist.
      return new FragmentStatisticsLightingSettingBinding((RelativeLayout) rootView, cbBoxMainLight,
          cbBoxTopLight, etMax, etMin, ivBack, rlDriveSource, rlDrivenColor, rlMainLight,
          rlNotDrivenColor, rlScope, rlStatisticalCycle, rlStatisticalData, rlStatisticalPeriod,
          rlStatisticalPoint, rlTopLight, tvGan, tvPercent1, tvPercent2, tvTitle, vMainLightLine);
    }
    // Lookups run in a fixed order, so only the first absent view is reported. Example: if both
    // et_max and tv_title are missing, the break happens at et_max, and the message names et_max
    // in getResourceName's full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
