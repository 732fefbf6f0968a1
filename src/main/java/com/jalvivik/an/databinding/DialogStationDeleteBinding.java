/*
 * Binds the dialog_station_delete layout to typed fields so callers can reach its views without
 * looking each one up. Both inflate overloads build the view tree from the layout and pass it to
 * bind. bind finds each required child by id, wraps the three included sub-layouts in their own
 * binding objects, and hands everything to the private constructor. A binding can therefore only
 * be obtained through inflate or bind, and each field is set once and never changes afterwards.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CustomRefreshHeaderView;
import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogStationDeleteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRefreshHeaderView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Holds the binding of an included layout rather than the view itself; the included root is
   * reached through that binding's getRoot.
   */
  @NonNull
  public final LayoutTitleStockItemBinding llTitleStock;

  @NonNull
  public final RelativeLayout llTopRoot;

  /**
   * Like llTitleStock, this is a nested binding built in bind from the view found under
   * rl_item_top_2; rlItemTop3 below follows the same pattern.
   */
  @NonNull
  public final LayoutItemTop2Binding rlItemTop2;

  @NonNull
  public final LayoutItemTop3Binding rlItemTop3;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlNoNetwork;

  @NonNull
  public final HorizontalRecyclerView rvStock;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine3;

  private DialogStationDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRefreshHeaderView header, @NonNull ImageView ivBack,
      @NonNull ImageView ivLeft, @NonNull ImageView ivNoData, @NonNull ImageView ivNoNetwork,
      @NonNull LinearLayout llAll, @NonNull LayoutTitleStockItemBinding llTitleStock,
      @NonNull RelativeLayout llTopRoot, @NonNull LayoutItemTop2Binding rlItemTop2,
      @NonNull LayoutItemTop3Binding rlItemTop3, @NonNull RelativeLayout rlNoData,
      @NonNull RelativeLayout rlNoNetwork, @NonNull HorizontalRecyclerView rvStock,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull SwipeHorizontalScrollView swipeHorizontalView,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivNoData = ivNoData;
    this.ivNoNetwork = ivNoNetwork;
    this.llAll = llAll;
    this.llTitleStock = llTitleStock;
    this.llTopRoot = llTopRoot;
    this.rlItemTop2 = rlItemTop2;
    this.rlItemTop3 = rlItemTop3;
    this.rlNoData = rlNoData;
    this.rlNoNetwork = rlNoNetwork;
    this.rvStock = rvStock;
    this.smartRefresh = smartRefresh;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from, so
   * the caller supplies them when it adds the view.
   */
  @NonNull
  public static DialogStationDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStationDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies
    // LayoutParams; attaching happens afterwards through addView. Passing attachToParent true with
    // a null parent therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_station_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a required view is missing, the exception
    // comes after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static DialogStationDeleteBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so the code after the labelled block can name the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block and skips the return at its end, so execution
    // only gets past the block on the way to the exception below. For example, if iv_no_data is
    // absent, the lookups stop there, id still equals R.id.iv_no_data, and nothing after it is
    // searched.
    missingId: {
      id = R.id.header;
      // findChildViewById searches the views under rootView but not rootView itself, so none of
      // these ids can match the root.
      CustomRefreshHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_no_network;
      ImageView ivNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetwork == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_title_stock;
      // Looked up as a plain View because it is the root of an included layout, and its real type
      // is known only to that layout's binding.
      View llTitleStock = ViewBindings.findChildViewById(rootView, id);
      if (llTitleStock == null) {
        break missingId;
      }
      // Converts the found view into its own binding, so callers reach the included layout's
      // children as fields, for example through llTitleStock.
      LayoutTitleStockItemBinding binding_llTitleStock = LayoutTitleStockItemBinding.bind(llTitleStock);

      id = R.id.ll_top_root;
      RelativeLayout llTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTopRoot == null) {
        break missingId;
      }

      id = R.id.rl_item_top_2;
      View rlItemTop2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItemTop2 == null) {
        break missingId;
      }
      LayoutItemTop2Binding binding_rlItemTop2 = LayoutItemTop2Binding.bind(rlItemTop2);

      id = R.id.rl_item_top_3;
      View rlItemTop3 = ViewBindings.findChildViewById(rootView, id);
      if (rlItemTop3 == null) {
        break missingId;
      }
      LayoutItemTop3Binding binding_rlItemTop3 = LayoutItemTop3Binding.bind(rlItemTop3);

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_no_network;
      RelativeLayout rlNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rlNoNetwork == null) {
        break missingId;
      }

      id = R.id.rvStock;
      HorizontalRecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.swipeHorizontalView;
      SwipeHorizontalScrollView swipeHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (swipeHorizontalView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root throws ClassCastException here even
      // when every id was found.
      return new DialogStationDeleteBinding((ConstraintLayout) rootView, header, ivBack, ivLeft,
          ivNoData, ivNoNetwork, llAll, binding_llTitleStock, llTopRoot, binding_rlItemTop2,
          binding_rlItemTop3, rlNoData, rlNoNetwork, rvStock, smartRefresh, swipeHorizontalView,
          tvTitle, viewLine, viewLine3);
    }
    // getResourceName returns the package:type/entry form, so a missing iv_back gives a message
    // ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
