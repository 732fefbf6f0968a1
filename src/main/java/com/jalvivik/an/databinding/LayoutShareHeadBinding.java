/*
 * Binds the layout_share_head tree, a RelativeLayout root with a single required TextView. inflate
 * builds the tree and passes its root to bind, which either wraps both views or throws a
 * NullPointerException naming tv_describe's resource.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutShareHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Private; bind is the only caller, and only after tv_describe has been found.
   */
  private LayoutShareHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind even when parent is
    // given; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.layout_share_head, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new LayoutShareHeadBinding((RelativeLayout) rootView, tvDescribe);
    }
    // With one lookup, a break can only mean tv_describe was missing, and its resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
