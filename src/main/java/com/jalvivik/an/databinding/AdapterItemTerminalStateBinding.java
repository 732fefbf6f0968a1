/*
 * Binds the adapter_item_terminal_state layout to its root RelativeLayout and to five children
 * found by id: a CheckBox, an EditTextCount, the RelativeLayout rl_state, the TextView tv_state
 * and the View view_line. It also exposes itemLayout, which is the root itself. The inflate
 * overloads hand the layout root to bind, which checks the five children in field order and throws
 * on the first one missing.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.EditTextCount;

public final class AdapterItemTerminalStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  /**
   * Typed as EditTextCount, so the child edt_name must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditTextCount edtName;

  /**
   * Same object as rootView; no separate child stands behind it.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewLine;

  private AdapterItemTerminalStateBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSwitch, @NonNull EditTextCount edtName,
      @NonNull RelativeLayout itemLayout, @NonNull RelativeLayout rlState,
      @NonNull TextView tvState, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.edtName = edtName;
    this.itemLayout = itemLayout;
    this.rlState = rlState;
    this.tvState = tvState;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTerminalStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTerminalStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind; the parent only gives layout
    // params. Attaching below throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.adapter_item_terminal_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTerminalStateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any break skips the return with id set to the missing child. For example, without view_line,
    // the four earlier lookups pass, id is R.id.view_line and that name ends the message.
    missingId: {
      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditTextCount edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // Assigned from rootView with no null check, since rootView is annotated @NonNull.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterItemTerminalStateBinding((RelativeLayout) rootView, cbSwitch, edtName,
          itemLayout, rlState, tvState, viewLine);
    }
    // getResourceName gives the full name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
