/*
 * Builds a holder for nine child views of the dialog_fill_infomation_setting layout: five
 * TextViews and four plain Views, each kept as a final field. Every instance comes from bind,
 * either called directly with an existing view or through one of the inflate overloads, and bind
 * builds nothing unless all nine ids resolve. The root is kept privately and returned by getRoot
 * as a RelativeLayout.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class DialogFillInfomationSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvNotShow;

  @NonNull
  public final TextView tvOnlyRead;

  @NonNull
  public final TextView tvOptional;

  /**
   * The field is typed only as View, so callers that need a subclass API must cast it themselves.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  private DialogFillInfomationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvMust, @NonNull TextView tvNotShow,
      @NonNull TextView tvOnlyRead, @NonNull TextView tvOptional, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v4) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMust = tvMust;
    this.tvNotShow = tvNotShow;
    this.tvOnlyRead = tvOnlyRead;
    this.tvOptional = tvOptional;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillInfomationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the XML layout_ attributes of the inflated root are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillInfomationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fill_infomation_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillInfomationSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null ends the block with id still naming that
    // view; with tv_must present but tv_not_show absent, the message names tv_not_show even if
    // tv_optional or v_4 are also missing.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_must;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tv_not_show;
      TextView tvNotShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShow == null) {
        break missingId;
      }

      id = R.id.tv_only_read;
      TextView tvOnlyRead = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyRead == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with ClassCastException, after all lookups have succeeded.
      return new DialogFillInfomationSettingBinding((RelativeLayout) rootView, tvCancel, tvMust,
          tvNotShow, tvOnlyRead, tvOptional, v1, v2, v3, v4);
    }
    // This line is reached only through a break, and each break comes right after an assignment to
    // id, so id always holds the failing id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
