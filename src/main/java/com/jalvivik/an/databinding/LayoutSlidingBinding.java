/*
 * Binds the layout_sliding tree, a RelativeLayout root holding a Button, two AppCompatCheckBoxes,
 * two nested RelativeLayouts and a RecyclerView. inflate builds the tree with LayoutInflater and
 * passes its root to bind. bind checks the six ids in order and throws a NullPointerException that
 * names the first missing one. rlOnlyRim and rlShaixuan are separate children, found by their own
 * ids, and are distinct from the root returned by getRoot.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutSlidingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatCheckBox cbBoxOnlyRim;

  @NonNull
  public final AppCompatCheckBox cbBoxShaixuan;

  @NonNull
  public final RelativeLayout rlOnlyRim;

  @NonNull
  public final RelativeLayout rlShaixuan;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Private so that each instance comes from bind, with all six views already found.
   */
  private LayoutSlidingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull AppCompatCheckBox cbBoxOnlyRim, @NonNull AppCompatCheckBox cbBoxShaixuan,
      @NonNull RelativeLayout rlOnlyRim, @NonNull RelativeLayout rlShaixuan,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbBoxOnlyRim = cbBoxOnlyRim;
    this.cbBoxShaixuan = cbBoxShaixuan;
    this.rlOnlyRim = rlOnlyRim;
    this.rlShaixuan = rlShaixuan;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are not applied and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a given
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_sliding, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is declared outside the label so the break can hand the failing id to the code after the
    // block.
    missingId: {
      // Each id is set before its lookup; e.g. if btn_ok and cb_box_only_rim are present but
      // cb_box_shaixuan is not, the third check breaks with id holding R.id.cb_box_shaixuan.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_box_only_rim;
      AppCompatCheckBox cbBoxOnlyRim = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxOnlyRim == null) {
        break missingId;
      }

      id = R.id.cb_box_shaixuan;
      AppCompatCheckBox cbBoxShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (cbBoxShaixuan == null) {
        break missingId;
      }

      id = R.id.rl_only_rim;
      RelativeLayout rlOnlyRim = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlyRim == null) {
        break missingId;
      }

      id = R.id.rl_shaixuan;
      RelativeLayout rlShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (rlShaixuan == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // Runs only when every lookup succeeds; the cast fails with ClassCastException if the root
      // view is not a RelativeLayout.
      return new LayoutSlidingBinding((RelativeLayout) rootView, btnOk, cbBoxOnlyRim, cbBoxShaixuan,
          rlOnlyRim, rlShaixuan, rvType);
    }
    // Resolves the id to its package:type/entry name for the message; if several views are
    // missing, the order above decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
