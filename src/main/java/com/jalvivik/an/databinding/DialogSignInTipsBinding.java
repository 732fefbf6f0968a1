/*
 * Wraps the dialog_sign_in_tips layout, a RelativeLayout root with five required children, in
 * final fields. The inflate overloads create the tree and pass it to bind. bind finds each child
 * by id in order and throws, naming the first missing id, before any binding is built.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class DialogSignInTipsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the five public views are found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that each view is non-null.
   */
  private DialogSignInTipsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root is what comes back, then attaches it
   * manually. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogSignInTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_in_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup keeps the failing id available after the break. If tv_tips is
    // missing, id ends as R.id.tv_tips and tv_title is never searched.
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new DialogSignInTipsBinding((RelativeLayout) rootView, llBtn, tvCancel, tvOk, tvTips,
          tvTitle);
    }
    // Resolves the id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
