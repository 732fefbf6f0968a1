/*
 * Binds the dialog_choose_room layout: a RecyclerView and two TextViews inside a RelativeLayout
 * root. Callers obtain a binding from either inflate overload or by passing an existing root to
 * bind. bind resolves the three views in a fixed order and refuses to build a partial binding.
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

public final class DialogChooseRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once from bind's lookup; filling it with items is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewRoom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so a binding exists only after bind has located all three views.
   */
  private DialogChooseRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewRoom, @NonNull TextView tvCancel,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.recyclerviewRoom = recyclerviewRoom;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller is responsible for attaching the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; because false is passed, the inflater returns the
    // new root, which bind requires. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_choose_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseRoomBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on the first missing one, id holds its ID.
    int id;
    missingId: {
      // The list is checked first. If both recyclerview_room and tv_next are missing, the message
      // names recyclerview_room.
      id = R.id.recyclerview_room;
      RecyclerView recyclerviewRoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRoom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Requires dialog_choose_room's root to be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new DialogChooseRoomBinding((RelativeLayout) rootView, recyclerviewRoom, tvCancel,
          tvNext);
    }
    // Resolves the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
