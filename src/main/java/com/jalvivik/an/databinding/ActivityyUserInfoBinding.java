/*
 * Binds the activityy_user_info layout to typed fields for a confirm button, a user-name EditText,
 * a head image inside its container, a divider view, two tip texts and a TitleBar. The inflate
 * overloads create the view tree and delegate to bind. bind looks up all eight views by id before
 * the private constructor runs, so a binding only exists when the layout contains each of them. A
 * missing view ends in a NullPointerException naming it.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityyUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  private ActivityyUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull EditText edtUserName, @NonNull ImageView ivHead,
      @NonNull View line, @NonNull RelativeLayout rlHead, @NonNull TitleBar titleBar,
      @NonNull TextView tvTips, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtUserName = edtUserName;
    this.ivHead = ivHead;
    this.line = line;
    this.rlHead = rlHead;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually when asked. Passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activityy_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityyUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow the order btn_ok, edt_user_name, iv_head, line, rl_head, title_bar, tv_tips,
    // tv_tips_2. For example, if iv_head and tv_tips are both missing, the loop stops at iv_head,
    // so only that one is reported.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityyUserInfoBinding((RelativeLayout) rootView, btnOk, edtUserName, ivHead,
          line, rlHead, titleBar, tvTips, tvTips2);
    }
    // Maps the failing id to a resource name such as one ending in id/tv_tips_2 and puts it in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
