/*
 * Binds the swipe_default2 layout, whose root is a LinearLayout, to a single TextView field for
 * its swipe_delete child. inflate builds the tree and hands the root to bind. bind throws a
 * NullPointerException naming the id when that child is absent, so a returned binding always holds
 * a non-null swipeDelete.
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

public final class SwipeDefault2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView swipeDelete;

  private SwipeDefault2Binding(@NonNull LinearLayout rootView, @NonNull TextView swipeDelete) {
    this.rootView = rootView;
    this.swipeDelete = swipeDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeDefault2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeDefault2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve the root's layout params here; the root is attached
    // separately below when requested.
    View root = inflater.inflate(R.layout.swipe_default2, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeDefault2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before the search so the error path can name it if the lookup returns null.
      id = R.id.swipe_delete;
      TextView swipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (swipeDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SwipeDefault2Binding((LinearLayout) rootView, swipeDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
