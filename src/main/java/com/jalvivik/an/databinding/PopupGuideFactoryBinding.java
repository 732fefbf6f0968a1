/*
 * Maps the popup_guide_factory layout onto typed fields: a RelativeLayout root holding one Button,
 * one ImageView, six RelativeLayout containers and two TextViews. inflate builds the tree and
 * passes it to bind, which checks the ten IDs one by one and constructs the binding only when all
 * are present. The constructor is private, so bind is the one path to an instance, which keeps
 * every field non-null.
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

public final class PopupGuideFactoryBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose RelativeLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivUp;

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
  public final TextView tvTop;

  private PopupGuideFactoryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivUp, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlAllData,
      @NonNull RelativeLayout rlFactoryName, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlRoom, @NonNull RelativeLayout rlSearch,
      @NonNull TextView tvFactoryName, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivUp = ivUp;
    this.rlAll = rlAll;
    this.rlAllData = rlAllData;
    this.rlFactoryName = rlFactoryName;
    this.rlName = rlName;
    this.rlRoom = rlRoom;
    this.rlSearch = rlSearch;
    this.tvFactoryName = tvFactoryName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes are not turned into layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and must be non-null whenever
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.popup_guide_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideFactoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // The labelled block lets every failed lookup jump to the one shared throw after it.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById searches below rootView, so btn_ok may sit at any depth inside the
      // RelativeLayout.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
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

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the layout's root
      // to be a RelativeLayout.
      return new PopupGuideFactoryBinding((RelativeLayout) rootView, btnOk, ivUp, rlAll, rlAllData,
          rlFactoryName, rlName, rlRoom, rlSearch, tvFactoryName, tvTop);
    }
    // Example: if btn_ok and iv_up are found but rl_all is absent, lookups stop there and the
    // message reports rl_all's full resource name, in the form package:id/rl_all, whatever else is
    // absent later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
