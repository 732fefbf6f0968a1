/*
 * Binds the views of the activity_fill_information_setting layout: four RecyclerViews, four
 * TextViews and a TitleBar under a RelativeLayout root. inflate builds the tree and passes the
 * root to bind. bind finds the nine children by id in a fixed order and builds the binding only
 * when all are present; the first absent one ends bind with a NullPointerException naming its id.
 * Each RecyclerView and TextView is exposed as its own field, and no link between them is kept
 * here.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.TitleBar;

public final class ActivityFillInformationSettingBinding implements ViewBinding {
  /**
   * The root object given to bind, cast to RelativeLayout and handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null on any built binding, like every public field below, because bind checks each lookup
   * before the constructor runs.
   */
  @NonNull
  public final RecyclerView rvKeep;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvWeixiu;

  @NonNull
  public final RecyclerView rvXunjian;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvKeepInfo;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvWeixiuInfo;

  @NonNull
  public final TextView tvXunjianInfo;

  private ActivityFillInformationSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvKeep, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvWeixiu, @NonNull RecyclerView rvXunjian, @NonNull TitleBar titleBar,
      @NonNull TextView tvKeepInfo, @NonNull TextView tvProductInfo, @NonNull TextView tvWeixiuInfo,
      @NonNull TextView tvXunjianInfo) {
    this.rootView = rootView;
    this.rvKeep = rvKeep;
    this.rvProduct = rvProduct;
    this.rvWeixiu = rvWeixiu;
    this.rvXunjian = rvXunjian;
    this.titleBar = titleBar;
    this.tvKeepInfo = tvKeepInfo;
    this.tvProductInfo = tvProductInfo;
    this.tvWeixiuInfo = tvWeixiuInfo;
    this.tvXunjianInfo = tvXunjianInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInformationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInformationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fill_information_setting, parent, false);
    // A true flag needs a non-null parent; adding happens before bind, so a bind failure leaves
    // the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInformationSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // Left by the return only after all nine lookups succeed; any break skips it and reaches the
    // error code.
    missingId: {
      id = R.id.rv_keep;
      RecyclerView rvKeep = ViewBindings.findChildViewById(rootView, id);
      if (rvKeep == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_weixiu;
      RecyclerView rvWeixiu = ViewBindings.findChildViewById(rootView, id);
      if (rvWeixiu == null) {
        break missingId;
      }

      // Example: if the first three views exist but rv_xunjian does not, id holds R.id.rv_xunjian
      // at this break, and the five later lookups never run.
      id = R.id.rv_xunjian;
      RecyclerView rvXunjian = ViewBindings.findChildViewById(rootView, id);
      if (rvXunjian == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_keep_info;
      TextView tvKeepInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_info;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_weixiu_info;
      TextView tvWeixiuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixiuInfo == null) {
        break missingId;
      }

      id = R.id.tv_xunjian_info;
      TextView tvXunjianInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvXunjianInfo == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the layout root is not a RelativeLayout,
      // even when all nine children were found.
      return new ActivityFillInformationSettingBinding((RelativeLayout) rootView, rvKeep, rvProduct,
          rvWeixiu, rvXunjian, titleBar, tvKeepInfo, tvProductInfo, tvWeixiuInfo, tvXunjianInfo);
    }
    // id is the id of the lookup that failed; getResourceName turns it into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
