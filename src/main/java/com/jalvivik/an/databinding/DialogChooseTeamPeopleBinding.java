/*
 * Binds the dialog_choose_team_people layout: an EditText, a RecyclerView, two containers and two
 * TextViews under a RelativeLayout root. Both inflate overloads feed bind, which looks up the six
 * children in order and constructs the binding only when all are found. Wiring the text field to
 * the list, for example for filtering, is left to callers; nothing here connects the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class DialogChooseTeamPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as EditText, so callers can read or watch its text directly; the assignment in bind
   * enforces that type.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final RecyclerView recyclerviewPeople;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Declared as LinearLayout even though its name starts with rl. The assignment in bind casts to
   * LinearLayout, so the view with ID rl_sign_in must be one, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSignIn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matches the lookup order in bind, so each found view lands in its own field.
   */
  private DialogChooseTeamPeopleBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
      @NonNull RecyclerView recyclerviewPeople, @NonNull RelativeLayout rlSearch,
      @NonNull LinearLayout rlSignIn, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etText = etText;
    this.recyclerviewPeople = recyclerviewPeople;
    this.rlSearch = rlSearch;
    this.rlSignIn = rlSignIn;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTeamPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the result's root is free-standing until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTeamPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root, not the parent, as the view given to bind. Attaching
    // afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_team_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTeamPeopleBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on the first missing one, id holds its ID.
    int id;
    missingId: {
      // The EditText comes first in the lookup order. A layout missing both et_text and tv_title
      // reports et_text, and the later checks are skipped.
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.recyclerview_people;
      RecyclerView recyclerviewPeople = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPeople == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_sign_in;
      LinearLayout rlSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rlSignIn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only after all six lookups pass, so a wrong
      // root type surfaces as ClassCastException, not as a missing-view error.
      return new DialogChooseTeamPeopleBinding((RelativeLayout) rootView, etText, recyclerviewPeople,
          rlSearch, rlSignIn, tvCancel, tvTitle);
    }
    // Builds the message from the first missing view's resource name; an unnamed ID would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
