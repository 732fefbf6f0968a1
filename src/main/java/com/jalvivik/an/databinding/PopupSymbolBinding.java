/*
 * Binds the popup_symbol layout, whose root is a RelativeLayout, to an ImageView, a ShadowLayout
 * from the com.lihang library, a RecyclerView and a RelativeLayout stored under
 * viewConstraintLayout. bind looks the four up by id in order and throws naming the first one
 * missing. inflate only produces the tree that bind receives.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.lihang.ShadowLayout;

public final class PopupSymbolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final RecyclerView rvSymbol;

  /**
   * Declared as RelativeLayout despite its name, so code that treats it as a ConstraintLayout will
   * not compile.
   */
  @NonNull
  public final RelativeLayout viewConstraintLayout;

  private PopupSymbolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ShadowLayout mShadowLayout, @NonNull RecyclerView rvSymbol,
      @NonNull RelativeLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.mShadowLayout = mShadowLayout;
    this.rvSymbol = rvSymbol;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSymbolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      // The generic result is cast on assignment. A view of another class under mShadowLayout
      // therefore throws ClassCastException here instead of taking the missing-view path.
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.rv_symbol;
      RecyclerView rvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbol == null) {
        break missingId;
      }

      id = R.id.view_constraintLayout;
      RelativeLayout viewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewConstraintLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; any other root class
      // throws ClassCastException.
      return new PopupSymbolBinding((RelativeLayout) rootView, ivDelete, mShadowLayout, rvSymbol,
          viewConstraintLayout);
    }
    // A null from any of the four lookups lands here, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
