/*
 * Binds the fragment_data_setting_config layout: inflate builds the tree and passes its root to
 * bind, which resolves a RecyclerView and three TextViews by id and stores them, together with the
 * ConstraintLayout root, in an immutable holder. A missing child aborts binding with a
 * NullPointerException naming its resource id.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class FragmentDataSettingConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStateList;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvStateNameTitle;

  @NonNull
  public final TextView tvStationTitle;

  private FragmentDataSettingConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStateList, @NonNull TextView tvPriority,
      @NonNull TextView tvStateNameTitle, @NonNull TextView tvStationTitle) {
    this.rootView = rootView;
    this.rvStateList = rvStateList;
    this.tvPriority = tvPriority;
    this.tvStateNameTitle = tvStateNameTitle;
    this.tvStationTitle = tvStationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataSettingConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSettingConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_setting_config, parent, false);
    // Attaching requires a non-null parent; with a null one, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all four ids; lookups run in the order
   * rv_state_list, tv_priority, tv_state_name_title, tv_station_title, and only the first missing
   * one is reported.
   */
  @NonNull
  public static FragmentDataSettingConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_state_list;
      // The lookup searches the root's descendants; a view under this id that is not a
      // RecyclerView fails the assignment with a ClassCastException.
      RecyclerView rvStateList = ViewBindings.findChildViewById(rootView, id);
      if (rvStateList == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_state_name_title;
      TextView tvStateNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_station_title;
      TextView tvStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStationTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root cast fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDataSettingConfigBinding((ConstraintLayout) rootView, rvStateList,
          tvPriority, tvStateNameTitle, tvStationTitle);
    }
    // id still holds the failing lookup's id here, turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
