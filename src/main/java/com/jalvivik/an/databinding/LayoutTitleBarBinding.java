/*
 * Collects the views of the layout_title_bar resource under a LinearLayout root: left and right
 * image buttons; left, title and right text views; a background view; and a line view. The inflate
 * overloads create the tree and call bind. bind resolves seven children in a fixed order and
 * returns a binding only when none is missing; the first absent id stops the search and is
 * reported in a NullPointerException.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vBg;

  @NonNull
  public final TextView viewLine;

  private LayoutTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftBtn,
      @NonNull TextView leftTv, @NonNull ImageView rightBtn, @NonNull TextView titleTv,
      @NonNull TextView tvRight, @NonNull View vBg, @NonNull TextView viewLine) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.leftTv = leftTv;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
    this.tvRight = tvRight;
    this.vBg = vBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps the root detached and attaches it with addView only when asked, which needs
    // a non-null parent. Without a parent, the root gets no parent-derived layout parameters.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // id holds the required child that is looked up; if it is absent, its name is reported.
    int id;
    missingId: {
      id = R.id.left_btn;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // vBg accepts any View type, while the other six lookups require an ImageView or TextView to
      // match their field.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is bound as a TextView, so the layout's element with this id must be a TextView
      // or a subclass.
      TextView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new LayoutTitleBarBinding((LinearLayout) rootView, leftBtn, leftTv, rightBtn, titleTv,
          tvRight, vBg, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, e.g.
    // com.jalvivik.an:id/left_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whichever child is missing, so callers can tell the
    // cases apart only by the message, not by type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
