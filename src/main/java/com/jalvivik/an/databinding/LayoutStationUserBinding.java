/*
 * Binds the layout_station_user tree, a RelativeLayout root with five EditTexts and five
 * TextViews. Several EditText fields carry a tv prefix, so the declared types, not the names, show
 * which views are editable. inflate builds the tree and passes its root to bind. bind looks up the
 * ten ids in order and throws a NullPointerException that names the first one missing. The tv_ws,
 * tv_wsi, tv_wsp, tv_wsu and tv_wsw ids are also used by LayoutStationUserEditBinding, but each
 * binding searches only under its own root.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutStationUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as EditText despite the tv prefix, so callers can read and change the entered text
   * through it.
   */
  @NonNull
  public final EditText tvInspection;

  @NonNull
  public final EditText tvMaintain;

  @NonNull
  public final EditText tvOperator;

  @NonNull
  public final EditText tvProduct;

  @NonNull
  public final EditText tvUpkeep;

  @NonNull
  public final TextView tvWs;

  @NonNull
  public final TextView tvWsi;

  @NonNull
  public final TextView tvWsp;

  @NonNull
  public final TextView tvWsu;

  @NonNull
  public final TextView tvWsw;

  /**
   * Private; bind calls it only after all ten lookups have returned non-null views.
   */
  private LayoutStationUserBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText tvInspection, @NonNull EditText tvMaintain, @NonNull EditText tvOperator,
      @NonNull EditText tvProduct, @NonNull EditText tvUpkeep, @NonNull TextView tvWs,
      @NonNull TextView tvWsi, @NonNull TextView tvWsp, @NonNull TextView tvWsu,
      @NonNull TextView tvWsw) {
    this.rootView = rootView;
    this.tvInspection = tvInspection;
    this.tvMaintain = tvMaintain;
    this.tvOperator = tvOperator;
    this.tvProduct = tvProduct;
    this.tvUpkeep = tvUpkeep;
    this.tvWs = tvWs;
    this.tvWsi = tvWsi;
    this.tvWsp = tvWsp;
    this.tvWsu = tvWsu;
    this.tvWsw = tvWsw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a parent apply and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, is returned for bind; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_station_user, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStationUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id sits outside the labeled block so the failing id survives the break.
    missingId: {
      id = R.id.tv_inspection;
      // The generic lookup's result is cast to EditText on assignment, so a view of another type
      // under this id throws ClassCastException instead of breaking.
      EditText tvInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvInspection == null) {
        break missingId;
      }

      id = R.id.tv_maintain;
      EditText tvMaintain = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintain == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      EditText tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_product;
      EditText tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_upkeep;
      EditText tvUpkeep = ViewBindings.findChildViewById(rootView, id);
      if (tvUpkeep == null) {
        break missingId;
      }

      // The remaining five lookups are typed as TextView; each assignment is checked against that
      // type in the same way.
      id = R.id.tv_ws;
      TextView tvWs = ViewBindings.findChildViewById(rootView, id);
      if (tvWs == null) {
        break missingId;
      }

      id = R.id.tv_wsi;
      TextView tvWsi = ViewBindings.findChildViewById(rootView, id);
      if (tvWsi == null) {
        break missingId;
      }

      id = R.id.tv_wsp;
      TextView tvWsp = ViewBindings.findChildViewById(rootView, id);
      if (tvWsp == null) {
        break missingId;
      }

      id = R.id.tv_wsu;
      TextView tvWsu = ViewBindings.findChildViewById(rootView, id);
      if (tvWsu == null) {
        break missingId;
      }

      id = R.id.tv_wsw;
      TextView tvWsw = ViewBindings.findChildViewById(rootView, id);
      if (tvWsw == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutStationUserBinding((RelativeLayout) rootView, tvInspection, tvMaintain,
          tvOperator, tvProduct, tvUpkeep, tvWs, tvWsi, tvWsp, tvWsu, tvWsw);
    }
    // Resolves the id to its package:type/entry name; e.g. if only tv_wsu is absent, the first
    // eight checks pass and the message names tv_wsu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
