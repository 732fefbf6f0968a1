/*
 * Gives typed access to the twenty-six views of the activity_terminal_network layout: a next
 * button, a checkbox, two edit texts, several images, step containers and text labels. Both
 * inflate overloads create the layout with the inflater's own attach disabled, optionally add it
 * to the parent, and then call bind. bind looks up each id in alphabetical order and stops at the
 * first one that is absent, throwing with that id's resource name. Only when all lookups succeed
 * does it call the private constructor, which sets each public final field once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityTerminalNetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox cbBox;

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

  /**
   * Bound from iv_step_2. It is the only step-numbered image field, while containers exist for
   * steps 1 through 4.
   */
  @NonNull
  public final ImageView ivStep2;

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
  public final RelativeLayout rlStep4;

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
   * Parameters follow the same alphabetical id order as the lookups in bind. Many neighbours share
   * a type, such as the TextViews tvStepThree and tvStepTwo, so swapping two of them would still
   * compile but would bind the wrong views.
   */
  private ActivityTerminalNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull AppCompatCheckBox cbBox,
      @NonNull AppCompatEditText edtPwd, @NonNull AppCompatEditText edtWifiName,
      @NonNull ImageView ivChange, @NonNull ImageView ivEye, @NonNull ImageView ivState,
      @NonNull ImageView ivStep2, @NonNull ImageView ivTerminal, @NonNull LinearLayout llStep,
      @NonNull RelativeLayout rlCheckBox, @NonNull RelativeLayout rlStep1,
      @NonNull RelativeLayout rlStep2, @NonNull RelativeLayout rlStep3,
      @NonNull RelativeLayout rlStep4, @NonNull RelativeLayout rlWifiName,
      @NonNull RelativeLayout rlWifiPwd, @NonNull TitleBar titleBar, @NonNull TextView tvNetTips,
      @NonNull TextView tvNetTipsTime, @NonNull TextView tvStepOne, @NonNull TextView tvStepThree,
      @NonNull TextView tvStepTwo, @NonNull TextView tvTipsTurnOn, @NonNull TextView tvWifiPwdTitle,
      @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbBox = cbBox;
    this.edtPwd = edtPwd;
    this.edtWifiName = edtWifiName;
    this.ivChange = ivChange;
    this.ivEye = ivEye;
    this.ivState = ivState;
    this.ivStep2 = ivStep2;
    this.ivTerminal = ivTerminal;
    this.llStep = llStep;
    this.rlCheckBox = rlCheckBox;
    this.rlStep1 = rlStep1;
    this.rlStep2 = rlStep2;
    this.rlStep3 = rlStep3;
    this.rlStep4 = rlStep4;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so it returns the layout root; attaching, if
    // asked for, is done by the next step.
    View root = inflater.inflate(R.layout.activity_terminal_network, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, since addView is called on parent
      // without a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block gives one shared exit for all twenty-six lookups. Any break skips the
    // return and reaches the throw, with id set to the first missing view.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic, so the cast to AppCompatButton happens at this assignment. A
      // view with this id but an unrelated class throws ClassCastException here instead of taking
      // the missing-id path.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      // Both edit texts are looked up as AppCompatEditText, so each id must sit on that class or a
      // subclass of it.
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

      id = R.id.iv_step_2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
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

      id = R.id.rl_step_4;
      RelativeLayout rlStep4 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep4 == null) {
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
      // Lookups are in alphabetical id order, which is why tv_step_three is checked before
      // tv_step_two. If both are missing, the error names tv_step_three.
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

      // Reached only after every lookup returned non-null, so every @NonNull field holds a real
      // view. The argument list must match the constructor's parameter order exactly.
      return new ActivityTerminalNetworkBinding((RelativeLayout) rootView, btnNext, cbBox, edtPwd,
          edtWifiName, ivChange, ivEye, ivState, ivStep2, ivTerminal, llStep, rlCheckBox, rlStep1,
          rlStep2, rlStep3, rlStep4, rlWifiName, rlWifiPwd, titleBar, tvNetTips, tvNetTipsTime,
          tvStepOne, tvStepThree, tvStepTwo, tvTipsTurnOn, tvWifiPwdTitle, tvWifiTitle);
    }
    // Example: with edt_pwd missing and btn_next and cb_box present, id holds R.id.edt_pwd, and
    // the message ends in id/edt_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
