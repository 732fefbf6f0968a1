/*
 * Binds a week item layout whose RelativeLayout root holds an AppCompatCheckBox and a TextView.
 * The inflate overloads inflate the layout and call bind, and bind resolves both children by id
 * and keeps them in final fields.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class AdapterWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final TextView tvWeek;

  private AdapterWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbBox, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the layout params. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWeekBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that it still names the view that failed. If cb_box is
    // absent, the error names cb_box and tv_week is never searched.
    missingId: {
      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new AdapterWeekBinding((RelativeLayout) rootView, cbBox, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
