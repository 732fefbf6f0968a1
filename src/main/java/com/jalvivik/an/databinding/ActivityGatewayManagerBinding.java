/*
 * Binds the views of the activity_gateway_manager layout to typed fields. inflate builds the
 * layout and passes its root to bind, which looks up each of the fourteen child views by id. On
 * the first one not found, bind throws NullPointerException carrying that id's resource name; when
 * all are found, the private constructor stores them along with the root. getRoot returns that
 * root.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

/**
 * Holds the views of activity_gateway_manager: the factory row, the room strip, the state filter and
 * the gateway list with its two empty states. Every field is non-null once bind returns.
 */
public final class ActivityGatewayManagerBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; it is the view handed to bind, not one found by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShopControl;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlFactoryName;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlNoData1;

  @NonNull
  public final RecyclerView roomRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllFactory;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so bind is the only way to build a binding, and every field comes from a successful
   * lookup.
   */
  private ActivityGatewayManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShopControl, @NonNull ImageView ivUp, @NonNull LinearLayout llRoom,
      @NonNull NestedScrollView nested, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlFactoryName,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlNoData1,
      @NonNull RecyclerView roomRecyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView tvAllFactory, @NonNull TextView tvFactoryName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivShopControl = ivShopControl;
    this.ivUp = ivUp;
    this.llRoom = llRoom;
    this.nested = nested;
    this.recyclerView = recyclerView;
    this.rlAll = rlAll;
    this.rlFactoryName = rlFactoryName;
    this.rlNoData = rlNoData;
    this.rlNoData1 = rlNoData1;
    this.roomRecyclerView = roomRecyclerView;
    this.titleBar = titleBar;
    this.tvAllFactory = tvAllFactory;
    this.tvFactoryName = tvFactoryName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatewayManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that need a parent to resolve are
    // dropped; the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGatewayManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters, since attach is always false; the root is
    // added by hand below when asked, and attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_gateway_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatewayManagerBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, whose id is then reported.
    int id;
    // The block ends in a return, so a break is the only way to reach the throw below.
    missingId: {
      id = R.id.iv_shop_control;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // a view of another class under this id makes the assignment throw ClassCastException
      // instead of reporting the view as missing.
      ImageView ivShopControl = ViewBindings.findChildViewById(rootView, id);
      if (ivShopControl == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.room_recyclerView;
      RecyclerView roomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar is a custom view, so the layout must use that class or a subclass for this id.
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGatewayManagerBinding((RelativeLayout) rootView, ivShopControl, ivUp,
          llRoom, nested, recyclerView, rlAll, rlFactoryName, rlNoData, rlNoData1, roomRecyclerView,
          titleBar, tvAllFactory, tvFactoryName, tvState);
    }
    // getResourceName gives the full package:type/entry form, ending in :id/iv_up for a missing
    // iv_up; an id the resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
