/*
 * Wraps the fragment_message_2 layout so callers reach its twenty child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves every required child in a fixed order and builds the instance
 * through the private constructor. bind can also be called directly on a root inflated elsewhere.
 * Once built, the instance is immutable, and getRoot returns the RelativeLayout root for the
 * caller to attach or use as content.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CustomRefreshHeaderView;
import com.jalvivik.an.view.NestedRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessage2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final CustomRefreshHeaderView header;

  @NonNull
  public final ImageView ivInfoClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivResetBack;

  @NonNull
  public final ImageView ivTeamInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoClose;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Declared as a LinearLayout. bind assigns the lookup result to this type, so the element behind
   * rl_sign_in must be a LinearLayout or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSignIn;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAllRead;

  @NonNull
  public final TextView tvSystemInfo;

  @NonNull
  public final View view;

  /**
   * Private so that every instance comes from bind, which has found each argument non-null before
   * it is stored.
   */
  private FragmentMessage2Binding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
      @NonNull CustomRefreshHeaderView header, @NonNull ImageView ivInfoClose,
      @NonNull ImageView ivLeft, @NonNull ImageView ivNoData, @NonNull ImageView ivResetBack,
      @NonNull ImageView ivTeamInfo, @NonNull LinearLayout llInfo, @NonNull LinearLayout llInfoClose,
      @NonNull LinearLayout llMessage, @NonNull NestedRecyclerView recyclerView,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlReset,
      @NonNull RelativeLayout rlSearch, @NonNull LinearLayout rlSignIn,
      @NonNull RelativeLayout rlTop, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAllRead, @NonNull TextView tvSystemInfo, @NonNull View view) {
    this.rootView = rootView;
    this.etText = etText;
    this.header = header;
    this.ivInfoClose = ivInfoClose;
    this.ivLeft = ivLeft;
    this.ivNoData = ivNoData;
    this.ivResetBack = ivResetBack;
    this.ivTeamInfo = ivTeamInfo;
    this.llInfo = llInfo;
    this.llInfoClose = llInfoClose;
    this.llMessage = llMessage;
    this.recyclerView = recyclerView;
    this.rlNoData = rlNoData;
    this.rlReset = rlReset;
    this.rlSearch = rlSearch;
    this.rlSignIn = rlSignIn;
    this.rlTop = rlTop;
    this.smartRefresh = smartRefresh;
    this.tvAllRead = tvAllRead;
    this.tvSystemInfo = tvSystemInfo;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is used only
    // to build the root's layout params, and attaching is done separately below. That way inflate
    // returns the inflated root, not the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_message_2, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessage2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block stores its id before searching, so when a lookup returns null the break leaves id
    // holding exactly the missing view's id. Lookups stop at the first miss: if both tv_all_read
    // and view were absent, only tv_all_read would be reported.
    missingId: {
      id = R.id.et_text;
      // findChildViewById returns a generic type, so this assignment casts the result. A view with
      // this id but an incompatible class fails with ClassCastException rather than reaching the
      // missing-id path.
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.header;
      CustomRefreshHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_info_close;
      ImageView ivInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_reset_back;
      ImageView ivResetBack = ViewBindings.findChildViewById(rootView, id);
      if (ivResetBack == null) {
        break missingId;
      }

      id = R.id.iv_team_info;
      ImageView ivTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamInfo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_info_close;
      LinearLayout llInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (llInfoClose == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_reset;
      RelativeLayout rlReset = ViewBindings.findChildViewById(rootView, id);
      if (rlReset == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_sign_in;
      LinearLayout rlSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rlSignIn == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_all_read;
      TextView tvAllRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRead == null) {
        break missingId;
      }

      id = R.id.tv_system_info;
      TextView tvSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemInfo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new FragmentMessage2Binding((RelativeLayout) rootView, etText, header, ivInfoClose,
          ivLeft, ivNoData, ivResetBack, ivTeamInfo, llInfo, llInfoClose, llMessage, recyclerView,
          rlNoData, rlReset, rlSearch, rlSignIn, rlTop, smartRefresh, tvAllRead, tvSystemInfo,
          view);
    }
    // Turns the numeric id that caused the break back into its resource name, so the message
    // identifies which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view aborts binding entirely, so no partially populated instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
