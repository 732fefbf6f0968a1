/*
 * Gives typed access to the sixteen named views of the activity_terminal_manager layout, among
 * them an expandable list, a recycler view and two id pairs that differ only by a _1 suffix. The
 * inflate overloads create the layout and pass its root to bind. bind must find every one of those
 * views before it builds the holder; otherwise it throws, and no binding is returned. All fields
 * are public and final and are set once by the private constructor, so the holder never changes
 * after bind returns.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityTerminalManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandlistview;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Bound from iv_no_data_1, an id separate from iv_no_data. The two are looked up independently,
   * and both must be present for bind to succeed.
   */
  @NonNull
  public final ImageView ivNoData1;

  @NonNull
  public final ImageView ivUp;

  /**
   * Declared as plain View, so the line_3 id may sit on any widget class without a type mismatch
   * at lookup.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlFactoryName;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlNoData1;

  @NonNull
  public final RelativeLayout rlRoom;

  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllFactory;

  @NonNull
  public final TextView tvFactoryName;

  private ActivityTerminalManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandlistview, @NonNull ImageView ivNoData,
      @NonNull ImageView ivNoData1, @NonNull ImageView ivUp, @NonNull View line3,
      @NonNull LinearLayout llRoom, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlFactoryName, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlNoData1,
      @NonNull RelativeLayout rlRoom, @NonNull RecyclerView roomRecyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllFactory, @NonNull TextView tvFactoryName) {
    this.rootView = rootView;
    this.expandlistview = expandlistview;
    this.ivNoData = ivNoData;
    this.ivNoData1 = ivNoData1;
    this.ivUp = ivUp;
    this.line3 = line3;
    this.llRoom = llRoom;
    this.rlAll = rlAll;
    this.rlFactoryName = rlFactoryName;
    this.rlName = rlName;
    this.rlNoData = rlNoData;
    this.rlNoData1 = rlNoData1;
    this.rlRoom = rlRoom;
    this.roomRecyclerView = roomRecyclerView;
    this.titleBar = titleBar;
    this.tvAllFactory = tvAllFactory;
    this.tvFactoryName = tvFactoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTerminalManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the root has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTerminalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose, so the inflater returns the layout root rather than parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_terminal_manager, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTerminalManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in this fixed order, and the first failure ends the block. If several ids
    // are missing, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.expandlistview;
      ExpandableListView expandlistview = ViewBindings.findChildViewById(rootView, id);
      if (expandlistview == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_no_data_1;
      ImageView ivNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData1 == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.line_3;
      // Example: if line_3 were absent but every earlier id resolved, id would hold R.id.line_3 at
      // the break, and the thrown message would end in id/line_3.
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_factory_name;
      RelativeLayout rlFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (rlFactoryName == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_no_data_1;
      RelativeLayout rlNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData1 == null) {
        break missingId;
      }

      id = R.id.rl_room;
      RelativeLayout rlRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.room_recyclerView;
      RecyclerView roomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_factory;
      TextView tvAllFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFactory == null) {
        break missingId;
      }

      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every @NonNull field receives a real
      // view. The arguments are positional and must stay in the constructor's parameter order.
      return new ActivityTerminalManagerBinding((RelativeLayout) rootView, expandlistview, ivNoData,
          ivNoData1, ivUp, line3, llRoom, rlAll, rlFactoryName, rlName, rlNoData, rlNoData1, rlRoom,
          roomRecyclerView, titleBar, tvAllFactory, tvFactoryName);
    }
    // getResourceName turns the int id into its package:type/entry name. A layout that drops or
    // renames any bound id therefore fails here at bind time, with a readable message, instead of
    // later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
