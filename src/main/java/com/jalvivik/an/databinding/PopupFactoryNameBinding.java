/*
 * Gives typed access to the popup_factory_name layout, a CardView root holding a RecyclerView, two
 * RelativeLayouts, two TextViews and a ConstraintLayout. Both inflate overloads produce the root
 * view and pass it to bind. bind resolves the six required ids in the same order as the
 * constructor takes them and stops at the first that is missing. Only after every lookup succeeds
 * is the private constructor called, so a returned binding always has all six fields set. The
 * binding stores nothing but these final references and the card returned by getRoot.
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

public final class PopupFactoryNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView factoryRecyclerview;

  @NonNull
  public final RelativeLayout rlNewFactory;

  @NonNull
  public final RelativeLayout rlSettingFactory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewFactory;

  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private PopupFactoryNameBinding(@NonNull CardView rootView,
      @NonNull RecyclerView factoryRecyclerview, @NonNull RelativeLayout rlNewFactory,
      @NonNull RelativeLayout rlSettingFactory, @NonNull TextView tvName,
      @NonNull TextView tvNewFactory, @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.factoryRecyclerview = factoryRecyclerview;
    this.rlNewFactory = rlNewFactory;
    this.rlSettingFactory = rlSettingFactory;
    this.tvName = tvName;
    this.tvNewFactory = tvNewFactory;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFactoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFactoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which is
    // what bind and its CardView cast expect.
    View root = inflater.inflate(R.layout.popup_factory_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFactoryNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup runs factory_recyclerview, rl_new_factory, rl_setting_factory, tv_name,
      // tv_new_factory, then view_constraintLayout. If both rl_new_factory and tv_name are
      // missing, only rl_new_factory appears in the exception.
      id = R.id.factory_recyclerview;
      RecyclerView factoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (factoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.rl_new_factory;
      RelativeLayout rlNewFactory = ViewBindings.findChildViewById(rootView, id);
      if (rlNewFactory == null) {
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

      id = R.id.tv_new_factory;
      TextView tvNewFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFactory == null) {
        break missingId;
      }

      id = R.id.view_constraintLayout;
      ConstraintLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // rlNewFactory and rlSettingFactory share a type, as do tvName and tvNewFactory. Swapping
      // either pair here would still compile and silently bind the wrong views.
      return new PopupFactoryNameBinding((CardView) rootView, factoryRecyclerview, rlNewFactory,
          rlSettingFactory, tvName, tvNewFactory, viewConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
