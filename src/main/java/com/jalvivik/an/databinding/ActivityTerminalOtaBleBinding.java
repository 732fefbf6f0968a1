/*
 * Gives typed access to the views of the activity_terminal_ota_ble layout. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by id in a fixed order and
 * wraps the view at cl_one in its own LayoutOta1Binding. Only when every lookup succeeds does it
 * build the object whose final fields hold those views. The first id that cannot be found ends the
 * process with a NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

/**
 * Holds the layout root plus one final reference per required child view, all fixed at
 * construction and never reassigned.
 */
public final class ActivityTerminalOtaBleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox cbBox;

  /**
   * Unlike the other fields this is not a View but a nested binding; its views are reached through
   * it rather than through this class.
   */
  @NonNull
  public final LayoutOta1Binding clOne;

  @NonNull
  public final AppCompatEditText edtPwd;

  @NonNull
  public final AppCompatEditText edtWifiName;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTerminal;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final RelativeLayout rlCheckBox;

  @NonNull
  public final RelativeLayout rlStep1;

  @NonNull
  public final RelativeLayout rlStep2;

  @NonNull
  public final RelativeLayout rlStep3;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWifiName;

  @NonNull
  public final RelativeLayout rlWifiPwd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNetTips;

  @NonNull
  public final TextView tvNetTipsTime;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvTipsTurnOn;

  @NonNull
  public final TextView tvWifiPwdTitle;

  @NonNull
  public final TextView tvWifiTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives has
   * already passed a null check there.
   */
  private ActivityTerminalOtaBleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatCheckBox cbBox,
      @NonNull LayoutOta1Binding clOne, @NonNull AppCompatEditText edtPwd,
      @NonNull AppCompatEditText edtWifiName, @NonNull ImageView ivChange, @NonNull ImageView ivEye,
      @NonNull ImageView ivState, @NonNull ImageView ivTerminal, @NonNull LinearLayout llStep,
      @NonNull RelativeLayout rlCheckBox, @NonNull RelativeLayout rlStep1,
      @NonNull RelativeLayout rlStep2, @NonNull RelativeLayout rlStep3,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlWifiName,
      @NonNull RelativeLayout rlWifiPwd, @NonNull TitleBar titleBar, @NonNull TextView tvNetTips,
      @NonNull TextView tvNetTipsTime, @NonNull TextView tvStepOne,
      @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo,
      @NonNull TextView tvTipsTurnOn, @NonNull TextView tvWifiPwdTitle,
      @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbBox = cbBox;
    this.clOne = clOne;
    this.edtPwd = edtPwd;
    this.edtWifiName = edtWifiName;
    this.ivChange = ivChange;
    this.ivEye = ivEye;
    this.ivState = ivState;
    this.ivTerminal = ivTerminal;
    this.llStep = llStep;
    this.rlCheckBox = rlCheckBox;
    this.rlStep1 = rlStep1;
    this.rlStep2 = rlStep2;
    this.rlStep3 = rlStep3;
    this.rlTop = rlTop;
    this.rlWifiName = rlWifiName;
    this.rlWifiPwd = rlWifiPwd;
    this.titleBar = titleBar;
    this.tvNetTips = tvNetTips;
    this.tvNetTipsTime = tvNetTipsTime;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.tvTipsTurnOn = tvTipsTurnOn;
    this.tvWifiPwdTitle = tvWifiPwdTitle;
    this.tvWifiTitle = tvWifiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalOtaBleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_* attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalOtaBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true returns the parent rather than
    // the new root; attaching by hand afterwards keeps root as the view that bind inspects.
    View root = inflater.inflate(R.layout.activity_terminal_ota_ble, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalOtaBleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was not found.
    int id;
    // Every failed lookup jumps past the return at the end of this block, so reaching that return
    // means all lookups succeeded.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the views below rootView. The result is cast to the declared
      // local type, so a view with this id but another class fails with a ClassCastException
      // instead of being skipped.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.cl_one;
      // Fetched only as a plain View because it is handed to LayoutOta1Binding.bind below instead
      // of being stored directly.
      View clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces ahead of a
      // missing-id error for any later view.
      LayoutOta1Binding binding_clOne = LayoutOta1Binding.bind(clOne);

      id = R.id.edt_pwd;
      AppCompatEditText edtPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtPwd == null) {
        break missingId;
      }

      id = R.id.edt_wifi_name;
      AppCompatEditText edtWifiName = ViewBindings.findChildViewById(rootView, id);
      if (edtWifiName == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_terminal;
      ImageView ivTerminal = ViewBindings.findChildViewById(rootView, id);
      if (ivTerminal == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.rl_check_box;
      RelativeLayout rlCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckBox == null) {
        break missingId;
      }

      id = R.id.rl_step_1;
      RelativeLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.rl_step_2;
      RelativeLayout rlStep2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep2 == null) {
        break missingId;
      }

      id = R.id.rl_step_3;
      RelativeLayout rlStep3 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep3 == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_wifi_name;
      RelativeLayout rlWifiName = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiName == null) {
        break missingId;
      }

      id = R.id.rl_wifi_pwd;
      RelativeLayout rlWifiPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlWifiPwd == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_net_tips;
      TextView tvNetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTips == null) {
        break missingId;
      }

      id = R.id.tv_net_tips_time;
      TextView tvNetTipsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTipsTime == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_tips_turn_on;
      TextView tvTipsTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTurnOn == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pwd_title;
      TextView tvWifiPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw a
      // ClassCastException even after all children were found.
      return new ActivityTerminalOtaBleBinding((ConstraintLayout) rootView, btnNext, cbBox,
          binding_clOne, edtPwd, edtWifiName, ivChange, ivEye, ivState, ivTerminal, llStep,
          rlCheckBox, rlStep1, rlStep2, rlStep3, rlTop, rlWifiName, rlWifiPwd, titleBar,
          tvNetTips, tvNetTipsTime, tvStepOne, tvStepThree, tvStepTwo, tvTipsTurnOn,
          tvWifiPwdTitle, tvWifiTitle);
    }
    // id still holds the value set just before the failed lookup, so the name shown is that of the
    // missing view. For example, it is "com.jalvivik.an:id/btn_next" if the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets bind keep its @NonNull promise: callers get either a
    // full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
