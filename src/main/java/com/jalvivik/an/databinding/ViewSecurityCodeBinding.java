/*
 * Binds the view_security_code layout: a RelativeLayout root with four TextViews, item_code_iv1 to
 * item_code_iv4, and one EditText, item_edittext. inflate builds the tree and passes its root to
 * bind. bind looks up the five views in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. A returned binding therefore holds all five views, and callers read and
 * update them through the public fields.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class ViewSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCodeIv1;

  @NonNull
  public final TextView itemCodeIv2;

  @NonNull
  public final TextView itemCodeIv3;

  @NonNull
  public final TextView itemCodeIv4;

  @NonNull
  public final EditText itemEdittext;

  /**
   * Arguments are assigned by position, so the four TextViews must arrive in the order 1, 2, 3, 4
   * that bind supplies.
   */
  private ViewSecurityCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCodeIv1, @NonNull TextView itemCodeIv2, @NonNull TextView itemCodeIv3,
      @NonNull TextView itemCodeIv4, @NonNull EditText itemEdittext) {
    this.rootView = rootView;
    this.itemCodeIv1 = itemCodeIv1;
    this.itemCodeIv2 = itemCodeIv2;
    this.itemCodeIv3 = itemCodeIv3;
    this.itemCodeIv4 = itemCodeIv4;
    this.itemEdittext = itemEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the root detached during inflation, while parent still sets its layout params.
    View root = inflater.inflate(R.layout.view_security_code, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecurityCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv1, iv2, iv3, iv4, then the EditText, and the first failure ends
    // the block; for example, if iv3 and the EditText are both missing, the exception names
    // item_code_iv3.
    missingId: {
      id = R.id.item_code_iv1;
      TextView itemCodeIv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv1 == null) {
        break missingId;
      }

      id = R.id.item_code_iv2;
      TextView itemCodeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv2 == null) {
        break missingId;
      }

      id = R.id.item_code_iv3;
      TextView itemCodeIv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv3 == null) {
        break missingId;
      }

      id = R.id.item_code_iv4;
      TextView itemCodeIv4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeIv4 == null) {
        break missingId;
      }

      id = R.id.item_edittext;
      // findChildViewById is generic, so assigning to EditText casts the result; a view of another
      // type under this id throws ClassCastException rather than breaking out.
      EditText itemEdittext = ViewBindings.findChildViewById(rootView, id);
      if (itemEdittext == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a RelativeLayout root.
      return new ViewSecurityCodeBinding((RelativeLayout) rootView, itemCodeIv1, itemCodeIv2,
          itemCodeIv3, itemCodeIv4, itemEdittext);
    }
    // The stored id is turned into its resource name so the message identifies which of the five
    // views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
