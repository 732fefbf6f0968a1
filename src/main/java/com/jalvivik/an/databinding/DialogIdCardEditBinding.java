/*
 * Binds seventeen child views of the dialog_id_card_edit layout to final fields: four ImageViews,
 * five RelativeLayouts, seven TextViews and one plain View. The fields with suffixes 1 to 4 form
 * four matching triples of ImageView, RelativeLayout and TextView. Everything is resolved once in
 * bind, which is reached directly or from either inflate overload, and an instance exists only
 * when all seventeen ids are present.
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

public final class DialogIdCardEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivType4;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlSetId;

  @NonNull
  public final RelativeLayout rlType1;

  @NonNull
  public final RelativeLayout rlType2;

  @NonNull
  public final RelativeLayout rlType3;

  @NonNull
  public final RelativeLayout rlType4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * been checked for null before it is stored.
   */
  private DialogIdCardEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType1,
      @NonNull ImageView ivType2, @NonNull ImageView ivType3, @NonNull ImageView ivType4,
      @NonNull View line, @NonNull RelativeLayout rlSetId, @NonNull RelativeLayout rlType1,
      @NonNull RelativeLayout rlType2, @NonNull RelativeLayout rlType3,
      @NonNull RelativeLayout rlType4, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull TextView tvType3, @NonNull TextView tvType4) {
    this.rootView = rootView;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivType4 = ivType4;
    this.line = line;
    this.rlSetId = rlSetId;
    this.rlType1 = rlType1;
    this.rlType2 = rlType2;
    this.rlType3 = rlType3;
    this.rlType4 = rlType4;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received and cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DialogIdCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters during inflation; attaching happens
    // afterwards, so the binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.dialog_id_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdCardEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen lookups run in field order, each overwriting id before it searches, so the
    // exception reports only the first gap; if iv_type3 and tv_title were both missing, iv_type3
    // is named because it is checked earlier.
    missingId: {
      id = R.id.iv_type1;
      ImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.iv_type4;
      ImageView ivType4 = ViewBindings.findChildViewById(rootView, id);
      if (ivType4 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_set_id;
      RelativeLayout rlSetId = ViewBindings.findChildViewById(rootView, id);
      if (rlSetId == null) {
        break missingId;
      }

      id = R.id.rl_type1;
      RelativeLayout rlType1 = ViewBindings.findChildViewById(rootView, id);
      if (rlType1 == null) {
        break missingId;
      }

      id = R.id.rl_type2;
      RelativeLayout rlType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlType2 == null) {
        break missingId;
      }

      id = R.id.rl_type3;
      RelativeLayout rlType3 = ViewBindings.findChildViewById(rootView, id);
      if (rlType3 == null) {
        break missingId;
      }

      id = R.id.rl_type4;
      RelativeLayout rlType4 = ViewBindings.findChildViewById(rootView, id);
      if (rlType4 == null) {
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

      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // an id placed on the root element would not satisfy this check.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type4;
      TextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      // The arguments follow the constructor order exactly; many share a type, so swapping two of
      // the same type would still compile but would bind the wrong views.
      return new DialogIdCardEditBinding((RelativeLayout) rootView, ivType1, ivType2, ivType3,
          ivType4, line, rlSetId, rlType1, rlType2, rlType3, rlType4, tvCancel, tvOk, tvTitle,
          tvType1, tvType2, tvType3, tvType4);
    }
    // The name comes from the root's Resources, so the message shows the full package:type/entry
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
