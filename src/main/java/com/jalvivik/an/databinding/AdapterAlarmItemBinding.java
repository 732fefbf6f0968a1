/*
 * Turns the alarm item layout into an object holding typed references to its root, one check box
 * and three text views. Both inflate overloads build the view tree and pass it to bind, which can
 * also be called alone on a view that is already inflated. bind is the only caller of the private
 * constructor, so an instance exists only when every view was found.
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

public final class AdapterAlarmItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final TextView tvConent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTime;

  private AdapterAlarmItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbBox, @NonNull TextView tvConent, @NonNull TextView tvLabel,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.tvConent = tvConent;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it. Attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlarmItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this block skips the return and falls through to the throw with id still
    // holding the lookup that failed. Lookups run in order, so only the first missing view is
    // reported, for example tv_conent even if tv_time is also absent.
    missingId: {
      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.tv_conent;
      TextView tvConent = ViewBindings.findChildViewById(rootView, id);
      if (tvConent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new AdapterAlarmItemBinding((RelativeLayout) rootView, cbBox, tvConent, tvLabel,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
