/*
 * Wraps the dialog_high_time layout and binds its two required children, an AppCompatEditText and
 * a TextView, to final fields. The inflate overloads pass the new view to bind, which builds the
 * instance only when both ids are found under the root.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class DialogHighTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etCount;

  @NonNull
  public final TextView tvTitle;

  private DialogHighTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then attaching by hand gives the same tree as letting the inflater
    // attach. It also means bind gets the layout's own root, because an attaching inflate would
    // return the parent.
    View root = inflater.inflate(R.layout.dialog_high_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run et_count and then tv_title, so if both are absent the exception names et_count.
    missingId: {
      id = R.id.et_count;
      AppCompatEditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHighTimeBinding((RelativeLayout) rootView, etCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failure surfaces as a NullPointerException carrying the resource name, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
