/*
 * Binds the activity_id_manage layout, whose root is a RelativeLayout, and exposes twelve of its
 * descendant views as final fields. inflate creates the tree and hands it to bind, which alone
 * calls the private constructor; bind can also wrap a tree inflated elsewhere. Every id is looked
 * up in a fixed order, and the first one that is absent stops binding with a NullPointerException
 * carrying its resource name, so a finished instance never has a null field.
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

public final class ActivityIdManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemIdCard;

  @NonNull
  public final RelativeLayout rlAddIdCard;

  @NonNull
  public final RelativeLayout rlIdCard;

  @NonNull
  public final RelativeLayout rlItemIdCard;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvItemCardContent;

  @NonNull
  public final TextView tvItemIdCard;

  @NonNull
  public final TextView tvItemIdCardCode;

  @NonNull
  public final TextView tvUnBind;

  private ActivityIdManageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemIdCard, @NonNull RelativeLayout rlAddIdCard,
      @NonNull RelativeLayout rlIdCard, @NonNull RelativeLayout rlItemIdCard,
      @NonNull RelativeLayout rlTop, @NonNull TitleBar titleBar, @NonNull TextView tvAdd,
      @NonNull TextView tvEdit, @NonNull TextView tvItemCardContent,
      @NonNull TextView tvItemIdCard, @NonNull TextView tvItemIdCardCode,
      @NonNull TextView tvUnBind) {
    this.rootView = rootView;
    this.ivItemIdCard = ivItemIdCard;
    this.rlAddIdCard = rlAddIdCard;
    this.rlIdCard = rlIdCard;
    this.rlItemIdCard = rlItemIdCard;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvItemCardContent = tvItemCardContent;
    this.tvItemIdCard = tvItemIdCard;
    this.tvItemIdCardCode = tvItemIdCardCode;
    this.tvUnBind = tvUnBind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when there is no container: with a null parent, the root's layout_ attributes
    // are not resolved against any parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is passed. The parent only provides LayoutParams
    // for the root, and attaching happens below, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_id_manage, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_item_id_card;
      // The generic lookup casts to ImageView at this assignment. A view with this id but of
      // another class throws ClassCastException rather than being treated as missing.
      ImageView ivItemIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIdCard == null) {
        break missingId;
      }

      id = R.id.rl_add_id_card;
      RelativeLayout rlAddIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rlAddIdCard == null) {
        break missingId;
      }

      id = R.id.rl_id_card;
      RelativeLayout rlIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rlIdCard == null) {
        break missingId;
      }

      // Example: if iv_item_id_card, rl_add_id_card and rl_id_card are found but rl_item_id_card
      // is absent, the break leaves id as R.id.rl_item_id_card, and the later ids are never
      // searched.
      id = R.id.rl_item_id_card;
      RelativeLayout rlItemIdCard = ViewBindings.findChildViewById(rootView, id);
      if (rlItemIdCard == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_card_content;
      TextView tvItemCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCardContent == null) {
        break missingId;
      }

      id = R.id.tv_item_id_card;
      TextView tvItemIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIdCard == null) {
        break missingId;
      }

      id = R.id.tv_item_id_card_code;
      TextView tvItemIdCardCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIdCardCode == null) {
        break missingId;
      }

      id = R.id.tv_un_bind;
      TextView tvUnBind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBind == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityIdManageBinding((RelativeLayout) rootView, ivItemIdCard, rlAddIdCard,
          rlIdCard, rlItemIdCard, rlTop, titleBar, tvAdd, tvEdit, tvItemCardContent, tvItemIdCard,
          tvItemIdCardCode, tvUnBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
