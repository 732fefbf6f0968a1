/*
 * Binds R.layout.popup_choose_factory_name, a CardView root holding a RecyclerView
 * (factoryRecyclerview), a RelativeLayout (rlSettingFactory), a TextView (tvName) and a
 * ConstraintLayout (viewConstraintLayout). inflate produces the tree and calls bind, which
 * resolves the four children by id one after another and constructs the binding only if none is
 * missing. The binding keeps no state beyond these final references and sets no adapter or other
 * property on any of them.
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

public final class PopupChooseFactoryNameBinding implements ViewBinding {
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

  private PopupChooseFactoryNameBinding(@NonNull CardView rootView,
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
  public static PopupChooseFactoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseFactoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the popup is added to it in the next step when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_choose_factory_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseFactoryNameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; its id is reported below.
    int id;
    // This block ends in return, so it can only be left by a break, and the statements after it
    // therefore run only for a missing view.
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

      // This is the last of the four lookups, so a missing view_constraintLayout is reported only
      // when the first three were found.
      id = R.id.view_constraintLayout;
      ConstraintLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // All four children are non-null at this point; the cast requires the layout root to be a
      // CardView.
      return new PopupChooseFactoryNameBinding((CardView) rootView, factoryRecyclerview,
          rlSettingFactory, tvName, viewConstraintLayout);
    }
    // Resolves the id of the failed lookup to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
