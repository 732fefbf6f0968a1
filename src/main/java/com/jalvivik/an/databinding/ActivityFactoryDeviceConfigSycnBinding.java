/*
 * Binds the views of the activity_factory_device_config_sycn layout into one object, so callers
 * reach them as typed fields instead of looking each one up. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds twenty child views by id in a fixed order, and
 * only then calls the private constructor. A binding exists only when every one of those views was
 * found; the first absent one aborts bind with a NullPointerException naming its id. The root
 * itself must be a RelativeLayout, which getRoot returns.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityFactoryDeviceConfigSycnBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public view field below is final and set once by the constructor; bind checks
   * each lookup for null first, so none of them is null on a built binding.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ExpandableListView expandlistview;

  @NonNull
  public final ImageView ivNoData1;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlChooseAll;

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
  public final RecyclerView rvStation;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllFactory;

  @NonNull
  public final TextView tvFactoryName;

  /**
   * Private, so bind is the only way to build an instance, which keeps the non-null guarantee of
   * the fields.
   */
  private ActivityFactoryDeviceConfigSycnBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ExpandableListView expandlistview,
      @NonNull ImageView ivNoData1, @NonNull ImageView ivUp,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull LinearLayout llRoom,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlChooseAll,
      @NonNull RelativeLayout rlFactoryName, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlNoData1, @NonNull RelativeLayout rlRoom,
      @NonNull RecyclerView roomRecyclerView, @NonNull RecyclerView rvStation,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllFactory, @NonNull TextView tvFactoryName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.expandlistview = expandlistview;
    this.ivNoData1 = ivNoData1;
    this.ivUp = ivUp;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llRoom = llRoom;
    this.rlAll = rlAll;
    this.rlChooseAll = rlChooseAll;
    this.rlFactoryName = rlFactoryName;
    this.rlName = rlName;
    this.rlNoData = rlNoData;
    this.rlNoData1 = rlNoData1;
    this.rlRoom = rlRoom;
    this.roomRecyclerView = roomRecyclerView;
    this.rvStation = rvStation;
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
  public static ActivityFactoryDeviceConfigSycnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a window or parent, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFactoryDeviceConfigSycnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only supplies layout params
    // for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_factory_device_config_sycn, parent, false);
    // When attachToParent is true, parent must be non-null or parent.addView throws
    // NullPointerException; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the root is added before bind runs, a missing view still leaves the root attached to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityFactoryDeviceConfigSycnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // The labelled block has two exits: the return at its end, reached only after all twenty
    // lookups succeed, and any break, which falls through to the error code after the block.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById returns a generic type, so the cast to CheckBox happens at this
      // assignment; a view of another class under this id fails with ClassCastException, not with
      // the missing-view error.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Example: if checkbox is found but expandlistview is not, id holds R.id.expandlistview when
      // the break runs, so the message names that id and the eighteen later lookups are never
      // tried.
      id = R.id.expandlistview;
      ExpandableListView expandlistview = ViewBindings.findChildViewById(rootView, id);
      if (expandlistview == null) {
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

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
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

      id = R.id.rl_choose_all;
      RelativeLayout rlChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseAll == null) {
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

      id = R.id.rv_station;
      RecyclerView rvStation = ViewBindings.findChildViewById(rootView, id);
      if (rvStation == null) {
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

      // The root is cast to RelativeLayout here, so a root of another type fails with
      // ClassCastException even when all twenty children were found.
      return new ActivityFactoryDeviceConfigSycnBinding((RelativeLayout) rootView, checkbox,
          expandlistview, ivNoData1, ivUp, line3, line4, line5, llRoom, rlAll, rlChooseAll,
          rlFactoryName, rlName, rlNoData, rlNoData1, rlRoom, roomRecyclerView, rvStation, titleBar,
          tvAllFactory, tvFactoryName);
    }
    // Reached only through a break; id still holds the id whose lookup returned null, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
