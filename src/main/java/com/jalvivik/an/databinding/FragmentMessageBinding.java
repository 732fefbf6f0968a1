/*
 * Binds the fragment_message layout to typed fields. inflate builds the tree, and bind looks up
 * fourteen required child views by id in a fixed order. The private constructor stores those views
 * together with the RelativeLayout root. Among the child views are a SmartRefreshLayout, a
 * CustomRefreshHeaderView and a RecyclerView; the binding only holds references to them and
 * configures none of them. A missing id makes bind throw a NullPointerException that names it, so
 * any returned binding has every field non-null.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CustomRefreshHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and assigned once by the private constructor, so bind is the only source of
 * instances.
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id anywhere under the root; the binding does not connect it to smartRefresh.
   */
  @NonNull
  public final CustomRefreshHeaderView header;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivResetBack;

  @NonNull
  public final ImageView ivRightBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlSignIn;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Typed as plain View, so any view class under the id view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Stores views that bind has already checked; it adds no checks of its own.
   */
  private FragmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefreshHeaderView header, @NonNull ImageView ivLeft,
      @NonNull ImageView ivNoData, @NonNull ImageView ivResetBack, @NonNull ImageView ivRightBack,
      @NonNull ImageView ivSetting, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlReset,
      @NonNull RelativeLayout rlSign, @NonNull RelativeLayout rlSignIn,
      @NonNull RelativeLayout rlTop, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull View view) {
    this.rootView = rootView;
    this.header = header;
    this.ivLeft = ivLeft;
    this.ivNoData = ivNoData;
    this.ivResetBack = ivResetBack;
    this.ivRightBack = ivRightBack;
    this.ivSetting = ivSetting;
    this.recyclerView = recyclerView;
    this.rlNoData = rlNoData;
    this.rlReset = rlReset;
    this.rlSign = rlSign;
    this.rlSignIn = rlSignIn;
    this.rlTop = rlTop;
    this.smartRefresh = smartRefresh;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is decided by attachToParent in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break reports the view just searched; the
      // lookups stop at the first missing view.
      id = R.id.header;
      // The element under header must be a CustomRefreshHeaderView or a subclass, or the implicit
      // cast throws ClassCastException.
      CustomRefreshHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_reset_back;
      ImageView ivResetBack = ViewBindings.findChildViewById(rootView, id);
      if (ivResetBack == null) {
        break missingId;
      }

      id = R.id.iv_right_back;
      ImageView ivRightBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_reset;
      RelativeLayout rlReset = ViewBindings.findChildViewById(rootView, id);
      if (rlReset == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.rl_sign_in;
      RelativeLayout rlSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rlSignIn == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      // The element under smart_refresh must be a SmartRefreshLayout or a subclass for this
      // assignment to succeed.
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the only lookup without a narrowing cast, so it can fail only because the view is
      // absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentMessageBinding((RelativeLayout) rootView, header, ivLeft, ivNoData,
          ivResetBack, ivRightBack, ivSetting, recyclerView, rlNoData, rlReset, rlSign, rlSignIn,
          rlTop, smartRefresh, view);
    }
    // Example: if header is missing, the very first lookup breaks, and the message names
    // com.jalvivik.an:id/header whatever the other thirteen views are.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
