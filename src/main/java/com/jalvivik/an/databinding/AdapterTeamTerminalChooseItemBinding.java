/*
 * Binds the adapter_team_terminal_choose_item layout, exposing its RelativeLayout root twice, as
 * getRoot and as rlContent, plus a TextView found by ID. inflate creates the tree and calls bind,
 * which throws a NullPointerException naming tv_name if that view is absent.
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

public final class AdapterTeamTerminalChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  private AdapterTeamTerminalChooseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamTerminalChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamTerminalChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the inflated root instead of the parent, which bind
    // needs; attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_team_terminal_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamTerminalChooseItemBinding bind(@NonNull View rootView) {
    // The root is reused as rlContent because the child search starts beneath the root and could
    // never return the root itself; a non-RelativeLayout root fails on this cast first.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both RelativeLayout arguments are the same view, so changes made through rlContent affect
      // the root returned by getRoot.
      return new AdapterTeamTerminalChooseItemBinding((RelativeLayout) rootView, rlContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
