/*
 * Binds a list-item layout whose root is a RelativeLayout holding one ImageView and two TextViews,
 * and hands callers typed references to them. Both inflate overloads end in bind, and a view that
 * already exists can go to bind directly. bind looks up each child by id once and stores it in a
 * final field, so later access needs no further searches.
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

public final class AdapterThreeColorConfigManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AdapterThreeColorConfigManagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightBack, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRightBack = ivRightBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterThreeColorConfigManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterThreeColorConfigManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it build layout params
    // that suit that parent. The view is then added by hand, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_three_color_config_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterThreeColorConfigManagerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id names
    // that view. For example, if only tv_content is absent, the iv_right_back lookup succeeds and
    // the error names tv_content.
    missingId: {
      id = R.id.iv_right_back;
      ImageView ivRightBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new AdapterThreeColorConfigManagerItemBinding((RelativeLayout) rootView, ivRightBack,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
