/*
 * Binds the activity_test_1 layout, a RelativeLayout root holding three buttons and a
 * RiveAnimationView, to typed final fields. Both inflate methods end in bind, which checks the
 * four ids in order and throws a NullPointerException naming the first one missing.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.jalvivik.an.R;

public final class ActivityTest1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  /**
   * Typed to the Rive runtime's view class, so the id must belong to that view type or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final RiveAnimationView rive;

  private ActivityTest1Binding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull RiveAnimationView rive) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.rive = rive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the binding always wraps the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_test_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTest1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      // Checked last, so a missing rive id is reported only when all three buttons were found.
      id = R.id.rive;
      RiveAnimationView rive = ViewBindings.findChildViewById(rootView, id);
      if (rive == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws a ClassCastException here.
      return new ActivityTest1Binding((RelativeLayout) rootView, btn1, btn2, btn3, rive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
