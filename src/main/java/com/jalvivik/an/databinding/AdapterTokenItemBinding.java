/*
 * Binds a list-item layout whose LinearLayout root holds a SwipeHorizontalScrollView, three
 * RelativeLayouts, three TextViews and ten plain Views, and exposes each of these as a final
 * field. inflate builds the view tree and passes it to bind. bind checks all seventeen ids in a
 * fixed order and builds the binding only when every one resolves, so any binding that exists
 * holds non-null references for all fields. Holding the references saves later id searches when
 * the item is reused.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.loren.component.view.widget.SwipeHorizontalScrollView;

/**
 * Instances come only from bind, through the private constructor. Code that keeps a binding keeps
 * the whole view tree reachable through it.
 */
public final class AdapterTokenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvVar1;

  @NonNull
  public final TextView tvVar2;

  @NonNull
  public final TextView tvVar3;

  /**
   * The ten View fields are typed only as View, so callers can change their generic properties
   * such as visibility or background, but nothing more specific without a cast.
   */
  @NonNull
  public final View v1Bottom;

  @NonNull
  public final View v1Left;

  @NonNull
  public final View v1Right;

  @NonNull
  public final View v1Top;

  @NonNull
  public final View v2Bottom;

  @NonNull
  public final View v2Right;

  @NonNull
  public final View v2Top;

  @NonNull
  public final View v3Bottom;

  @NonNull
  public final View v3Right;

  @NonNull
  public final View v3Top;

  private AdapterTokenItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvVar1,
      @NonNull TextView tvVar2, @NonNull TextView tvVar3, @NonNull View v1Bottom,
      @NonNull View v1Left, @NonNull View v1Right, @NonNull View v1Top, @NonNull View v2Bottom,
      @NonNull View v2Right, @NonNull View v2Top, @NonNull View v3Bottom, @NonNull View v3Right,
      @NonNull View v3Top) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvVar1 = tvVar1;
    this.tvVar2 = tvVar2;
    this.tvVar3 = tvVar3;
    this.v1Bottom = v1Bottom;
    this.v1Left = v1Left;
    this.v1Right = v1Right;
    this.v1Top = v1Top;
    this.v2Bottom = v2Bottom;
    this.v2Right = v2Right;
    this.v2Top = v2Top;
    this.v3Bottom = v3Bottom;
    this.v3Right = v3Right;
    this.v3Top = v3Top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTokenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTokenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root is unattached, and the caller adds it, for
    // example through a RecyclerView adapter. With true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_token_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTokenItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first id that does not resolve. Lookups that follow are
    // skipped, so a layout missing several views reports only the earliest in this order. If rl_2
    // and v_3_top are both absent, the error names rl_2.
    missingId: {
      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      // The declared type tells findChildViewById which type to return. If the view under that id
      // has a different class, the assignment throws ClassCastException instead of returning null.
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_var1;
      TextView tvVar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVar1 == null) {
        break missingId;
      }

      id = R.id.tv_var2;
      TextView tvVar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVar2 == null) {
        break missingId;
      }

      id = R.id.tv_var3;
      TextView tvVar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVar3 == null) {
        break missingId;
      }

      id = R.id.v_1_bottom;
      View v1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (v1Bottom == null) {
        break missingId;
      }

      id = R.id.v_1_left;
      View v1Left = ViewBindings.findChildViewById(rootView, id);
      if (v1Left == null) {
        break missingId;
      }

      id = R.id.v_1_right;
      View v1Right = ViewBindings.findChildViewById(rootView, id);
      if (v1Right == null) {
        break missingId;
      }

      id = R.id.v_1_top;
      View v1Top = ViewBindings.findChildViewById(rootView, id);
      if (v1Top == null) {
        break missingId;
      }

      id = R.id.v_2_bottom;
      View v2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (v2Bottom == null) {
        break missingId;
      }

      id = R.id.v_2_right;
      View v2Right = ViewBindings.findChildViewById(rootView, id);
      if (v2Right == null) {
        break missingId;
      }

      id = R.id.v_2_top;
      View v2Top = ViewBindings.findChildViewById(rootView, id);
      if (v2Top == null) {
        break missingId;
      }

      id = R.id.v_3_bottom;
      View v3Bottom = ViewBindings.findChildViewById(rootView, id);
      if (v3Bottom == null) {
        break missingId;
      }

      id = R.id.v_3_right;
      View v3Right = ViewBindings.findChildViewById(rootView, id);
      if (v3Right == null) {
        break missingId;
      }

      id = R.id.v_3_top;
      View v3Top = ViewBindings.findChildViewById(rootView, id);
      if (v3Top == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeed. The root must be a LinearLayout, or the
      // cast throws.
      return new AdapterTokenItemBinding((LinearLayout) rootView, rl1, rl2, rl3, swipeHorizontalView, tvVar1, tvVar2, tvVar3, v1Bottom, v1Left, v1Right, v1Top, v2Bottom, v2Right, v2Top, v3Bottom, v3Right, v3Top);
    }
    // The name has package:type/name form, for example "com.jalvivik.an:id/v_3_top" when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a missing view, so callers that catch it cannot tell this
    // case from other null errors except by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
