/*
 * Maps the views of the fragment_home layout onto typed fields so callers reach them without
 * repeated lookups. A caller either uses inflate, which inflates R.layout.fragment_home and hands
 * the new root to bind, or calls bind directly on a root that already holds this layout. bind
 * looks up each ID in turn and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does it call the private
 * constructor, so a returned binding never has a null field. Three of the IDs are included
 * layouts, and their fields hold nested binding objects instead of views.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;
import com.jalvivik.an.view.CustomRefreshHeaderView;
import com.lihang.ShadowLayout;
import com.loren.component.view.widget.HorizontalRecyclerView;
import com.loren.component.view.widget.SwipeHorizontalScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the set of views is fixed once the binding exists.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout there; it stays private and is exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateData;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final CustomRefreshHeaderView header;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShopControl;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llRoom;

  /**
   * Holds the nested binding built from the view with ID ll_title_stock, not that view itself; the
   * included layout's children are reached through it.
   */
  @NonNull
  public final LayoutTitleStockItemBinding llTitleStock;

  @NonNull
  public final RelativeLayout llTopRoot;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlAll;

  @NonNull
  public final ConstraintLayout rlAllData;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final ConstraintLayout rlFactoryName;

  @NonNull
  public final ConstraintLayout rlHasDeleteDevice;

  /**
   * Like llTitleStock, this and rlItemTop3 below hold nested bindings, built from the views with
   * IDs rl_item_top_2 and rl_item_top_3.
   */
  @NonNull
  public final LayoutItemTop2Binding rlItemTop2;

  @NonNull
  public final LayoutItemTop3Binding rlItemTop3;

  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final ConstraintLayout rlNoData;

  @NonNull
  public final ConstraintLayout rlNoNetwork;

  @NonNull
  public final ConstraintLayout rlRoom;

  @NonNull
  public final ConstraintLayout rlSearch;

  @NonNull
  public final LinearLayout rlShaixuan;

  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final HorizontalRecyclerView rvStock;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SwipeHorizontalScrollView swipeHorizontalView;

  @NonNull
  public final TextView tvAllFactory;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final TextView tvYulan;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLineEdit;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCreateData,
      @NonNull AppCompatEditText etSearch, @NonNull CustomRefreshHeaderView header,
      @NonNull ImageView ivAdd, @NonNull ImageView ivLeft, @NonNull ImageView ivNoData,
      @NonNull ImageView ivNoNetwork, @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
      @NonNull ImageView ivShopControl, @NonNull ImageView ivUp, @NonNull View line3,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llRoom,
      @NonNull LayoutTitleStockItemBinding llTitleStock, @NonNull RelativeLayout llTopRoot,
      @NonNull ShadowLayout mShadowLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rlAll, @NonNull ConstraintLayout rlAllData,
      @NonNull ConstraintLayout rlBottom, @NonNull RelativeLayout rlEdit,
      @NonNull ConstraintLayout rlFactoryName, @NonNull ConstraintLayout rlHasDeleteDevice,
      @NonNull LayoutItemTop2Binding rlItemTop2, @NonNull LayoutItemTop3Binding rlItemTop3,
      @NonNull ConstraintLayout rlName, @NonNull ConstraintLayout rlNoData,
      @NonNull ConstraintLayout rlNoNetwork, @NonNull ConstraintLayout rlRoom,
      @NonNull ConstraintLayout rlSearch, @NonNull LinearLayout rlShaixuan,
      @NonNull ConstraintLayout rlTop, @NonNull HorizontalRecyclerView rvStock,
      @NonNull SmartRefreshLayout smartRefresh,
      @NonNull SwipeHorizontalScrollView swipeHorizontalView, @NonNull TextView tvAllFactory,
      @NonNull TextView tvEdit, @NonNull TextView tvFactoryName, @NonNull TextView tvNoData,
      @NonNull TextView tvShaixuan, @NonNull TextView tvYulan, @NonNull View vBottom,
      @NonNull View viewLine, @NonNull View viewLine3, @NonNull View viewLineEdit) {
    this.rootView = rootView;
    this.btnCreateData = btnCreateData;
    this.etSearch = etSearch;
    this.header = header;
    this.ivAdd = ivAdd;
    this.ivLeft = ivLeft;
    this.ivNoData = ivNoData;
    this.ivNoNetwork = ivNoNetwork;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivShopControl = ivShopControl;
    this.ivUp = ivUp;
    this.line3 = line3;
    this.llAll = llAll;
    this.llRoom = llRoom;
    this.llTitleStock = llTitleStock;
    this.llTopRoot = llTopRoot;
    this.mShadowLayout = mShadowLayout;
    this.recyclerView = recyclerView;
    this.rlAll = rlAll;
    this.rlAllData = rlAllData;
    this.rlBottom = rlBottom;
    this.rlEdit = rlEdit;
    this.rlFactoryName = rlFactoryName;
    this.rlHasDeleteDevice = rlHasDeleteDevice;
    this.rlItemTop2 = rlItemTop2;
    this.rlItemTop3 = rlItemTop3;
    this.rlName = rlName;
    this.rlNoData = rlNoData;
    this.rlNoNetwork = rlNoNetwork;
    this.rlRoom = rlRoom;
    this.rlSearch = rlSearch;
    this.rlShaixuan = rlShaixuan;
    this.rlTop = rlTop;
    this.rvStock = rvStock;
    this.smartRefresh = smartRefresh;
    this.swipeHorizontalView = swipeHorizontalView;
    this.tvAllFactory = tvAllFactory;
    this.tvEdit = tvEdit;
    this.tvFactoryName = tvFactoryName;
    this.tvNoData = tvNoData;
    this.tvShaixuan = tvShaixuan;
    this.tvYulan = tvYulan;
    this.vBottom = vBottom;
    this.viewLine = viewLine;
    this.viewLine3 = viewLine3;
    this.viewLineEdit = viewLineEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is attached to nothing and, as usual with
   * LayoutInflater, its XML layout parameters have no parent to resolve against.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false even when attaching keeps the return value the layout's
    // own root; with true, LayoutInflater would return parent, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // The view is added by hand only after inflation, so parent still supplies layout parameters
      // in both branches.
      parent.addView(root);
    }
    // Any exception from bind reaches the caller; when attachToParent was true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Lookups run in the written order, which is alphabetical by ID name, so when several views are
   * absent only the first in that order is reported.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID being looked up, so after a break it still names the missing view.
    // For example, if btn_create_data through header are found but iv_add is not, id stays
    // R.id.iv_add and the message ends with its resource name.
    missingId: {
      id = R.id.btn_create_data;
      // The result type is inferred from the local variable, so a view that has the right ID but a
      // different class fails here with ClassCastException, not with the missing-ID error below.
      Button btnCreateData = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateData == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      CustomRefreshHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_shop_control;
      ImageView ivShopControl = ViewBindings.findChildViewById(rootView, id);
      if (ivShopControl == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.ll_title_stock;
      // Looked up as a plain View, because the match is the root of an included layout; its
      // concrete type is left to the nested binding.
      View llTitleStock = ViewBindings.findChildViewById(rootView, id);
      if (llTitleStock == null) {
        break missingId;
      }
      // The wrap happens immediately, before the remaining lookups, so whatever
      // LayoutTitleStockItemBinding.bind does runs before later IDs are checked.
      LayoutTitleStockItemBinding binding_llTitleStock = LayoutTitleStockItemBinding.bind(llTitleStock);

      id = R.id.ll_top_root;
      RelativeLayout llTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (llTopRoot == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_all;
      ConstraintLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_all_data;
      ConstraintLayout rlAllData = ViewBindings.findChildViewById(rootView, id);
      if (rlAllData == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_factory_name;
      ConstraintLayout rlFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (rlFactoryName == null) {
        break missingId;
      }

      id = R.id.rl_has_delete_device;
      ConstraintLayout rlHasDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlHasDeleteDevice == null) {
        break missingId;
      }

      id = R.id.rl_item_top_2;
      View rlItemTop2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItemTop2 == null) {
        break missingId;
      }
      // The same include pattern as ll_title_stock: the null check first, then the found view is
      // handed to the nested type's bind.
      LayoutItemTop2Binding binding_rlItemTop2 = LayoutItemTop2Binding.bind(rlItemTop2);

      id = R.id.rl_item_top_3;
      View rlItemTop3 = ViewBindings.findChildViewById(rootView, id);
      if (rlItemTop3 == null) {
        break missingId;
      }
      // The last included layout; from here on, every lookup binds a plain view.
      LayoutItemTop3Binding binding_rlItemTop3 = LayoutItemTop3Binding.bind(rlItemTop3);

      id = R.id.rl_name;
      ConstraintLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      ConstraintLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_no_network;
      ConstraintLayout rlNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rlNoNetwork == null) {
        break missingId;
      }

      id = R.id.rl_room;
      ConstraintLayout rlRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.rl_search;
      ConstraintLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_shaixuan;
      LinearLayout rlShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (rlShaixuan == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      id = R.id.tv_all_factory;
      TextView tvAllFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFactory == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_factory_name;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (tvShaixuan == null) {
        break missingId;
      }

      id = R.id.tv_yulan;
      TextView tvYulan = ViewBindings.findChildViewById(rootView, id);
      if (tvYulan == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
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

      id = R.id.view_line_edit;
      View viewLineEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEdit == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires rootView itself to be a
      // ConstraintLayout; any other root type throws ClassCastException even though every child
      // was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnCreateData, etSearch, header,
          ivAdd, ivLeft, ivNoData, ivNoNetwork, ivScan, ivSearch, ivShopControl, ivUp, line3,
          llAll, llRoom, binding_llTitleStock, llTopRoot, mShadowLayout, recyclerView, rlAll,
          rlAllData, rlBottom, rlEdit, rlFactoryName, rlHasDeleteDevice, binding_rlItemTop2,
          binding_rlItemTop3, rlName, rlNoData, rlNoNetwork, rlRoom, rlSearch, rlShaixuan, rlTop,
          rvStock, smartRefresh, swipeHorizontalView, tvAllFactory, tvEdit, tvFactoryName, tvNoData,
          tvShaixuan, tvYulan, vBottom, viewLine, viewLine3, viewLineEdit);
    }
    // Reached only through a break. getResourceName turns the int ID into the package:type/entry
    // form, such as the package name followed by id/iv_add, which is more useful in a crash log
    // than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stands for the absent view, so callers cannot tell it apart from
    // other null errors by type alone, only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
