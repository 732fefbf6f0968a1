/*
 * Binds the layout_home_scroll view tree, whose root is a LinearLayout, and exposes its custom
 * horizontal scroll view, top container, two RecyclerViews and title text as final typed fields.
 * Both inflate overloads create the tree and pass it to bind. bind finds the five children in a
 * fixed order and either returns a full binding or throws with the first missing id.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CustomHorizontalScrollView;

public final class LayoutHomeScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomHorizontalScrollView, so the view under hor_scrollview must be that
   * class or a subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final CustomHorizontalScrollView horScrollview;

  @NonNull
  public final LinearLayout llTopRoot;

  /**
   * Both this field and rvTabRight are RecyclerViews, matched by their own ids, so swapping the
   * ids in the layout would swap the fields silently.
   */
  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView rvTabRight;

  @NonNull
  public final TextView tvLeftTitle;

  private LayoutHomeScrollBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalScrollView horScrollview, @NonNull LinearLayout llTopRoot,
      @NonNull RecyclerView recyclerContent, @NonNull RecyclerView rvTabRight,
      @NonNull TextView tvLeftTitle) {
    this.rootView = rootView;
    this.horScrollview = horScrollview;
    this.llTopRoot = llTopRoot;
    this.recyclerContent = recyclerContent;
    this.rvTabRight = rvTabRight;
    this.tvLeftTitle = tvLeftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches manually. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutHomeScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeScrollBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the missing child's id. For
    // example, if recycler_content and tv_left_title are both absent, recycler_content is the one
    // reported.
    missingId: {
      id = R.id.hor_scrollview;
      CustomHorizontalScrollView horScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horScrollview == null) {
        break missingId;
      }

      id = R.id.ll_top_root;
      LinearLayout llTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTopRoot == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.rv_tab_right;
      RecyclerView rvTabRight = ViewBindings.findChildViewById(rootView, id);
      if (rvTabRight == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new LayoutHomeScrollBinding((LinearLayout) rootView, horScrollview, llTopRoot,
          recyclerContent, rvTabRight, tvLeftTitle);
    }
    // The numeric id is converted to its package:type/entry name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
