/*
 * Wraps the activity_gateway_set_ip layout in an object that exposes twenty-one child views as
 * typed final fields. The views include buttons, a check box, three text inputs, two radio buttons
 * and their group, and three panels. inflate turns the layout resource into a view tree and hands
 * the root to bind. bind finds each required view by id in a fixed order, casting it to its field
 * type. Only when all twenty-one are present does bind call the private constructor. Otherwise it
 * throws a NullPointerException that carries the missing id's resource name, so a partly filled
 * binding can never be built.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Holds the views of activity_gateway_set_ip: the Bluetooth steps and scan panel (rl_ble), then the
 * address form (rl_ip). Every field is non-null once bind returns.
 */
public final class ActivityGatewaySetIpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTurnBle;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final EditText edtGateway;

  @NonNull
  public final EditText edtIp;

  @NonNull
  public final EditText edtSubnetMask;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RelativeLayout rlBle;

  @NonNull
  public final RelativeLayout rlIp;

  @NonNull
  public final RelativeLayout rlStep1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGateway;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSubnetMask;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, and only after every argument has passed its null check. The parameter
   * order matches the field order and the lookup order in bind, so adding a view means changing
   * all three together.
   */
  private ActivityGatewaySetIpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTurnBle,
      @NonNull AppCompatButton btnUpgrade, @NonNull AppCompatCheckBox cbBox,
      @NonNull EditText edtGateway, @NonNull EditText edtIp, @NonNull EditText edtSubnetMask,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rg,
      @NonNull RelativeLayout rlBle, @NonNull RelativeLayout rlIp, @NonNull RelativeLayout rlStep1,
      @NonNull TitleBar titleBar, @NonNull TextView tvGateway, @NonNull TextView tvIp,
      @NonNull TextView tvScan, @NonNull TextView tvSubnetMask, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnTurnBle = btnTurnBle;
    this.btnUpgrade = btnUpgrade;
    this.cbBox = cbBox;
    this.edtGateway = edtGateway;
    this.edtIp = edtIp;
    this.edtSubnetMask = edtSubnetMask;
    this.ivIcon = ivIcon;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.rlBle = rlBle;
    this.rlIp = rlIp;
    this.rlStep1 = rlStep1;
    this.titleBar = titleBar;
    this.tvGateway = tvGateway;
    this.tvIp = tvIp;
    this.tvScan = tvScan;
    this.tvSubnetMask = tvSubnetMask;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewaySetIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewaySetIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still shapes the root's
    // LayoutParams, and the inflater returns the layout root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_gateway_set_ip, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewaySetIpBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is then reported.
    int id;
    missingId: {
      id = R.id.btn_turn_ble;
      // btn_turn_ble is taken as a plain Button while btn_upgrade is an AppCompatButton. The
      // assignment casts the view, so the widget declared for each id in the layout must be
      // assignable to these types, or ClassCastException follows.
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

      id = R.id.edt_gateway;
      EditText edtGateway = ViewBindings.findChildViewById(rootView, id);
      if (edtGateway == null) {
        break missingId;
      }

      id = R.id.edt_ip;
      EditText edtIp = ViewBindings.findChildViewById(rootView, id);
      if (edtIp == null) {
        break missingId;
      }

      id = R.id.edt_subnet_mask;
      EditText edtSubnetMask = ViewBindings.findChildViewById(rootView, id);
      if (edtSubnetMask == null) {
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
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rb_1;
      // rb_1 and rb_2 are looked up from the root, not through rg, so they are found wherever they
      // sit in the tree.
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_ble;
      // Visibility does not affect the lookup: a panel set to GONE is still found by id, so rl_ble
      // and rl_ip must both exist in the layout.
      RelativeLayout rlBle = ViewBindings.findChildViewById(rootView, id);
      if (rlBle == null) {
        break missingId;
      }

      id = R.id.rl_ip;
      RelativeLayout rlIp = ViewBindings.findChildViewById(rootView, id);
      if (rlIp == null) {
        break missingId;
      }

      id = R.id.rl_step1;
      RelativeLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_gateway;
      TextView tvGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvGateway == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_subnet_mask;
      TextView tvSubnetMask = ViewBindings.findChildViewById(rootView, id);
      if (tvSubnetMask == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGatewaySetIpBinding((RelativeLayout) rootView, btnTurnBle, btnUpgrade,
          cbBox, edtGateway, edtIp, edtSubnetMask, ivIcon, ivOne, ivTwo, rb1, rb2, rg, rlBle, rlIp,
          rlStep1, titleBar, tvGateway, tvIp, tvScan, tvSubnetMask, tvTips);
    }
    // For example, if the layout lacks rg, the eleven lookups before it pass. The twelfth sets id
    // to R.id.rg and fails, so the message ends in id/rg.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and not caught here, so it also propagates out of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
