/*
 * Binds the popup_terminal_name_choose layout, a RelativeLayout root, to five required children:
 * an ImageView, a ShadowLayout, two RelativeLayouts and a RecyclerView. inflate creates the tree
 * and calls bind, which finds the children by id in a set order and throws for the first one
 * missing. Only a complete set reaches the private constructor, and the binding keeps these
 * references and nothing else.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.lihang.ShadowLayout;

public final class PopupTerminalNameChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RecyclerView terminalRecyclerview;

  /**
   * Typed RelativeLayout, matching the lookup in bind, so it exposes no ConstraintLayout API.
   */
  @NonNull
  public final RelativeLayout viewConstraintLayout;

  private PopupTerminalNameChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ShadowLayout mShadowLayout,
      @NonNull RelativeLayout rlDelete, @NonNull RecyclerView terminalRecyclerview,
      @NonNull RelativeLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.mShadowLayout = mShadowLayout;
    this.rlDelete = rlDelete;
    this.terminalRecyclerview = terminalRecyclerview;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTerminalNameChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTerminalNameChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned detached but with LayoutParams built from
    // parent, if one was given.
    View root = inflater.inflate(R.layout.popup_terminal_name_choose, parent, false);
    // Needs a non-null parent; the view is added at the end of parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTerminalNameChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      // ShadowLayout comes from the com.lihang library. A different class under this id fails the
      // implicit cast with ClassCastException rather than breaking out.
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.terminal_recyclerview;
      RecyclerView terminalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (terminalRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_constraintLayout;
      RelativeLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires the inflated root to be a RelativeLayout.
      return new PopupTerminalNameChooseBinding((RelativeLayout) rootView, ivDelete, mShadowLayout,
          rlDelete, terminalRecyclerview, viewConstraintLayout);
    }
    // For example, a missing rl_delete yields Missing required view with ID:
    // com.jalvivik.an:id/rl_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
