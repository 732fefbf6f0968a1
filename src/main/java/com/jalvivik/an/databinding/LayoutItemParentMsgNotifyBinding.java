/*
 * Holds typed references to the row inflated from layout_item_parent_msg_notify: a checkbox, an
 * expand image, an inner RelativeLayout and a name text view under a RelativeLayout root. Both
 * inflate overloads build the tree and pass its root to bind. bind locates each child by id in a
 * fixed order and constructs the binding only when all four are present. Otherwise it throws a
 * NullPointerException whose message carries the missing id's resource name.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutItemParentMsgNotifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RelativeLayout llCheckAgreement;

  @NonNull
  public final TextView tvName;

  private LayoutItemParentMsgNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbBox, @NonNull ImageView ivExpand,
      @NonNull RelativeLayout llCheckAgreement, @NonNull TextView tvName) {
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
  public static LayoutItemParentMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemParentMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when a parent is passed, the root still receives
    // layout parameters generated from it.
    View root = inflater.inflate(R.layout.layout_item_parent_msg_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemParentMsgNotifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      // The found view is cast to ImageView on assignment. A view of an incompatible type with
      // this id fails there rather than at the null check.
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

      // Reached only when every lookup returned non-null; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new LayoutItemParentMsgNotifyBinding((RelativeLayout) rootView, cbBox, ivExpand,
          llCheckAgreement, tvName);
    }
    // Resolves the numeric id left by the break to its resource name. For a missing
    // ll_check_agreement, the message ends with id/ll_check_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
