/*
 * Binds the layout_station_user_edit tree, a RelativeLayout root with five TagFlowLayouts from the
 * com.zhy flowlayout library and five TextViews. The TextView ids match those used by
 * LayoutStationUserBinding, but lookups run only under this binding's own root, so the two layouts
 * keep separate views. inflate builds the tree and passes its root to bind. bind checks the ten
 * ids in order and throws a NullPointerException naming the first one missing. After a successful
 * bind, every reference is final and non-null.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutStationUserEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of five tag containers; their ids use the suffixes wsi, wso, wsp, wsu and wsw, while the
   * TextViews use ws, wsi, wsp, wsu and wsw, so the two sets of suffixes do not match one to one.
   */
  @NonNull
  public final TagFlowLayout flowLayoutWsi;

  @NonNull
  public final TagFlowLayout flowLayoutWso;

  @NonNull
  public final TagFlowLayout flowLayoutWsp;

  @NonNull
  public final TagFlowLayout flowLayoutWsu;

  @NonNull
  public final TagFlowLayout flowLayoutWsw;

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
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LayoutStationUserEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowLayoutWsi, @NonNull TagFlowLayout flowLayoutWso,
      @NonNull TagFlowLayout flowLayoutWsp, @NonNull TagFlowLayout flowLayoutWsu,
      @NonNull TagFlowLayout flowLayoutWsw, @NonNull TextView tvWs, @NonNull TextView tvWsi,
      @NonNull TextView tvWsp, @NonNull TextView tvWsu, @NonNull TextView tvWsw) {
    this.rootView = rootView;
    this.flowLayoutWsi = flowLayoutWsi;
    this.flowLayoutWso = flowLayoutWso;
    this.flowLayoutWsp = flowLayoutWsp;
    this.flowLayoutWsu = flowLayoutWsu;
    this.flowLayoutWsw = flowLayoutWsw;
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
  public static LayoutStationUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStationUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_station_user_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStationUserEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is declared before the label so the break can pass the failing id to the throw below.
    missingId: {
      id = R.id.flow_layout_wsi;
      // The lookup's generic result is cast to TagFlowLayout on assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking.
      TagFlowLayout flowLayoutWsi = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutWsi == null) {
        break missingId;
      }

      id = R.id.flow_layout_wso;
      TagFlowLayout flowLayoutWso = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutWso == null) {
        break missingId;
      }

      id = R.id.flow_layout_wsp;
      TagFlowLayout flowLayoutWsp = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutWsp == null) {
        break missingId;
      }

      id = R.id.flow_layout_wsu;
      TagFlowLayout flowLayoutWsu = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutWsu == null) {
        break missingId;
      }

      // Setting id before each lookup keeps it on the failing view; e.g. if the first four
      // containers exist but flow_layout_wsw does not, the fifth check breaks with that id.
      id = R.id.flow_layout_wsw;
      TagFlowLayout flowLayoutWsw = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutWsw == null) {
        break missingId;
      }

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

      // Runs only after all ten checks pass; the cast throws ClassCastException if the root view
      // is not a RelativeLayout.
      return new LayoutStationUserEditBinding((RelativeLayout) rootView, flowLayoutWsi,
          flowLayoutWso, flowLayoutWsp, flowLayoutWsu, flowLayoutWsw, tvWs, tvWsi, tvWsp, tvWsu,
          tvWsw);
    }
    // Resolves the id to its package:type/entry name for the message; when several views are
    // missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
