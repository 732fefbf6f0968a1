/*
 * Holds direct references to the views of the adapter_item_factory layout so callers can use them
 * without repeated lookups. An instance comes either from an inflate overload, which builds the
 * view tree and hands its root to bind, or from calling bind on a root that is already inflated.
 * bind checks ten child ids in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first missing id. The root must be a RelativeLayout, and it is
 * exposed both through getRoot and as rlMineItem.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

/**
 * A view binding class for the layout adapter_item_factory.xml
 */
public final class AdapterItemFactoryBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind requires it to be a RelativeLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlManager;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child id.
   */
  @NonNull
  public final RelativeLayout rlMineItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckAddress;

  @NonNull
  public final TextView tvCheckFactoryExplain;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set once and
   * is never null.
   */
  private AdapterItemFactoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlCheck,
      @NonNull RelativeLayout rlManager, @NonNull RelativeLayout rlMineItem,
      @NonNull TextView tvAddress, @NonNull TextView tvCheckAddress,
      @NonNull TextView tvCheckFactoryExplain, @NonNull TextView tvCheckName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.rlAll = rlAll;
    this.rlCheck = rlCheck;
    this.rlManager = rlManager;
    this.rlMineItem = rlMineItem;
    this.tvAddress = tvAddress;
    this.tvCheckAddress = tvCheckAddress;
    this.tvCheckFactoryExplain = tvCheckFactoryExplain;
    this.tvCheckName = tvCheckName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent,
    // which is the view bind needs; parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.adapter_item_factory, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFactoryBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_manager;
      RelativeLayout rlManager = ViewBindings.findChildViewById(rootView, id);
      if (rlManager == null) {
        break missingId;
      }

      // No lookup for this one, because the root itself is the view; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlMineItem = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_check_address;
      TextView tvCheckAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAddress == null) {
        break missingId;
      }

      id = R.id.tv_check_factoryExplain;
      TextView tvCheckFactoryExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFactoryExplain == null) {
        break missingId;
      }

      id = R.id.tv_check_name;
      TextView tvCheckName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterItemFactoryBinding((RelativeLayout) rootView, ivDelete, ivEdit, rlAll,
          rlCheck, rlManager, rlMineItem, tvAddress, tvCheckAddress, tvCheckFactoryExplain,
          tvCheckName, tvName);
    }
    // Reached only through a break, so id holds the first id in the order above whose view was
    // missing; for example, if tv_address and tv_name are both absent, the message names
    // tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
