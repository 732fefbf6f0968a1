/*
 * Binds the activity_tripartite_integration layout so callers get typed access to its views. These
 * are a button, an IP text field, a horizontal list, three text views, two containers and a
 * TitleBar under a RelativeLayout root. The inflate overloads produce the view tree and hand it to
 * bind. bind finds each of the nine views by id and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first one not found.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;
import com.loren.component.view.widget.HorizontalRecyclerView;

public final class ActivityTripartiteIntegrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateToken;

  @NonNull
  public final AppCompatEditText etIp;

  @NonNull
  public final RelativeLayout rlCreateToken;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final HorizontalRecyclerView rvStock;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityTripartiteIntegrationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCreateToken, @NonNull AppCompatEditText etIp,
      @NonNull RelativeLayout rlCreateToken, @NonNull RelativeLayout rlTop,
      @NonNull HorizontalRecyclerView rvStock, @NonNull TitleBar titleBar,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreateToken = btnCreateToken;
    this.etIp = etIp;
    this.rlCreateToken = rlCreateToken;
    this.rlTop = rlTop;
    this.rvStock = rvStock;
    this.titleBar = titleBar;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripartiteIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripartiteIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The view is added to it below, and
    // only if attachToParent is true. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_tripartite_integration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripartiteIntegrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores the id before looking it up, so a break leaves id pointing at the missing
    // view. For example, with btn_create_token present but et_ip absent, control leaves the block
    // with id equal to R.id.et_ip.
    missingId: {
      id = R.id.btn_create_token;
      AppCompatButton btnCreateToken = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateToken == null) {
        break missingId;
      }

      id = R.id.et_ip;
      AppCompatEditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.rl_create_token;
      RelativeLayout rlCreateToken = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateToken == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // This id is spelled rvStock in the layout, unlike the underscore style of the others. The
      // name must match exactly for the lookup to succeed.
      id = R.id.rvStock;
      HorizontalRecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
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

      // The root is cast to RelativeLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new ActivityTripartiteIntegrationBinding((RelativeLayout) rootView, btnCreateToken,
          etIp, rlCreateToken, rlTop, rvStock, titleBar, tvHistoryTitle, tvTips, tvTitle);
    }
    // Converts the stored id into its resource name, for example one ending in id/et_ip, and
    // appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
