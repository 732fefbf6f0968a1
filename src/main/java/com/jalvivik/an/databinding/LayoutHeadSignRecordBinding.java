/*
 * Wraps the layout_head_sign_record view tree and exposes its header rows, direction images and
 * text views as final typed fields. The inflate overloads create the tree from the layout resource
 * and delegate to bind. bind can also be used on a tree that already exists. bind looks up nine
 * children in a fixed order, returns a binding only when all of them exist, and otherwise throws
 * with the first missing id.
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

public final class LayoutHeadSignRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout only after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared and looked up as TextView, so the view under btn_derive must be a TextView or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final TextView btnDerive;

  @NonNull
  public final ImageView ivFactoryDirection;

  @NonNull
  public final ImageView ivSignDirection;

  @NonNull
  public final RelativeLayout rlFactory;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTongji;

  /**
   * Private. bind is the only caller and passes views that have all been found.
   */
  private LayoutHeadSignRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDerive,
      @NonNull ImageView ivFactoryDirection, @NonNull ImageView ivSignDirection,
      @NonNull RelativeLayout rlFactory, @NonNull RelativeLayout rlSign,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvFactory, @NonNull TextView tvSign,
      @NonNull TextView tvTongji) {
    this.rootView = rootView;
    this.btnDerive = btnDerive;
    this.ivFactoryDirection = ivFactoryDirection;
    this.ivSignDirection = ivSignDirection;
    this.rlFactory = rlFactory;
    this.rlSign = rlSign;
    this.rlTop = rlTop;
    this.tvFactory = tvFactory;
    this.tvSign = tvSign;
    this.tvTongji = tvTongji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's layout parameters are not built from any
   * container.
   */
  @NonNull
  public static LayoutHeadSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then adds the root itself when attachToParent is
   * true, so bind always receives the layout root.
   */
  @NonNull
  public static LayoutHeadSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_sign_record, parent, false);
    // parent must be non-null on this path, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadSignRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Storing each id before its lookup means the break leaves id on the missing child. When
    // several are missing, only the earliest in this order is reported, such as btn_derive ahead
    // of tv_tongji.
    missingId: {
      id = R.id.btn_derive;
      // The inferred type makes a view of another class under this id fail with ClassCastException
      // at this assignment.
      TextView btnDerive = ViewBindings.findChildViewById(rootView, id);
      if (btnDerive == null) {
        break missingId;
      }

      id = R.id.iv_factory_direction;
      ImageView ivFactoryDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivFactoryDirection == null) {
        break missingId;
      }

      id = R.id.iv_sign_direction;
      ImageView ivSignDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDirection == null) {
        break missingId;
      }

      id = R.id.rl_factory;
      RelativeLayout rlFactory = ViewBindings.findChildViewById(rootView, id);
      if (rlFactory == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_factory;
      TextView tvFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvFactory == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tongji;
      TextView tvTongji = ViewBindings.findChildViewById(rootView, id);
      if (tvTongji == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new LayoutHeadSignRecordBinding((RelativeLayout) rootView, btnDerive,
          ivFactoryDirection, ivSignDirection, rlFactory, rlSign, rlTop, tvFactory, tvSign,
          tvTongji);
    }
    // Only reached by a break. The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
