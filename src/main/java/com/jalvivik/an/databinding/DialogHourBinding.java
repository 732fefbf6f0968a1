/*
 * Produces a binding for the dialog_hour layout that holds two TextViews and a WheelView from the
 * com.contrarywind library as final fields. Callers either inflate through one of the overloads or
 * pass an already inflated view to bind; both paths verify all three ids before an instance
 * exists.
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
import com.contrarywind.view.WheelView;

public final class DialogHourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * It is found by id like the TextViews, so the layout must declare it with a compatible class,
   * or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final WheelView wheelViewTime;

  private DialogHourBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull WheelView wheelViewTime) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelViewTime = wheelViewTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Of tv_cancel, tv_ok and wheel_view_time, in that order, the first absent id is the one
    // reported.
    missingId: {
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

      id = R.id.wheel_view_time;
      WheelView wheelViewTime = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewTime == null) {
        break missingId;
      }

      // Returning from inside the labeled block skips the error path below.
      return new DialogHourBinding((RelativeLayout) rootView, tvCancel, tvOk, wheelViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
