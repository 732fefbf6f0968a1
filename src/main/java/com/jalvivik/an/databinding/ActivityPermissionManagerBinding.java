/*
 * Binds the views of the activity_permission_manager layout, a RelativeLayout root with 28
 * required descendants, to typed public fields. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each id in a fixed order and calls the private constructor only
 * when every lookup succeeds; the first missing id aborts with a NullPointerException that names
 * it. Every instance therefore holds non-null references into one inflated tree, exposed through
 * getRoot and the fields.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;

public final class ActivityPermissionManagerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivNoData1;

  @NonNull
  public final ImageView ivUp;

  /**
   * Declared as plain View, so bind accepts any view class for line_3 and callers get only View
   * methods; line4 and viewLine3 are typed the same way.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlFactoryName;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlInviteTop;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlNoData1;

  @NonNull
  public final RelativeLayout rlRoom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final HorizontalRecyclerView rvStock;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllFactory;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final View viewLine3;

  /**
   * Only bind calls this, after all 28 lookups returned non-null, so the references are stored
   * without checks; adding a field needs a parameter here and a matching lookup in bind.
   */
  private ActivityPermissionManagerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInvite,
      @NonNull CheckBox checkbox, @NonNull ImageView ivLeft, @NonNull ImageView ivNoData,
      @NonNull ImageView ivNoData1, @NonNull ImageView ivUp, @NonNull View line3,
      @NonNull View line4, @NonNull LinearLayout llRoom, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlFactoryName, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlInviteTop, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlNoData1,
      @NonNull RelativeLayout rlRoom, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView roomRecyclerView, @NonNull HorizontalRecyclerView rvStock,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TitleBar titleBar,
      @NonNull TextView tvAllFactory, @NonNull TextView tvCheck, @NonNull TextView tvChoose,
      @NonNull TextView tvFactoryName, @NonNull TextView tvManager, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.checkbox = checkbox;
    this.ivLeft = ivLeft;
    this.ivNoData = ivNoData;
    this.ivNoData1 = ivNoData1;
    this.ivUp = ivUp;
    this.line3 = line3;
    this.line4 = line4;
    this.llRoom = llRoom;
    this.rlAll = rlAll;
    this.rlFactoryName = rlFactoryName;
    this.rlInvite = rlInvite;
    this.rlInviteTop = rlInviteTop;
    this.rlName = rlName;
    this.rlNoData = rlNoData;
    this.rlNoData1 = rlNoData1;
    this.rlRoom = rlRoom;
    this.rlTop = rlTop;
    this.roomRecyclerView = roomRecyclerView;
    this.rvStock = rvStock;
    this.swipeHorizontalView = swipeHorizontalView;
    this.titleBar = titleBar;
    this.tvAllFactory = tvAllFactory;
    this.tvCheck = tvCheck;
    this.tvChoose = tvChoose;
    this.tvFactoryName = tvFactoryName;
    this.tvManager = tvManager;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build the root's layout parameters
    // from, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so root is the layout's
    // own root view rather than parent; parent is still passed so the root gets layout parameters
    // of the parent's type.
    View root = inflater.inflate(R.layout.activity_permission_manager, parent, false);
    // Attaching by hand keeps root pointing at the inflated layout; attachToParent true with a
    // null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, while full success
    // returns from inside it, so the code after the block runs only for a missing view.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.btn_invite;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null if rootView is not a ViewGroup; its generic result is cast at this assignment, so a
      // view of another class under this id throws ClassCastException rather than yielding null.
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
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
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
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

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_invite_top;
      RelativeLayout rlInviteTop = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteTop == null) {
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

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.room_recyclerView;
      RecyclerView roomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvStock;
      HorizontalRecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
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

      // Lookups follow the alphabetical order of the id names, so when several views are absent
      // the first in that order is reported: with tv_check and tv_choose both missing, the block
      // breaks here and the message names tv_check.
      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a layout with all ids present but a
      // root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityPermissionManagerBinding((RelativeLayout) rootView, btnInvite, checkbox,
          ivLeft, ivNoData, ivNoData1, ivUp, line3, line4, llRoom, rlAll, rlFactoryName, rlInvite,
          rlInviteTop, rlName, rlNoData, rlNoData1, rlRoom, rlTop, roomRecyclerView, rvStock,
          swipeHorizontalView, titleBar, tvAllFactory, tvCheck, tvChoose, tvFactoryName, tvManager,
          viewLine3);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing rvStock
    // view gives a name ending in id/rvStock.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing; the message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
