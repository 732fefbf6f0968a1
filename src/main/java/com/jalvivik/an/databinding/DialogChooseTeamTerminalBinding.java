/*
 * Binds the dialog_choose_team_terminal layout: a RecyclerView and three TextViews under a
 * RelativeLayout root. inflate produces the view tree and hands it to bind. bind resolves each
 * child in turn and returns an immutable binding, or stops at the first absent one and throws
 * naming it.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class DialogChooseTeamTerminalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null after construction; bind returns before constructing if no view with this ID exists
   * below the root.
   */
  @NonNull
  public final RecyclerView recyclerviewTerminal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument has already passed bind's null check, and the fields stay fixed afterwards.
   */
  private DialogChooseTeamTerminalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewTerminal, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerviewTerminal = recyclerviewTerminal;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTeamTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is left unattached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTeamTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which bind
    // needs. Any attaching happens in addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_team_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTeamTerminalBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on the first missing one, id holds its ID.
    int id;
    missingId: {
      // Checks run list first, then the three TextViews. If only tv_ok is absent,
      // recyclerview_terminal and tv_cancel pass, id becomes R.id.tv_ok, and tv_title is never
      // checked.
      id = R.id.recyclerview_terminal;
      RecyclerView recyclerviewTerminal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTerminal == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // The root must be a RelativeLayout for this cast; any other type throws ClassCastException.
      return new DialogChooseTeamTerminalBinding((RelativeLayout) rootView, recyclerviewTerminal,
          tvCancel, tvOk, tvTitle);
    }
    // getResourceName gives the readable name of the missing ID used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
