/*
 * Gives typed access to the popup_factory_sign_record layout, a CardView root holding a
 * RecyclerView, a RelativeLayout, a TextView and a ConstraintLayout. It follows the
 * popup_factory_name binding without the new-factory views. inflate builds the tree and optionally
 * attaches it, then bind resolves factory_recyclerview, rl_setting_factory, tv_name and
 * view_constraintLayout in that order. A binding is created only when all four lookups succeed;
 * otherwise the first missing id becomes a NullPointerException message.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupFactorySignRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView factoryRecyclerview;

  @NonNull
  public final RelativeLayout rlSettingFactory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private PopupFactorySignRecordBinding(@NonNull CardView rootView,
      @NonNull RecyclerView factoryRecyclerview, @NonNull RelativeLayout rlSettingFactory,
      @NonNull TextView tvName, @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.factoryRecyclerview = factoryRecyclerview;
    this.rlSettingFactory = rlSettingFactory;
    this.tvName = tvName;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFactorySignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFactorySignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only shapes the root's layout params here. Adding the root happens in
    // the next step, so the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.popup_factory_sign_record, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFactorySignRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.factory_recyclerview;
      RecyclerView factoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (factoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.rl_setting_factory;
      RelativeLayout rlSettingFactory = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingFactory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_constraintLayout;
      ConstraintLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; a different root type throws
      // ClassCastException even when all four children exist.
      return new PopupFactorySignRecordBinding((CardView) rootView, factoryRecyclerview,
          rlSettingFactory, tvName, viewConstraintLayout);
    }
    // getResourceName yields "package:type/entry", e.g. "com.jalvivik.an:id/tv_name", which is
    // appended after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
