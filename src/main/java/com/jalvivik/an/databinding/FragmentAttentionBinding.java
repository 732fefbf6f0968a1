/*
 * Wraps the inflated fragment_attention layout so callers reach its nineteen required child views
 * through typed final fields instead of repeated lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind finds each child by id, wraps three included sub-layouts
 * in their own binding classes, and passes everything to the private constructor. If any id is
 * absent, bind throws before an object exists. So a binding that is returned has every field set,
 * and the fields never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CustomRefreshHeaderView;
import com.jalvivik.an.view.TitleBar;
import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAttentionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is a RelativeLayout only because bind
   * casts the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRefreshHeaderView header;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Holds a nested binding for an included layout rather than a plain view, so its children are
   * reached as llTitleStock.someField.
   */
  @NonNull
  public final LayoutTitleStockItemBinding llTitleStock;

  @NonNull
  public final RelativeLayout llTopRoot;

  @NonNull
  public final LayoutItemTop2Binding rlItemTop2;

  @NonNull
  public final LayoutItemTop3Binding rlItemTop3;

  @NonNull
  public final RelativeLayout rlMid;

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
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine3;

  /**
   * Private so that the only way in is bind, which calls this only after every lookup has returned
   * a non-null view; that is what keeps the NonNull fields honest.
   */
  private FragmentAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRefreshHeaderView header, @NonNull ImageView ivLeft,
      @NonNull ImageView ivNoData, @NonNull ImageView ivNoNetwork, @NonNull LinearLayout llAll,
      @NonNull LayoutTitleStockItemBinding llTitleStock, @NonNull RelativeLayout llTopRoot,
      @NonNull LayoutItemTop2Binding rlItemTop2, @NonNull LayoutItemTop3Binding rlItemTop3,
      @NonNull RelativeLayout rlMid, @NonNull RelativeLayout rlNoData,
      @NonNull RelativeLayout rlNoNetwork, @NonNull HorizontalRecyclerView rvStock,
      @NonNull SmartRefreshLayout smartRefresh,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TitleBar titleBar,
      @NonNull TextView tvEdit, @NonNull View viewLine1, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.header = header;
    this.ivLeft = ivLeft;
    this.ivNoData = ivNoData;
    this.ivNoNetwork = ivNoNetwork;
    this.llAll = llAll;
    this.llTitleStock = llTitleStock;
    this.llTopRoot = llTopRoot;
    this.rlItemTop2 = rlItemTop2;
    this.rlItemTop3 = rlItemTop3;
    this.rlMid = rlMid;
    this.rlNoData = rlNoData;
    this.rlNoNetwork = rlNoNetwork;
    this.rvStock = rvStock;
    this.smartRefresh = smartRefresh;
    this.swipeHorizontalView = swipeHorizontalView;
    this.titleBar = titleBar;
    this.tvEdit = tvEdit;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the parent only supplies LayoutParams for
    // the root; inflating with true would return the parent instead of the layout root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_attention, parent, false);
    // With attachToParent true and a null parent this line throws a NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that fails breaks out of this labeled block while id still holds the id that
    // failed, so the code after the block can name it without tracking which step failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first gap; if header is found but iv_left
      // is not, id is left as R.id.iv_left and only that id is reported, even if later ids are
      // also missing.
      id = R.id.header;
      CustomRefreshHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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
      View llTitleStock = ViewBindings.findChildViewById(rootView, id);
      if (llTitleStock == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw for one of them
      // before the remaining lookups in this method run.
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
      // Same pattern as the title row: the included root must exist here, and its own children are
      // checked by LayoutItemTop2Binding.
      LayoutItemTop2Binding binding_rlItemTop2 = LayoutItemTop2Binding.bind(rlItemTop2);

      id = R.id.rl_item_top_3;
      View rlItemTop3 = ViewBindings.findChildViewById(rootView, id);
      if (rlItemTop3 == null) {
        break missingId;
      }
      LayoutItemTop3Binding binding_rlItemTop3 = LayoutItemTop3Binding.bind(rlItemTop3);

      id = R.id.rl_mid;
      RelativeLayout rlMid = ViewBindings.findChildViewById(rootView, id);
      if (rlMid == null) {
        break missingId;
      }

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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws a ClassCastException if
      // the layout root is not a RelativeLayout.
      return new FragmentAttentionBinding((RelativeLayout) rootView, header, ivLeft, ivNoData,
          ivNoNetwork, llAll, binding_llTitleStock, llTopRoot, binding_rlItemTop2,
          binding_rlItemTop3, rlMid, rlNoData, rlNoNetwork, rvStock, smartRefresh,
          swipeHorizontalView, titleBar, tvEdit, viewLine1, viewLine3);
    }
    // Reached only through a break, so id is the first missing one; getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
