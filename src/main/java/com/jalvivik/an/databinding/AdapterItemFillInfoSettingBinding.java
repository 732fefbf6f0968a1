/*
 * Provides typed references to the tv_title and tv_type views of the
 * adapter_item_fill_info_setting layout. Inflation goes through inflate, which always hands the
 * layout root to bind. bind returns an instance only when both children are present and the root
 * is a RelativeLayout; a missing child produces a NullPointerException naming its id.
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

/**
 * A view binding class for the layout adapter_item_fill_info_setting.xml
 */
public final class AdapterItemFillInfoSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private AdapterItemFillInfoSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFillInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root stays detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFillInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.adapter_item_fill_info_setting, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFillInfoSettingBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after tv_title was found; a missing tv_title stops the lookups before this
      // one.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new AdapterItemFillInfoSettingBinding((RelativeLayout) rootView, tvTitle, tvType);
    }
    // For example, if only tv_type is missing, id was set to tv_type just before the break, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
