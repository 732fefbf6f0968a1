/*
 * Gives the popup_guide_room layout a typed handle: its RelativeLayout root plus thirteen required
 * children, among them a Button, two ImageViews, a plain View and seven RelativeLayouts. inflate
 * creates the tree from the layout resource and passes it to bind, which resolves the IDs in a
 * fixed order and builds the binding only if every one resolves. Callers then read the public
 * final fields directly; nothing is looked up again after construction.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupGuideRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivShopControl;

  /**
   * Typed only as View, so line3 gives access to base View methods alone.
   */
  @NonNull
  public final View line3;

  /**
   * ll_room is bound as a RelativeLayout; if the layout declared it as another view type, the
   * assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRoom;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlAllData;

  @NonNull
  public final RelativeLayout rlFactoryName;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlRoom;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvRoomManager;

  private PopupGuideRoomBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivLine, @NonNull ImageView ivShopControl, @NonNull View line3,
      @NonNull RelativeLayout llRoom, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlAllData, @NonNull RelativeLayout rlFactoryName,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlRoom,
      @NonNull RelativeLayout rlSearch, @NonNull TextView tvFactoryName,
      @NonNull TextView tvRoomManager) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivLine = ivLine;
    this.ivShopControl = ivShopControl;
    this.line3 = line3;
    this.llRoom = llRoom;
    this.rlAll = rlAll;
    this.rlAllData = rlAllData;
    this.rlFactoryName = rlFactoryName;
    this.rlName = rlName;
    this.rlRoom = rlRoom;
    this.rlSearch = rlSearch;
    this.tvFactoryName = tvFactoryName;
    this.tvRoomManager = tvRoomManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: the tree is created with no container, so the caller attaches getRoot() and
    // supplies any layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; when attachToParent is true, the line
    // below attaches instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.popup_guide_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideRoomBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Each step first stores the ID, then looks it up, then breaks out on null; keeping that order
    // is what lets the error below name the right view.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_shop_control;
      ImageView ivShopControl = ViewBindings.findChildViewById(rootView, id);
      if (ivShopControl == null) {
        break missingId;
      }

      id = R.id.line_3;
      // line_3 is accepted as any View type, so this check can fail only when the ID is absent,
      // not on a type mismatch.
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_room;
      RelativeLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_all_data;
      RelativeLayout rlAllData = ViewBindings.findChildViewById(rootView, id);
      if (rlAllData == null) {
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

      id = R.id.rl_room;
      RelativeLayout rlRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_room_manager;
      TextView tvRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomManager == null) {
        break missingId;
      }

      // All thirteen references are passed in the order the constructor declares them; the root
      // cast assumes a RelativeLayout at the top of the layout.
      return new PopupGuideRoomBinding((RelativeLayout) rootView, btnOk, ivLine, ivShopControl,
          line3, llRoom, rlAll, rlAllData, rlFactoryName, rlName, rlRoom, rlSearch, tvFactoryName,
          tvRoomManager);
    }
    // For example, a tree holding every view except tv_room_manager gets past twelve checks and
    // reports tv_room_manager, the last ID tried; the NullPointerException propagates out of
    // inflate too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
