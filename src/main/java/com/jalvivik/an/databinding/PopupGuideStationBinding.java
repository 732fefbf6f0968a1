/*
 * Binds the popup_guide_station layout, whose RelativeLayout root must contain the six views
 * checked in bind. Creation goes inflate, then bind, then the private constructor, so a binding
 * exists only once all six have been found, and its fields need no null checks.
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

public final class PopupGuideStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RelativeLayout rlRoom;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvRoomManager;

  private PopupGuideStationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivAdd, @NonNull ImageView ivLine, @NonNull RelativeLayout rlRoom,
      @NonNull RelativeLayout rlSearch, @NonNull TextView tvRoomManager) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivAdd = ivAdd;
    this.ivLine = ivLine;
    this.rlRoom = rlRoom;
    this.rlSearch = rlSearch;
    this.tvRoomManager = tvRoomManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent true, inflation is done unattached and the root is added by hand,
    // so bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.popup_guide_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideStationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // The block ends in either a return or a break, so control falls to the throw below only when
    // some lookup returned null.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_add;
      // A view with ID iv_add that is not an ImageView would fail the assignment with
      // ClassCastException instead of reaching the missing-view path.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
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

      id = R.id.tv_room_manager;
      TextView tvRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomManager == null) {
        break missingId;
      }

      // Six lookups succeeded; the root cast requires popup_guide_station to have a RelativeLayout
      // at its top.
      return new PopupGuideStationBinding((RelativeLayout) rootView, btnOk, ivAdd, ivLine, rlRoom,
          rlSearch, tvRoomManager);
    }
    // If, say, rl_room is absent, checks stop after btn_ok, iv_add and iv_line succeed and the
    // message gives rl_room's resource name; getResourceName itself throws
    // Resources.NotFoundException for an ID unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
