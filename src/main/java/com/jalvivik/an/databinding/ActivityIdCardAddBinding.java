/*
 * Binds the activity_id_card_add layout, a RelativeLayout root holding image, text and
 * RelativeLayout children plus a TitleBar, and keeps 26 of those descendants as final public
 * fields. Callers either inflate through one of the inflate overloads or wrap an existing tree
 * with bind. Both paths end in bind, the only caller of the private constructor. bind resolves
 * each id in a fixed order and throws a NullPointerException naming the first id it cannot find,
 * so an instance exists only when every view is present.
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

/**
 * Instances do not change after creation: every field is final and set once by the constructor.
 */
public final class ActivityIdCardAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIdCardComplete;

  @NonNull
  public final ImageView ivReadCard;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivType4;

  @NonNull
  public final RelativeLayout rlAddIdCard;

  @NonNull
  public final RelativeLayout rlIdCardComplete;

  @NonNull
  public final RelativeLayout rlSetId;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlType1;

  @NonNull
  public final RelativeLayout rlType2;

  @NonNull
  public final RelativeLayout rlType3;

  @NonNull
  public final RelativeLayout rlType4;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIdCardComplete;

  @NonNull
  public final TextView tvIdCardTitle;

  @NonNull
  public final TextView tvNfcReadCard;

  @NonNull
  public final TextView tvReadCardContent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectIdType;

  @NonNull
  public final TextView tvSetIdTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  /**
   * Parameters come in the same order in which bind finds the views. Several share a type, such as
   * tvType1 through tvType4, so swapping two of them would still compile but would cross the
   * fields.
   */
  private ActivityIdCardAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIdCardComplete, @NonNull ImageView ivReadCard,
      @NonNull ImageView ivType1, @NonNull ImageView ivType2, @NonNull ImageView ivType3,
      @NonNull ImageView ivType4, @NonNull RelativeLayout rlAddIdCard,
      @NonNull RelativeLayout rlIdCardComplete, @NonNull RelativeLayout rlSetId,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlType1,
      @NonNull RelativeLayout rlType2, @NonNull RelativeLayout rlType3,
      @NonNull RelativeLayout rlType4, @NonNull TitleBar titleBar,
      @NonNull TextView tvIdCardComplete, @NonNull TextView tvIdCardTitle,
      @NonNull TextView tvNfcReadCard, @NonNull TextView tvReadCardContent,
      @NonNull TextView tvSave, @NonNull TextView tvSelectIdType, @NonNull TextView tvSetIdTitle,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3,
      @NonNull TextView tvType4) {
    this.rootView = rootView;
    this.ivIdCardComplete = ivIdCardComplete;
    this.ivReadCard = ivReadCard;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivType4 = ivType4;
    this.rlAddIdCard = rlAddIdCard;
    this.rlIdCardComplete = rlIdCardComplete;
    this.rlSetId = rlSetId;
    this.rlTop = rlTop;
    this.rlType1 = rlType1;
    this.rlType2 = rlType2;
    this.rlType3 = rlType3;
    this.rlType4 = rlType4;
    this.titleBar = titleBar;
    this.tvIdCardComplete = tvIdCardComplete;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvNfcReadCard = tvNfcReadCard;
    this.tvReadCardContent = tvReadCardContent;
    this.tvSave = tvSave;
    this.tvSelectIdType = tvSelectIdType;
    this.tvSetIdTitle = tvSetIdTitle;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
  }

  /**
   * Returns the narrower RelativeLayout type instead of View, which the ViewBinding interface
   * allows as a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when there is no container: with a null parent, the root's layout_ attributes
    // are not resolved against any parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is passed. The parent only provides LayoutParams
    // for the root, and attaching happens below, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_id_card_add, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when the null check fails, id already holds
      // the id that was missing.
      id = R.id.iv_id_card_complete;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // with this id but of another class throws ClassCastException instead of reaching the null
      // check.
      ImageView ivIdCardComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardComplete == null) {
        break missingId;
      }

      id = R.id.iv_read_card;
      ImageView ivReadCard = ViewBindings.findChildViewById(rootView, id);
      if (ivReadCard == null) {
        break missingId;
      }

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

      id = R.id.rl_add_id_card;
      RelativeLayout rlAddIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAddIdCard == null) {
        break missingId;
      }

      id = R.id.rl_id_card_complete;
      RelativeLayout rlIdCardComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlIdCardComplete == null) {
        break missingId;
      }

      id = R.id.rl_set_id;
      RelativeLayout rlSetId = ViewBindings.findChildViewById(rootView, id);
      if (rlSetId == null) {
        break missingId;
      }

      // rl_top is an id name also used by the other layouts bound in this package; the lookup
      // searches only below this rootView, so it resolves within this tree alone.
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_id_card_complete;
      TextView tvIdCardComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardComplete == null) {
        break missingId;
      }

      id = R.id.tv_id_card_title;
      TextView tvIdCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_nfc_read_card;
      TextView tvNfcReadCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcReadCard == null) {
        break missingId;
      }

      id = R.id.tv_read_card_content;
      TextView tvReadCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCardContent == null) {
        break missingId;
      }

      // For example, if tv_save is absent but every earlier id is found, the block exits with id
      // equal to R.id.tv_save, the message names that entry, and the ids after it are never
      // searched.
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_id_type;
      TextView tvSelectIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIdType == null) {
        break missingId;
      }

      id = R.id.tv_set_id_title;
      TextView tvSetIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetIdTitle == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityIdCardAddBinding((RelativeLayout) rootView, ivIdCardComplete, ivReadCard,
          ivType1, ivType2, ivType3, ivType4, rlAddIdCard, rlIdCardComplete, rlSetId, rlTop,
          rlType1, rlType2, rlType3, rlType4, titleBar, tvIdCardComplete, tvIdCardTitle,
          tvNfcReadCard, tvReadCardContent, tvSave, tvSelectIdType, tvSetIdTitle, tvType1,
          tvType2, tvType3, tvType4);
    }
    // getResourceName turns the numeric id back into its full resource name so the exception
    // message is readable. This runs only after a break, because a full pass returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
