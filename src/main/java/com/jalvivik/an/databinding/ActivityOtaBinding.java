/*
 * Binds the activity_ota layout's root RelativeLayout and twenty-seven child views to typed
 * fields. inflate expands the layout, optionally attaches it to a parent, and hands the root to
 * bind. bind resolves every child id in a fixed order and only then calls the private constructor,
 * so a constructed binding never holds a missing view. Instances are immutable and tied to one
 * view tree, and inflating again yields a separate set of views. A missing id ends in a
 * NullPointerException naming it, and a root of another type ends in a ClassCastException.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityOtaBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnTurnBle is a plain Button while btnUpgrade is an AppCompatButton. Each field's type has to
   * match the class placed under its id in the layout, because bind assigns the lookup result
   * straight to a variable of that type.
   */
  @NonNull
  public final Button btnTurnBle;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final TextView ivTwo;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlLog;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final RelativeLayout rlStep1;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTurnStep1;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurVersion;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvStepDeviceLog;

  @NonNull
  public final TextView tvStepLog;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTurnBle;

  @NonNull
  public final TextView tvTurnDeviceBle;

  @NonNull
  public final TextView tvUpgradeLog;

  /**
   * Typed as plain View, so any view class under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Arguments match positionally in the order bind finds them. Swapping two same-typed arguments,
   * such as two TextViews, would still compile but wire fields to the wrong views. Adding a view
   * means extending the fields, this list and the call in bind together.
   */
  private ActivityOtaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTurnBle,
      @NonNull AppCompatButton btnUpgrade, @NonNull AppCompatCheckBox cbBox,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOne, @NonNull TextView ivTwo,
      @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlLog,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlStep,
      @NonNull RelativeLayout rlStep1, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTurnStep1, @NonNull RelativeLayout rlVersion,
      @NonNull TitleBar titleBar, @NonNull TextView tvCurVersion, @NonNull TextView tvLog,
      @NonNull TextView tvNewVersion, @NonNull TextView tvPro, @NonNull TextView tvScan,
      @NonNull TextView tvStepDeviceLog, @NonNull TextView tvStepLog, @NonNull TextView tvTips,
      @NonNull TextView tvTurnBle, @NonNull TextView tvTurnDeviceBle,
      @NonNull TextView tvUpgradeLog, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnTurnBle = btnTurnBle;
    this.btnUpgrade = btnUpgrade;
    this.cbBox = cbBox;
    this.ivIcon = ivIcon;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.rlIcon = rlIcon;
    this.rlLog = rlLog;
    this.rlProgress = rlProgress;
    this.rlStep = rlStep;
    this.rlStep1 = rlStep1;
    this.rlTop = rlTop;
    this.rlTurnStep1 = rlTurnStep1;
    this.rlVersion = rlVersion;
    this.titleBar = titleBar;
    this.tvCurVersion = tvCurVersion;
    this.tvLog = tvLog;
    this.tvNewVersion = tvNewVersion;
    this.tvPro = tvPro;
    this.tvScan = tvScan;
    this.tvStepDeviceLog = tvStepDeviceLog;
    this.tvStepLog = tvStepLog;
    this.tvTips = tvTips;
    this.tvTurnBle = tvTurnBle;
    this.tvTurnDeviceBle = tvTurnDeviceBle;
    this.tvUpgradeLog = tvUpgradeLog;
    this.vLine = vLine;
  }

  /**
   * Always the exact view that bind was given, so the binding and the inflated tree share one
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout root itself; handing
    // bind the parent instead would break every lookup and the root cast.
    View root = inflater.inflate(R.layout.activity_ota, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    // bind searches only below root, so attaching first does not change which children it can
    // find.
    return bind(root);
  }

  @NonNull
  public static ActivityOtaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each null lookup breaks out with id still set to the failing id; falling through to the
    // return means all twenty-seven were found.
    missingId: {
      // Lookups run in this order, which decides the reported id when several are absent. With
      // rl_log and tv_pro both missing, rl_log is reported because it is checked first.
      id = R.id.btn_turn_ble;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException before the null check runs.
      Button btnTurnBle = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnBle == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      TextView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_log;
      RelativeLayout rlLog = ViewBindings.findChildViewById(rootView, id);
      if (rlLog == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_step;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.rl_step_1;
      RelativeLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_turn_step_1;
      RelativeLayout rlTurnStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTurnStep1 == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cur_version;
      TextView tvCurVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurVersion == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_step_device_log;
      TextView tvStepDeviceLog = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDeviceLog == null) {
        break missingId;
      }

      id = R.id.tv_step_log;
      TextView tvStepLog = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLog == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_turn_ble;
      TextView tvTurnBle = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnBle == null) {
        break missingId;
      }

      id = R.id.tv_turn_device_ble;
      TextView tvTurnDeviceBle = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnDeviceBle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_log;
      TextView tvUpgradeLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeLog == null) {
        break missingId;
      }

      id = R.id.v_line;
      // A View variable accepts any class, so this lookup can fail only by returning null.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the twenty-seven children are
      // passed in the constructor's declared order.
      return new ActivityOtaBinding((RelativeLayout) rootView, btnTurnBle, btnUpgrade, cbBox,
          ivIcon, ivOne, ivTwo, rlIcon, rlLog, rlProgress, rlStep, rlStep1, rlTop, rlTurnStep1,
          rlVersion, titleBar, tvCurVersion, tvLog, tvNewVersion, tvPro, tvScan, tvStepDeviceLog,
          tvStepLog, tvTips, tvTurnBle, tvTurnDeviceBle, tvUpgradeLog, vLine);
    }
    // Reached only through a break, so id is the first id that was not found, and getResourceName
    // turns it into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException whose message ends with the resource name,
    // for example :id/tv_pro.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
