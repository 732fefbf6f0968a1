/*
 * Binds the activity_shared_person layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up fourteen required child views by id,
 * checks that each is present, and passes them with the root to the private constructor. Callers
 * reach the child views through the public final fields and the root through getRoot. If an id is
 * missing, binding stops with a NullPointerException that names it, so a returned binding never
 * has a null field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.ClearEditText;
import com.jalvivik.an.view.TitleBar;

/**
 * Instances are immutable: every field is final and set once in the constructor, and the
 * constructor is private, so bind is the only way to get one.
 */
public final class ActivitySharedPersonBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGoWeChat;

  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSharePerson;

  @NonNull
  public final RelativeLayout rlWeChat;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives views that bind has already checked for null and stores them unchanged; it does no
   * lookups or checks of its own.
   */
  private ActivitySharedPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGoWeChat, @NonNull ClearEditText edtSearch,
      @NonNull ImageView ivNoData, @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlSharePerson, @NonNull RelativeLayout rlWeChat,
      @NonNull TitleBar titleBar, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvShare, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnGoWeChat = btnGoWeChat;
    this.edtSearch = edtSearch;
    this.ivNoData = ivNoData;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.rlNoData = rlNoData;
    this.rlSearch = rlSearch;
    this.rlSharePerson = rlSharePerson;
    this.rlWeChat = rlWeChat;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
  }

  /**
   * Returns the RelativeLayout that bind received, and every public field is a view found beneath
   * it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySharedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build the root's layout params for that
    // parent; attaching is left to the next step, which runs only when asked.
    View root = inflater.inflate(R.layout.activity_shared_person, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a RelativeLayout and which holds all fourteen
   * ids, not only trees built by inflate.
   */
  @NonNull
  public static ActivitySharedPersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break runs, the failure path reports the view
      // that was just searched. Lookups run in field order and stop at the first missing view.
      id = R.id.btn_go_we_chat;
      // findChildViewById is generic, so the assignment casts to the declared type. A view with
      // this id but of another class causes a ClassCastException here rather than a null.
      AppCompatButton btnGoWeChat = ViewBindings.findChildViewById(rootView, id);
      if (btnGoWeChat == null) {
        break missingId;
      }

      id = R.id.edt_search;
      ClearEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_share_person;
      RelativeLayout rlSharePerson = ViewBindings.findChildViewById(rootView, id);
      if (rlSharePerson == null) {
        break missingId;
      }

      id = R.id.rl_we_chat;
      RelativeLayout rlWeChat = ViewBindings.findChildViewById(rootView, id);
      if (rlWeChat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBar, like ClearEditText, is an app class, so the layout must declare that class or a
      // subclass under this id for the cast to pass.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySharedPersonBinding((RelativeLayout) rootView, btnGoWeChat, edtSearch,
          ivNoData, ivSearch, recyclerView, rlNoData, rlSearch, rlSharePerson, rlWeChat, titleBar,
          tvName, tvPhone, tvShare, tvTips);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName
    // returns a package:type/entry string; for example, if tv_name and tv_tips are both absent,
    // the message names com.jalvivik.an:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
