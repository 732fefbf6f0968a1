/*
 * Binds the dialog_add_terminal layout, a RelativeLayout root whose seventeen required descendants
 * become public final fields. These include two EditText inputs, a LinearLayout, four
 * RelativeLayout containers, several text views and plain views. inflate creates the tree and
 * passes its root to bind, which may also wrap a root inflated elsewhere. bind resolves each id in
 * a fixed order and builds the binding only when none is absent. Otherwise it throws a
 * NullPointerException naming the earliest absent id, so a returned binding holds no null view.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class DialogAddTerminalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTerminalCode;

  @NonNull
  public final EditText etTerminalName;

  @NonNull
  public final View lineShu;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlGateCode;

  @NonNull
  public final RelativeLayout rlGateName;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGate;

  @NonNull
  public final TextView tvGateInfo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Bound from the id view_line_1; viewLine2 likewise comes from view_line_2.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private; bind is the sole caller and has null-checked every argument before calling it.
   */
  private DialogAddTerminalBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etTerminalCode, @NonNull EditText etTerminalName, @NonNull View lineShu,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rlGateCode,
      @NonNull RelativeLayout rlGateName, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCancel, @NonNull TextView tvCode,
      @NonNull TextView tvGate, @NonNull TextView tvGateInfo, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.etTerminalCode = etTerminalCode;
    this.etTerminalName = etTerminalName;
    this.lineShu = lineShu;
    this.ll = ll;
    this.rlGateCode = rlGateCode;
    this.rlGateName = rlGateName;
    this.rlInfo = rlInfo;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvGate = tvGate;
    this.tvGateInfo = tvGateInfo;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Covariant return: callers get the RelativeLayout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_* attributes are not turned into layout
    // params, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so that it returns the layout root; asking it to attach would make it
    // return the parent instead.
    View root = inflater.inflate(R.layout.dialog_add_terminal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTerminalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups scan the root's child views and their subtrees, not the root itself. A root that is
    // not a ViewGroup therefore fails on et_terminal_code.
    missingId: {
      id = R.id.et_terminal_code;
      EditText etTerminalCode = ViewBindings.findChildViewById(rootView, id);
      if (etTerminalCode == null) {
        break missingId;
      }

      id = R.id.et_terminal_name;
      EditText etTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (etTerminalName == null) {
        break missingId;
      }

      id = R.id.line_shu;
      View lineShu = ViewBindings.findChildViewById(rootView, id);
      if (lineShu == null) {
        break missingId;
      }

      // ll is required like the others; if the LinearLayout is absent, bind stops here and the
      // message names ll even if later views are also missing.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_gate_code;
      RelativeLayout rlGateCode = ViewBindings.findChildViewById(rootView, id);
      if (rlGateCode == null) {
        break missingId;
      }

      id = R.id.rl_gate_name;
      RelativeLayout rlGateName = ViewBindings.findChildViewById(rootView, id);
      if (rlGateName == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_gate;
      TextView tvGate = ViewBindings.findChildViewById(rootView, id);
      if (tvGate == null) {
        break missingId;
      }

      id = R.id.tv_gate_info;
      TextView tvGateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGateInfo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all seventeen lookups, so a root of another type fails
      // only here, with ClassCastException.
      return new DialogAddTerminalBinding((RelativeLayout) rootView, etTerminalCode, etTerminalName,
          lineShu, ll, rlGateCode, rlGateName, rlInfo, rlTitle, tvCancel, tvCode, tvGate,
          tvGateInfo, tvOk, tvTitle, viewLine, viewLine1, viewLine2);
    }
    // The message carries the full resource name, e.g. "com.jalvivik.an:id/view_line_2" when that
    // view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built once any lookup returns null, which keeps every @NonNull field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
