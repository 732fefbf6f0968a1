/*
 * Binds the launcher layout, whose only required child is rl_top. inflate builds the view tree and
 * bind checks for that child, then either wraps both in one object or throws a
 * NullPointerException naming the missing id.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no LayoutParams until the view is
    // later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; the inflated root is added as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a RelativeLayout.
      return new ActivityLauncherBinding((RelativeLayout) rootView, rlTop);
    }
    // getResourceName gives the full name for the message, e.g. "com.jalvivik.an:id/rl_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
