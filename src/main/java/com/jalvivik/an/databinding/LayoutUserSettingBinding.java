/*
 * Wraps the view tree inflated from R.layout.layout_user_setting and exposes its ConstraintLayout
 * root and twenty-one child views as final fields. The children fall into five suffix groups (Ws,
 * Wsi, Wsp, Wsu, Wsw), each with a ConstraintLayout row, a check box, a TagFlowLayout and a
 * TextView, plus one title TextView. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already-inflated root straight to bind.
 * bind looks up every child by id and builds an instance only once all of them are found, so every
 * child field of a returned binding is non-null.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutUserSettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and handed out only through getRoot, which narrows its
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The check boxes, flow layouts, row layouts and text views declared from here on are all found
   * below rootView by bind; none of them is the root itself.
   */
  @NonNull
  public final AppCompatCheckBox cbBoxWs;

  @NonNull
  public final AppCompatCheckBox cbBoxWsi;

  @NonNull
  public final AppCompatCheckBox cbBoxWsp;

  @NonNull
  public final AppCompatCheckBox cbBoxWsu;

  @NonNull
  public final AppCompatCheckBox cbBoxWsw;

  @NonNull
  public final TagFlowLayout flowLayoutWs;

  @NonNull
  public final TagFlowLayout flowLayoutWsi;

  @NonNull
  public final TagFlowLayout flowLayoutWsp;

  @NonNull
  public final TagFlowLayout flowLayoutWsu;

  @NonNull
  public final TagFlowLayout flowLayoutWsw;

  @NonNull
  public final ConstraintLayout rlWs;

  @NonNull
  public final ConstraintLayout rlWsi;

  @NonNull
  public final ConstraintLayout rlWsp;

  @NonNull
  public final ConstraintLayout rlWsu;

  @NonNull
  public final ConstraintLayout rlWsw;

  @NonNull
  public final TextView tvTitleUser;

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
   * Private, so instances come only from bind, which has already checked every argument for null
   * and passes them in field declaration order.
   */
  private LayoutUserSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbBoxWs, @NonNull AppCompatCheckBox cbBoxWsi,
      @NonNull AppCompatCheckBox cbBoxWsp, @NonNull AppCompatCheckBox cbBoxWsu,
      @NonNull AppCompatCheckBox cbBoxWsw, @NonNull TagFlowLayout flowLayoutWs,
      @NonNull TagFlowLayout flowLayoutWsi, @NonNull TagFlowLayout flowLayoutWsp,
      @NonNull TagFlowLayout flowLayoutWsu, @NonNull TagFlowLayout flowLayoutWsw,
      @NonNull ConstraintLayout rlWs, @NonNull ConstraintLayout rlWsi,
      @NonNull ConstraintLayout rlWsp, @NonNull ConstraintLayout rlWsu,
      @NonNull ConstraintLayout rlWsw, @NonNull TextView tvTitleUser, @NonNull TextView tvWs,
      @NonNull TextView tvWsi, @NonNull TextView tvWsp, @NonNull TextView tvWsu,
      @NonNull TextView tvWsw) {
    this.rootView = rootView;
    this.cbBoxWs = cbBoxWs;
    this.cbBoxWsi = cbBoxWsi;
    this.cbBoxWsp = cbBoxWsp;
    this.cbBoxWsu = cbBoxWsu;
    this.cbBoxWsw = cbBoxWsw;
    this.flowLayoutWs = flowLayoutWs;
    this.flowLayoutWsi = flowLayoutWsi;
    this.flowLayoutWsp = flowLayoutWsp;
    this.flowLayoutWsu = flowLayoutWsu;
    this.flowLayoutWsw = flowLayoutWsw;
    this.rlWs = rlWs;
    this.rlWsi = rlWsi;
    this.rlWsp = rlWsp;
    this.rlWsu = rlWsu;
    this.rlWsw = rlWsw;
    this.tvTitleUser = tvTitleUser;
    this.tvWs = tvWs;
    this.tvWsi = tvWsi;
    this.tvWsp = tvWsp;
    this.tvWsu = tvWsu;
    this.tvWsw = tvWsw;
  }

  /**
   * Satisfies ViewBinding with the covariant ConstraintLayout type, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match that container, while
    // attach=false makes inflate return the layout root rather than parent; attaching happens in
    // the next step instead.
    View root = inflater.inflate(R.layout.layout_user_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all twenty-one children below rootView in field declaration order and throws on the
   * first one that is missing. Example: if the layout had no R.id.cb_box_wsp, the third lookup
   * returns null, id still holds cb_box_wsp, and the exception message names that resource.
   * rootView must itself be a ConstraintLayout, otherwise the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutUserSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    // This block ends in a return, so it can only be left by a break; reaching the code after it
    // therefore always means a lookup failed.
    missingId: {
      id = R.id.cb_box_ws;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when no descendant carries the id.
      AppCompatCheckBox cbBoxWs = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxWs == null) {
        break missingId;
      }

      id = R.id.cb_box_wsi;
      AppCompatCheckBox cbBoxWsi = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxWsi == null) {
        break missingId;
      }

      id = R.id.cb_box_wsp;
      AppCompatCheckBox cbBoxWsp = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxWsp == null) {
        break missingId;
      }

      id = R.id.cb_box_wsu;
      AppCompatCheckBox cbBoxWsu = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxWsu == null) {
        break missingId;
      }

      id = R.id.cb_box_wsw;
      AppCompatCheckBox cbBoxWsw = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxWsw == null) {
        break missingId;
      }

      id = R.id.flow_layout_ws;
      TagFlowLayout flowLayoutWs = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutWs == null) {
        break missingId;
      }

      id = R.id.flow_layout_wsi;
      TagFlowLayout flowLayoutWsi = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutWsi == null) {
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

      id = R.id.flow_layout_wsw;
      TagFlowLayout flowLayoutWsw = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutWsw == null) {
        break missingId;
      }

      id = R.id.rl_ws;
      ConstraintLayout rlWs = ViewBindings.findChildViewById(rootView, id);
      if (rlWs == null) {
        break missingId;
      }

      id = R.id.rl_wsi;
      ConstraintLayout rlWsi = ViewBindings.findChildViewById(rootView, id);
      if (rlWsi == null) {
        break missingId;
      }

      id = R.id.rl_wsp;
      ConstraintLayout rlWsp = ViewBindings.findChildViewById(rootView, id);
      if (rlWsp == null) {
        break missingId;
      }

      id = R.id.rl_wsu;
      ConstraintLayout rlWsu = ViewBindings.findChildViewById(rootView, id);
      if (rlWsu == null) {
        break missingId;
      }

      id = R.id.rl_wsw;
      ConstraintLayout rlWsw = ViewBindings.findChildViewById(rootView, id);
      if (rlWsw == null) {
        break missingId;
      }

      id = R.id.tv_title_user;
      TextView tvTitleUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUser == null) {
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

      // Reached only when all lookups have succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new LayoutUserSettingBinding((ConstraintLayout) rootView, cbBoxWs, cbBoxWsi, cbBoxWsp,
          cbBoxWsu, cbBoxWsw, flowLayoutWs, flowLayoutWsi, flowLayoutWsp, flowLayoutWsu,
          flowLayoutWsw, rlWs, rlWsi, rlWsp, rlWsu, rlWsw, tvTitleUser, tvWs, tvWsi, tvWsp, tvWsu,
          tvWsw);
    }
    // id still holds the id of the failed lookup, because each step assigns it before searching;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
