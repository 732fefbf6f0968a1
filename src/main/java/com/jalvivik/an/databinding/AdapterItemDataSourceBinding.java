/*
 * Binds the row layout adapter_item_data_source and exposes eight child views: an expand icon,
 * three RelativeLayout containers and four TextViews. inflate creates the tree from the layout,
 * adds it to the parent only on request, and passes the result to bind. bind resolves all eight
 * ids before building the object, so an instance exists only when every child was found. All
 * fields are final and set once by the private constructor.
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

public final class AdapterItemDataSourceBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlSymbol;

  @NonNull
  public final RelativeLayout rlTerminal;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTerCode;

  @NonNull
  public final TextView tvTerName;

  private AdapterItemDataSourceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpand, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlSymbol, @NonNull RelativeLayout rlTerminal,
      @NonNull TextView tvAdd, @NonNull TextView tvSymbol, @NonNull TextView tvTerCode,
      @NonNull TextView tvTerName) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.rlLeft = rlLeft;
    this.rlSymbol = rlSymbol;
    this.rlTerminal = rlTerminal;
    this.tvAdd = tvAdd;
    this.tvSymbol = tvSymbol;
    this.tvTerCode = tvTerCode;
    this.tvTerName = tvTerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent and does no attaching, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads layout params from parent, and the
    // explicit addView below does the attaching. That addView throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.adapter_item_data_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDataSourceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Children are checked in field order, from iv_expand to tv_ter_name, and the first absent
      // one ends the search. For example, if rl_symbol and tv_add are both missing, only rl_symbol
      // is reported.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_symbol;
      RelativeLayout rlSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rlSymbol == null) {
        break missingId;
      }

      id = R.id.rl_terminal;
      RelativeLayout rlTerminal = ViewBindings.findChildViewById(rootView, id);
      if (rlTerminal == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_ter_code;
      TextView tvTerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTerCode == null) {
        break missingId;
      }

      id = R.id.tv_ter_name;
      TextView tvTerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTerName == null) {
        break missingId;
      }

      // Reached only once all eight lookups returned non-null. The root cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new AdapterItemDataSourceBinding((RelativeLayout) rootView, ivExpand, rlLeft,
          rlSymbol, rlTerminal, tvAdd, tvSymbol, tvTerCode, tvTerName);
    }
    // The numeric id is mapped to its resource name, so the NullPointerException message names the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
