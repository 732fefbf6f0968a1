/*
 * Holds typed references to the views of the adapter_item_report_item layout, so callers can reach
 * each child without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves twenty-three required children by id and hands them, with the root,
 * to the private constructor. Since bind is the only caller of that constructor, every public
 * field is set to a view that was found. A missing child stops construction with an exception
 * naming its id, and a root that is not a LinearLayout fails at the cast.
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
 * Instances never change: every field is final and is assigned once in the constructor.
 */
public final class AdapterItemReportItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; it is the same view object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  /**
   * findChildViewById is generic, so its result is cast to this type by the assignment in bind. A
   * view of another class under this id would throw ClassCastException there rather than produce
   * the missing-view message.
   */
  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTerminalName;

  @NonNull
  public final TextView tvTime;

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

  @NonNull
  public final View v4Bottom;

  @NonNull
  public final View v4Right;

  @NonNull
  public final View v4Top;

  @NonNull
  public final View viewLine;

  /**
   * Private, so an instance exists only after bind has found every child; the arguments are stored
   * in order with no checks of their own.
   */
  private AdapterItemReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvChangeTime, @NonNull TextView tvState, @NonNull TextView tvTerminalName,
      @NonNull TextView tvTime, @NonNull View v1Bottom, @NonNull View v1Left,
      @NonNull View v1Right, @NonNull View v1Top, @NonNull View v2Bottom,
      @NonNull View v2Right, @NonNull View v2Top, @NonNull View v3Bottom, @NonNull View v3Right,
      @NonNull View v3Top, @NonNull View v4Bottom, @NonNull View v4Right, @NonNull View v4Top,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvChangeTime = tvChangeTime;
    this.tvState = tvState;
    this.tvTerminalName = tvTerminalName;
    this.tvTime = tvTime;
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
    this.v4Bottom = v4Bottom;
    this.v4Right = v4Right;
    this.v4Top = v4Top;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's XML
    // layout attributes are not applied until the view is added somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies LayoutParams for the
    // root, and the call returns the item's own root rather than the parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.adapter_item_report_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the view stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemReportItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on a miss, id holds the view that was not found.
    int id;
    // On success the block returns from inside, so the code after the block runs only when a break
    // has left id at the child that was not found.
    missingId: {
      id = R.id.rl_1;
      // Lookups run in the order written and stop at the first miss. If tv_state and tv_time are
      // both absent, the exception names tv_state, because it is checked first.
      RelativeLayout rl_1 = ViewBindings.findChildViewById(rootView, id);
      if (rl_1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl_2 = ViewBindings.findChildViewById(rootView, id);
      if (rl_2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl_3 = ViewBindings.findChildViewById(rootView, id);
      if (rl_3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl_4 = ViewBindings.findChildViewById(rootView, id);
      if (rl_4 == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_change_time;
      TextView tvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_terminal_name;
      TextView tvTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.v_4_bottom;
      View v4Bottom = ViewBindings.findChildViewById(rootView, id);
      if (v4Bottom == null) {
        break missingId;
      }

      id = R.id.v_4_right;
      View v4Right = ViewBindings.findChildViewById(rootView, id);
      if (v4Right == null) {
        break missingId;
      }

      id = R.id.v_4_top;
      View v4Top = ViewBindings.findChildViewById(rootView, id);
      if (v4Top == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all twenty-three lookups succeed, so a root of the wrong class
      // throws ClassCastException rather than the missing-view exception.
      return new AdapterItemReportItemBinding((LinearLayout) rootView, rl_1, rl_2, rl_3, rl_4,
          swipeHorizontalView, tvChangeTime, tvState, tvTerminalName, tvTime, v1Bottom, v1Left,
          v1Right, v1Top, v2Bottom, v2Right, v2Top, v3Bottom, v3Right, v3Top, v4Bottom, v4Right,
          v4Top, viewLine);
    }
    // getResourceName turns the numeric id into its full resource name, which ends in id/tv_time
    // for a failed tv_time lookup, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
