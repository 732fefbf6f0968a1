/*
 * Gives typed access to the children of the activity_terminal_details_2 layout. Both inflate
 * overloads end in bind, which finds each required child by id in a fixed order. It calls the
 * private constructor only when every child was found, so no field of a returned object is null.
 * The rl_screen child is wrapped in a nested LayoutScreenShow2Binding, and the root must be a
 * RelativeLayout because bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityTerminalDetails2Binding implements ViewBinding {
  /**
   * Reachable only through getRoot; holds the view that bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final ConstraintLayout rlBasicInfoDetail;

  /**
   * Nested binding that bind builds from the child with id rl_screen; its children are reached
   * through it.
   */
  @NonNull
  public final LayoutScreenShow2Binding rlScreen;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after all ten child lookups succeed.
   */
  private ActivityTerminalDetails2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ImageView ivNet, @NonNull LinearLayout llBase,
      @NonNull ConstraintLayout rlBasicInfoDetail, @NonNull LayoutScreenShow2Binding rlScreen,
      @NonNull ConstraintLayout rlTop, @NonNull TitleBar titleBar, @NonNull TextView tvBasicInfo,
      @NonNull TextView tvBattery, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivNet = ivNet;
    this.llBase = llBase;
    this.rlBasicInfoDetail = rlBasicInfoDetail;
    this.rlScreen = rlScreen;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvBasicInfo = tvBasicInfo;
    this.tvBattery = tvBattery;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so it returns the layout's own root; parent,
    // when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_terminal_details_2, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent, since addView is called on it directly; bind then
      // runs with the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalDetails2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so the code after the block
    // runs only on failure, with id set to the missing child.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_net;
      ImageView ivNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNet == null) {
        break missingId;
      }

      id = R.id.ll_base;
      LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.rl_basic_info_detail;
      ConstraintLayout rlBasicInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBasicInfoDetail == null) {
        break missingId;
      }

      id = R.id.rl_screen;
      View rlScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlScreen == null) {
        break missingId;
      }
      // Made right after rl_screen is found, so it exists before the lookups for rl_top and the
      // later ids run.
      LayoutScreenShow2Binding binding_rlScreen = LayoutScreenShow2Binding.bind(rlScreen);

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even though
      // every child was found.
      return new ActivityTerminalDetails2Binding((RelativeLayout) rootView, btnSave, ivNet, llBase,
          rlBasicInfoDetail, binding_rlScreen, rlTop, titleBar, tvBasicInfo, tvBattery, tvTime);
    }
    // Builds a readable message from the failed id; for example, a missing iv_net yields
    // com.jalvivik.an:id/iv_net.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
