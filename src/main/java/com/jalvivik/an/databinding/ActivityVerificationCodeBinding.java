/*
 * Binds the activity_verification_code layout to typed fields for a TitleBar, four text views and
 * a code-entry widget, with a LinearLayout root. All construction goes through bind, which the
 * inflate overloads also call. bind looks up the six views in a fixed order, returns a fully
 * populated binding, or throws as soon as one is absent.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;
import com.wynsbin.vciv.VerificationCodeInputView;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEndCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VerificationCodeInputView vcivCode;

  private ActivityVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvEndCode, @NonNull TextView tvError,
      @NonNull TextView tvPhone, @NonNull TextView tvTime,
      @NonNull VerificationCodeInputView vcivCode) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvEndCode = tvEndCode;
    this.tvError = tvError;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.vcivCode = vcivCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller attaches the returned root
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The optional addView below keeps the return value the
    // inflated root either way. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup jumps past the constructor to the error code, with id left on the failing
    // view. For example, if tv_error is missing, title_bar and tv_end_code are found first and the
    // message names tv_error.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_end_code;
      TextView tvEndCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCode == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vciv_code;
      VerificationCodeInputView vcivCode = ViewBindings.findChildViewById(rootView, id);
      if (vcivCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new ActivityVerificationCodeBinding((LinearLayout) rootView, titleBar, tvEndCode,
          tvError, tvPhone, tvTime, vcivCode);
    }
    // getResourceName produces a package:id/entry style name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
