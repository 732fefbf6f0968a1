/*
 * Binds the dialog_choose_invite layout, a LinearLayout root with two TextViews, into a binding
 * whose fields are never null. inflate creates the tree and passes it to bind, which finds both
 * views and builds the binding, or throws if either is absent.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class DialogChooseInviteBinding implements ViewBinding {
  /**
   * Unlike most dialogs here, this root is a LinearLayout, so bind's cast and getRoot's return
   * type both use LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareInvite;

  @NonNull
  public final TextView tvSoonInvite;

  /**
   * Reached only from bind, once both TextViews are confirmed present.
   */
  private DialogChooseInviteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareInvite, @NonNull TextView tvSoonInvite) {
    this.rootView = rootView;
    this.tvShareInvite = tvShareInvite;
    this.tvSoonInvite = tvSoonInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root. The following addView attaches it only
    // on request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseInviteBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on the first missing one, id holds its ID.
    int id;
    missingId: {
      // If tv_share_invite is missing, the check for tv_soon_invite never runs and the exception
      // names tv_share_invite.
      id = R.id.tv_share_invite;
      TextView tvShareInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInvite == null) {
        break missingId;
      }

      id = R.id.tv_soon_invite;
      TextView tvSoonInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvSoonInvite == null) {
        break missingId;
      }

      // A root view that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogChooseInviteBinding((LinearLayout) rootView, tvShareInvite, tvSoonInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
