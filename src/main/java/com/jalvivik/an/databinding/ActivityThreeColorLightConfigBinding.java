/*
 * Binds the activity_three_color_light_config layout to ten typed fields plus its RelativeLayout
 * root. The fields include a frame, a title row, two labelled sections, each with a text view and
 * a line view, and a TitleBar. Callers either inflate the layout through an inflate overload or
 * pass an existing tree to bind. Either way the views are resolved in one pass, and construction
 * goes only through bind. A binding therefore exists only when all ten views were found under the
 * root.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityThreeColorLightConfigBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUniversal;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvUniversal;

  @NonNull
  public final View vLineHigh;

  @NonNull
  public final View vLineUniversal;

  private ActivityThreeColorLightConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlHigh, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlUniversal, @NonNull TitleBar titleBar, @NonNull TextView tvHigh,
      @NonNull TextView tvUniversal, @NonNull View vLineHigh, @NonNull View vLineUniversal) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.llTitle = llTitle;
    this.rlHigh = rlHigh;
    this.rlTop = rlTop;
    this.rlUniversal = rlUniversal;
    this.titleBar = titleBar;
    this.tvHigh = tvHigh;
    this.tvUniversal = tvUniversal;
    this.vLineHigh = vLineHigh;
    this.vLineUniversal = vLineUniversal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeColorLightConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeColorLightConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the returned root is always
    // the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_three_color_light_config, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeColorLightConfigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are checked in the order written, from frame_layout to v_line_universal. For example,
    // if only tv_high and v_line_universal were missing, the loop would stop at tv_high and that
    // is the id reported.
    missingId: {
      id = R.id.frame_layout;
      // findChildViewById searches only below rootView, so an id placed on the root element itself
      // would not be found here.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_high;
      RelativeLayout rlHigh = ViewBindings.findChildViewById(rootView, id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_universal;
      RelativeLayout rlUniversal = ViewBindings.findChildViewById(rootView, id);
      if (rlUniversal == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_universal;
      TextView tvUniversal = ViewBindings.findChildViewById(rootView, id);
      if (tvUniversal == null) {
        break missingId;
      }

      id = R.id.v_line_high;
      View vLineHigh = ViewBindings.findChildViewById(rootView, id);
      if (vLineHigh == null) {
        break missingId;
      }

      id = R.id.v_line_universal;
      View vLineUniversal = ViewBindings.findChildViewById(rootView, id);
      if (vLineUniversal == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityThreeColorLightConfigBinding((RelativeLayout) rootView, frameLayout,
          llTitle, rlHigh, rlTop, rlUniversal, titleBar, tvHigh, tvUniversal, vLineHigh,
          vLineUniversal);
    }
    // getResourceName gives a readable name of the form package:id/entry for the id that failed,
    // for use in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
