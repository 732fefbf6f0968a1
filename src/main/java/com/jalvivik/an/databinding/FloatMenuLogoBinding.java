/*
 * Binds the float_menu_logo layout, a logo image over a background container. inflate builds the
 * view tree and passes it to bind, which treats the root FrameLayout as the logo frame and looks
 * up the image and background by id. If either is missing, bind throws instead of returning a
 * partial binding.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class FloatMenuLogoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout vBg;

  private FloatMenuLogoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLogo,
      @NonNull ImageView logo, @NonNull FrameLayout vBg) {
    this.rootView = rootView;
    this.flLogo = flLogo;
    this.logo = logo;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatMenuLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatMenuLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_menu_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatMenuLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, since findChildViewById does not match
      // the root itself. This step therefore cannot trigger the missing-id path, only a
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flLogo = (FrameLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // v_bg must be a FrameLayout nested under the root; the root itself does not count, even if
      // it had this id.
      FrameLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // flLogo and rootView are the same view, passed as two arguments.
      return new FloatMenuLogoBinding((FrameLayout) rootView, flLogo, logo, vBg);
    }
    // Reached only through a break, when id holds either R.id.logo or R.id.v_bg, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
