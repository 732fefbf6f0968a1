/*
 * Holds typed references to the views of the layout_screen_show_2 tree: three RecyclerViews and
 * nine TextViews under a ConstraintLayout root. Both inflate methods build the tree with
 * LayoutInflater and pass its root to bind. bind looks up each required child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Once bind succeeds,
 * every field is final and non-null, and getRoot returns the same root view that bind was given.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutScreenShow2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvQuDong;

  @NonNull
  public final RecyclerView rvScreenLeft;

  @NonNull
  public final RecyclerView rvScreenRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinLv;

  @NonNull
  public final TextView tvPinLvTitle;

  @NonNull
  public final TextView tvQuDong;

  @NonNull
  public final TextView tvQuDongData;

  @NonNull
  public final TextView tvRightScreen;

  @NonNull
  public final TextView tvScreenSetting;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private LayoutScreenShow2Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvQuDong,
      @NonNull RecyclerView rvScreenLeft, @NonNull RecyclerView rvScreenRight,
      @NonNull TextView tvName, @NonNull TextView tvPinLv, @NonNull TextView tvPinLvTitle,
      @NonNull TextView tvQuDong, @NonNull TextView tvQuDongData, @NonNull TextView tvRightScreen,
      @NonNull TextView tvScreenSetting, @NonNull TextView tvShow, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rvQuDong = rvQuDong;
    this.rvScreenLeft = rvScreenLeft;
    this.rvScreenRight = rvScreenRight;
    this.tvName = tvName;
    this.tvPinLv = tvPinLv;
    this.tvPinLvTitle = tvPinLvTitle;
    this.tvQuDong = tvQuDong;
    this.tvQuDongData = tvQuDongData;
    this.tvRightScreen = tvRightScreen;
    this.tvScreenSetting = tvScreenSetting;
    this.tvShow = tvShow;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenShow2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the call returns the layout's own root rather than
    // parent, and that root is what bind needs; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_screen_show_2, parent, false);
    // Attaching is done here by hand instead; parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenShow2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is declared before the labeled block, so its last value can still be read after a break.
    missingId: {
      // Each id is stored before its lookup, so after a break id names exactly the missing view;
      // e.g. if rv_qu_dong is found but rv_screen_left is not, the checks stop at the second step
      // with id equal to R.id.rv_screen_left.
      id = R.id.rv_qu_dong;
      RecyclerView rvQuDong = ViewBindings.findChildViewById(rootView, id);
      if (rvQuDong == null) {
        break missingId;
      }

      id = R.id.rv_screen_left;
      RecyclerView rvScreenLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenLeft == null) {
        break missingId;
      }

      id = R.id.rv_screen_right;
      RecyclerView rvScreenRight = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pin_lv;
      TextView tvPinLv = ViewBindings.findChildViewById(rootView, id);
      if (tvPinLv == null) {
        break missingId;
      }

      id = R.id.tv_pin_lv_title;
      TextView tvPinLvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinLvTitle == null) {
        break missingId;
      }

      id = R.id.tv_qu_dong;
      TextView tvQuDong = ViewBindings.findChildViewById(rootView, id);
      if (tvQuDong == null) {
        break missingId;
      }

      id = R.id.tv_qu_dong_data;
      TextView tvQuDongData = ViewBindings.findChildViewById(rootView, id);
      if (tvQuDongData == null) {
        break missingId;
      }

      id = R.id.tv_right_screen;
      TextView tvRightScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScreen == null) {
        break missingId;
      }

      id = R.id.tv_screen_setting;
      TextView tvScreenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenSetting == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new LayoutScreenShow2Binding((ConstraintLayout) rootView, rvQuDong, rvScreenLeft,
          rvScreenRight, tvName, tvPinLv, tvPinLvTitle, tvQuDong, tvQuDongData, tvRightScreen,
          tvScreenSetting, tvShow, tvTips);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no try block; when several views are missing,
    // the lookup order decides which one is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
