/*
 * Binds the dialog_choose_factory layout: three RecyclerViews, for factory, room and station IDs,
 * plus two TextViews under a RelativeLayout root. inflate builds the view tree and hands it to
 * bind. bind resolves the five children in a fixed order and constructs the binding only if all of
 * them exist. Adapters and click handlers are not set here; callers attach them through the public
 * fields.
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

public final class DialogChooseFactoryBinding implements ViewBinding {
  /**
   * Root view given to bind, held only to be returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once constructed, since bind aborts before construction if this lookup returns null.
   */
  @NonNull
  public final RecyclerView recyclerviewFactory;

  @NonNull
  public final RecyclerView recyclerviewRoom;

  @NonNull
  public final RecyclerView recyclerviewStation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOk;

  /**
   * Only bind calls this, passing each view it found in declaration order.
   */
  private DialogChooseFactoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewFactory, @NonNull RecyclerView recyclerviewRoom,
      @NonNull RecyclerView recyclerviewStation, @NonNull TextView tvNext, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.recyclerviewFactory = recyclerviewFactory;
    this.recyclerviewRoom = recyclerviewRoom;
    this.recyclerviewStation = recyclerviewStation;
    this.tvNext = tvNext;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always gets the layout's own
    // root, never the parent container.
    View root = inflater.inflate(R.layout.dialog_choose_factory, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFactoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on the first missing one, id holds its ID.
    int id;
    missingId: {
      // The RecyclerViews are checked before the two TextViews. With both tv_next and tv_ok
      // absent, the exception names tv_next, because that check comes first.
      id = R.id.recyclerview_factory;
      RecyclerView recyclerviewFactory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFactory == null) {
        break missingId;
      }

      id = R.id.recyclerview_room;
      RecyclerView recyclerviewRoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRoom == null) {
        break missingId;
      }

      id = R.id.recyclerview_station;
      RecyclerView recyclerviewStation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStation == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast succeeds only if dialog_choose_factory has a RelativeLayout root; bind given any
      // other view fails here after all lookups pass.
      return new DialogChooseFactoryBinding((RelativeLayout) rootView, recyclerviewFactory,
          recyclerviewRoom, recyclerviewStation, tvNext, tvOk);
    }
    // Turns the failing ID into its resource name, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
