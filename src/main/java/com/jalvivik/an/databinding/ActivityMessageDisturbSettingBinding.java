/*
 * Binds the activity_message_disturb_setting layout to typed, non-null view references. inflate
 * builds the view tree and hands its root to bind. bind looks up seven required children by ID,
 * then either returns an instance holding them or throws, naming the first one that is absent.
 * Instances come only from bind, so every public field is set once and is never null afterward.
 * The root must be a RelativeLayout, because bind casts it and getRoot returns that same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityMessageDisturbSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvDisturb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDisturb;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private ActivityMessageDisturbSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbBox, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvDisturb, @NonNull TitleBar titleBar, @NonNull TextView tvDisturb,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.rlTop = rlTop;
    this.rvDisturb = rvDisturb;
    this.titleBar = titleBar;
    this.tvDisturb = tvDisturb;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDisturbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached to anything nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDisturbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs, while a non-null parent still supplies layout params. Attaching is then done by
    // hand below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_disturb_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDisturbSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so a break leaves id holding the view that was not
      // found. The checks run in this order, so with cb_box present and rl_top absent the error
      // names rl_top.
      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_disturb;
      RecyclerView rvDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rvDisturb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_disturb;
      TextView tvDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvDisturb == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a missing child is reported before
      // a root of the wrong type can raise ClassCastException.
      return new ActivityMessageDisturbSettingBinding((RelativeLayout) rootView, cbBox, rlTop,
          rvDisturb, titleBar, tvDisturb, viewLine, viewLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
