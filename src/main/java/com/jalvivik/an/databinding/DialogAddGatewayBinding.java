/*
 * Binds the dialog_add_gateway layout, a RelativeLayout root whose seventeen required descendants
 * become public final fields. These include a button, a loading image, a RecyclerView, an EditText
 * and several RelativeLayout containers. Either inflate method builds the tree and passes its root
 * to bind, which may also be given a root inflated elsewhere. bind resolves the ids one by one in
 * a fixed order and constructs the binding only when none is absent. The first absent id stops the
 * search and is reported in a NullPointerException, so callers never get a partly filled binding.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class DialogAddGatewayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The containers rlGateCode, rlGateName, rlInfo, rlRefresh and rlTitle are required in their own
   * right, so removing one from the layout makes bind throw even if its former children are moved
   * elsewhere.
   */
  @NonNull
  public final RelativeLayout rlGateCode;

  @NonNull
  public final RelativeLayout rlGateName;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGate;

  @NonNull
  public final TextView tvGateCode;

  @NonNull
  public final TextView tvGateInfo;

  @NonNull
  public final TextView tvLastStep;

  /**
   * bind reads the tv_name view as an EditText, so the view under that id must be an EditText or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogAddGatewayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRefresh,
      @NonNull ImageView ivLoading, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlGateCode, @NonNull RelativeLayout rlGateName,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlRefresh,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCode, @NonNull TextView tvComplete,
      @NonNull TextView tvGate, @NonNull TextView tvGateCode, @NonNull TextView tvGateInfo,
      @NonNull TextView tvLastStep, @NonNull EditText tvName, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivLoading = ivLoading;
    this.recyclerview = recyclerview;
    this.rlGateCode = rlGateCode;
    this.rlGateName = rlGateName;
    this.rlInfo = rlInfo;
    this.rlRefresh = rlRefresh;
    this.rlTitle = rlTitle;
    this.tvCode = tvCode;
    this.tvComplete = tvComplete;
    this.tvGate = tvGate;
    this.tvGateCode = tvGateCode;
    this.tvGateInfo = tvGateInfo;
    this.tvLastStep = tvLastStep;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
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
  public static DialogAddGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself, and the
    // layout_* attributes on the root are dropped for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because passing attachToParent through would make inflate return the
    // parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_add_gateway, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGatewayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // ViewBindings.findChildViewById searches the root's child views and their subtrees, not the
    // root itself. A root that is not a ViewGroup therefore fails on the first id, btn_refresh.
    missingId: {
      // When several views are absent, only the earliest in this order is reported; for example,
      // btn_refresh is named if both it and view_line are missing.
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.rl_refresh;
      RelativeLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_gate;
      TextView tvGate = ViewBindings.findChildViewById(rootView, id);
      if (tvGate == null) {
        break missingId;
      }

      id = R.id.tv_gate_code;
      TextView tvGateCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGateCode == null) {
        break missingId;
      }

      id = R.id.tv_gate_info;
      TextView tvGateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGateInfo == null) {
        break missingId;
      }

      id = R.id.tv_last_step;
      TextView tvLastStep = ViewBindings.findChildViewById(rootView, id);
      if (tvLastStep == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The root cast follows the seventeen lookups, so a non-RelativeLayout root that still holds
      // every child fails here with ClassCastException.
      return new DialogAddGatewayBinding((RelativeLayout) rootView, btnRefresh, ivLoading,
          recyclerview, rlGateCode, rlGateName, rlInfo, rlRefresh, rlTitle, tvCode, tvComplete,
          tvGate, tvGateCode, tvGateInfo, tvLastStep, tvName, tvTitle, viewLine);
    }
    // The thrown message uses the full resource name, e.g. "com.jalvivik.an:id/view_line" when only
    // view_line is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built while any lookup returned null, which keeps the @NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
