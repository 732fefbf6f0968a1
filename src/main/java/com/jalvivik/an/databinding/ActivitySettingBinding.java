/*
 * Binds the activity_setting layout to typed, final fields so callers reach its views without
 * repeated lookups. An instance comes from either inflate overload, which inflates the layout and
 * passes its root to bind, or from bind called directly on a root inflated elsewhere. bind
 * resolves seventeen child ids in alphabetical order of their names and builds the object only
 * when all of them are found; otherwise it throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept apart from the public fields so getRoot can return it typed as RelativeLayout; it is the
   * view given to bind, not a lookup result.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final ImageView ivCacheGo;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlGuanyu;

  @NonNull
  public final RelativeLayout rlTongyong;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlYinsi;

  @NonNull
  public final RelativeLayout rlYonghu;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLoginOut,
      @NonNull ImageView ivCacheGo, @NonNull ImageView ivGo, @NonNull ImageView ivTest,
      @NonNull RelativeLayout rlCache, @NonNull RelativeLayout rlGuanyu,
      @NonNull RelativeLayout rlTongyong, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlYinsi, @NonNull RelativeLayout rlYonghu,
      @NonNull TitleBar titleBar, @NonNull TextView tvCache, @NonNull TextView tvCode,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.ivCacheGo = ivCacheGo;
    this.ivGo = ivGo;
    this.ivTest = ivTest;
    this.rlCache = rlCache;
    this.rlGuanyu = rlGuanyu;
    this.rlTongyong = rlTongyong;
    this.rlTop = rlTop;
    this.rlYinsi = rlYinsi;
    this.rlYonghu = rlYonghu;
    this.titleBar = titleBar;
    this.tvCache = tvCache;
    this.tvCode = tvCode;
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
   * With no parent, the inflater has no container to build the root's layout params from, and the
   * root is left unattached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only shapes the layout params, and attachment, if
    // asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves the block, skips the constructor, and falls through to the throw below with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_login_out;
      // findChildViewById is generic, so its result is cast to the variable's type here; a view of
      // another class under this id throws ClassCastException, not the missing-view error.
      TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.iv_cache_go;
      ImageView ivCacheGo = ViewBindings.findChildViewById(rootView, id);
      if (ivCacheGo == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_guanyu;
      RelativeLayout rlGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (rlGuanyu == null) {
        break missingId;
      }

      id = R.id.rl_tongyong;
      RelativeLayout rlTongyong = ViewBindings.findChildViewById(rootView, id);
      if (rlTongyong == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_yinsi;
      RelativeLayout rlYinsi = ViewBindings.findChildViewById(rootView, id);
      if (rlYinsi == null) {
        break missingId;
      }

      id = R.id.rl_yonghu;
      RelativeLayout rlYonghu = ViewBindings.findChildViewById(rootView, id);
      if (rlYonghu == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast runs last, so a root that is not
      // a RelativeLayout throws ClassCastException only after all seventeen ids were found.
      return new ActivitySettingBinding((RelativeLayout) rootView, btnLoginOut, ivCacheGo, ivGo,
          ivTest, rlCache, rlGuanyu, rlTongyong, rlTop, rlYinsi, rlYonghu, titleBar, tvCache,
          tvCode, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Turns the numeric id into its full resource name: if every lookup through title_bar succeeds
    // and tv_cache is absent, id holds R.id.tv_cache and the name ends in id/tv_cache.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; ids after it were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
