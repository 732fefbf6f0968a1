/*
 * Binds the dialog_sign_state layout: a RelativeLayout root plus three TextViews and a WheelView,
 * each held in a final field. inflate creates the tree and bind looks up all four children in
 * order. If any is missing, bind throws with that id's name instead of returning a partial
 * binding.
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

public final class DialogSignStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout view with id wheel_view must be this WheelView class, because bind assigns the
   * found view to this type. A different class fails with ClassCastException.
   */
  @NonNull
  public final WheelView wheelView;

  private DialogSignStateBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false so the returned view is the layout root; a true attachToParent needs
   * a non-null parent.
   */
  @NonNull
  public static DialogSignStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so that after the break it names the missing view. For
    // example, if wheel_view is absent, the three TextViews are found first and id ends as
    // R.id.wheel_view.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast fails if the root is not a
      // RelativeLayout.
      return new DialogSignStateBinding((RelativeLayout) rootView, tvCancel, tvOk, tvTitle,
          wheelView);
    }
    // Turns the failing id into its resource name, such as one ending in id/wheel_view, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
