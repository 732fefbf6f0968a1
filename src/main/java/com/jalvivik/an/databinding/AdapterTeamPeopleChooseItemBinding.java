/*
 * Binds the adapter_team_people_choose_item layout, whose RelativeLayout root also serves as
 * rlContent, plus one required TextView. The inflate overloads inflate without attaching and pass
 * the root to bind, which fails with the ID name if tv_name is absent.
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

public final class AdapterTeamPeopleChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  private AdapterTeamPeopleChooseItemBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterTeamPeopleChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamPeopleChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root even though false keeps it detached
    // until the addView call below.
    View root = inflater.inflate(R.layout.adapter_team_people_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamPeopleChooseItemBinding bind(@NonNull View rootView) {
    // Taken from the root by a direct cast rather than a lookup, because findChildViewById
    // searches only beneath the root; rlContent and getRoot therefore return the same object, and
    // a root of another type throws ClassCastException before any lookup runs.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    int id;
    missingId: {
      // tv_name is the only child that must exist, so it is the only ID the error path can report.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterTeamPeopleChooseItemBinding((RelativeLayout) rootView, rlContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
