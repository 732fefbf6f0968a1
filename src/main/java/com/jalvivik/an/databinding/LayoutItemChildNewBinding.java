/*
 * Binds the row inflated from layout_item_child_new, whose cb_box child is a plain ImageView
 * rather than a checkbox. The other children are an expand image, an inner RelativeLayout and a
 * name text view. Either inflate overload feeds the new root into bind. bind checks the four ids
 * in order and returns a binding only when every child is found; otherwise it throws with the
 * first missing id's name.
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

public final class LayoutItemChildNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbBox;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RelativeLayout llCheckAgreement;

  @NonNull
  public final TextView tvName;

  private LayoutItemChildNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbBox,
      @NonNull ImageView ivExpand, @NonNull RelativeLayout llCheckAgreement,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.ivExpand = ivExpand;
    this.llCheckAgreement = llCheckAgreement;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting a given parent
    // supply its layout parameters.
    View root = inflater.inflate(R.layout.layout_item_child_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChildNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_box;
      // cb_box is typed as ImageView here, so the layout may supply any ImageView subclass for it;
      // a checkbox widget with this id would fail the assignment cast.
      ImageView cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_check_agreement;
      RelativeLayout llCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAgreement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so missing children are reported
      // before a wrong root type raises ClassCastException.
      return new LayoutItemChildNewBinding((RelativeLayout) rootView, cbBox, ivExpand,
          llCheckAgreement, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
