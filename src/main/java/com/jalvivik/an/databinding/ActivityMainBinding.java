/*
 * Binds the main layout: a RelativeLayout root holding a DrawerLayout, a FrameLayout, image and
 * text views for home, attention, message and mine, a Lottie animation view, several
 * RelativeLayout containers and an included sliding layout. bind finds every view by id in the
 * order the fields are declared. It turns the include into its own LayoutSlidingBinding and only
 * then builds the object. The first missing id ends the search with a NullPointerException that
 * names it.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvivik.an.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMine;

  /**
   * Typed as LottieAnimationView, unlike the four ImageView fields, so callers get its animation
   * methods without a cast.
   */
  @NonNull
  public final LottieAnimationView ivSignIn;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMeeasge;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlNoReadNum;

  @NonNull
  public final RelativeLayout rlSignIn;

  /**
   * Holds the nested binding of the included layout, not a View. Its views are reached through
   * this field's own fields, and its root through rlSliding.getRoot().
   */
  @NonNull
  public final LayoutSlidingBinding rlSliding;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNoticeNum;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Private; only bind calls it, after every view and the nested binding exist.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivAttention, @NonNull ImageView ivHome,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMine,
      @NonNull LottieAnimationView ivSignIn, @NonNull RelativeLayout rlAttention,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlMeeasge,
      @NonNull RelativeLayout rlMine, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlNoReadNum, @NonNull RelativeLayout rlSignIn,
      @NonNull LayoutSlidingBinding rlSliding, @NonNull TextView tvAttention,
      @NonNull TextView tvHome, @NonNull TextView tvMessage, @NonNull TextView tvMine,
      @NonNull TextView tvNoticeNum, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.ivAttention = ivAttention;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.ivSignIn = ivSignIn;
    this.rlAttention = rlAttention;
    this.rlHome = rlHome;
    this.rlMeeasge = rlMeeasge;
    this.rlMine = rlMine;
    this.rlMsg = rlMsg;
    this.rlNoReadNum = rlNoReadNum;
    this.rlSignIn = rlSignIn;
    this.rlSliding = rlSliding;
    this.tvAttention = tvAttention;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvNoticeNum = tvNoticeNum;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent; bind then
    // casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // No null check here: attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drawerLayout;
      // The found view must be an androidx DrawerLayout or a subclass to be assigned here.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      // The lookup's type is inferred from the target. A view at iv_sign_in that is not a
      // LottieAnimationView therefore throws ClassCastException here, not the missing-view error.
      LottieAnimationView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = ViewBindings.findChildViewById(rootView, id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_meeasge;
      RelativeLayout rlMeeasge = ViewBindings.findChildViewById(rootView, id);
      if (rlMeeasge == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = ViewBindings.findChildViewById(rootView, id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_no_read_num;
      RelativeLayout rlNoReadNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNoReadNum == null) {
        break missingId;
      }

      id = R.id.rl_sign_in;
      RelativeLayout rlSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rlSignIn == null) {
        break missingId;
      }

      id = R.id.rl_sliding;
      // Kept as a plain View, because the include's root type is handled by LayoutSlidingBinding,
      // which does its own binding below.
      View rlSliding = ViewBindings.findChildViewById(rootView, id);
      if (rlSliding == null) {
        break missingId;
      }
      // Binds the include's children right after it is found, before tv_attention is checked. Any
      // exception LayoutSlidingBinding.bind throws propagates out of this method uncaught, so a
      // fault inside the include is reported ahead of one in the later views.
      LayoutSlidingBinding binding_rlSliding = LayoutSlidingBinding.bind(rlSliding);

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_notice_num;
      TextView tvNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups and the nested bind succeed. The root cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, drawerLayout, frameLayout,
          ivAttention, ivHome, ivMessage, ivMine, ivSignIn, rlAttention, rlHome, rlMeeasge, rlMine,
          rlMsg, rlNoReadNum, rlSignIn, binding_rlSliding, tvAttention, tvHome, tvMessage, tvMine,
          tvNoticeNum, tvSignIn);
    }
    // For a missing include, the reported name is the include's own id, e.g.
    // "com.jalvivik.an:id/rl_sliding".
    String missingId = rootView.getResources().getResourceName(id);
    // Example with rl_sliding present but tv_home absent: rl_sliding is bound, tv_attention is
    // found, tv_home is null, the block breaks, and the message ends in tv_home.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
