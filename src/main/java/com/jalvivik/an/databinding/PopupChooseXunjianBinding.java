/*
 * Gives typed access to the popup_choose_xunjian layout, a CardView root with the TextViews tvJilv
 * and tvZhiliang. Inflation and binding run in sequence: inflate builds the tree and optionally
 * adds it to a parent, then bind finds tv_jilv before tv_zhiliang. A binding is returned only when
 * both exist. It just holds final references to views owned by the inflated hierarchy, and getRoot
 * hands out the card.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class PopupChooseXunjianBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvJilv;

  @NonNull
  public final TextView tvZhiliang;

  private PopupChooseXunjianBinding(@NonNull CardView rootView, @NonNull TextView tvJilv,
      @NonNull TextView tvZhiliang) {
    this.rootView = rootView;
    this.tvJilv = tvJilv;
    this.tvZhiliang = tvZhiliang;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseXunjianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseXunjianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choose_xunjian, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseXunjianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a lookup returns null the value left behind
      // is exactly the one that failed.
      id = R.id.tv_jilv;
      TextView tvJilv = ViewBindings.findChildViewById(rootView, id);
      if (tvJilv == null) {
        break missingId;
      }

      id = R.id.tv_zhiliang;
      TextView tvZhiliang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiliang == null) {
        break missingId;
      }

      return new PopupChooseXunjianBinding((CardView) rootView, tvJilv, tvZhiliang);
    }
    // getResourceName gives "package:type/entry", so the message reads like
    // "com.jalvivik.an:id/tv_zhiliang".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
