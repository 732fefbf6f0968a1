/*
 * Gives typed access to the popup_error_tips layout. Unlike the card-rooted bindings nearby, its
 * root is a RelativeLayout, holding a LinearLayout and three TextViews. inflate always leads to
 * bind, which resolves ll, tv_ok, tv_tips and tv_title in that order. The binding is constructed
 * only when all four are found, so every public field is non-null. getRoot returns the root typed
 * as RelativeLayout, narrowing the View return type declared by ViewBinding.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupErrorTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private PopupErrorTipsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvOk, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupErrorTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupErrorTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_error_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupErrorTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll is looked up before the text views, so if the layout lacks both ll and tv_ok, the error
      // names ll.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException for any other root
      // type.
      return new PopupErrorTipsBinding((RelativeLayout) rootView, ll, tvOk, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
