/*
 * Binds the layout_item_child_2 view tree and exposes its check box, inner RelativeLayout and name
 * text as final typed fields. inflate creates the tree and hands it to bind, which looks up the
 * three children by id. bind returns a binding only when all three exist and otherwise throws,
 * naming the first missing id.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class LayoutItemChild2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view under cb_box must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final AppCompatCheckBox cbBox;

  @NonNull
  public final RelativeLayout llCheckAgreement;

  @NonNull
  public final TextView tvName;

  private LayoutItemChild2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbBox, @NonNull RelativeLayout llCheckAgreement,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.llCheckAgreement = llCheckAgreement;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChild2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root manually when attachToParent is true.
   * parent must be non-null in that case.
   */
  @NonNull
  public static LayoutItemChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_child_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChild2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the missing child. When cb_box
    // and tv_name are both missing, cb_box is reported because it is checked first.
    missingId: {
      id = R.id.cb_box;
      AppCompatCheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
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

      // Reached only after all three lookups succeed. The root is cast to RelativeLayout only at
      // this point.
      return new LayoutItemChild2Binding((RelativeLayout) rootView, cbBox, llCheckAgreement, tvName);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
